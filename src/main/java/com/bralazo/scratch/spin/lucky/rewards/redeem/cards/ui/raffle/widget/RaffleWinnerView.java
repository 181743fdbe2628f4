/*
 * Plays a timed slideshow of prize images and names for the ticket held by a CardColorDialog, then
 * either animates to a result layout or closes the dialog. startRaffle takes the list from
 * RaffleManager: the winner list, or else the recent list, whose image strings are resolved as
 * resource names. After a one-second lead-in it starts a chain: each Glide load, once ready, shows
 * the current name, advances index and schedules the next load against a timetable anchored at
 * startTime. The chain ends after 50 frames or at the list's end and spends the ticket; detaching
 * cancels every pending step and spends the ticket if the chain had not yet ended.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.StringPair;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

import java.util.List;

public class RaffleWinnerView extends FrameLayout {
    private ImageView prizeImage;
    private TextView nameText;
    private View closeButton;
    private List<StringPair> items;
    /**
     * Every frame step and the final transition are posted here, so one removeCallbacksAndMessages
     * call in onDetachedFromWindow cancels them all.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock time of the first frame request; frame n is due at startTime + n * frameDelay.
     */
    private long startTime;
    /**
     * Position of the frame being loaded; it is only incremented after that frame's image is
     * ready, so it also counts the frames already shown.
     */
    private int index;
    private int frameDelay = 100;
    /**
     * Set when the recent list is used; each item's first string is then passed through
     * ResourceUtils.resolveImage instead of going to Glide as is.
     */
    private boolean fallback;
    private CardColorDialog hostDialog;
    /**
     * Chooses the last-frame placeholder and the ending: the dialog is dismissed instead of the
     * layout transition running.
     */
    private boolean bonusAwarded;
    private ConstraintSet startSet;
    private ConstraintSet endSet;
    private ConstraintLayout contentLayout;
    private CardView cardView;
    /**
     * Checked in the Glide callback, so a load that completes after detach neither touches the
     * views nor advances index.
     */
    private boolean detached;

    @Override
    protected void onDetachedFromWindow() {
        detached = true;
        // A null token removes all pending runnables, both the next frame and the delayed ending.
        handler.removeCallbacksAndMessages(null);
        // A close before the last frame still spends the ticket, as the finished sequence does.
        if (items != null && index < 50 && index < items.size()) {
            RaffleManager.removeReward(hostDialog.getTicket());
        }
        super.onDetachedFromWindow();
    }

    public void setCardColor(int color){
        cardView.setCardBackgroundColor(color);
    }

    public RaffleWinnerView(Context context) {
        this(context, null);
    }

    public RaffleWinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RaffleWinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_raffle_winner, this);
        prizeImage = findViewById(R.id.prizeImage);
        nameText = findViewById(R.id.nameText);
        closeButton = findViewById(R.id.closeButton);
        contentLayout = findViewById(R.id.contentLayout);
        cardView = findViewById(R.id.cardview);
        startSet = new ConstraintSet();
        endSet = new ConstraintSet();

        // Does nothing until startRaffle has set hostDialog; the ticket is then spent through
        // onDetachedFromWindow.
        closeButton.setOnClickListener(view -> {
            if (hostDialog != null) {
                hostDialog.dismiss();
            }
        });
    }
    
    public boolean isBonusAwarded(){
        return bonusAwarded;
    }

    /**
     * winnerDialog must be non-null, because getTicket is called on it at once.
     */
    public void startRaffle(CardColorDialog winnerDialog) {
        hostDialog = winnerDialog;
        bonusAwarded = RaffleManager.shouldAwardBonus(hostDialog.getTicket());
        items = RaffleManager.buildWinnerList(bonusAwarded);
        if (items == null) {
            // The bonus is queried again with the same ticket before the recent list is built.
            bonusAwarded = RaffleManager.shouldAwardBonus(hostDialog.getTicket());
            items = RaffleManager.buildRecentList(bonusAwarded);
            fallback = true;
        }

        // If both lists are null, nothing is scheduled, and onDetachedFromWindow skips
        // removeReward because items is null.
        if (items != null) {
            // The congratulation drawable fills the image during the one-second lead-in.
            Glide.with(this).load(R.drawable.raffle_congrats).into(prizeImage);
            handler.postDelayed(() -> {
                startTime = System.currentTimeMillis();
                // The first frame always passes false, even for a one-item list, so the
                // placeholder substitution never applies to it.
                loadPrize(items.get(index).getFirst(), false);
            }, 1000);
        }
    }

    private void loadPrize(String prize, boolean delay) {
        Object model = prize;
        if (fallback) {
            model = ResourceUtils.resolveImage(MoneyApplication.getAppContext(), prize);
        }
        // Only the last frame of a bonus run swaps a null or empty model for the congratulation
        // drawable; in all other frames such a model goes to Glide unchanged.
        if (delay && bonusAwarded) {
            if (model == null || (model instanceof String && TextUtils.isEmpty((String) model))) {
                model = R.drawable.raffle_congrats;
            }
        }
        Glide.with(this).load(model).apply(new RequestOptions().circleCrop()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable e, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (detached) {
                    return true;
                }
                // The name for index is set only once its image is ready, so the name and the
                // image change together.
                nameText.setText(items.get(index).getSecond());
                index++;
                // The 50-frame cap: a list of 80 items shows frames 0 to 49 and then ends.
                if (index < 50 && index < items.size()) {
                    // With frameDelay 100 and index 3, the frame is due 300 ms after startTime: at
                    // 350 ms elapsed it loads at once to catch up, and at 220 ms elapsed it is
                    // posted with an 80 ms delay. The posted lambda reads index when it runs.
                    if (System.currentTimeMillis() - startTime > (long)index * (long)frameDelay) {
                        loadPrize(items.get(index).getFirst(), index == items.size() - 1);
                    } else {
                        handler.postDelayed(() -> loadPrize(items.get(index).getFirst(), index == items.size() - 1), (long)index * (long)frameDelay - (System.currentTimeMillis() - startTime));
                    }
                } else {
                    // The ticket is spent as the chain ends, before the one-second pause; by then
                    // index has reached the cap or the list end, so onDetachedFromWindow does not
                    // spend it again.
                    RaffleManager.removeReward(hostDialog.getTicket());
                    handler.postDelayed(() -> {
                        if (!bonusAwarded) {
                            // Switch to the result layout with a transition
                            startSet.clone(contentLayout);
                            // The constraints are copied from the result layout, and calling
                            // beginDelayedTransition before applyTo animates contentLayout into
                            // them.
                            endSet.clone(getContext(), R.layout.fragment_raffle_winner_result);
                            TransitionManager.beginDelayedTransition(contentLayout);
                            endSet.applyTo(contentLayout);
                        } else {
                            if (!hostDialog.isDetached()) {
                                // dismissAllowingStateLoss lets the dismissal go through even
                                // after the host's state was saved.
                                hostDialog.dismissAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }
                // Returning false lets Glide deliver the drawable to the SimpleTarget below, which
                // sets it on the image; the detached branch returns true so the image is not set.
                // A failed load never reaches this method, so index stays put and no later frame
                // is scheduled.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                prizeImage.setImageDrawable(resource);
            }
        });
    }
}
