/*
 * Hosts one of two exchange fragments under a balance header. start stores an int kind under the
 * EXTRA_BUNDLE key, and initView reads it back: a missing value or 0 closes the screen, 1 shows
 * RedeemFragment, and any other value shows CashExchangeFragment. The header balance is redrawn in
 * onResume, so changes made by screens opened from here show on return. An EventBus string
 * EVENT_BACK_MAIN closes the screen.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ExchangeBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;

import org.greenrobot.eventbus.Subscribe;

public class ExchangeActivity extends BaseActivity<ExchangeBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        initBaseView();
        Intent intent = getIntent();
        // Without extras no fragment is added, but the screen stays open with only the header.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Here EXTRA_BUNDLE holds a plain int, unlike the nested bundle
                // ApplyExchangeActivity keeps under the same key name; a missing value reads as 0.
                int type = bundle.getInt("EXTRA_BUNDLE", 0);
                if (type == 0) {
                    // The return skips the header setup for a screen that is already finishing.
                    finish();
                    return;
                }
                LazyFragment fragment;
                if (type == 1) {
                    fragment = new RedeemFragment();
                } else {
                    fragment = new CashExchangeFragment();
                }
                showFragment(R.id.flContainer, fragment);
            }
        }

        binding.header.backButton.setOnClickListener(view -> finish());
        binding.header.helpButton.setVisibility(View.GONE);
        binding.header.backButton.setVisibility(View.VISIBLE);
        binding.header.backButton.setEnabled(true);

        binding.header.getRoot().setBackgroundResource(R.drawable.share_ui);

        binding.cashCrazyButton.setOnClickListener(this::openCashCrazy);
    }

    private void openCashCrazy(View view) {
        CashCrazyUtil.openCashCrazy(this);
    }

    private void refreshBalance() {
        binding.header.dollarText.setText(NumberFormatUtil.formatDollarTruncated(SettingsStore.getMoneyValue()));
        binding.header.coinText.setText(NumberFormatUtil.formatThousands(SettingsStore.getCoinValue()));
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        // Only EVENT_BACK_MAIN is handled here; every other event goes to the base class handler.
        switch (event) {
            case "EVENT_BACK_MAIN":
                finish();
                break;
            default:
                super.onMessageEvent(event);
                break;
        }
    }

    /**
     * Redrawing on every resume picks up balances changed while another screen was on top, such as
     * a deduction after a successful redemption.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshBalance();
    }

    /**
     * Pass 1 or another non-zero kind, since 0 makes the screen close itself; non-Activity
     * contexts get FLAG_ACTIVITY_NEW_TASK, as Android requires.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("EXTRA_BUNDLE", type);
        context.startActivity(intent);
    }
}
