/*
 * Decides from the stored show count and last show time whether an ad show should be skipped. On
 * the same day it skips when the count exceeds the limit or the freeze time has not passed; on a
 * new day it resets the count instead.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.sdk;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.DateUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats.AdPrefs;

public class AdShowGate {


    /**
     * 广告展示前检测广告弹出
     *
     * @param needHighFreeze 是否需要广告高频限制
     */
    public static boolean shouldSkipShow(boolean needHighFreeze) {
        boolean isSkipCurrentRequest = false; //是否拦截展示广告
        int showCount = AdPrefs.getAdCurrentShowCount();
        long lastShowTime = AdPrefs.getLastShowTime();
        // With no recorded show, no limit applies and the date check is never reached.
        if (showCount == 0) {
            AdLogger.logDebug("未显示过广告不进行判断处理");
            return false;
        }

        if (DateUtils.isSameDay(lastShowTime, System.currentTimeMillis())) { //存在当天展示广告次数
            // Strict comparison: with a limit of 5, a count of 5 still shows and 6 is skipped.
            boolean highFrequencyLimit = (showCount > AdPrefs.getAdCountLimit()); //广告显示次数上限
            long diffTime = System.currentTimeMillis() - lastShowTime;
            // Freeze times are seconds scaled to milliseconds; a freeze of 30 gives 30000, so a
            // show 10000 ms ago blocks this one.
            boolean adFreezeLimit = needHighFreeze ? (diffTime < AdPrefs.getFreezeTimeHigh() * 1000) : (diffTime < AdPrefs.getFreezeTimeNew() * 1000); //广告冻结时间限制


            if (adFreezeLimit)
                AdLogger.logDebug("未满足广告冻结时间限制");
            if (highFrequencyLimit)
                AdLogger.logDebug("超过当天插屏广告显示次数上限");

            if (highFrequencyLimit || adFreezeLimit) {
                isSkipCurrentRequest = true;
            }
        } else { // 不存在当天展示广告
            // On a different day the count is reset and the request passes without any freeze
            // check.
            AdPrefs.setAdCurrentShowCount(0);
            AdLogger.logDebug("超过一天使用时间，广告展示次数清零");
        }

        return isSkipCurrentRequest;
    }

}
