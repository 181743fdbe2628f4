/*
 * Plays a cash reward animation: ten small coin views fly from near the container's centre to the
 * coin icon, and each landing bounces the icon and counts the shown balance up by one tenth of the
 * bonus. The balance lives in cashValue, read from SettingsStore at construction and written back
 * to it when a count-up runs to its end without being cancelled. accumulatedCash sums the coin
 * shares that have landed in the current play. A new play is ignored while the fly, bounce or
 * count animator is still running. After a finished count-up, stored flags decide whether a rating
 * dialog or balance dialog is shown, or an event is posted.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.MoneyFormatter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public final class CashFlyAnimator {
    private ViewGroup container;
    private AnimatorSet flyAnimators;
    private ValueAnimator countAnimator;
    private Random random = new Random();
    private float accumulatedCash;
    /**
     * Balance as last committed by a finished count-up. It is the base of every count-up target in
     * a play.
     */
    private float cashValue;
    private AnimatorSet bounceAnimator;
    private TextView cashText;
    private View coinView;

    /**
     * The container must hold views with ids cash and coin. findViews has to run before
     * setupBounceAnimator, because the bounce targets coinView.
     */
    public CashFlyAnimator(ViewGroup container) {
        this.container = container;
        this.cashValue = SettingsStore.getMoneyValue();
        findViews();
        setupBounceAnimator();
        setCashText(cashValue);
    }

    private boolean isAnimating() {
        return (flyAnimators != null && flyAnimators.isRunning())
                || (bounceAnimator != null && bounceAnimator.isRunning())
                || (countAnimator != null && countAnimator.isRunning());
    }

    /**
     * Each axis scales 1 to 1.35 to 1, and a repeat count of 1 plays that twice. The set's 50 ms
     * duration is applied to each child animator, so one bounce takes about 100 ms.
     */
    private void setupBounceAnimator() {
        bounceAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(coinView, View.SCALE_X, 1f, 1.35f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(coinView, View.SCALE_Y, 1f, 1.35f, 1f);
        scaleX.setRepeatCount(1);
        scaleY.setRepeatCount(1);
        bounceAnimator.playTogether(scaleX, scaleY);
        bounceAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        bounceAnimator.setDuration(50);
    }

    private void findViews() {
        cashText = container.findViewById(R.id.cash);
        coinView = container.findViewById(R.id.coin);
    }

    /**
     * Returns at once while busy, and the listener is then never attached or called. The analytics
     * event is sent only when type is non-null.
     */
    public void playCashFlyAnimation(float bonus, String type, AnimatorListenerAdapter listener) {
        if (isAnimating()) {
            return;
        }

        if (type != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("Cash_get_type", type);
            params.put("Cash_get_all_", bonus);
            params.put("ratio", SettingsStore.getDollarRewardMultiple());
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(),
                    "get_cash", params);
        }

        flyAnimators = new AnimatorSet();
        accumulatedCash = 0.0f;

        // Durations are 500, 550 … 950 ms. Each coin draws one at random and removes it, so no two
        // coins share a duration and their landings are staggered.
        ArrayList<Integer> durations = new ArrayList<>();
        // For example, a bonus of 1.0 gives 0.1 per coin, and the ten coins add back up to the
        // bonus apart from float rounding.
        float cashPerCoin = bonus / 10;
        for (int i = 0; i < 10; i++) {
            durations.add(500 + i * 50);
        }

        // The coin is 20 dp wide and 0.643 of that tall. At density 3 that is 60 × 38 px, since
        // (int) 38.58 = 38.
        int coinSize = dpToPx(20);
        Point targetPoint = getTargetPoint(coinSize);

        for (int j = 0; j < 10; j++) {
            final View coin = new View(container.getContext());
            container.addView(coin, new ViewGroup.LayoutParams(
                    coinSize,
                    (int) (coinSize * 0.643f)
            ));
            coin.setBackgroundResource(R.mipmap.img_home_cash_animation);
            coin.setTag(cashPerCoin);
            // A random multiple of 30 degrees, from 0 to 270.
            coin.setRotation(random.nextInt(10) * 30);

            float startX = container.getX() + container.getWidth() * 0.5f;
            float startY = container.getY() + container.getHeight() * 0.4f;
            // The ratio runs from 0.20 to 0.29, so the jump distance is 20–29% of the container's
            // smaller side.
            float radiusRatio = 0.2f + (random.nextInt(10) * 0.01f);
            float radius = Math.min(container.getWidth(), container.getHeight()) * radiusRatio;
            // coins jump out along an arc from 195 to 330 degrees
            int angle = (j + 1) * 15 + 180;
            // sin is negative between 180 and 360 degrees, and it is subtracted from startY. That
            // puts every jump point below the start on screen: left of it up to 270 degrees, right
            // of it after.
            double angleRad = Math.toRadians(angle);

            // The half-coin offsets convert a centre point into the view's left/top edge, which
            // View.X and View.Y set.
            float jumpX = (float) (radius * Math.cos(angleRad)) + startX - coinSize * 0.5f;
            float jumpY = startY - (float) (radius * Math.sin(angleRad)) - coinSize * 0.5f;

            Path flightPath = new Path();
            flightPath.moveTo(startX, startY);
            flightPath.lineTo(jumpX, jumpY);
            // The control point pushes the curve outward: a jump at x 300 left of the start bends
            // through x 150, and one at x 700 right of it bends through 1050. The y is always 1.5
            // × jumpY.
            flightPath.quadTo(
                    jumpX <= startX ?
                            jumpX * 0.5f
                            : jumpX * 1.5f,
                    jumpY * 1.5f,
                    targetPoint.x,
                    targetPoint.y
            );

            ObjectAnimator flyAnimator = ObjectAnimator.ofFloat(coin, View.X, View.Y, flightPath);
            flyAnimator.setInterpolator(new AccelerateInterpolator());

            // Durations starts with ten entries and loses one per coin over ten coins, so the size
            // check always passes inside this loop.
            int index = 0;
            if (durations.size() > 0) {
                index = random.nextInt(durations.size());
            }
            flyAnimator.setDuration(durations.get(index));
            durations.remove(index);

            // On landing, this removes the coin and restarts the bounce if it is idle. A running
            // count-up is cancelled and its current value becomes the new start, so the text
            // continues from where it is rather than jumping back. The target becomes cashValue
            // plus every share landed so far.
            flyAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    container.removeView(coin);
                    if (bounceAnimator != null && !bounceAnimator.isRunning()) {
                        bounceAnimator.start();
                    }

                    float startCash = cashValue;
                    if (countAnimator != null && countAnimator.isRunning()) {
                        startCash = (float) countAnimator.getAnimatedValue();
                        countAnimator.cancel();
                    }

                    accumulatedCash += (float) coin.getTag();
                    animateCashCount(startCash, cashValue + accumulatedCash);
                }
            });

            // Each call adds this coin's animator to the set, so all ten start together when the
            // set starts.
            flyAnimators.playTogether(flyAnimator);
        }

        // The caller's listener is attached to the whole set, not to a single coin.
        if (listener != null) {
            flyAnimators.addListener(listener);
        }
        flyAnimators.start();
    }

    /**
     * The result is the coin icon's position plus its parent's offset, centred for a coinSize
     * square. For example, parent at (0, 100), icon at (40, 20) sized 60 × 60 and coinSize 20
     * gives (60, 140).
     */
    private Point getTargetPoint(int coinSize) {
        float offsetX = 0.0f;
        float offsetY = 0.0f;

        if (coinView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) coinView.getParent();
            offsetX += parent.getX();
            offsetY += parent.getY();
        }

        offsetX += coinView.getX() + (coinView.getWidth() - coinSize) * 0.5f;
        offsetY += coinView.getY() + (coinView.getHeight() - coinSize) * 0.5f;
        Point point = new Point();
        point.x = (int) offsetX;
        point.y = (int) offsetY;
        return point;
    }

    /**
     * Counts for 400 ms. onAnimationEnd also fires after a cancel, so the cancelled flag keeps an
     * interrupted count-up from committing the balance or opening dialogs.
     */
    private void animateCashCount(float fromValue, final float toValue) {
        countAnimator = ValueAnimator.ofFloat(fromValue, toValue)
                .setDuration(400L);
        countAnimator.addUpdateListener(animation -> {
            float v = (float) animation.getAnimatedValue();
            setCashText(v);
        });
        countAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (cancelled) {
                    return;
                }

                // Rounded to 4 decimal places before it is shown and stored.
                cashValue = (float) MoneyFormatter.round(toValue, 4);
                setCashText(cashValue);

                // Only one branch runs, checked in order. First, the rating dialog when both rate
                // flags are on and the balance is at least 1.5 × the reward multiple. Second, the
                // one-time balance guide. Otherwise, the daily first-money event.
                if (SettingsStore.isDailyRateEnabled() && SettingsStore.isRateEnabled()) {
                    float threshold = SettingsStore.getDollarRewardMultiple() * 1.5f;
                    if (cashValue >= threshold && container.getContext() instanceof FragmentActivity) {
                        RateDialogFragment dialog = RateDialogFragment.newInstance(((FragmentActivity) container.getContext())
                                .getSupportFragmentManager());
                        dialog.showDefault();
                    }
                } else if (SettingsStore.isFirstMoneyGetGuide()) {
                    BalanceDialog dialog = BalanceDialog.newInstance(((FragmentActivity) container.getContext())
                            .getSupportFragmentManager());
                    dialog.showDefault();
                    SettingsStore.saveFirstMoneyGetGuide(false);
                } else {
                    // This reads the stored balance before setMoneyValue below overwrites it, so
                    // the order matters: the event fires only when this count-up raised the
                    // balance.
                    if (SettingsStore.getMoneyValue() < cashValue
                            && SettingsStore.isFirstMoneyGuide()) {
                        if (UserStorage.getShareCashStatus() != Integer.MIN_VALUE) {
                            EventBus.getDefault().post("EVENT_DAILY_FIRST_GET_MONEY");
                            SettingsStore.saveFirstMoneyGuide(false);
                        }
                    }
                }
                SettingsStore.setMoneyValue(cashValue);
            }
        });
        countAnimator.start();
    }

    private void setCashText(float value) {
        cashText.setText(NumberFormatUtil.formatDollarTruncated(value));
    }

    /**
     * Uses the system display density. For example, 20 dp at density 2.75 gives 55 px.
     */
    public int dpToPx(int dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dpValue * density);
    }

    /**
     * Resynchronises both the text and cashValue with the stored balance, for example after it
     * changed outside this animator.
     */
    public void refreshCashText() {
        cashText.setText(NumberFormatUtil.formatDollarTruncated(SettingsStore.getMoneyValue()));
        cashValue = SettingsStore.getMoneyValue();
    }
}
