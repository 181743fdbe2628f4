/*
 * Shows how much cash the daily task has collected and how much remains to reach 100. start passes
 * the amount as a float extra under "MONEY", and setupViews reads it back, defaulting to 0, then
 * formats both values and highlights the remaining one.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ProgressRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.TextHighlighter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

public class DailyCashTaskExchangeActivity extends BaseActivity<ProgressRewardBinding> {
    private float money;

    /**
     * The amount must go under the same "MONEY" key that setupViews reads.
     */
    public static void start(Activity activity, float money) {
        Intent it = new Intent(activity, DailyCashTaskExchangeActivity.class);
        it.putExtra("MONEY", money);
        activity.startActivity(it);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseView();
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void setupViews() {
        // A missing extra leaves money at 0, so the collected amount is 0 and the difference is
        // 100.
        try {
            money = getIntent().getFloatExtra("MONEY", 0);
        } catch (Exception ignored) {

        }
        binding.iconImage.setOnClickListener(view -> onBackPressed());
        binding.titleText.setOnClickListener(this::onBackClick);
        String reward = getString(R.string.daily_cash_exchange_tips) + NumberFormatUtil.formatDollar(money);
        binding.subtitleText.setText(reward);
        // Remaining amount to 100; for example, money 37.5 gives 62.5. The same string is passed
        // to TextHighlighter as the part of the message to style with its own size and color.
        String dvalue = NumberFormatUtil.formatDollar(100 - money);
        CharSequence point = TextHighlighter.highlight(getString(R.string.difference, dvalue), dvalue, DimenUtils.dp2px(16), Color.parseColor("#ffa113"), 17, true);
        binding.valueText.setText(point);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_cash_task_exchange;
    }
}
