package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;

/**
 * Reads the app's strings and finds its images by name, through the application context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return MoneyApplication.getAppContext().getString(resId);
    }

    /**
     * The string resource with its format arguments filled in.
     */
    public static String getString(int resId, Object... args) {
        return MoneyApplication.getAppContext().getString(resId, args);
    }

    public static String format(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String getFormattedString(int resId, Object... args) {
        return getString(resId, args);
    }

    /**
     * The string resource with its styling kept.
     */
    public static CharSequence getText(int resId) {
        return MoneyApplication.getAppContext().getText(resId);
    }

    /**
     * Id of the image (mipmap, else drawable) with this name, 0 when there is none.
     */
    public static int getResId(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id;
    }

    public static int getResourceId(Context context, String name) {
        return getResId(context, name);
    }

    /**
     * Something an image loader can load: the id of the app image with this name, or else the
     * name itself (an address, or empty).
     */
    public static Object resolveImage(Context context, String name) {
        int id = getResId(context, name);
        return id != 0 ? Integer.valueOf(id) : name;
    }
}
