/*
 * Symmetric AES/CBC/PKCS5 helpers with a fixed IV: encrypt turns UTF-8 text into Base64 ciphertext
 * and decrypt reverses it. Either returns null on any exception, such as a key whose byte length
 * is not 16, 24 or 32, or input that is not valid Base64 or ciphertext.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    private static final String IV_STRING = "5481649756531687";

    public static String decrypt(String key, String str) {
        try {
            // The key bytes are taken as ASCII here but with the platform default charset in
            // encrypt, so the two agree only for ASCII keys.
            byte[] raw = key.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(IV_STRING.getBytes());//使用CBC模式，需要一个向量iv
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted = Base64.decode(str, Base64.DEFAULT);//先用base64解密
            byte[] original = cipher.doFinal(encrypted);
            String originalString = new String(original, "utf-8");
            return originalString;
        } catch (Exception ex) {
        }
        return null;
    }

    public static String encrypt(String key, String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(IV_STRING.getBytes());//使用CBC模式，需要一个向量iv
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(data.getBytes("utf-8"));
            // Base64.DEFAULT wraps lines and ends with a newline, which the Base64.DEFAULT decode
            // in decrypt accepts.
            return new String(Base64.encode(encrypted, Base64.DEFAULT));//此处先将加密字符串使用base64编码在返回
        } catch (Exception ex) {
        }
        return null;
    }


}
