/*
 * Lets the user multiply the tickets already earned in a raffle by spinning a wheel. setRaffle
 * seeds baseCount and totalCount from the raffle's count and shows it. The watch button runs a
 * rewarded ad and then TicketsMultipleViewCallback after 500 ms, or opens the wheel directly when
 * ConfigStore turns video off. A wheel result multiplies totalCount, saves only the tickets beyond
 * the base and reports base, multiplier and total to the listener. The back button hands off to
 * SupportActivity's back handling.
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
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.SupportActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.Disposable;

public class TicketsMultipleView extends FrameLayout implements View.OnClickListener {
    private View watchAdButton;
    private View backButton;
    private TextView ticketsText;
    private AVLoadingIndicatorView loadingIndicator;
    private TextView adLabel;

    private Raffle raffle;
    /**
     * baseCount is the count the raffle arrived with; totalCount is the running total after
     * multiplication.
     */
    private int baseCount;
    private int multiplier = 1;
    private int totalCount;
    private Disposable disposable;
    private OnResultListener resultListener;
    private boolean videoEnabled;

    public TicketsMultipleView(Context context) {
        this(context, null);
    }

    public TicketsMultipleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketsMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_ticketsmultiple, this);
        watchAdButton = findViewById(R.id.watchAdButton);
        backButton = findViewById(R.id.backButton);
        ticketsText = findViewById(R.id.ticketsText);
        watchAdButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        loadingIndicator = findViewById(R.id.loadingIndicator);
        adLabel = findViewById(R.id.actionText);
        videoEnabled = !ConfigStore.isRaffleMultipleOne();
        if (!videoEnabled) {
            adLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // INVISIBLE hides the back button but keeps its space in the layout.
            backButton.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            Context context = getContext();
            // Back is forwarded only when the host is a SupportActivity.
            if (context instanceof SupportActivity) {
                ((SupportActivity) context).onBackPressed();
            }
        } else if (v.getId() == R.id.watchAdButton) {
            StatisticalManager.getInstance()
                    .sendAllEvent(MoneyApplication.getAppContext(), "raffle_multiple_click");
            if (!videoEnabled) {
                openCountPicker();
                return;
            }
            loadingIndicator.setVisibility(VISIBLE);
            loadingIndicator.show();
            adLabel.setVisibility(GONE);
            Runnable failure = () -> {
                loadingIndicator.setVisibility(GONE);
                loadingIndicator.hide();
                adLabel.setVisibility(VISIBLE);
            };
            AdUtils.show(() -> {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "raffle_video_success");
                loadingIndicator.setVisibility(GONE);
                loadingIndicator.hide();
                adLabel.setVisibility(VISIBLE);
                disposable = DelayUtils.runDelayed(new TicketsMultipleViewCallback(this), 500);
            }, failure, failure, failure, (AppCompatActivity) getContext());
        }
    }

    final void openCountPicker() {
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        WheelSpinDialog dialog = WheelSpinDialog.newInstance(((AppCompatActivity) getContext()).getSupportFragmentManager());
        dialog.setDismissCallback(dialogInterface -> {
            int count = dialog.getWinningValue();
            if (count != -1) {
                multiplier = count;
                // totalCount is multiplied in place: with a base of 5 and a wheel value of 3 it
                // becomes 15, and a second result of 2 would raise it to 30.
                totalCount *= multiplier;
                if (videoEnabled) {
                    // The raffle count is set to the tickets beyond the base, for example 15 - 5 =
                    // 10, before it is saved.
                    raffle.setCount(totalCount - baseCount);
                    RaffleManager.saveReward(raffle);
                }
                if (resultListener != null) {
                    resultListener.onResult(raffle, baseCount, multiplier, totalCount);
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
        // Shows the count the raffle arrived with, before any multiplier.
        ticketsText.setText(ResourceUtils.getString(R.string.raffle_ticket_count, raffle.getCount()));
        baseCount = raffle.getCount();
        totalCount = baseCount;
    }

    public void setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface OnResultListener {
        /**
         * count is the base, multiple is the wheel value and total is the running product.
         */
        void onResult(Raffle raffle, int count, int multiple, int total);
    }
}
