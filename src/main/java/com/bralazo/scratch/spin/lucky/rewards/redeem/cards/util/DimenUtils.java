package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.rewardedads.tracking.DeviceIdHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Screen sizes, dp conversion and facts about the device (id, country, root, emulator, VPN,
 * installed apps).
 */
public final class DimenUtils {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su",
            "/system/usr/we-need-root/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su"
    };

    private DimenUtils() {
    }

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the system status bar in pixels, 0 when the system does not tell it.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * The device id that DeviceIdHelper collects and stores when the ad SDK starts; the Android id
     * until it is stored.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String collected = DeviceIdHelper.getStoredDeviceId(context);
        return collected != null ? collected : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Lower-case ISO country code of the SIM, else of the mobile network, else of the locale.
     */
    public static String getCountryCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            String country = telephony.getSimCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = telephony.getNetworkCountryIso();
            }
            if (!TextUtils.isEmpty(country)) {
                return country.toLowerCase(Locale.US);
            }
        }
        return Locale.getDefault().getCountry().toLowerCase(Locale.US);
    }

    /**
     * 1 when the device is rooted (test-keys build or an su binary present), else 0.
     */
    public static int getRootState() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return 1;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * True when the build looks like an emulator's.
     */
    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    /**
     * True while a VPN tunnel interface (tun, ppp or pptp) is up.
     */
    public static boolean isVpnActive() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && name != null
                        && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * True when the app with this package name is installed.
     */
    public static boolean isPackageInstalled(String packageName) {
        try {
            MoneyApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(String packageName) {
        return isPackageInstalled(packageName);
    }
}
