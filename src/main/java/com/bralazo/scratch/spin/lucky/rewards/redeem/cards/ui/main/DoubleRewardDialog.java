/*
 * Shows a gold reward together with an offer to multiply it by watching a rewarded ad. Tapping the
 * panel shows a loading state and asks AdsManager for the ad. When the ad closes, the amount
 * counts up to multiplier times its value and the dialog then closes itself. On dismissal the
 * dialog cancels the count, posts an AdPlacementInfo unless the gain finished, and sets
 * AdFrequencyGate's count according to whether the offer was tapped.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ui.AdDialogBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads2.AdFrequencyGate;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.model.AdPlacementInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import org.greenrobot.eventbus.EventBus;

public class DoubleRewardDialog extends AdDialogBase<LoadingBinding2> implements View.OnClickListener {

    /**
     * Prefix for the names of the analytics events this dialog sends.
     */
    protected String pageName;
    /**
     * Set in onViewCreated and used for both the offer texts and the final amount.
     */
    protected int multiplier;
    protected int goldAmount;
    /**
     * Set when the gain count ends, including when that count is cancelled.
     */
    protected boolean doubleDone;

    /**
     * Set on the first tap of the offer, whether or not an ad is then shown. onDismiss reads it.
     */
    private boolean doubleClicked;
    private ValueAnimator goldAnimator;

    /**
     * cancel() also delivers onAnimationEnd, which sets doubleDone. A running gain animation
     * therefore counts as done for the check below, even while it waits out its start delay.
     */
    private void release() {
        if (goldAnimator != null && goldAnimator.isStarted()) {
            goldAnimator.cancel();
            goldAnimator.removeAllUpdateListeners();
            goldAnimator.removeAllListeners();
        }
        if (!doubleDone) {
            EventBus.getDefault().post(new AdPlacementInfo());
        }
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        release();
        // If the offer was tapped, the count is set to 0. Otherwise it becomes the limit count
        // plus one.
        if (doubleClicked) {
            AdFrequencyGate.setCount(0);
        } else {
            AdFrequencyGate.setCount(AdFrequencyGate.getLimitCount() + 1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.messageText.setText(NumberFormatUtil.formatThousands(goldAmount));
        binding.rootLayout.setOnClickListener(v -> requestDoubleReward(goldAmount));
        binding.iconImage.setVisibility(View.GONE);
        // The close icon stays hidden for the first 2000 ms, so the offer cannot be closed through
        // it until then.
        binding.iconImage.postDelayed(() -> binding.iconImage.setVisibility(View.VISIBLE), 2000);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), pageName + "_result_gold_show");
        binding.iconImage.setOnClickListener(v -> {
            dismiss();
        });
        // Once the limit count reaches 3, the multiplier comes from the show count. Below that it
        // is 2, so a 150 reward would rise to 300.
        if (AdFrequencyGate.getLimitCount() >= 3) {
            multiplier = AdFrequencyGate.getShowCount();
        } else {
            multiplier = 2;
        }

        binding.actionText.setText(getString(R.string.ad_watch_earn_double, multiplier));
        binding.buttonText.setText(String.valueOf(multiplier));

        binding.titleText.setText(getString(R.string.ad_watch_earn_double_title, multiplier));
    }

    /**
     * Returns 0 until onViewCreated has run.
     */
    public int getMultiplier() {
        return multiplier;
    }

    /**
     * True once the gain count has ended. release() reads this flag to decide whether to post.
     */
    public boolean isDoubleDone() {
        return doubleDone;
    }

    /**
     * The panel is disabled during loading so that repeat taps cannot request a second ad. Every
     * callback except onAdClosed and onAdLoaded re-enables the panel and restores the title.
     */
    private void requestDoubleReward(int gold) {
        doubleClicked = true;
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), pageName + "_result_gold_double_click");
        // Without a context the dialog just closes. doubleClicked is already set at this point, so
        // the dismissal resets the count to 0.
        if (getContext() == null) {
            dismiss();
            return;
        }
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.loadingIndicator.show();
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        binding.rootLayout.setEnabled(false);
        if (AdsManager.getInstance().isRewardedReady()) {
            // 统计
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), pageName + "_result_gold_double_click_loading");
        }
        AdsManager.getInstance().showRewardedAd(getActivity(), new AdLoadListener() {
            @Override
            public void onAdReady(boolean success) {
                binding.rootLayout.setEnabled(true);
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();
                binding.titleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                // gold is the goldAmount captured when the panel was tapped.
                animateGoldGain(gold);
                // 重置计数器
                AdFrequencyGate.resetCounters();
                // 展示成功并已领奖
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), pageName + "_result_gold_double_videosuccess");
            }

            @Override
            public void onAdClicked() {
                binding.rootLayout.setEnabled(true);
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();
                binding.titleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                binding.rootLayout.setEnabled(true);
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();
                binding.titleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                binding.rootLayout.setEnabled(true);
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();
                binding.titleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {

            }
        });
    }


    /**
     * Rebinds the panel to a plain close, then counts from initialValue to multiplier times it
     * over 1000 ms, after a 500 ms delay. Example: 150 with multiplier 2 counts up to 300. When
     * the count ends, doubleDone is set and the dialog closes 1600 ms later; an exception from
     * that late dismissal is caught and ignored.
     */
    private void animateGoldGain(int initialValue) {
        binding.titleText.setText(R.string.award_congratulation);
        binding.rootLayout.setOnClickListener(v -> dismissAllowingStateLoss());
        int finalValue = multiplier * initialValue;
        binding.titleText.setCompoundDrawables(null, null, null, null);
        goldAnimator = ValueAnimator.ofInt(initialValue, finalValue).setDuration(1000);
        goldAnimator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            binding.messageText.setText(NumberFormatUtil.formatThousands(value));
        });
        goldAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                doubleDone = true;
                binding.titleText.postDelayed(() -> {
                    try {
                        dismissAllowingStateLoss();
                    } catch (Exception e) {

                    }
                }, 1600);
            }
        });
        goldAnimator.setStartDelay(500);
        goldAnimator.start();
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_only_coin_multipe_result_dialog;
    }


    public void setGoldAmount(int goldAmount) {
        this.goldAmount = goldAmount;
    }

    /**
     * Creates the dialog and stores the manager, amount and page name on it. This method returns
     * the instance without displaying it.
     */
    public static DoubleRewardDialog show(FragmentManager fragmentManager, int goldAmount, String pageName) {
        DoubleRewardDialog dialog = new DoubleRewardDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.setGoldAmount(goldAmount);
        dialog.setPageName(pageName);
        return dialog;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Makes the window fill the screen in both directions (-1 is MATCH_PARENT), with no decor
     * padding and an empty ColorDrawable background. onConfigureWindow runs before the attributes
     * are applied.
     */
    @Override
    public void adjustWindow(Dialog paramDialog) {
        if (paramDialog != null) {
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            Window localWindow = getDialog().getWindow();
            localWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localLayoutParams.width = -1;
            localLayoutParams.height = -1;
            onConfigureWindow(localWindow);
            localWindow.setAttributes(localLayoutParams);
            localWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }

}
