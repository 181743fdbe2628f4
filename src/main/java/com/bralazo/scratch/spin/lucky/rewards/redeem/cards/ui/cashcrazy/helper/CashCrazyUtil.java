/*
 * Static helpers for the cash-crazy feature. Three builders make display lists from ItemSource
 * names and avatars, random values and the SettingsStore dollar multiple: open records, withdrawal
 * records and banner pairs. Two entry points route the user by the share-cash status in
 * UserStorage, which CashOpenPresenter writes after a successful open request. openCashCrazy picks
 * between a dialog and two screens. checkCashCrazy first checks a feature flag, then picks between
 * the dialog and TransparentActivity.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashOpenResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashRecord;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashWdResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DecimalUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ItemSource;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.RandomUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ShareUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.TransparentActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.ApplyCrazyActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.CashCrazyActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.DialogShower;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.widget.CrazyBannerItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CashCrazyUtil {

    /** 生成用户开宝数据 */
    public static ArrayList<CashOpenResponse.CashOpenItem> createOpenItems(int count) {
        // Builds 20 - count items; a count of 20 or more gives an empty list. With count 15, five
        // items are made from the first five ItemSource entries in the order returned, with no
        // shuffle here.
        ArrayList<CashOpenResponse.CashOpenItem> openItems = new ArrayList<>();
        List<ItemSource.RandomEntry> modeS = ItemSource.getEntries(20);
        for (int i = 0; i < 20 - count; i++) {
            CashOpenResponse.CashOpenItem item = new CashOpenResponse.CashOpenItem();
            item.setName(modeS.get(i).getName());
            item.setAvatarUrl(modeS.get(i).getAvatar());
            // If anything in this block throws, the item is still added, keeping whatever money or
            // timestamp was set before the failure.
            try {
                // Money is a random float between 4 and 5 times the dollar multiple, run through
                // DecimalUtil.format and parsed back. With a multiple of 2 it falls between 8 and
                // 10.
                item.setMoney(Float.parseFloat(DecimalUtil.format(RandomUtil.nextFloat(
                        SettingsStore.getDollarRewardMultiple() * 4f,
                        SettingsStore.getDollarRewardMultiple() * 5f))));
                // createTs is a random millisecond offset within one day, not a wall-clock time.
                // The sort below orders items by it, earliest first.
                item.setCreateTs(RandomUtil.nextLong(0L, 86400000L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            openItems.add(item);
        }
        // ascending order
        Collections.sort(openItems, (o1, o2) -> o1.getCreateTs() > o2.getCreateTs() ? 1
                : (o1.getCreateTs() < o2.getCreateTs() ? -1 : 0));
        return openItems;
    }

    /**
     * 生成用户提现数据
     *
     * @param count 真实提现数量
     */
    public static ArrayList<CashWdResponse.CashWdItem> createWithdrawItems(int count) {
        // Current time converted to seconds. Every generated item shares this same finishedTs.
        long time = TimeManager.getInstance().getCurrentTime() / 1000L;
        ArrayList<CashWdResponse.CashWdItem> putItems = new ArrayList<>();
        List<ItemSource.RandomEntry> modeS = ItemSource.getEntries(20);

        // Shuffling means each call takes a different subset of the 20 entries. 20 - count items
        // are then built, so count 18 uses the first two entries after the shuffle.
        Collections.shuffle(modeS);
        for (int i = 0; i < 20 - count; i++) {
            CashWdResponse.CashWdItem cashItem = new CashWdResponse.CashWdItem();
            cashItem.setAvatarUrl(modeS.get(i).getAvatar());
            // Every item gets the same amount, ten times the multiple; a multiple of 0.5 gives
            // 5.0.
            cashItem.setAmount(SettingsStore.getDollarRewardMultiple() * 10f);
            cashItem.setFinishedTs(time);
            cashItem.setName(modeS.get(i).getName());
            putItems.add(cashItem);
        }
        return putItems;
    }

    /**
     * 点击立即赚钱按钮
     */
    public static void openCashCrazy(FragmentActivity activity) {
        // Any exception thrown while reading storage or starting a screen is swallowed, so the
        // click then does nothing.
        try {
            int status = UserStorage.getShareCashStatus();
            CashRecord response = UserStorage.getShareCashData();
            // Status -1 or lower shows the default dialog. Status 1 opens ApplyCrazyActivity with
            // the stored apply and withdraw timestamps. Any other status, such as 0 or 2, opens
            // CashCrazyActivity with the stored money and ct id. Both screen branches read the
            // stored CashRecord.
            if (status <= -1) {
                DialogShower.newInstance(activity.getSupportFragmentManager()).showDefault();
            } else if (status == 1) {
                ApplyCrazyActivity.start(activity, status, response.getApplyTs(), response.getWdTs(), response.getCtId());
            } else {
                CashCrazyActivity.start(activity, response.getMoney(), response.getCtId());
            }
        } catch (Exception e) {
        }
    }

    /**
     * 生成banner数据
     */
    public static ArrayList<CrazyBannerItemModel> createBannerItems() {
        ArrayList<CrazyBannerItemModel> result = new ArrayList<>();
        // The resource array must hold at least 10 strings, because five models each take two.
        // With fewer, get throws IndexOutOfBoundsException.
        List<String> itemS = Arrays.asList(MoneyApplication.getInstance().getResources().getStringArray(R.array.cash_crazy_banner_items));

        // Arrays.asList returns a fixed-size list backed by the array. It supports the in-place
        // swaps shuffle makes, so each call pairs different strings.
        Collections.shuffle(itemS);

        // j advances twice per model: model 0 takes items 0 and 1, and model 4 takes items 8 and
        // 9.
        for (int i = 0, j = 0; i < 5; i++) {
            CrazyBannerItemModel model = new CrazyBannerItemModel();
            model.setUrl1(itemS.get(j++));
            model.setUrl2(itemS.get(j++));
            // Each message is formatted with a random integer drawn from RandomUtil over 10 to 20
            // and the amount ten times the multiple. The two lines of a model get independent
            // draws.
            model.setContent1(ResourceUtils.getString(R.string.crazy_banner_message, RandomUtil.nextInt(10, 20), SettingsStore.getDollarRewardMultiple() * 10f));
            model.setContent2(ResourceUtils.getString(R.string.crazy_banner_message, RandomUtil.nextInt(10, 20), SettingsStore.getDollarRewardMultiple() * 10f));
            result.add(model);
        }
        return result;
    }

    /** Shares the invite code, as the progress dialog's share button does. */
    public static void share(Activity activity) {
        // The share text holds the user's invite code plus a link. When the server shield flag is
        // on, the link is the stored share link; otherwise it is the fixed store URL.
        ShareUtils.share(activity, activity.getString(R.string.invite_friend), activity.getString(R.string.share_text, UserStorage.getUser().getInviteCode(), SettingsStore.isServerShieldOn() ? UserStorage.getShareLink() : "https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
    }

    /**
     * Does nothing when the feature flag is off or the status is below -1. Status -1 shows the
     * default dialog, and any other status starts TransparentActivity with type 0. Unlike
     * openCashCrazy, statuses below -1 are silent here, and exceptions are swallowed.
     */
    public static void checkCashCrazy(FragmentActivity activity) {
        if (!SettingsStore.isCashCrazyEnabled()) {
            return;
        }
        try {
            int status = UserStorage.getShareCashStatus();
            if (status < -1) return;
            if (status == -1) {
                DialogShower.newInstance(activity.getSupportFragmentManager()).showDefault();
            } else {
                Intent intent = new Intent(activity, TransparentActivity.class);
                intent.putExtra("EXTRA_TRANSPARENT_TYPE", 0);
                activity.startActivity(intent);
            }
        } catch (Exception e) {

        }

    }
}
