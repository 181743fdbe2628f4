/*
 * Two helpers: one makes an activity's status and navigation bars transparent with content laid
 * out behind them, and one reports whether any network, optionally of a given ConnectivityManager
 * type, is connected. isNetworkConnected uses the Network-based lookup on API 21 and later and the
 * older NetworkInfo array below that; both share matchesConnectedNetwork and report false when an
 * exception is thrown.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;

import java.util.regex.Pattern;

public final class NetworkUtils {
   static {
      Pattern.compile("^[\\s|\\p{javaSpaceChar}]*(.*)[\\s|\\p{javaSpaceChar}]*$");
   }

   /**
    * Does nothing below API 21. Colour 0 is fully transparent in ARGB, and bar colours only take
    * effect once the flag for drawing system bar backgrounds is set, which is why it is added
    * before the colours.
    */
   @TargetApi(21)
   public static void makeSystemBarsTransparent(Activity activity) {
      if (ScreenUtils.hasLollipopApi) {
         Window window = activity.getWindow();
         LayoutParams attribs = window.getAttributes();
         // layout stable | layout hide navigation | layout fullscreen
         attribs.systemUiVisibility |= 1792;
         // clear translucent status and navigation flags
         window.clearFlags(201326592);
         // draw system bar backgrounds
         window.addFlags(Integer.MIN_VALUE);
         window.setStatusBarColor(0);
         window.setNavigationBarColor(0);
      }

   }

   /**
    * Returns true at the first network whose info is non-null and matches; a network without info
    * is skipped, and an exception part-way through the scan gives false.
    */
   @TargetApi(21)
   private static boolean isNetworkConnectedApi21(ConnectivityManager cm, int networkType) {
      try {
         Network[] networks = cm.getAllNetworks();
         if (networks != null) {
            for (Network network : networks) {
               NetworkInfo networkInfo = cm.getNetworkInfo(network);
               if (networkInfo != null && networkInfo.getState() != null && matchesConnectedNetwork(networkInfo, networkType)) {
                  return true;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return false;
   }

   /**
    * "connectivity" is the Context.CONNECTIVITY_SERVICE name; a missing service gives false.
    */
   public static boolean isNetworkConnected(int networkType) {
      ConnectivityManager cm = (ConnectivityManager)MoneyApplication.getAppContext().getSystemService("connectivity");
      if (cm == null) {
         return false;
      } else {
         return ScreenUtils.hasLollipopApi ? isNetworkConnectedApi21(cm, networkType) : isNetworkConnectedLegacy(cm, networkType);
      }
   }

   @TargetApi(16)
   private static boolean isNetworkConnectedLegacy(ConnectivityManager cm, int networkType) {
      try {
         NetworkInfo[] networks = cm.getAllNetworkInfo();
         if (networks != null) {
            for (NetworkInfo networkInfo : networks) {
               if (networkInfo.getState() != null && matchesConnectedNetwork(networkInfo, networkType)) {
                  return true;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return false;
   }

   // networkType -1 matches any network type
   private static boolean matchesConnectedNetwork(NetworkInfo networkInfo, int networkType) {
      return (networkType == -1 || networkInfo.getType() == networkType) && networkInfo.isConnected();
   }
}
