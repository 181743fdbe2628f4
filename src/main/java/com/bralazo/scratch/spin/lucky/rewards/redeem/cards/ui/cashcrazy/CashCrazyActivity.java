/*
 * initView relies on the money, ctId and totalMoney fields that parseIntent sets from the extras
 * written by newIntent, so the three keys must match in both places. ctId goes to the boost and
 * records pages, and money goes to the boost page and the progress dialog. A banner is added over
 * the content, and a positive totalMoney opens RewardCardDialog on top. The EventBus handler
 * closes the screen on the apply-success event and passes any other string to the base handler.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.PageAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.TabItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RedeemPageBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.page.BoostListPage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.page.RecordListPage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.page.RulesPage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.widget.CrazyBanner;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The invite cash boost screen for one share-cash record (ct_id): its money, the boost list,
 * records and rules pages, the banner, the progress dialog (submit) and the invite-code dialog
 * (message). Opened from a notification with a boosted amount, it shows that amount first.
 */
public class CashCrazyActivity extends BaseActivity<RedeemPageBinding> {

    private float money;
    private int ctId;
    private float totalMoney;

    /**
     * Passing a total of 0 means the reward dialog is not shown on a normal open.
     */
    public static void start(FragmentActivity activity, float money, int ctId) {
        activity.startActivity(newIntent(activity, money, ctId, 0f));
    }

    public static Intent newIntent(Context context, float money, int ctId, float totalMoney) {
        Intent intent = new Intent(context, CashCrazyActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as the application context used for a notification.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("crazy_money", money);
        intent.putExtra("crazy_ct_id", ctId);
        intent.putExtra("crazy_total_money", totalMoney);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_crazy;
    }

    @Override
    protected void parseIntent() {
        Intent intent = getIntent();
        // Each missing extra defaults to 0, so an intent not built by newIntent shows a zero
        // amount for record 0 and no reward dialog.
        money = intent.getFloatExtra("crazy_money", 0f);
        ctId = intent.getIntExtra("crazy_ct_id", 0);
        totalMoney = intent.getFloatExtra("crazy_total_money", 0f);
    }

    @Override
    protected void initView() {
        // money is passed as the format argument of the x_dollar string.
        binding.moneyText.setText(getString(R.string.x_dollar, money));

        BoostListPage boostPage = new BoostListPage();
        boostPage.setPosition(ctId);
        boostPage.setAmount(money);
        RecordListPage recordPage = new RecordListPage();
        recordPage.setPosition(ctId);
        List<TabItem> pages = new ArrayList<>();
        pages.add(new TabItem(getString(R.string.crazy_tab_boost), boostPage));
        pages.add(new TabItem(getString(R.string.crazy_tab_records), recordPage));
        pages.add(new TabItem(getString(R.string.crazy_tab_rules), new RulesPage()));
        // The order of the list fixes the tab order: boost at 0, records at 1, rules at 2. The
        // tabs are bound to the pager only after its adapter is set.
        binding.pager.setAdapter(new PageAdapter(getSupportFragmentManager(), pages));
        binding.tabs.setViewPager(binding.pager);

        CrazyBanner banner = new CrazyBanner(this);
        ((ViewGroup) binding.getRoot()).addView(banner);
        banner.refresh();

        binding.submitButton.setOnClickListener(v ->
                CashCrazyDialogs.newInstance(getSupportFragmentManager(), money, ctId).showDefault());
        binding.messageText.setOnClickListener(v -> {
            CashCrazyInviteDialog dialog = new CashCrazyInviteDialog();
            dialog.setFragmentManager(getSupportFragmentManager());
            dialog.showDefault();
        });
        // Only a positive total opens the reward dialog. The total is not added to the money
        // shown.
        if (totalMoney > 0) {
            RewardCardDialog.newInstance(getSupportFragmentManager(), totalMoney).showDefault();
        }
    }

    /** Once the money is applied for, ApplyCrazyActivity holds the record, so this screen closes. */
    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        if ("EVENT_CRAZY_APPLY_SEND_SUCCESS".equals(event)) {
            finish();
        } else {
            // Other events are passed to the base handler, so this override does not swallow them.
            super.onMessageEvent(event);
        }
    }
}
