/*
 * Reacts to scratching on a card view. Once more than half of the cover is scratched, it fades the
 * cover, records the scratch in statistics and analytics, hides the guide and updates the card
 * through ScratchCardManager. One second later it either opens the reward dialog, posts a
 * RewardHolder event, or shows the offline dialog. The card view's ready flag makes this sequence
 * run once while it stays true. The view's disposable and state fields receive the delayed task
 * and the dialog.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchRewardDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.HideGuideEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardRetryEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.RewardHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Analytics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the view it writes to and the card result that every later step reads; both are set once
 * in the constructor.
 */
class ScratchRevealListener implements ScratchImageView.RevealListener {
    final ScratchCardView cardView;
    final CardResult card;

    ScratchRevealListener(ScratchCardView scratchCardView, CardResult cardResult) {
        this.cardView = scratchCardView;
        this.card = cardResult;
    }

    /**
     * Left empty: the reveal is driven by the progress threshold in onProgress, not by this
     * callback.
     */
    @Override
    public void onRevealed(ScratchImageView scratchImageView) {
    }

    @Override
    public void onProgress(ScratchImageView scratchImageView, float progress) {
        // The test is strict, so a progress of 0.5 does not trigger and 0.51 does; ready is set at
        // once on the next line, so later progress calls for the same card skip the whole block.
        if (((double) progress) > 0.5d && !this.cardView.ready) {
            this.cardView.ready = true;
            this.cardView.imageView.animate().alpha(0.0f).start();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_click");
            Analytics.logEvent("Scratch");
            EventBus.getDefault().post(new HideGuideEvent());
            // The card goes through applyCardCorrection and then fixCardState before the delayed
            // task is scheduled, so the validity check one second later reads the card after both
            // calls.
            ScratchCardManager.getInstance().applyCardCorrection(this.card);
            ScratchCardManager.getInstance().fixCardState(this.card);
            // After one second, this shows the reward dialog when a network is available, or the
            // network dialog when not. The task is kept in the card view's disposable.
            this.cardView.disposable = DelayUtils.runDelayed(new NoOpConsumer<String>() {
                @Override
                public void onResult(String result) {
                    super.onResult(result);
                    if (NetworkUtils.isNetworkAvailable(ScratchRevealListener.this.cardView.getContext())) {
                        // An invalid reward skips the dialog and hands the card to subscribers as
                        // a RewardHolder event.
                        if (!ScratchCardHelper.isRewardValid(ScratchRevealListener.this.card)) {
                            EventBus.getDefault().post(new RewardHolder(ScratchRevealListener.this.card));
                            return;
                        }
                        // The view's context is cast to AppCompatActivity to reach its fragment
                        // manager, so the card view must sit in such an activity; the dialog is
                        // kept in state and is given the card's winning flag.
                        ScratchRevealListener.this.cardView.state = ScratchRewardDialog.newInstance(((AppCompatActivity) ScratchRevealListener.this.cardView.getContext()).getSupportFragmentManager(), ScratchRevealListener.this.card, ScratchRevealListener.this.cardView.scratchCard.isWinning());
                        ScratchRevealListener.this.cardView.state.showDefault();
                        return;
                    }
                    DismissDialogFragment dialog = DismissDialogFragment.newInstance(((AppCompatActivity) ScratchRevealListener.this.cardView.getContext()).getSupportFragmentManager());
                    dialog.setDismissCallback(new DismissDialogFragment.DismissCallback() {
                        @Override
                        public void onDismissed(DialogInterface dialogInterface) {
                            // Dismissing the offline dialog lets the scratch page finish this card.
                            EventBus.getDefault().post(new CardRetryEvent());
                        }
                    });
                    dialog.showDefault();
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_network_show");
                }
            }, 1000L);
        }
    }
}
