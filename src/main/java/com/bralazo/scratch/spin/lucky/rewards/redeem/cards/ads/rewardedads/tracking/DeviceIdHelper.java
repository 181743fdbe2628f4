/*
 * Works out one device identifier on a background thread and saves it to SharedPreferences. It
 * tries the advertising ID first, then a hashed Android ID, then a hash of build properties. Each
 * source yields null on failure so the next one is tried, and a one-letter prefix records which
 * source was used. getStoredDeviceId reads back what saveDeviceId wrote under the same file and
 * key.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.rewardedads.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdHelper {

    // 私有方法：获取广告ID
    private static String fetchAdvertisingId(Context context) {
        try {
            // The Play services lookup blocks, which is why collectDeviceId calls it only from its
            // worker thread.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            String advId = adInfo.getId();
            if (advId == null || "".equals(advId)) {
                return null;
            }
            return advId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 私有方法：获取Android ID
    private static String fetchAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A missing value, an empty one or one specific reserved value counts as unusable and
            // returns null.
            if (androidId == null || "9774d56d682e549c".equals(androidId) || "".equals(androidId)) {
                return null;
            } else {
                // SHA-1加密生成唯一去重标识地址
                androidId = sha1Hex(androidId);
                return androidId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 公共方法：收集设备ID
    public static void collectDeviceId(Context context) {
        try {
            // The work runs on a new thread, so this method returns before any ID is saved, and
            // getStoredDeviceId can still return null right after it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String deviceId = null;
                    deviceId = fetchAdvertisingId(context);
                    AdLogger.logInfo("设备名称：" + Build.MODEL);
                    AdLogger.logInfo("设备广告ID：" + deviceId);
                    if (deviceId != null) {
                        // A开头表示从广告ID中获取
                        deviceId = "A" + deviceId.replaceAll("-", "");
                        saveDeviceId(context, deviceId);
                        return;
                    }
                    // 广告ID不可用时从Android ID获取
                    deviceId = fetchAndroidId(context);
                    AdLogger.logInfo("Android ID：" + deviceId);
                    if (deviceId != null) {
                        // B开头表示从Android ID中获取
                        deviceId = "B" + deviceId;
                        saveDeviceId(context, deviceId);
                        return;
                    }
                    // C开头表示从设备硬件兜底获取
                    deviceId = "C" + buildFallbackId();
                    saveDeviceId(context, deviceId);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 构建兜底ID（基于硬件信息的SHA-1加密结果）
    private static String buildFallbackId() {
        String androidSign = "";
        try {
            androidSign += Build.BRAND
                    + Build.BOARD
                    + Build.DEVICE
                    + Build.DISPLAY
                    + Build.MANUFACTURER
                    + Build.HARDWARE
                    + Build.MODEL
                    + Build.ID
                    + Build.PRODUCT
                    + Build.ID
                    + Build.VERSION.INCREMENTAL
                    + Build.VERSION.RELEASE
                    + Build.VERSION.SDK_INT;
            // The first digest is extended with the serial and fingerprint and hashed again at the
            // end, so the result is one digest covering all of these properties.
            androidSign = sha1Hex(androidSign);
            androidSign += Build.SERIAL + Build.FINGERPRINT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        androidSign = sha1Hex(androidSign);
        return androidSign;
    }

    // SHA-1加密工具方法
    private static String sha1Hex(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] bytes = data.getBytes("UTF-8");
            bytes = md.digest(bytes);
            StringBuilder hexData = new StringBuilder();
            for (byte b : bytes) {
                // Each byte becomes two uppercase hex digits, negative bytes included: 0x0A gives
                // 0A and -1 gives FF, so 20 digest bytes make 40 characters.
                hexData.append(String.format("%02X", b));
            }
            return hexData.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 or SHA-1 is unavailable; callers then get an empty string
        // instead of an exception.
        return "";
    }

    // 工具方法：保存设备ID到SharedPreferences
    private static void saveDeviceId(Context context, String deviceId) {
        // The file name and key must match getStoredDeviceId; a later save simply replaces the
        // earlier value.
        SharedPreferences prefs = context.getSharedPreferences("widget_base_utils_lib", 0);
        prefs.edit().putString("device_id", deviceId).apply();
    }

    /** The ID collectDeviceId stored, or null until it has stored one. */
    public static String getStoredDeviceId(Context context) {
        return context.getSharedPreferences("widget_base_utils_lib", 0).getString("device_id", null);
    }

}
