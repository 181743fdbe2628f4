/*
 * Test screen with four ad buttons and two debug labels: the load buttons write their start text
 * into the matching label, and the first live instance is kept in a static field.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class TestMopubAdsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static reference, set in onCreate and cleared in onDestroy only by the same instance.
     */
    private static TestMopubAdsActivity instance;
    private TextView interstitialLabel;
    /**
     * Texts written to the interstitial and rewarded labels when their load buttons are clicked.
     */
    private String interstitialLoadText = "开始加载插屏广告";
    private TextView rewardedLabel;
    private String rewardedLoadText = "开始加载激励视频广告";

    private void setInterstitialText() {
        this.interstitialLabel.setText(this.interstitialLoadText);
    }

    private void setRewardedText() {
        this.rewardedLabel.setText(this.rewardedLoadText);
    }

    private void checkNotFinished() {
        if (!isDestroyed()) {
            isFinishing();
        }
    }

    /**
     * Clicks are matched by view id; the rewarded show button is registered in onCreate but has no
     * branch here, so its clicks do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_mopub_interstitial_ad_load) {
            setInterstitialText();
        } else if (id == R.id.btn_mopub_interstitial_ad_show) {
            checkNotFinished();
        } else if (id == R.id.btn_mopub_rewarded_ad_load) {
            setRewardedText();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_mopub_ads_hello);
        // Only the first created instance is stored. It is cleared from the static field when
        // that activity is destroyed.
        if (instance == null) {
            instance = this;
        }
        findViewById(R.id.btn_mopub_interstitial_ad_load).setOnClickListener(this);
        findViewById(R.id.btn_mopub_interstitial_ad_show).setOnClickListener(this);
        findViewById(R.id.btn_mopub_rewarded_ad_load).setOnClickListener(this);
        findViewById(R.id.btn_mopub_rewarded_ad_show).setOnClickListener(this);
        // The labels are looked up after setContentView, and the set*Text methods use them, so
        // those methods need onCreate to have run first.
        this.interstitialLabel = (TextView) findViewById(R.id.mopub_interstitial_ad_debug_label);
        this.rewardedLabel = (TextView) findViewById(R.id.mopub_rewarded_ad_debug_label);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
