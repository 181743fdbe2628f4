/*
 * Screen helpers built on the application context or a given context: a lazily cached density, a
 * right-to-left check, and navigation bar detection and sizing. getBottomBarHeight measures the
 * gap between real and usable display height for an Activity on API 17+, and otherwise falls back
 * to getNavigationBarHeight, which reads framework dimensions only when hasNavigationBar reports a
 * bar.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewConfiguration;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;

import java.lang.reflect.Method;

public class ScreenUtils {
   /**
    * Cached display density; 0 means not computed yet.
    */
   private static float density;
   private static final String TAG = "b";
   public static final boolean supportsRtl = Build.VERSION.SDK_INT >= 17;
   public static final boolean hasLollipopApi = Build.VERSION.SDK_INT >= 21;

   /**
    * densityDpi divided by the 160 dpi baseline, e.g. 480 dpi gives 3.0; the value is cached after
    * the first call.
    */
   public static float getDensity() {
      if (density > 0.0F) {
         return density;
      } else {
         density = (float)MoneyApplication.getAppContext().getResources().getDisplayMetrics().densityDpi / 160.0F;
         return density;
      }
   }

   @TargetApi(17)
   public static boolean isRtl() {
      Resources res = MoneyApplication.getAppContext().getResources();
      // A layout direction of 1 is right-to-left; below API 17 this is false without reading the
      // direction.
      return supportsRtl && res.getConfiguration().getLayoutDirection() == 1;
   }

   /**
    * Starts from true and narrows it: on API 19+ the framework's config_showNavigationBar value is
    * used when that resource exists, and in that case the mainkeys property can force false; any
    * reflection or lookup failure keeps the earlier value. A permanent menu key gives false at the
    * end.
    */
   public static boolean hasNavigationBar(Context context) {
      boolean hasNavigationBar = true;
      if (Build.VERSION.SDK_INT >= 19) {
         try {
            // "qemu.hw.mainkeys" == "1" means hardware keys are present, so no navigation bar
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            String isEmulator = (String)m.invoke((Object)null, "qemu.hw.mainkeys");
            Resources resources = context.getResources();
            int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id != 0) {
               boolean hasNav = resources.getBoolean(id);
               hasNavigationBar = hasNav;
               if ("1".equals(isEmulator)) {
                  return false;
               }
            }
         } catch (Throwable ignored) {
         }
      }

      if (ViewConfiguration.get(context).hasPermanentMenuKey()) {
         hasNavigationBar = false;
      }

      return hasNavigationBar;
   }

   public static int getNavigationBarHeight(Context context) {
      if (context == null) {
         return 0;
      } else {
         Resources resources = context.getResources();
         if (!hasNavigationBar(context)) {
            Log.i(TAG, "no navbar");
            return 0;
         } else {
            // The portrait height is tried first, then the landscape one; 0 when neither resource
            // exists.
            int resource = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resource > 0) {
               return resources.getDimensionPixelSize(resource);
            } else {
               resource = resources.getIdentifier("navigation_bar_height_landscape", "dimen", "android");
               return resource > 0 ? resources.getDimensionPixelSize(resource) : 0;
            }
         }
      }
   }

   public static int getBottomBarHeight(Context context) {
      if (context == null) {
         return 0;
      } else if (context instanceof Activity && Build.VERSION.SDK_INT >= 17) {
         Activity activity = (Activity)context;
         DisplayMetrics dm = new DisplayMetrics();
         activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
         int usableHeight = dm.heightPixels;
         activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
         int realHeight = dm.heightPixels;
         // E.g. a real height of 2400 and a usable height of 2280 give 120; when the heights
         // match, as with no bar, the result is 0.
         return realHeight > usableHeight ? realHeight - usableHeight : 0;
      } else {
         return getNavigationBarHeight(context);
      }
   }
}
