/*
 * Shows the result of one prize as a full-screen dialog and, for gold or dollar prizes, can offer
 * a rewarded ad that boosts the reward before it is handed back. The caller builds it with
 * newInstance, must pass the prize through setDismissCallback before showing, and then bindView
 * fills the views from the prize index. Taps, the back key and the ad callbacks share the boolean
 * flags below to pick between playing an ad, fading out or dismissing. The prize and an
 * AdRewardInfo go out on the default EventBus either from the ad-dismiss callback or from
 * onDetach. The claimed flag makes sure the two paths do not both post them.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ui.AdDialogBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ProfileBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads2.AdFrequencyGate;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.model.AdRewardInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin2.SpinState;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class DollResultDialog extends AdDialogBase<ProfileBinding> implements View.OnClickListener {
    /**
     * Set only for a gold prize when AdFrequencyGate allows an ad; it turns taps on the avatar or
     * arrow into the double-gold ad flow and shows the footer panel.
     */
    private boolean bonusEnabled;
    private SpinState prize;
    /**
     * Set after the double-gold ad has been requested, whatever its outcome; onDismiss reads it to
     * decide how to update the AdFrequencyGate count.
     */
    private boolean doubled;
    /**
     * Set by the ad-dismiss callbacks, which post the prize themselves, so onDetach returns early
     * instead of posting a second time.
     */
    private boolean claimed;
    /**
     * Becomes true once the double-gold reward is granted; after that a tap on the avatar or arrow
     * just dismisses.
     */
    private boolean bonusClaimed;
    private Disposable scheduledTask;
    private ValueAnimator goldAnimator;
    /**
     * Factor shown in the double-gold texts and applied to the gold amount when the reward
     * arrives.
     */
    private int multiplier;
    private Disposable dismissTask;
    /**
     * True only for a dollar prize when Availability allows the double-dollar offer; enables the
     * dollar ad path and the back-key fade-out.
     */
    private boolean dollarReady;
    /**
     * Set when the double-dollar ad reports its reward; it turns off the dollar bonus paths and
     * the index change in onDetach.
     */
    private boolean rewarded;

    public DollResultDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.lucky_result_dialog;
    }

    @Override
    public DollResultDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    /**
     * Only attaches the manager used by showDefault; without a later setDismissCallback call,
     * onViewCreated binds nothing.
     */
    public static DollResultDialog newInstance(FragmentManager manager) {
        DollResultDialog dialog = new DollResultDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    /**
     * Only stores the prize that is displayed, possibly modified, and later posted on the
     * EventBus; no callback is registered here.
     */
    public void setDismissCallback(SpinState prize) {
        this.prize = prize;
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            onConfigureWindow(window);
            window.setAttributes(p);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no prize set, no texts, click listeners or key listener are installed.
        if (prize != null) {
            bindView();
        }
    }

    private void bindView() {
        // Read here but changed only in the gold-bonus branch below, where the arrow is
        // re-anchored to the footer.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.arrowImage.getLayoutParams();
        // An index not matched by any case leaves the layout's defaults, but the listeners below
        // are still attached.
        switch (prize.getIndex()) {
            // gold
            case 4097:
                binding.badgeImage.setImageResource(R.drawable.gold_badge);
                // The gold amount travels in the prize's angle field and is truncated to an int
                // for display.
                binding.scoreText.setText(NumberFormatUtil.formatThousands((int) prize.getAngle()));
                if (AdFrequencyGate.canShowAd()) {
                    binding.levelText.setText(R.string.double_gold);
                    binding.levelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.double_spin_icon, 0, 0, 0);
                    bonusEnabled = true;
                } else {
                    binding.levelText.setText(R.string.claim);
                }
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_gold_show");
                break;
            // dollar
            case 4098:
                binding.badgeImage.setImageResource(R.drawable.dollar_badge);
                binding.scoreText.setText(NumberFormatUtil.formatDollar(prize.getAngle()));
                binding.levelText.setText(R.string.claim);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_dollar_show");
                showDollarBonus();
                break;
            // extra grabs
            case 4099:
                binding.badgeImage.setImageResource(R.drawable.booster_badge);
                binding.scoreText.setText(R.string.booster_applied);
                binding.levelText.setText(R.string.continue_fun);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_grabs_show");
                break;
            // Picks a random tier and stores its index as the prize score, so the posted prize
            // carries the tier that was shown.
            case 4101:
                binding.badgeImage.setImageResource(R.drawable.win_badge);
                int index = RaffleManager.randomTierIndex();
                binding.scoreText.setText(RaffleManager.getTierLabel(index));
                prize.setScore(index);
                binding.levelText.setText(R.string.claim);
                break;
        }
        binding.avatarImage.setOnClickListener(this);
        binding.arrowImage.setOnClickListener(this);
        // When the double offer is shown, the arrow fades in after 2000 ms; scheduledTask is
        // disposed in onDetach so the delayed callback cannot run after detach.
        if (bonusEnabled) {
            scheduledTask = DelayUtils.delay(new NoOpConsumer<String>() {
                @Override
                public void accept(String s) {
                    super.accept(s);
                    binding.arrowImage.setAlpha(0f);
                    binding.arrowImage.setVisibility(View.VISIBLE);
                    binding.arrowImage.animate().alpha(1).start();
                }
            }, 2_000);
        } else {
            binding.arrowImage.setVisibility(View.VISIBLE);
        }

        // With a limit count below 3 the multiplier is 2, so a 500 gold prize is offered as 1000;
        // from 3 upward the gate's show count is used instead.
        if (AdFrequencyGate.getLimitCount() >= 3) {
            multiplier = AdFrequencyGate.getShowCount();
        } else {
            multiplier = 2;
        }
        if (bonusEnabled) {
            binding.panelLayout.setVisibility(View.INVISIBLE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            // Pins the arrow's end and bottom to the footer so it sits above the footer panel.
            layoutParams.endToEnd = this.binding.footerLayout.getId();
            layoutParams.bottomToTop = this.binding.footerLayout.getId();
            binding.captionText.setText(NumberFormatUtil.formatThousands((int) prize.getAngle()));
            binding.descriptionText.setText(getString(R.string.double_your_gold_by_watching_a_short_ad, multiplier));
            binding.actionText.setText(String.valueOf(multiplier));
            binding.nameText.setText(ResourceUtils.getString(R.string.dx_prompt, multiplier));
            binding.headerLayout.setOnClickListener(this);

        }


        // Consumes the back key only on ACTION_UP while a double-dollar offer is still unclaimed,
        // fading out instead of closing at once; otherwise returning false leaves the default
        // handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && dollarReady && !rewarded) {
                fadeOutAndDismiss();
                return true;
            }
            return false;
        });
    }

    private void showDollarBonus() {
        // When unavailable, the dollar prize stays a plain claim and dollarReady remains false.
        if (!Availability.isAvailable()) {
            return;
        }
        dollarReady = true;
        binding.levelText.setText(R.string.double_dollar);
        binding.levelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.double_spin_icon,
                0, 0, 0);
    }

    private void fadeOutAndDismiss() {
        // Fades the badge out, then dismisses one second after the fade ends while iconImage fades
        // in at the same time; dismissTask is disposed in onDetach.
        binding.badgeImage.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismissTask = DelayUtils.delay(new NoOpConsumer<String>() {
                    @Override
                    public void accept(String s) {
                        super.accept(s);
                        dismissAllowingStateLoss();
                    }
                }, 1_000);
            }
        }).start();
        binding.iconImage.animate().alpha(1).start();
    }

    private void showBonusAd() {

        // A visible loading indicator marks an ad request already in progress, so repeated taps
        // are ignored.
        if (binding.secondLoadingIndicator.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.secondLoadingIndicator.setVisibility(View.VISIBLE);
        binding.secondLoadingIndicator.show();
        binding.levelText.setVisibility(View.INVISIBLE);


        // After the reward, the claim label is restored without the double icon and rewarded is
        // set, so later taps and the back key just close.
        Runnable onRewardSuccess = () -> {
            binding.secondLoadingIndicator.setVisibility(View.GONE);
            binding.secondLoadingIndicator.hide();
            binding.levelText.setVisibility(View.VISIBLE);
            binding.levelText.setText(R.string.claim);
            binding.levelText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            rewarded = true;
        };
        Runnable onRewardFailure = () -> {
            binding.secondLoadingIndicator.setVisibility(View.GONE);
            binding.secondLoadingIndicator.hide();
            binding.levelText.setVisibility(View.VISIBLE);
        };

        // Sets claimed before dismissing so onDetach skips its own posting, then posts the prize
        // with index 4102 and an AdRewardInfo here.
        Runnable onAdDismiss = () -> {

            claimed = true;
            dismissAllowingStateLoss();
            if (prize != null) {
                prize.setIndex(4102);
                EventBus.getDefault()
                        .post(prize);
            }
            EventBus.getDefault()
                    .post(new AdRewardInfo());
        };


        AdUtils.show(onRewardSuccess, onRewardSuccess, onAdDismiss, onRewardFailure, (AppCompatActivity) getActivity());

    }


    private void showGoldDoubleAd() {
        // The click event is sent even when the tap is ignored below; an extra event is sent when
        // the rewarded ad is not ready yet.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_gold_double_click");
        if (!AdsManager.getInstance()
                .isRewardedReady()) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_gold_double_click_loading");
        }

        if (binding.loadingIndicator.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        binding.loadingIndicator.show();
        binding.nameText.setVisibility(View.GONE);

        Runnable onRewardSuccess = () -> {
            // The animation must start from the old amount before the angle is multiplied: with
            // 500 and multiplier 2 the caption counts 500 to 1000 and the angle becomes 1000.
            animateGold((int) prize.getAngle());
            prize.setAngle(prize.getAngle() * multiplier);
            binding.loadingIndicator.setVisibility(View.GONE);
            binding.loadingIndicator.hide();
            binding.nameText.setVisibility(View.VISIBLE);
            binding.nameText.setText(R.string.claim);
            binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            bonusClaimed = true;
            AdFrequencyGate.resetCounters();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_gold_double_videosuccess");
        };
        Runnable onRewardFailure = () -> {
            binding.loadingIndicator.setVisibility(View.GONE);
            binding.loadingIndicator.hide();
            binding.nameText.setVisibility(View.VISIBLE);
        };
        // Posts the prize, multiplied if the reward arrived, together with an AdRewardInfo, and
        // marks it claimed so onDetach stays silent.
        Runnable onAdDismiss = () -> {
            claimed = true;
            dismissAllowingStateLoss();
            EventBus.getDefault()
                    .post(prize);
            EventBus.getDefault()
                    .post(new AdRewardInfo());
        };
        Runnable onAdCancelled = () -> {
            binding.loadingIndicator.setVisibility(View.GONE);
            binding.loadingIndicator.hide();
            binding.nameText.setVisibility(View.VISIBLE);
        };

        AdUtils.show(onRewardSuccess, onRewardFailure, onAdDismiss, onAdCancelled, (AppCompatActivity) getActivity());

        // Reached only when the in-progress guard did not return, and set right after the request
        // regardless of whether the reward comes.
        doubled = true;
    }

    private void animateGold(int max) {
        // Counts the caption from max to max times multiplier over 400 ms, then closes the dialog
        // 1600 ms after the animation ends.
        goldAnimator = ValueAnimator.ofInt(max, max * multiplier)
                .setDuration(400);
        goldAnimator.addUpdateListener(
                animation -> binding.captionText.setText(NumberFormatUtil.formatThousands((int) animation.getAnimatedValue())));
        goldAnimator.start();
        goldAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.nameText.postDelayed(() -> {
                    // The delayed close runs on nameText's handler and is skipped if the fragment
                    // is already detached.
                    if (!isDetached()) {
                        dismissAllowingStateLoss();
                    }
                }, 1_600);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The avatar and arrow run the gold ad until it is rewarded, otherwise the dollar ad while
        // it is pending, otherwise they close; any other registered view, such as headerLayout,
        // fades out while a dollar offer is pending and otherwise closes.
        if (v.getId() == R.id.avatarImage || v.getId() == R.id.arrowImage) {
            if (bonusEnabled) {
                if (!bonusClaimed) {
                    showGoldDoubleAd();
                } else {
                    dismissAllowingStateLoss();
                }
            } else if (dollarReady && !rewarded) {
                showBonusAd();
            } else {
                dismissAllowingStateLoss();
            }
        } else {
            if (dollarReady && !rewarded) {
                fadeOutAndDismiss();
            } else {
                dismissAllowingStateLoss();
            }

        }
    }

    @Override
    public void onDetach() {
        // Cancels both pending delays first so neither touches the binding after detach.
        super.onDetach();
        DisposableUtils.dispose(scheduledTask);
        DisposableUtils.dispose(dismissTask);
        // the ad flow has already posted the result
        if (claimed) {
            return;
        }
        if (prize != null) {
            // A dollar prize whose double offer was declined is posted with index 4102, the same
            // value the dollar ad path uses.
            if (dollarReady && !rewarded) {
                prize.setIndex(4102);
            }
            EventBus.getDefault()
                    .post(prize);
        }
        // An AdRewardInfo is posted here only when neither bonus reward was earned.
        if (!bonusClaimed && !rewarded) {
            EventBus.getDefault()
                    .post(new AdRewardInfo());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only gold prizes that showed the double offer update the gate: the count goes to 0 if
        // the ad was requested, else to the current limit count plus one.
        if (bonusEnabled) {
            if (doubled) {
                AdFrequencyGate.setCount(0);
            } else {
                AdFrequencyGate.setCount(AdFrequencyGate.getLimitCount() + 1);
            }
        }
    }
}
