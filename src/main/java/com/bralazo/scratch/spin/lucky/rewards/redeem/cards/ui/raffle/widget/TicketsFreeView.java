/*
 * Gives one free raffle draw. When video is enabled a tap shows a rewarded ad and, 500 ms after it
 * succeeds, runs TicketsFreeViewCallback; when ConfigStore turns video off, the tap opens the
 * wheel directly. openTicketPicker shows a WheelSpinDialog, and when it is dismissed with a value
 * other than -1 the view saves the raffle with that count and marks the free draw for its type
 * (only when video is enabled), then reports the result. setRaffle must be called before a wheel
 * result arrives.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.Disposable;

public class TicketsFreeView extends FrameLayout implements View.OnClickListener {
    private View watchAdButton;
    private TextView actionText;
    private AVLoadingIndicatorView loadingIndicator;
    /**
     * Holds the pending delayed callback so that onDetachedFromWindow can cancel it.
     */
    private Disposable disposable;
    private Raffle raffle;
    private TicketsMultipleView.OnResultListener resultListener;
    private boolean videoEnabled;

    public TicketsFreeView(Context context) {
        this(context, null);
    }

    public TicketsFreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketsFreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_ticketsfree, this);
        watchAdButton = findViewById(R.id.watchAdButton);
        actionText = findViewById(R.id.actionText);
        loadingIndicator = findViewById(R.id.loadingIndicator);
        watchAdButton.setOnClickListener(this);
        // Video is off when isRaffleMultipleOne is true; the label then also loses its compound
        // icon.
        videoEnabled = !ConfigStore.isRaffleMultipleOne();
        if (!videoEnabled) {
            actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.watchAdButton) {
            if (!videoEnabled) {
                openTicketPicker();
                return;
            }
            // The spinner replaces the label while the ad loads.
            loadingIndicator.setVisibility(VISIBLE);
            loadingIndicator.show();
            actionText.setVisibility(GONE);
            // One runnable serves all three failure callbacks and restores the label so the button
            // can be used again.
            Runnable failure = () -> {
                loadingIndicator.setVisibility(GONE);
                loadingIndicator.hide();
                actionText.setVisibility(VISIBLE);
            };
            AdUtils.show(() -> {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "raffle_video_success");
                loadingIndicator.setVisibility(GONE);
                loadingIndicator.hide();
                actionText.setVisibility(VISIBLE);
                // The delayed callback is kept in disposable so detaching cancels it.
                disposable = DelayUtils.runDelayed(new TicketsFreeViewCallback(this), 500);
            }, failure, failure, failure, (AppCompatActivity) getContext());
        }
    }

    final void openTicketPicker() {
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        WheelSpinDialog dialog = WheelSpinDialog.newInstance(((AppCompatActivity) getContext()).getSupportFragmentManager());
        dialog.setDismissCallback(dialogInterface -> {
            int count = dialog.getWinningValue();
            // -1 counts as no result: nothing is saved and the listener is not called.
            if (count != -1) {
                if (videoEnabled) {
                    raffle.setCount(count);
                    RaffleManager.saveReward(raffle);
                    RaffleManager.markFreeDrawn(raffle.getType());
                }
                if (resultListener != null) {
                    // Reports a base of 1, the wheel value as the multiplier, and the same value
                    // as the total.
                    resultListener.onResult(raffle, 1, count, count);
                }
            }
        });
        dialog.showDefault();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DisposableUtils.dispose(disposable);
    }

    public void setRaffle(Raffle raffle) {
        this.raffle = raffle;
    }

    public void setResultListener(TicketsMultipleView.OnResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
