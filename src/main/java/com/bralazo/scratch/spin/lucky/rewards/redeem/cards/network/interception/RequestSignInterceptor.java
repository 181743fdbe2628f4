/*
 * Rewrites each OkHttp request that passes through it before sending. The request path is replaced
 * by the MD5 hash of a salt joined with that path, and lang, iv and Pkg-Name headers are added.
 * The server therefore receives only hashed paths, and a caller's declared path serves purely as
 * input to the hash. The query string, method and body are carried over unchanged.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception;

import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestSignInterceptor implements Interceptor {

    /**
     * 签名使用的 salt
     */
    private static final String SALT = "com.bralazo.scratch.spin.lucky.rewards.redeem.cards";
    /**
     * 请求头 iv 的值
     */
    private static final String IV = "5481649756531687";
    /**
     * 应用包名
     */
    private static final String PKG_NAME = "com.bralazo.scratch.spin.lucky.rewards.redeem.cards";

    /**
     * Returns the lowercase 32-character hex MD5 of the string's UTF-8 bytes; if the algorithm or
     * charset is unavailable, it returns an empty string.
     */
    private static String md5Hex(String str) {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] messageDigest = md5.digest(str.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder(messageDigest.length * 2);
            for (byte b : messageDigest) {
                int val = b & 0xFF;
                // Integer.toHexString drops leading zeros, so byte 0x0a would give "a"; the added
                // "0" keeps every byte at two characters.
                if (val < 0x10) {
                    hexString.append('0');
                }
                hexString.append(Integer.toHexString(val));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException ignored) {}
        return "";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl originalUrl = original.url();
        HttpUrl.Builder newUrlBuild = originalUrl.newBuilder();
        // The encoded path includes its leading slash, for example "/lw/auth", so the salt is
        // joined directly to "/lw/auth" before hashing.
        String signSrc = SALT + originalUrl.encodedPath();
        newUrlBuild.encodedPath("/" + md5Hex(signSrc));
        Request.Builder requestBuilder = original.newBuilder()
                .url(newUrlBuild.build())
                .addHeader("lang", currentLanguageCode())
                .addHeader("iv", IV)
                .addHeader("Pkg-Name", PKG_NAME);
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    /**
     * Builds the lang header. Chinese in Hong Kong or Taiwan and Portuguese in Brazil send the
     * full uppercased tag, so zh-TW gives "ZH-TW". Other locales send only the uppercased
     * language, so en-US gives "EN". Any exception yields "EN".
     */
    private static String currentLanguageCode() {
        try {
            String language = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();
            if (TextUtils.equals(language, "zh")) {
                if (TextUtils.equals(country, "HK") || TextUtils.equals(country, "TW")) {
                    return Locale.getDefault().toLanguageTag().toUpperCase();
                } else {
                    return language.toUpperCase();
                }
            } else if (TextUtils.equals(language, "pt")) {
                if (TextUtils.equals(country, "BR")) {
                    return Locale.getDefault().toLanguageTag().toUpperCase();
                } else {
                    return language.toUpperCase();
                }
            } else {
                return language.toUpperCase();
            }
        } catch (Exception e) {
            return "EN";
        }
    }
}
