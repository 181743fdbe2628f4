/*
 * Shows the result of a raffle multiplier draw, multiplier times repeatCount, and lets the user
 * claim the tickets through a rewarded ad. setData stores the ticket and whether this was a spin;
 * 500 ms later showResult animates the number view and fills in the totals. When freeEnabled is
 * on, the claim controls appear after that animation. A successful ad saves the tickets through
 * RaffleManager and, if the view is still attached, leaves the screen shortly after.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.SupportActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleTierIndex;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.wang.avi.AVLoadingIndicatorView;

public class TicketsResultView extends FrameLayout implements View.OnClickListener {
    private TextView multiplierLabel;
    private TextView resultLabel;
    private TextView totalLabel;
    private int multiplier;
    private int repeatCount;
    private NumberView numberView;
    private View closeButton;
    private View adButton;
    private TextView rewardLabel;
    private AVLoadingIndicatorView loadingIndicator;
    private TextView claimLabel;
    /**
     * True while a spin result has not been claimed. It hides the claim label, decides how many
     * tickets are saved, and is what isPending reports.
     */
    private boolean spinning;
    private Raffle raffleTicket;
    /**
     * Tracks window attachment, so the goBack after a reward is only scheduled while the view is
     * on screen.
     */
    private boolean attached;
    private boolean freeEnabled;

    public TicketsResultView(@NonNull Context context) {
        this(context, null);
    }

    public TicketsResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketsResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.count_mutiplier_result, this);
        multiplierLabel = findViewById(R.id.multiplierLabel);
        numberView = findViewById(R.id.numberView);
        resultLabel = findViewById(R.id.resultLabel);
        totalLabel = findViewById(R.id.totalLabel);
        closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);
        // Read once at construction, so changing the config later does not affect an existing
        // view.
        freeEnabled = ConfigStore.isRaffleMultipleOne();
        adButton = findViewById(R.id.claim_button);
        rewardLabel = findViewById(R.id.rewardLabel);
        loadingIndicator = findViewById(R.id.loading_indicator);
        claimLabel = findViewById(R.id.claimLabel);
        // The claim controls start hidden in both modes. Only in free mode do they get click
        // listeners and the close button is hidden; otherwise taps on the ad button do nothing.
        if (freeEnabled) {
            adButton.setVisibility(INVISIBLE);
            claimLabel.setVisibility(INVISIBLE);
            rewardLabel.setVisibility(INVISIBLE);
            closeButton.setVisibility(INVISIBLE);
            adButton.setOnClickListener(this);
            claimLabel.setOnClickListener(this);
        } else {
            adButton.setVisibility(INVISIBLE);
            claimLabel.setVisibility(INVISIBLE);
            rewardLabel.setVisibility(INVISIBLE);
            closeButton.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * The factors are stored only here, so getCount returns 0 until this runs. With multiplier 3
     * and repeatCount 4, the labels end as "3*" and "=12", and the reward label ends with "*12".
     */
    private void showResult(int multiplier, int repeatCount) {
        this.multiplier = multiplier;
        this.repeatCount = repeatCount;
        multiplierLabel.setText(String.valueOf(multiplier) + "＊");
        numberView.startAnimation(repeatCount, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                multiplierLabel.setText(multiplier + "*");
                resultLabel.setText("=" + multiplier * repeatCount);
                totalLabel.setText(ResourceUtils.getFormattedString(R.string.raffle_successful_message, multiplier * repeatCount));
                if (freeEnabled) {
                    rewardLabel.setText(ResourceUtils.getString(R.string.get_reward) + "*" + multiplier * repeatCount);
                    rewardLabel.setVisibility(VISIBLE);
                    adButton.setVisibility(VISIBLE);
                    // For a spin result the claim label stays hidden, so in free mode the ad
                    // button is the only visible control.
                    if (!spinning) {
                        claimLabel.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Must be called before a claim tap, because the reward callback writes the count into
     * raffleTicket.
     */
    public void setData(boolean spinning, Raffle raffleTicket, int multiplier, int repeatCount) {
        this.spinning = spinning;
        this.raffleTicket = raffleTicket;
        this.postDelayed(() -> showResult(multiplier, repeatCount), 500);
        multiplierLabel.setText(multiplier + "＊");
        claimLabel.setText(ResourceUtils.getString(R.string.get_reward) + "*" + multiplier);
    }

    public int getCount() {
        return repeatCount * multiplier;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeButton
                || v.getId() == R.id.claimLabel) {
            goBack();
        } else if (v.getId() == R.id.claim_button) {
            // Ignores taps while the loading indicator is showing, so one tap cannot start a
            // second ad.
            if (loadingIndicator.getVisibility() == VISIBLE) {
                return;
            }
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();
            rewardLabel.setVisibility(GONE);
            // Restores the reward label without saving anything; it fills every non-reward
            // callback slot of AdUtils.show.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    loadingIndicator.setVisibility(View.GONE);
                    loadingIndicator.hide();
                    rewardLabel.setVisibility(View.VISIBLE);
                }
            };
            // Grants the tickets once the rewarded video has been watched
            AdUtils.show(() -> {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "raffle_video_success");
                loadingIndicator.setVisibility(View.GONE);
                loadingIndicator.hide();
                rewardLabel.setVisibility(View.VISIBLE);
                rewardLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // A spin claim saves the full product, e.g. 3 and 4 save 12 tickets. It also posts
                // a RaffleTierIndex for the type, adds 2 to daily progress and marks that type's
                // free draw as used.
                if (spinning) {
                    DailyCoinsConfig.getInstance().incrementProgress(2);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RaffleTierIndex(raffleTicket.getType()));
                    raffleTicket.setCount(multiplier * repeatCount);
                    RaffleManager.saveReward(raffleTicket);
                    RaffleManager.markFreeDrawn(raffleTicket.getType());
                } else {
                    // A non-spin claim saves the product minus one multiplier: with 3 and 4 that
                    // is 12 - 3 = 9 tickets.
                    raffleTicket.setCount(repeatCount * multiplier - multiplier);
                    RaffleManager.saveReward(raffleTicket);
                }
                // Cleared after saving, so isPending reports false and a later claim takes the
                // non-spin branch.
                spinning = false;
                if (attached) {
                    DelayUtils.delay(new TicketsResultViewCallback(this), 500);
                }
            }, runnable, runnable, runnable, (AppCompatActivity) getContext());
        }
    }

    /**
     * Leaves the screen through the host's back handling, and does nothing if the context is not a
     * SupportActivity.
     */
    final void goBack() {
        Context context = getContext();
        if (context instanceof SupportActivity) {
            ((SupportActivity) context).onBackPressed();
        }
    }

    public boolean isPending() {
        return spinning;
    }
}
