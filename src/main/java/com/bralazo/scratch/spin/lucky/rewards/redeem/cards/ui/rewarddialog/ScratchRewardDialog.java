/*
 * Popup that renders a scratch CardResult in one of several layouts and can offer a rewarded video
 * that multiplies coins, or an extra ad. newInstance stores the result through setRewardInfo.
 * Drawing happens in bindRewards only once binding exists, and rewardsShown limits it to one run.
 * Taps, the back key and AdUtils callbacks read and set a few flags (scratchDone, extraClaimed,
 * hasVideoAd, videoRewarded, claimed), which decide whether a tap requests an ad, animates or
 * dismisses. The result leaves through EventBus as a RewardHolder, posted either by a finish
 * callback or from onDetach. onDismiss then updates AdFrequencyGate depending on whether the video
 * was tapped.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog;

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
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ui.AdDialogBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.GameBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.RewardVideoSwitch;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.RewardHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads2.AdFrequencyGate;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.model.AdPlacementInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class ScratchRewardDialog extends AdDialogBase<GameBinding> implements View.OnClickListener {
    /**
     * Pending 2-second delay that fades lockImage in. onDetach disposes it so it cannot fire after
     * detach.
     */
    private Disposable showTimer;
    /**
     * Pending 1-second dismiss, started when an exit animation ends. onDetach also disposes it.
     */
    private Disposable dismissTimer;
    /**
     * Set by the finish callbacks, which post RewardHolder themselves. onDetach then returns
     * early, so the result is not posted a second time.
     */
    private boolean claimed;
    /**
     * True only when a coin branch in bindRewards passed AdFrequencyGate.canShowAd. It enables the
     * video route in onClick, the delayed close button, the video layout and the gate update in
     * onDismiss.
     */
    private boolean hasVideoAd;
    /**
     * Keeps bindRewards to one run, even though both setRewardInfo and onViewCreated call it.
     */
    private boolean rewardsShown;
    /**
     * Factor applied to the coin value after a granted video. bindRewards sets it before any
     * listener is attached.
     */
    private int multiplier;
    /**
     * Set only by showVideoButton, and only when RewardVideoSwitch is on. While extraClaimed is
     * false, it routes taps to showAdLoading or playExitAnimation and makes onDetach post type -1.
     */
    private boolean scratchDone;
    private CardResult cardResult;
    /**
     * Set by showAdLoading's resumeUI. Once true, the extra-ad offer is closed and the same taps
     * dismiss directly.
     */
    private boolean extraClaimed;
    /**
     * Set after a video reward is granted. It stops further video starts and suppresses
     * AdPlacementInfo in onDetach.
     */
    private boolean videoRewarded;
    private boolean bigReward;
    /**
     * Set as soon as startVideoReward hands off to AdUtils.show, whatever the ad's outcome.
     * onDismiss uses it to choose between resetting and raising the gate count.
     */
    private boolean videoClicked;
    /**
     * True when the daily cash task is not inited or ScratchCardHelper.isFirstUsed returns false.
     * AdPlacementInfo is posted only when this holds; onDetach also requires that no video or
     * extra reward was taken.
     */
    private boolean needsCoinEvent;
    private ValueAnimator countAnimator;


    public ScratchRewardDialog() {
    }

    /**
     * Marks scratchDone and replaces the claim label with R.string.pull_down_to_refresh_title plus
     * ic_video. It uses timeText for big rewards and descText otherwise. With RewardVideoSwitch
     * off, nothing changes and the claim label stays.
     */
    private void showVideoButton() {
        if (RewardVideoSwitch.isEnabled()) {
            scratchDone = true;
            if (bigReward) {
                binding.timeText.setText(R.string.pull_down_to_refresh_title);
                binding.timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_video, 0, 0, 0);
            } else {
                binding.descText.setText(R.string.pull_down_to_refresh_title);
                binding.descText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_video, 0, 0, 0);
            }
        }

    }

    /**
     * Closing transition used while the extra-ad offer is open. Only the animation that carries a
     * listener ends the dialog: when it finishes, dismiss is scheduled 1000 ms later and kept in
     * dismissTimer. A big reward fades logoImage into shadowImage. A visible badgeImage fades into
     * iconImage. Otherwise starImageOne and closeImageTop crossfade to starImageTwo and
     * closeImageBottom, timed on closeImageBottom.
     */
    private void playExitAnimation() {
        if (bigReward) {
            binding.logoImage.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dismissTimer = DelayUtils.delay(new NoOpConsumer<String>() {
                        @Override
                        public void accept(String o) {
                            super.accept(o);
                            dismissAllowingStateLoss();
                        }
                    }, 1000);
                }
            }).start();
            binding.shadowImage.animate().alpha(1).start();
        } else {
            if (binding.badgeImage.getVisibility() == View.VISIBLE) {
                binding.badgeImage.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        dismissTimer = DelayUtils.delay(new NoOpConsumer<String>() {
                            @Override
                            public void accept(String o) {
                                super.accept(o);
                                dismissAllowingStateLoss();
                            }
                        }, 1000);
                    }
                }).start();
                binding.iconImage.animate().alpha(1).start();
            } else {
                binding.starImageOne.animate().alpha(0).start();
                binding.closeImageTop.animate().alpha(0).start();
                binding.starImageTwo.animate().alpha(1).start();
                binding.closeImageBottom.animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        dismissTimer = DelayUtils.delay(new NoOpConsumer<String>() {
                            @Override
                            public void accept(String o) {
                                super.accept(o);
                                dismissAllowingStateLoss();
                            }
                        }, 1000);
                    }
                }).start();
            }
        }

    }

    /**
     * Counts from the base value up to total * multiplier over 400 ms, shown on dateText (big) or
     * rankText. For example, 150 with multiplier 2 counts 150 up to 300. Callers must pass the
     * value before it is multiplied; the product is plain int arithmetic.
     */
    private void animateCoinCount(int total) {
        countAnimator = ValueAnimator.ofInt(total, total * multiplier).setDuration(400);
        countAnimator.addUpdateListener(animation -> {
            if (bigReward) {
                binding.dateText.setText(NumberFormatUtil.formatThousands((int) animation.getAnimatedValue()));
            } else {
                binding.rankText.setText(NumberFormatUtil.formatThousands((int) animation.getAnimatedValue()));
            }
        });
        countAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Closes automatically 1600 ms after the count ends. The isDetached check skips
                // dismiss if the fragment has already left.
                binding.titleText.postDelayed(() -> {
                    if (!isDetached()) {
                        dismissAllowingStateLoss();
                    }
                }, 1600);
            }
        });
        countAnimator.start();
    }

    private void showAdLoading() {
        // A visible spinner means a request is already running, so repeated taps return here
        // instead of calling AdUtils.show again.
        if (binding.loadingIndicator.getVisibility() == View.VISIBLE || binding.loadingIndicatorThree.getVisibility() == View.VISIBLE) {
            return;
        }
        if (bigReward) {
            binding.loadingIndicatorThree.setVisibility(View.VISIBLE);
            binding.loadingIndicatorThree.show();
            // INVISIBLE, unlike GONE, keeps the label's space in the layout while the spinner
            // shows.
            binding.timeText.setVisibility(View.INVISIBLE);
        } else {
            binding.loadingIndicator.setVisibility(View.VISIBLE);
            binding.loadingIndicator.show();
            binding.descText.setVisibility(View.INVISIBLE);
        }
        // Turns the label back into the claim button and sets extraClaimed, so the next tap on the
        // same view dismisses instead of requesting another ad.
        Runnable resumeUI = () -> {
            if (bigReward) {
                binding.loadingIndicatorThree.setVisibility(View.GONE);
                binding.loadingIndicatorThree.hide();
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText(R.string.lbl_claim);
                binding.timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();
                binding.descText.setVisibility(View.VISIBLE);
                binding.descText.setText(R.string.lbl_claim);
                binding.descText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            extraClaimed = true;
        };
        // Restores only the spinner and label visibility. The label text and extraClaimed stay as
        // they were, so the offer remains open.
        Runnable toggle = () -> {
            if (bigReward) {
                binding.loadingIndicatorThree.setVisibility(View.GONE);
                binding.loadingIndicatorThree.hide();
                binding.timeText.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();
                binding.descText.setVisibility(View.VISIBLE);
            }
        };
        // Sets claimed before dismissing, so onDetach does not post a second RewardHolder. This
        // path forces the result's type to -1.
        Runnable finish = () -> {
            claimed = true;
            cardResult.setType(-1);
            dismissAllowingStateLoss();
            EventBus.getDefault().post(new RewardHolder(cardResult));
            if (needsCoinEvent) {
                EventBus.getDefault().post(new AdPlacementInfo());
            }
        };
        // Callback order: resumeUI (wrapped in a lambda), resumeUI, finish, toggle. The first two
        // therefore end the offer in the same way.
        AdUtils.show(() -> resumeUI.run(), resumeUI, finish, toggle, (AppCompatActivity) getActivity());
    }

    @Override
    public void onClick(View v) {
        // An open extra-ad offer (scratchDone without extraClaimed) is checked first, then an
        // unused video offer; otherwise the dialog closes.
        if (v.getId() == R.id.game_title_img) {
            if (scratchDone && !extraClaimed) {
                showAdLoading();
            } else if (hasVideoAd && !videoRewarded) {
                startVideoReward(v);
            } else {
                dismissAllowingStateLoss();
            }
        } else if (v.getId() == R.id.cruise_banner_sprite) {
            if (hasVideoAd && !videoRewarded) {
                startVideoReward(v);
            } else {
                dismissAllowingStateLoss();
            }

        } else if (v == binding.previewImage) {
            if (scratchDone && !extraClaimed) {
                showAdLoading();
            } else {
                dismissAllowingStateLoss();
            }
        } else {
            // Remaining views play the exit animation while the extra-ad offer is open, so closing
            // still waits for the transition.
            if (scratchDone && !extraClaimed) {
                playExitAnimation();
            } else {
                dismissAllowingStateLoss();
            }
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Disposing both delays keeps their callbacks from touching binding or dismissing after
        // detach.
        DisposableUtils.dispose(dismissTimer);
        DisposableUtils.dispose(showTimer);
        if (claimed) {
            return;
        }
        // An unused extra-ad offer is reported with type -1, the same as the finish path in
        // showAdLoading.
        if (scratchDone && !extraClaimed) {
            cardResult.setType(-1);
        }
        // For example, a 150-coin result whose video was granted with multiplier 2 arrives here
        // holding 300, because startVideoReward multiplied the stored value.
        EventBus.getDefault().post(new RewardHolder(cardResult));
        if (!videoRewarded && !extraClaimed && needsCoinEvent) {
            EventBus.getDefault().post(new AdPlacementInfo());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only dialogs that offered a video change the gate. A tap resets its count to 0; no tap
        // sets it to getLimitCount() + 1.
        if (hasVideoAd) {
            if (videoClicked) {
                AdFrequencyGate.setCount(0);
            } else {
                AdFrequencyGate.setCount(AdFrequencyGate.getLimitCount() + 1);
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // newInstance calls setRewardInfo while binding is still null, and bindRewards returns
        // early then. This call does the drawing.
        bindRewards();
    }


    private void startVideoReward(View v) {
        // Click analytics are sent before the spinner check below, so taps made during loading are
        // still logged.
        if (v.getId() == R.id.cruise_banner_sprite) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                    "Scratch_card_reward1_video_click");
        }
        if (v.getId() == R.id.game_title_img) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                    "Scratch_card_bigreward_video_click");
        }
        // The extra loading events record taps made while AdsManager has no rewarded ad ready. The
        // request still goes ahead.
        if (v.getId() == R.id.cruise_banner_sprite &&
                !AdsManager.getInstance().isRewardedReady()) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                    "Scratch_card_lockpage_video_click_loading");
        } else if (v.getId() == R.id.game_title_img &&
                !AdsManager.getInstance().isRewardedReady()) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                    "Scratch_card_bigreward_video_click_loading");
        }
        // Either spinner being visible means a request is in flight; returning avoids a second
        // AdUtils.show.
        if (binding.loadingIndicatorThree.getVisibility() == View.VISIBLE
                || binding.loadingIndicatorTwo.getVisibility() == View.VISIBLE) {
            return;
        }
        if (bigReward) {
            binding.loadingIndicatorThree.setVisibility(View.VISIBLE);
            binding.loadingIndicatorThree.show();
            binding.timeText.setVisibility(View.GONE);
        } else {
            binding.loadingIndicatorTwo.setVisibility(View.VISIBLE);
            binding.loadingIndicatorTwo.show();
            binding.titleText.setVisibility(View.GONE);
        }

        // Passed as both the second and the fourth callback. It only restores the spinner and
        // label, leaving the video offer available.
        Runnable resumeUI = () -> {
            if (bigReward) {
                binding.loadingIndicatorThree.setVisibility(View.GONE);
                binding.loadingIndicatorThree.hide();
                binding.timeText.setVisibility(View.VISIBLE);
            } else {
                binding.loadingIndicatorTwo.setVisibility(View.GONE);
                binding.loadingIndicatorTwo.hide();
                binding.titleText.setVisibility(View.VISIBLE);
            }
        };
        // claimed stops onDetach from posting again. Unlike the finish in showAdLoading, this one
        // keeps the result's type.
        Runnable finish = () -> {
            claimed = true;
            dismissAllowingStateLoss();
            EventBus.getDefault().post(new RewardHolder(cardResult));
            if (needsCoinEvent) {
                EventBus.getDefault().post(new AdPlacementInfo());
            }
        };
        // On reward: count the coins up to the multiplied amount and store it
        AdUtils.show(() -> {
            // The animator must read the base value before the stored value is multiplied.
            // Swapping these two steps would count 300 up to 600 for a 150 base.
            animateCoinCount((int) cardResult.getAwardCoin().getAwradValue());
            cardResult.getAwardCoin().setAwradValue(cardResult.getAwardCoin().getAwradValue() * multiplier);

            if (v.getId() == R.id.cruise_banner_sprite) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                        "Scratch_card_reward1_video_success");
            }

            if (bigReward) {
                binding.loadingIndicatorThree.setVisibility(View.GONE);
                binding.loadingIndicatorThree.hide();
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText(R.string.lbl_claim);
                binding.timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                binding.loadingIndicatorTwo.setVisibility(View.GONE);
                binding.loadingIndicatorTwo.hide();
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(R.string.lbl_claim);
                binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Blocks another video start, and AdFrequencyGate.resetCounters runs once the reward
            // is granted.
            videoRewarded = true;
            AdFrequencyGate.resetCounters();
        }, resumeUI, finish, resumeUI, (AppCompatActivity) getActivity());
        // Set right after the hand-off, before any callback result, so onDismiss resets the gate
        // count whether or not the video finished.
        videoClicked = true;
    }

    private void bindRewards() {
        // A null binding means the view does not exist yet. rewardsShown stops a later call from
        // re-adding listeners or restarting showTimer.
        if (cardResult == null || binding == null || rewardsShown) {
            return;
        }
        rewardsShown = true;
        binding.infoLayout.setVisibility(View.VISIBLE);
        // Big rewards use panelLayout. Type 0 shows coins and may offer a video. Any other type
        // shows a dollar amount with the claim label, which showVideoButton may replace.
        if (bigReward) {
            binding.panelLayout.setVisibility(View.VISIBLE);
            binding.infoLayout.setVisibility(View.GONE);
            if (cardResult.getType() == 0) {
                binding.dateText.setText(NumberFormatUtil.formatThousands((int) cardResult.getAwardCoin().getAwradValue()));
                if (AdFrequencyGate.canShowAd()) {
                    hasVideoAd = true;
                } else {
                    binding.timeText.setText(R.string.lbl_claim);
                    binding.timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                binding.dateText.setText(NumberFormatUtil.formatDollar(cardResult.getAwardDollar().getAwradValue()));
                binding.dateText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dialog_dollar, 0, 0, 0);
                binding.timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.timeText.setText(R.string.lbl_claim);
                binding.logoImage.setImageResource(R.drawable.prize_bg);
                showVideoButton();
            }
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_bigreward_show");
        } else if (cardResult.getType() == 0 && cardResult.getAwardCoin() != null
                && cardResult.getAwardCoin().getAwradValue() != 0) {
            binding.badgeImage.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);
            binding.priceText.setText(NumberFormatUtil.formatThousands((int) cardResult.getAwardCoin().getAwradValue()));
            if (AdFrequencyGate.canShowAd()) {
                hasVideoAd = true;
            } else {
                binding.descText.setText(R.string.lbl_claim);
            }
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_rewardcoin_show");
        } else if (cardResult.getType() == 2) {
            if (cardResult.getAwardCoin() != null && cardResult.getAwardCoin().getAwradValue() != 0 &&
                    cardResult.getClip() != null && cardResult.getClip().getCount() != 0) {
                binding.starImageOne.setVisibility(View.VISIBLE);
                binding.starImageOne.setImageResource(R.drawable.text_coin);
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText(NumberFormatUtil.formatThousands((int) cardResult.getAwardCoin().getAwradValue()));
                binding.closeImageTop.setVisibility(View.VISIBLE);
                binding.closeImageTop.setImageResource(R.drawable.fail_bottom);
                binding.levelText.setVisibility(View.VISIBLE);
                binding.levelText.setText(cardResult.getClip().getCount() + "");
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_reward2_show");
            } else if (cardResult.getClip() != null && cardResult.getClip().getCount() != 0) {
                binding.badgeImage.setVisibility(View.VISIBLE);
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setText(cardResult.getClip().getCount() + "");
                binding.badgeImage.setImageResource(R.drawable.fail_bottom);
            }
        } else if (cardResult.getType() == 1) {
            if (cardResult.getAwardCoin() != null && cardResult.getAwardCoin().getAwradValue() != 0
                    && cardResult.getAwardDollar() != null && cardResult.getAwardDollar().getAwradValue() != 0) {
                binding.starImageOne.setVisibility(View.VISIBLE);
                binding.starImageOne.setImageResource(R.drawable.score_box);
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText(NumberFormatUtil.formatDollar(cardResult.getAwardDollar().getAwradValue()));
                binding.closeImageTop.setVisibility(View.VISIBLE);
                binding.closeImageTop.setImageResource(R.drawable.text_coin);
                binding.levelText.setVisibility(View.VISIBLE);
                binding.levelText.setText(NumberFormatUtil.formatThousands((int) cardResult.getAwardCoin().getAwradValue()));
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_reward3_show");
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "scratch_card_dollar_show");
                showVideoButton();
            } else if (cardResult.getAwardDollar() != null && cardResult.getAwardDollar().getAwradValue() != 0) {
                binding.badgeImage.setVisibility(View.VISIBLE);
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setText(NumberFormatUtil.formatDollar(cardResult.getAwardDollar().getAwradValue()));
                binding.badgeImage.setImageResource(R.drawable.ic_shadow);
                showVideoButton();
            } else if (cardResult.getAwardCoin() != null && cardResult.getAwardCoin().getAwradValue() != 0) {
                binding.badgeImage.setVisibility(View.VISIBLE);
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setText(NumberFormatUtil.formatThousands((int) cardResult.getAwardCoin().getAwradValue()));
                if (AdFrequencyGate.canShowAd()) {
                    hasVideoAd = true;
                } else {
                    binding.descText.setText(R.string.lbl_claim);
                }
            }
        } else if (cardResult.getType() == 3) {
            if (cardResult.getAwardCoin() != null && cardResult.getAwardCoin().getAwradValue() != 0 &&
                    cardResult.getRaffle() != null) {
                binding.starImageOne.setVisibility(View.VISIBLE);
                binding.starImageOne.setImageResource(R.drawable.text_coin);
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText(NumberFormatUtil.formatThousands((int) cardResult.getAwardCoin().getAwradValue()));
                binding.closeImageTop.setVisibility(View.VISIBLE);
                binding.closeImageTop.setImageResource(R.drawable.ticket_bottm);
                binding.levelText.setVisibility(View.VISIBLE);
                binding.levelText.setText(RaffleManager.getTierLabel(cardResult.getRaffle().getType()));
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_reward2_show");
            } else if (cardResult.getRaffle() != null) {
                binding.badgeImage.setVisibility(View.VISIBLE);
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setText(RaffleManager.getTierLabel(cardResult.getRaffle().getType()));
                binding.badgeImage.setImageResource(R.drawable.ticket_bottm);
            }
        }
        // Listeners are attached even when no branch matched, so the dialog can still be closed.
        binding.lockImage.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
        binding.previewImage.setOnClickListener(this);
        if (hasVideoAd) {
            // Fade the close button in after a delay so the video offer is seen first
            showTimer = DelayUtils.delay(new NoOpConsumer<String>() {
                @Override
                public void accept(String o) {
                    super.accept(o);
                    binding.lockImage.setAlpha(0f);
                    binding.lockImage.setVisibility(View.VISIBLE);
                    binding.lockImage.animate().alpha(1f).start();
                }
            }, 2000);

        } else {
            // Without a video offer, the close button is visible at once.
            binding.lockImage.setVisibility(View.VISIBLE);
        }
        // For example, with getLimitCount 3 and getShowCount 4, a non-big reward uses multiplier
        // 4. Big rewards, or a limit count below 3, use 2.
        if (AdFrequencyGate.getLimitCount() >= 3 && !bigReward) {
            multiplier = AdFrequencyGate.getShowCount();
        } else {
            multiplier = 2;
        }
        // On a non-big reward, hasVideoAd is set only in a coin branch that already checked
        // getAwardCoin for null, so the reads below rely on that check.
        if (!bigReward && hasVideoAd) {
            binding.panelLayout.setVisibility(View.INVISIBLE);
            binding.infoLayout.setVisibility(View.INVISIBLE);
            binding.videoRewardLayout.setVisibility(View.VISIBLE);
            binding.rankText.setText(NumberFormatUtil.formatThousands((int) cardResult.getAwardCoin().getAwradValue()));
            binding.scoreText.setText(getString(R.string.extra_coins_price, multiplier));
            binding.buttonText.setText(String.valueOf(multiplier));
            binding.titleText.setText(ResourceUtils.getString(R.string.left_you_have__extra, multiplier));
            binding.watchVideoButton.setOnClickListener(this);
        }
        // On back-key ACTION_UP with the extra-ad offer open, this plays the exit animation and
        // consumes the key. Returning false otherwise leaves the default back handling in place.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (scratchDone && !extraClaimed) {
                    playExitAnimation();
                    return true;
                }
            }
            return false;
        });
        // Computed last; only the callbacks and onDetach read it, and they run after bindRewards
        // finishes.
        needsCoinEvent = !UserStorage.isDailyCashTaskInited() || !ScratchCardHelper.isFirstUsed();
    }

    @Override
    public ScratchRewardDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    /**
     * setRewardInfo runs before the view exists, so drawing waits for onViewCreated.
     */
    public static ScratchRewardDialog newInstance(FragmentManager fragmentManager, CardResult cardResult, boolean bigReward) {
        ScratchRewardDialog dialog = new ScratchRewardDialog();
        dialog.setRewardInfo(cardResult, bigReward);
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }


    /**
     * Can be called before or after the view exists. bindRewards draws only once binding is set,
     * and only once.
     */
    public void setRewardInfo(CardResult cardResult, boolean bigReward) {
        this.cardResult = cardResult;
        this.bigReward = bigReward;
        bindRewards();
    }


    @Override
    public int getLayoutId() {
        return R.layout.scratch_result_dialog;
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        // Sizes the window to MATCH_PARENT both ways, clears the decor padding and sets a
        // transparent empty ColorDrawable. onConfigureWindow runs before setAttributes applies lp.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            onConfigureWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
