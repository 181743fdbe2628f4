/*
 * Static helpers for the scratch card screens: reward checks by result type, resource id lists for
 * three card themes, the list of cards built from those ids, and a daily use counter kept in the
 * default MMKV store. The counter state is three keys: today's count, the last use time and a
 * first-used flag. recordUse is the only method that changes the count and the last use time.
 * getCooldownMillis picks the wait from the stored coin and money totals.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Card;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class ScratchCardHelper {

    /**
     * Type 0 and type 2 look only at the coin value, and type 1 passes if either the coin or the
     * dollar value is non-zero. Every other type gives false. The award objects are read without
     * null checks, so the caller must know they exist; isRewardValid covers the case where they
     * may be absent. For example, a type 2 result with zero coins and a clip count of 3 gives
     * false here but true in isRewardValid.
     */
    public static boolean hasAnyReward(CardResult cardResult) {
        if (cardResult.getType() == 0) {
            return cardResult.getAwardCoin().getAwradValue() != 0;
        } else if (cardResult.getType() == 1) {
            return cardResult.getAwardCoin().getAwradValue() != 0 || cardResult.getAwardDollar().getAwradValue() != 0;
        } else if (cardResult.getType() == 2) {
            return cardResult.getAwardCoin().getAwradValue() != 0;
        } else {
            return false;
        }
    }


    // 按类型检查奖励对象存在且数值不为0
    public static boolean isRewardValid(CardResult cardResult) {
        if (cardResult.getType() == 0) {
            return cardResult.getAwardCoin() != null && cardResult.getAwardCoin().getAwradValue() != 0;
        } else if (cardResult.getType() == 1) {
            // Both award objects must be present even if only one of them carries a non-zero
            // value.
            return cardResult.getAwardDollar() != null && cardResult.getAwardCoin() != null && (cardResult.getAwardCoin().getAwradValue() != 0 || cardResult.getAwardDollar().getAwradValue() != 0);
        } else if (cardResult.getType() == 2) {
            // A clip count alone is enough: zero coins with a non-zero clip count still counts as
            // valid.
            return cardResult.getClip() != null && cardResult.getAwardCoin() != null && (cardResult.getAwardCoin().getAwradValue() != 0 || cardResult.getClip().getCount() != 0);
        } else if (cardResult.getType() == 3) {
            // For a raffle only its presence is checked; no value inside it is looked at.
            return cardResult.getRaffle() != null;
        } else {
            return false;
        }

    }

    /**
     * Appends nine ids to each list in order 1 to 9 and never clears them, so pass empty lists.
     * Then index i refers to the same card in all three lists, and a list that already has entries
     * gets the new ids after them.
     */
    public static void fillCardLayoutIds(List<Integer> layouts, List<Integer> layoutAs, List<Integer> layoutBs) {
        layouts.add(R.mipmap.life_item_1);
        layouts.add(R.mipmap.life_item_2);
        layouts.add(R.mipmap.life_item_3);
        layouts.add(R.mipmap.life_item_4);
        layouts.add(R.mipmap.life_item_5);
        layouts.add(R.mipmap.life_item_6);
        layouts.add(R.mipmap.life_item_7);
        layouts.add(R.mipmap.life_item_8);
        layouts.add(R.mipmap.life_item_9);

        layoutAs.add(R.mipmap.life_target_1);
        layoutAs.add(R.mipmap.life_target_2);
        layoutAs.add(R.mipmap.life_target_3);
        layoutAs.add(R.mipmap.life_target_4);
        layoutAs.add(R.mipmap.life_target_5);
        layoutAs.add(R.mipmap.life_target_6);
        layoutAs.add(R.mipmap.life_target_7);
        layoutAs.add(R.mipmap.life_target_8);
        layoutAs.add(R.mipmap.life_target_9);


        layoutBs.add(R.mipmap.life_card_1);
        layoutBs.add(R.mipmap.life_card_2);
        layoutBs.add(R.mipmap.life_card_3);
        layoutBs.add(R.mipmap.life_card_4);
        layoutBs.add(R.mipmap.life_card_5);
        layoutBs.add(R.mipmap.life_card_6);
        layoutBs.add(R.mipmap.life_card_7);
        layoutBs.add(R.mipmap.life_card_8);
        layoutBs.add(R.mipmap.life_card_9);
    }

    private static long getLastUseTime() {
        // A default of 0 means the key was never written, i.e. no use has been recorded yet.
        return MMKV.defaultMMKV().getLong("KEY_SCRATCH_USE_LAST_TIME", 0L);
    }

    public static boolean isFirstUsed() {
        return MMKV.defaultMMKV().getBoolean("KEY_SCRATCH_FIRST_USED", false);
    }

    private static void saveLastUseTime() {
        MMKV.defaultMMKV().putLong("KEY_SCRATCH_USE_LAST_TIME", TimeManager.getInstance().getCurrentTime());
    }

    /**
     * Same pattern as fillCardLayoutIds: nine ids appended to each list, with index i matching
     * across the three lists.
     */
    public static void fillScratchIconIds(List<Integer> iconId, List<Integer> iconId_orange, List<Integer> iconId_multi) {
        iconId.add(R.mipmap.candy_item_1);
        iconId.add(R.mipmap.candy_item_2);
        iconId.add(R.mipmap.candy_item_3);
        iconId.add(R.mipmap.candy_item_4);
        iconId.add(R.mipmap.candy_item_5);
        iconId.add(R.mipmap.candy_item_6);
        iconId.add(R.mipmap.candy_item_7);
        iconId.add(R.mipmap.candy_item_8);
        iconId.add(R.mipmap.candy_item_9);

        iconId_orange.add(R.mipmap.candy_target_1);
        iconId_orange.add(R.mipmap.candy_target_2);
        iconId_orange.add(R.mipmap.candy_target_3);
        iconId_orange.add(R.mipmap.candy_target_4);
        iconId_orange.add(R.mipmap.candy_target_5);
        iconId_orange.add(R.mipmap.candy_target_6);
        iconId_orange.add(R.mipmap.candy_target_7);
        iconId_orange.add(R.mipmap.candy_target_8);
        iconId_orange.add(R.mipmap.candy_target_9);

        iconId_multi.add(R.mipmap.candy_card_1);
        iconId_multi.add(R.mipmap.candy_card_2);
        iconId_multi.add(R.mipmap.candy_card_3);
        iconId_multi.add(R.mipmap.candy_card_4);
        iconId_multi.add(R.mipmap.candy_card_5);
        iconId_multi.add(R.mipmap.candy_card_6);
        iconId_multi.add(R.mipmap.candy_card_7);
        iconId_multi.add(R.mipmap.candy_card_8);
        iconId_multi.add(R.mipmap.candy_card_9);
    }


    /**
     * Appends nine ids per list in the same index-aligned order as the other fill methods.
     */
    public static void fillBackgroundIds(List<Integer> bgIds, List<Integer> bgIds_orange, List<Integer> bgIds_multi) {
        bgIds.add(R.mipmap.food_item_1);
        bgIds.add(R.mipmap.food_item_2);
        bgIds.add(R.mipmap.food_item_3);
        bgIds.add(R.mipmap.food_item_4);
        bgIds.add(R.mipmap.food_item_5);
        bgIds.add(R.mipmap.food_item_6);
        bgIds.add(R.mipmap.food_item_7);
        bgIds.add(R.mipmap.food_item_8);
        bgIds.add(R.mipmap.food_item_9);

        bgIds_orange.add(R.mipmap.food_target_1);
        bgIds_orange.add(R.mipmap.food_target_2);
        bgIds_orange.add(R.mipmap.food_target_3);
        bgIds_orange.add(R.mipmap.food_target_4);
        bgIds_orange.add(R.mipmap.food_target_5);
        bgIds_orange.add(R.mipmap.food_target_6);
        bgIds_orange.add(R.mipmap.food_target_7);
        bgIds_orange.add(R.mipmap.food_target_8);
        bgIds_orange.add(R.mipmap.food_target_9);

        bgIds_multi.add(R.mipmap.food_card_1);
        bgIds_multi.add(R.mipmap.food_card_2);
        bgIds_multi.add(R.mipmap.food_card_3);
        bgIds_multi.add(R.mipmap.food_card_4);
        bgIds_multi.add(R.mipmap.food_card_5);
        bgIds_multi.add(R.mipmap.food_card_6);
        bgIds_multi.add(R.mipmap.food_card_7);
        bgIds_multi.add(R.mipmap.food_card_8);
        bgIds_multi.add(R.mipmap.food_card_9);

    }

    /**
     * Returns the stored value as is. After a day change it still holds the previous day's count
     * until recordUse resets it.
     */
    public static int getTodayUseCount() {
        return MMKV.defaultMMKV().getInt("KEY_SCRATCH_TODAY_USE_COUNT", 0);
    }



    /**
     * Builds one Card for each entry in bottomIds, passing mipmap entry names rather than ids.
     * iconLowIds and topIds must be at least as long as bottomIds, or get(i) and remove(i) throw
     * IndexOutOfBoundsException. Cards are appended to cardInfos in index order.
     */
    public static void buildScratchItems(List<Integer> iconLowIds, List<Integer> topIds, List<Integer> bottomIds, List<Card> cardInfos) {
        List<String> newBottomIds = new ArrayList<>();

        List<String> iconLows = toStringList(iconLowIds);
        List<String> topLowIds = toStringList(topIds);
        List<String> buttomIds = toStringList(bottomIds);

        // 第i张卡：顶部文字列表中第i项换成底部第i项
        for (int i = 0; i < bottomIds.size(); i++) {
            newBottomIds.clear();

            newBottomIds.addAll(topLowIds);
            // Example: top names [a, b, c] and bottom names [x, y, z] give card 0 the list [x, b,
            // c], card 1 [a, y, c] and card 2 [a, b, y]... more exactly [a, b, z].
            newBottomIds.remove(i);
            newBottomIds.add(i, buttomIds.get(i));
            Card card = new Card(newBottomIds, i, iconLows.get(i), buttomIds.get(i));
            cardInfos.add(card);
        }
    }

    public static long getCooldownMillis() {
        // 金币达到500w或美元大于6的，冷却8小时，其余4小时
        int coinzx = SettingsStore.getCoinValue();
        float money = SettingsStore.getMoneyValue();
        // Coins count at 5,000,000 or more, but money must be strictly above the scaled 6.0, not
        // the raw 6. The results are 28,800,000 ms for eight hours and 14,400,000 ms for four.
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
        // The day check must run before saveLastUseTime, because saving first would make the
        // stored time always equal today. When the day has changed, the count resets to 0 before
        // the increment, so the first use of a day stores 1.
        if (!DateUtil.isSameDay(TimeManager.getInstance().getCurrentTime(), getLastUseTime())) {
            setTodayUseCount(0);
        }
        setTodayUseCount(getTodayUseCount() + 1);
        // Saved last so that the next call compares against this use.
        saveLastUseTime();
    }

    public static void setFirstUsed(boolean isFirstUsed) {
         MMKV.defaultMMKV().putBoolean("KEY_SCRATCH_FIRST_USED", isFirstUsed);
    }

    private static void setTodayUseCount(int count) {
        MMKV.defaultMMKV().putInt("KEY_SCRATCH_TODAY_USE_COUNT", count);
    }
}
