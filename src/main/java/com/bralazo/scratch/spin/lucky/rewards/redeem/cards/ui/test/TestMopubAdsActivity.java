package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats.AppKeys;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Set;

/**
 * Test screen: its buttons load and show a MoPub interstitial and rewarded video, and the debug
 * labels tell each ad event.
 */
public class TestMopubAdsActivity extends AppCompatActivity implements View.OnClickListener {
    private static TestMopubAdsActivity instance;
    private TextView interstitialLabel;
    private String interstitialLoadText = "开始加载插屏广告";
    private TextView rewardedLabel;
    private String rewardedLoadText = "开始加载激励视频广告";
    private MoPubInterstitial interstitial;

    private final MoPubInterstitial.InterstitialAdListener interstitialListener = new MoPubInterstitial.InterstitialAdListener() {
        @Override
        public void onInterstitialLoaded(MoPubInterstitial ad) {
            interstitialLabel.setText("onInterstitialLoaded");
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial ad, MoPubErrorCode errorCode) {
            interstitialLabel.setText("onInterstitialFailed " + errorCode);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial ad) {
            interstitialLabel.setText("onInterstitialShown");
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial ad) {
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial ad) {
            interstitialLabel.setText("onInterstitialDismissed");
        }
    };

    private final MoPubRewardedVideoListener rewardedListener = new MoPubRewardedVideoListener() {
        @Override
        public void onRewardedVideoLoadSuccess(String adUnitId) {
            rewardedLabel.setText("onRewardedVideoLoadSuccess");
        }

        @Override
        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            rewardedLabel.setText("onRewardedVideoLoadFailure " + errorCode);
        }

        @Override
        public void onRewardedVideoStarted(String adUnitId) {
            rewardedLabel.setText("onRewardedVideoStarted");
        }

        @Override
        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            rewardedLabel.setText("onRewardedVideoPlaybackError " + errorCode);
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
        }

        @Override
        public void onRewardedVideoClosed(String adUnitId) {
            rewardedLabel.append(" onRewardedVideoClosed");
        }

        @Override
        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            rewardedLabel.setText("onRewardedVideoCompleted");
        }
    };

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

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_mopub_interstitial_ad_load) {
            setInterstitialText();
            interstitial = new MoPubInterstitial(this, AppKeys.quinaryKeys[0]);
            interstitial.setInterstitialAdListener(interstitialListener);
            interstitial.load();
        } else if (id == R.id.btn_mopub_interstitial_ad_show) {
            checkNotFinished();
            if (interstitial != null && interstitial.isReady()) {
                interstitial.show();
            }
        } else if (id == R.id.btn_mopub_rewarded_ad_load) {
            setRewardedText();
            MoPubRewardedVideos.setRewardedVideoListener(rewardedListener);
            MoPubRewardedVideos.loadRewardedVideo(AppKeys.primaryKeys[0]);
        } else if (id == R.id.btn_mopub_rewarded_ad_show) {
            if (MoPubRewardedVideos.hasRewardedVideo(AppKeys.primaryKeys[0])) {
                MoPubRewardedVideos.showRewardedVideo(AppKeys.primaryKeys[0]);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_mopub_ads_hello);
        // Only the first created instance is stored. It stays in the static field after that
        // activity is destroyed.
        if (instance == null) {
            instance = this;
        }
        findViewById(R.id.btn_mopub_interstitial_ad_load).setOnClickListener(this);
        findViewById(R.id.btn_mopub_interstitial_ad_show).setOnClickListener(this);
        findViewById(R.id.btn_mopub_rewarded_ad_load).setOnClickListener(this);
        findViewById(R.id.btn_mopub_rewarded_ad_show).setOnClickListener(this);
        this.interstitialLabel = (TextView) findViewById(R.id.mopub_interstitial_ad_debug_label);
        this.rewardedLabel = (TextView) findViewById(R.id.mopub_rewarded_ad_debug_label);
    }
}
