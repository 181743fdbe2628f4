/*
 * Reads booleans from a named SharedPreferences file in private mode (0). init stores the context
 * and file name in static fields and returns the single lazily created instance, so init must run
 * before getBoolean2, and a later init retargets that same instance.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common;

import android.content.Context;

public class PreferenceHelper {
   private static Context appContext;
   private static String prefsName;

   public static PreferenceHelper init(Context context, String prefsFileName) {
      appContext = context;
      prefsName = prefsFileName;
      return PreferenceHelper.SingletonHolder.INSTANCE;
   }

   private PreferenceHelper() {
   }

   public boolean getBoolean2(String key, boolean defValue) {
      return appContext.getSharedPreferences(prefsName, 0).getBoolean(key, defValue);
   }

   private static class SingletonHolder {
      private static final PreferenceHelper INSTANCE = new PreferenceHelper();
   }
}
