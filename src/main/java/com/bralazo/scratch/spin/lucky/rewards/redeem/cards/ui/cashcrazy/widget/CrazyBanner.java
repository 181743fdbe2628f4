/*
 * Shows a rotating banner: a ViewFlipper that fills this frame holds one item view per model, and
 * an Rx interval advances it. The banner stays empty until refresh() is called. refresh() cancels
 * the running timer, rebuilds the items and then schedules startAutoFlip() through post(). The one
 * Disposable field ties the methods together: startAutoFlip() stores the timer there, and
 * refresh() and onDetachedFromWindow() dispose it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Holds one full-size ViewFlipper and cycles through one CrazyBannerItem per entry from
 * CashCrazyUtil.createBannerItems().
 */
public class CrazyBanner extends FrameLayout {
    /**
     * Created during field initialisation, after super() has returned, so getContext() already
     * holds the context passed in.
     */
    private ViewFlipper flipper = new ViewFlipper(getContext());
    /**
     * The current auto-flip timer; it stays null until startAutoFlip() first runs.
     */
    private Disposable subscription;

    public CrazyBanner(Context ctx) {
        this(ctx, null);
    }

    public CrazyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrazyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 is MATCH_PARENT for both width and height, so the flipper fills the banner.
        flipper.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        addView(flipper);
        setAnimations(R.anim.banner_slide_in, R.anim.banner_slide_out);
    }

    private void setAnimations(int start, int finish) {
        Animation fade_in = AnimationUtils.loadAnimation(getContext(), start);
        // The fixed 1500 ms replaces whatever duration the animation resources define, in both
        // directions. With the 6500 ms tick, each banner stands still for about 5000 ms between
        // transitions.
        fade_in.setDuration(1500);
        flipper.setInAnimation(fade_in);
        Animation fade_out = AnimationUtils.loadAnimation(getContext(), finish);
        fade_out.setDuration(1500);
        flipper.setOutAnimation(fade_out);
    }

    private void populateItems() {
        ArrayList<CrazyBannerItemModel> list = CashCrazyUtil.createBannerItems();
        int i = 0;
        while (i < list.size()) {
            CrazyBannerItem item = new CrazyBannerItem(getContext());
            item.setData(list.get(i));
            this.flipper.addView(item, i);
            i++;
        }
        // Deferred to the view's message queue, so flipping starts only after this method returns
        // and every new child is in place.
        post(new Runnable() {
            @Override
            public void run() {
                CrazyBanner.this.startAutoFlip();
            }
        });
    }

    public void refresh() {
        // Stopping the old timer first keeps an earlier subscription from flipping the emptied or
        // rebuilt flipper, and from running alongside the new one that populateItems() starts.
        DisposableUtils.dispose(this.subscription);
        this.flipper.removeAllViews();
        populateItems();
    }

    // Shows the next banner every 6.5 seconds on the main thread.
    public void startAutoFlip() {
        // The first tick arrives 6500 ms after subscribing, so the first item stays up that long.
        // Ticks are moved to the main thread because showNext() changes views.
        this.subscription = Observable.interval(6500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Long>) tick -> {
            CrazyBanner.this.flipper.showNext();
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the interval once the view leaves the window, so it no longer fires ticks into a
        // detached view.
        DisposableUtils.dispose(this.subscription);
    }
}
