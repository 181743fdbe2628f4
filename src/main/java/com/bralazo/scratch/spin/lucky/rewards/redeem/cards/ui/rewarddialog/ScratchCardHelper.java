package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Card;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for scratch-card rewards, card content and per-day use counting, stored in the
 * default MMKV instance.
 */
public class ScratchCardHelper {

    /**
     * Calls getValue() without null checks, so the award objects read for the given type must be
     * non-null. Type 3 and unknown types give false.
     */
    public static boolean hasAnyReward(CardResult cardResult) {
        if (cardResult.getType() == 0) {
            return cardResult.getAwardCoin().getAwradValue() != 0;
        } else if (cardResult.getType() == 1) {
            // For type 1 the dollar value is read only when the coin value is zero.
            return cardResult.getAwardCoin().getAwradValue() != 0 || cardResult.getAwardDollar().getAwradValue() != 0;
        } else if (cardResult.getType() == 2) {
            return cardResult.getAwardCoin().getAwradValue() != 0;
        } else {
            return false;
        }
    }


    // 按类型检查奖励对象存在且数值不为0
    public static boolean isRewardValid(CardResult cardResult) {
        // For type 1 both award objects must be present even if only one is nonzero. Type 3 passes
        // on a non-null raffle, whatever its contents.
        if (cardResult.getType() == 0) {
            return cardResult.getAwardCoin() != null && cardResult.getAwardCoin().getAwradValue() != 0;
        } else if (cardResult.getType() == 1) {
            return cardResult.getAwardDollar() != null && cardResult.getAwardCoin() != null && (cardResult.getAwardCoin().getAwradValue() != 0 || cardResult.getAwardDollar().getAwradValue() != 0);
        } else if (cardResult.getType() == 2) {
            return cardResult.getClip() != null && cardResult.getAwardCoin() != null && (cardResult.getAwardCoin().getAwradValue() != 0 || cardResult.getClip().getCount() != 0);
        } else if (cardResult.getType() == 3) {
            return cardResult.getRaffle() != null;
        } else {
            return false;
        }

    }

    /**
     * Appends nine resource ids to each list. Callers expect the three lists to line up by index.
     */
    public static void fillCardLayoutIds(List<Integer> layouts, List<Integer> layoutAs, List<Integer> layoutBs) {
        layouts.add(2131624292);
        layouts.add(2131624293);
        layouts.add(2131624294);
        layouts.add(2131624295);
        layouts.add(2131624296);
        layouts.add(2131624297);
        layouts.add(2131624298);
        layouts.add(2131624299);
        layouts.add(2131624300);

        layoutAs.add(2131624301);
        layoutAs.add(2131624302);
        layoutAs.add(2131624303);
        layoutAs.add(2131624304);
        layoutAs.add(2131624305);
        layoutAs.add(2131624306);
        layoutAs.add(2131624307);
        layoutAs.add(2131624308);
        layoutAs.add(2131624309);


        layoutBs.add(2131624283);
        layoutBs.add(2131624284);
        layoutBs.add(2131624285);
        layoutBs.add(2131624286);
        layoutBs.add(2131624287);
        layoutBs.add(2131624288);
        layoutBs.add(2131624289);
        layoutBs.add(2131624290);
        layoutBs.add(2131624291);
    }

    /**
     * Returns 0 when no use has been recorded yet.
     */
    private static long getLastUseTime() {
        return MMKV.defaultMMKV().getLong("KEY_SCRATCH_USE_LAST_TIME", 0L);
    }

    /**
     * Returns false until setFirstUsed has stored a value.
     */
    public static boolean isFirstUsed() {
        return MMKV.defaultMMKV().getBoolean("KEY_SCRATCH_FIRST_USED", false);
    }

    private static void saveLastUseTime() {
        MMKV.defaultMMKV().putLong("KEY_SCRATCH_USE_LAST_TIME", TimeManager.getInstance().getCurrentTime());
    }

    /**
     * Appends nine icon ids per list, in the same index order as the other fill methods.
     */
    public static void fillScratchIconIds(List<Integer> iconId, List<Integer> iconId_orange, List<Integer> iconId_multi) {
        iconId.add(2131623983);
        iconId.add(2131623984);
        iconId.add(2131623985);
        iconId.add(2131623986);
        iconId.add(2131623987);
        iconId.add(2131623988);
        iconId.add(2131623989);
        iconId.add(2131623990);
        iconId.add(2131623991);

        iconId_orange.add(2131623992);
        iconId_orange.add(2131623993);
        iconId_orange.add(2131623994);
        iconId_orange.add(2131623995);
        iconId_orange.add(2131623996);
        iconId_orange.add(2131623997);
        iconId_orange.add(2131623998);
        iconId_orange.add(2131623999);
        iconId_orange.add(2131624000);

        iconId_multi.add(2131623974);
        iconId_multi.add(2131623975);
        iconId_multi.add(2131623976);
        iconId_multi.add(2131623977);
        iconId_multi.add(2131623978);
        iconId_multi.add(2131623979);
        iconId_multi.add(2131623980);
        iconId_multi.add(2131623981);
        iconId_multi.add(2131623982);
    }


