/*
 * Shows leaderboard banners one at a time in a ViewFlipper that slides to the next entry on a
 * timer. The constructor only creates an empty flipper and its slide animations, so nothing
 * appears until reload() fills it with one LeaderboardBannerItem per BannerItem from
 * LeaderboardRepository.getBanners(). Filling posts startFlipping(), which replaces the single
 * shared interval subscription. Every path that restarts the timer, and detaching from the window,
 * disposes that subscription first.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.LeaderboardRepository;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model.BannerItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LeaderboardBanner extends FrameLayout {
    /**
     * Used both as the slide animation length and as part of the flip period, so changing it
     * changes both.
     */
    private int animDuration = 1500;
    private int displayDuration = 5000;

    private ViewFlipper flipper;

    private Disposable disposable;

    public LeaderboardBanner(Context context) {
        this(context, null);
    }

    public LeaderboardBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaderboardBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        flipper = new ViewFlipper(getContext());
        flipper.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(flipper);

        // Runs after the flipper exists, because the animations are set directly on it.
        setAnimations(R.anim.banner_slide_in, R.anim.banner_slide_out);
    }

    private void setAnimations(int inAnimationId, int outAnimationId) {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), inAnimationId);
        animIn.setDuration(animDuration);
        flipper.setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(getContext(), outAnimationId);
        animOut.setDuration(animDuration);
        flipper.setOutAnimation(animOut);
    }

    private void fillItems() {
        List<BannerItem> list = LeaderboardRepository.getBanners();
        for (int i = 0; i < list.size(); i++) {
            LeaderboardBannerItem item = new LeaderboardBannerItem(getContext());
            BannerItem bannerItem = list.get(i);
            item.setData(bannerItem);
            // Inserting at index i keeps the repository's order, so the first banner is the one
            // shown first.
            flipper.addView(item, i);
        }

        // Deferred to the view's message queue, so the timer starts only after the current layout
        // pass with the new children.
        post(() -> startFlipping());
    }

    public void reload() {
        DisposableUtils.dispose(disposable);
        flipper.removeAllViews();
        fillItems();
    }

    public void startFlipping() {
        DisposableUtils.dispose(disposable);
        // The period is 1500 + 5000 = 6500 ms, and interval emits its first tick after one full
        // period, so each banner stays for about 6.5 s, slide included.
        disposable = Observable.interval(animDuration + displayDuration, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> flipper.showNext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further showNext calls once detached; a reattached banner stays still until
        // startFlipping or reload is called again.
        DisposableUtils.dispose(disposable);
    }

}
