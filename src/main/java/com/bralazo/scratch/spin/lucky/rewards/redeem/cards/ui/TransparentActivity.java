package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;

/**
 * A screen with nothing of its own: CashCrazyUtil.checkCashCrazy starts it with
 * "EXTRA_TRANSPARENT_TYPE" 0 when a share-cash record exists, and it opens that record's cash
 * crazy screen and closes.
 */
public class TransparentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("EXTRA_TRANSPARENT_TYPE", -1) == 0) {
            CashCrazyUtil.openCashCrazy(this);
        }
        finish();
    }
}