    /**
     * Appends nine background ids per list, in the same index order as the other fill methods.
     */
    public static void fillBackgroundIds(List<Integer> bgIds, List<Integer> bgIds_orange, List<Integer> bgIds_multi) {
        bgIds.add(2131624024);
        bgIds.add(2131624025);
        bgIds.add(2131624026);
        bgIds.add(2131624027);
        bgIds.add(2131624028);
        bgIds.add(2131624029);
        bgIds.add(2131624030);
        bgIds.add(2131624031);
        bgIds.add(2131624032);

        bgIds_orange.add(2131624033);
        bgIds_orange.add(2131624034);
        bgIds_orange.add(2131624035);
        bgIds_orange.add(2131624036);
        bgIds_orange.add(2131624037);
        bgIds_orange.add(2131624038);
        bgIds_orange.add(2131624039);
        bgIds_orange.add(2131624040);
        bgIds_orange.add(2131624041);

        bgIds_multi.add(2131624015);
        bgIds_multi.add(2131624016);
        bgIds_multi.add(2131624017);
        bgIds_multi.add(2131624018);
        bgIds_multi.add(2131624019);
        bgIds_multi.add(2131624020);
        bgIds_multi.add(2131624021);
        bgIds_multi.add(2131624022);
        bgIds_multi.add(2131624023);

    }

    /**
     * Returns the stored count as is. It may belong to an earlier day, because only recordUse
     * resets it.
     */
    public static int getTodayUseCount() {
        return MMKV.defaultMMKV().getInt("KEY_SCRATCH_TODAY_USE_COUNT", 0);
    }



    /**
     * Builds one Card per bottom id. iconLowIds and topIds need at least as many entries as
     * bottomIds, or get/remove throw. Example: top [A,B,C], bottom [X,Y,Z] gives card 0 [X,B,C]
     * and card 1 [A,Y,C].
     */
    public static void buildScratchItems(List<Integer> iconLowIds, List<Integer> topIds, List<Integer> bottomIds, List<Card> cardInfos) {
        List<String> newBottomIds = new ArrayList<>();

        List<String> iconLows = toStringList(iconLowIds);
        List<String> topLowIds = toStringList(topIds);
        List<String> buttomIds = toStringList(bottomIds);

        // 第i张卡：顶部文字列表中第i项换成底部第i项
        for (int i = 0; i < bottomIds.size(); i++) {
            // The same list is refilled on every pass.
            newBottomIds.clear();

            newBottomIds.addAll(topLowIds);
            // Removing and then inserting at index i keeps the size and the other positions
            // unchanged.
            newBottomIds.remove(i);
            newBottomIds.add(i, buttomIds.get(i));
            Card card = new Card(newBottomIds, i, iconLows.get(i), buttomIds.get(i));
            cardInfos.add(card);
        }
    }

    /**
     * 8 h is 28,800,000 ms and 4 h is 14,400,000 ms.
     */
    public static long getCooldownMillis() {
        // 金币达到500w或美元大于6的，冷却8小时，其余4小时
        int coinzx = SettingsStore.getCoinValue();
        float money = SettingsStore.getMoneyValue();
        // The coin test is inclusive and the money test is strict: exactly 5,000,000 coins gives 8
        // h, but money exactly at the scaled 6 gives 4 h.
        if (coinzx >= 5000000 || money > Availability.scaleValue(6.0F)) {
            return 8 * 60 * 60 * 1000L;
        }
        return 4 * 60 * 60 * 1000L;
    }

    /**
     * Resolves each mipmap id to its entry name, which the card views look up again by name, and
     * keeps the input order.
     */
    private static List<String> toStringList(List<Integer> ids) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            strings.add(MoneyApplication.getAppContext().getResources().getResourceEntryName(ids.get(i)));
        }
        return strings;
    }

    public static void recordUse() {
        // Compares against the previous use, so this check must run before saveLastUseTime
        // overwrites it.
        if (!DateUtil.isSameDay(TimeManager.getInstance().getCurrentTime(), getLastUseTime())) {
            setTodayUseCount(0);
        }
        setTodayUseCount(getTodayUseCount() + 1);
        // Saved last, so the next call sees this use as the previous one.
        saveLastUseTime();
    }

    /**
     * Stores the flag as given; nothing here ever clears it.
     */
    public static void setFirstUsed(boolean isFirstUsed) {
         MMKV.defaultMMKV().putBoolean("KEY_SCRATCH_FIRST_USED", isFirstUsed);
    }

    private static void setTodayUseCount(int count) {
        MMKV.defaultMMKV().putInt("KEY_SCRATCH_TODAY_USE_COUNT", count);
    }
}
