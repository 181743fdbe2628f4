/*
 * Drives a coin counter inside a given container, where a text view shows the balance and an image
 * view is the target that coins fly into. The constructor finds both views, builds a short pulse
 * on the image and shows the stored balance. collectCoins launches twelve coin views along curved
 * paths. As each coin lands it pulses the image and restarts a counting animation toward the
 * balance plus the coins landed so far. addCoins and decreaseCoin use the same counting animator,
 * and a count that finishes uncancelled writes the balance back to SettingsStore.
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
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public final class CoinAnimationHelper {

    private Random random = new Random();
    private ViewGroup container;
    private AnimatorSet flyAnimatorSet;
    private AnimatorSet scaleAnimatorSet;
    private ValueAnimator countAnimator;
    /**
     * Target of the most recent count animation, so addCoins can stack onto a count that is still
     * running.
     */
    private int countTarget;
    /**
     * In-memory balance, read from SettingsStore at construction. addCoins updates it at once, and
     * a count animation that finishes sets it to that animation's target.
     */
    private int coinCount = SettingsStore.getCoinValue();
    /**
     * Running total of the tags of coins that have landed in the current collectCoins run. It is
     * reset to zero when a run starts.
     */
    private int collectedCoins;
    private View targetView;
    private TextView coinText;

    public CoinAnimationHelper(ViewGroup viewGroup) {
        container = viewGroup;
        findViews();
        // Must follow findViews, because the scale animators capture targetView when they are
        // built.
        initScaleAnimator();
        updateCoinText(coinCount);
    }

    /**
     * True while coins fly, the pulse plays or a count runs. collectCoins uses this to drop a
     * request rather than overlap two runs.
     */
    private boolean isAnimating() {
        if (flyAnimatorSet != null && flyAnimatorSet.isRunning()) {
            return true;
        }
        if (scaleAnimatorSet != null && scaleAnimatorSet.isRunning()) {
            return true;
        }
        if (countAnimator != null && countAnimator.isRunning()) {
            return true;
        }
        return false;
    }

    private void initScaleAnimator() {
        scaleAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(targetView, "scaleX",
                new float[]{1.0f, 1.35f, 1.0f});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(targetView, "scaleY",
                new float[]{1.0f, 1.35f, 1.0f});
        // With one repeat, each axis plays its 1 to 1.35 to 1 cycle twice, at 50 ms per cycle.
        scaleXAnimator.setRepeatCount(1);
        scaleYAnimator.setRepeatCount(1);
        scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        scaleAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimatorSet.setDuration(50);
    }

    private void findViews() {
        coinText = container.findViewById(R.id.coinText);
        targetView = container.findViewById(R.id.coinsImage);
    }

    public void decreaseCoin(int decreaseCount, String decreaseReason) {
        addCoins(-decreaseCount);
        Map<String, Object> map = new HashMap<>();
        map.put("Coin_decrease_type", decreaseReason);
        map.put("All_", decreaseCount);
        StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "Decrease_coin", map);
    }

    /**
     * Returns the top-left position at which a coin of the given size sits centred on the target
     * view, including the offset of the target's parent. Example: parent x 10, target x 100, width
     * 60 and coinSize 40 give 10 + 100 + (60 - 40) * 0.5 = 120.
     */
    private Point getTargetPoint(int coinSize) {
        float parentX = 0;
        float parentY = 0;
        ViewParent parent = targetView.getParent();
        if (parent instanceof ViewGroup) {
            parentX = ((ViewGroup) parent).getX();
            parentY = ((ViewGroup) parent).getY();
        }
        float width = parentX + (targetView.getX() + (targetView.getWidth() - coinSize) * 0.5f);
        float height = parentY + (targetView.getY() + (targetView.getHeight() - coinSize) * 0.5f);
        return new Point((int) width, (int) height);
    }

    private void updateCoinText(int coinCount) {
        coinText.setText(NumberFormatUtil.formatThousands(coinCount));
    }

    /**
     * Does nothing while any animation of this helper runs, including a count started by addCoins.
     */
    public void collectCoins(int collectCount, String collectReason, AnimatorListenerAdapter listenerAdapter) {
        if (isAnimating()) {
            return;
        }
        if (collectReason != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("Coin_get_type", collectReason);
            map.put("Coin_get_all_", collectCount);
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "get_coin", map);
        }

        flyAnimatorSet = new AnimatorSet();
        collectedCoins = 0;
        int coinCount = 12;
        ArrayList<Integer> list = new ArrayList<>();
        // Integer share per coin. One coin below takes the remainder.
        int unit = collectCount / coinCount;
        for (int i = 0; i < coinCount; i++) {
            // Twelve distinct durations, from 500 to 1050 ms in 50 ms steps. Each coin takes one
            // at random and removes it from the list, so no two coins land at the same moment.
            list.add(i * 50 + 500);
        }
        int coinSize = dpToPx(20);
        Point targetPoint = getTargetPoint(coinSize);
        for (int i = 0; i < coinCount; i++) {
            View coin = new View(container.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(coinSize, coinSize);
            container.addView(coin, layoutParams);
            coin.setBackgroundResource(R.drawable.coins_image);
            // This coin carries the remainder so that the tags add up to collectCount. Example:
            // 100 gives unit 8 and this coin 100 - 8 * 11 = 12, and 11 * 8 + 12 = 100.
            if (i == coinCount - 2) {
                coin.setTag(collectCount - unit * (coinCount - 1));
            } else {
                coin.setTag(unit);
            }
            // Coins start at the horizontal centre, 40% of the way down the container.
            float x = container.getX() + container.getWidth() * 0.5f;
            float y = container.getY() + container.getHeight() * 0.4f;
            // r lies between 0.20 and 0.29, so each coin's first stop is at a random fraction of
            // the container's smaller side.
            float r = 0.2f + random.nextInt(10) * 0.01f;
            float min = Math.min(container.getWidth(), container.getHeight()) * r;
            // Angles run from 195 to 360 degrees in 15-degree steps. Screen y grows downward and
            // the sine term is subtracted, so the first stops fan from the left, through below the
            // start, to the right at the start's height.
            double a = Math.toRadians(180 + (i + 1) * 15);
            Path path = new Path();
            float valueX = (float) (min * Math.cos(a)) + x - (coinSize * 0.5f);
            float valueY = y - (float) (min * Math.sin(a)) - (coinSize * 0.5f);
            path.moveTo(x, y);
            path.lineTo(valueX, valueY);
            // The control point is pushed outward on the coin's side (x halved on the left, x plus
            // half on the right) and further down to 1.5 times y. The curve therefore swings out
            // before it ends on the target.
            path.quadTo(valueX <= x ? valueX * 0.5f : valueX * 1.5f, valueY * 1.5f, targetPoint.x, targetPoint.y);
            ObjectAnimator coinAnimator = ObjectAnimator.ofFloat(coin, View.X, View.Y, path);
            coinAnimator.setInterpolator(new AccelerateInterpolator());
            int index = 0;
            if (list.size() > 0) {
                index = random.nextInt(list.size());
            }
            coinAnimator.setDuration(list.get(index));
            list.remove(index);
            coinAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    container.removeView(coin);
                    // Pulse the target unless a pulse is already playing.
                    if (scaleAnimatorSet != null && !scaleAnimatorSet.isRunning()) {
                        scaleAnimatorSet.start();
                    }
                    int curValue;
                    // A running count is cancelled and continued from the number currently shown,
                    // so the text does not jump back.
                    if (countAnimator != null && countAnimator.isRunning()) {
                        curValue = (int) countAnimator.getAnimatedValue();
                        countAnimator.cancel();
                    } else {
                        curValue = CoinAnimationHelper.this.coinCount;
                    }
                    collectedCoins += (int) coin.getTag();
                    // The new target is the balance field plus every coin landed so far in this
                    // run, not the previous target plus this one coin.
                    animateCoinCount(curValue, CoinAnimationHelper.this.coinCount + collectedCoins);
                }
            });
            // Each call adds another coin animator to the same set, so all coins start together.
            // The set, and with it listenerAdapter, ends only after the last coin lands.
            flyAnimatorSet.playTogether(coinAnimator);

        }
        if (listenerAdapter != null) {
            flyAnimatorSet.addListener(listenerAdapter);
        }
        flyAnimatorSet.start();
    }

    /**
     * Example: with balance 100 and no count running, addCount 50 animates 100 to 150. If 20 more
     * arrives while 120 is shown, the count restarts from 120 toward 150 + 20 = 170, and the field
     * becomes 170.
     */
    public void addCoins(int addCount) {
        int origin = coinCount;
        int target = coinCount + addCount;
        if (countAnimator != null && countAnimator.isRunning()) {
            origin = (int) countAnimator.getAnimatedValue();
            target = countTarget + addCount;
            countAnimator.cancel();
        }
        // The field changes immediately. The stored value changes only when a count ends
        // uncancelled.
        coinCount += addCount;
        animateCoinCount(origin, target);
    }

    /**
     * Each call gets its own listener and its own cancelled flag. cancel() also delivers
     * onAnimationEnd, and without the flag a superseded count would write its older target.
     */
    private void animateCoinCount(int origin, int target) {
        countTarget = target;
        countAnimator = ValueAnimator.ofInt(origin, target).setDuration(400);
        countAnimator.addUpdateListener(animation -> updateCoinText((Integer) animation.getAnimatedValue()));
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
                if (!cancelled) {
                    coinCount = target;
                    // The stored value still holds the previous balance at this point, so this
                    // detects a rise. The first-coin event is posted, and then the flag is cleared
                    // so it is not posted again.
                    if (SettingsStore.getCoinValue() < coinCount && SettingsStore.isFirstCoinGuide()) {
                        EventBus.getDefault().post("EVENT_DAILY_FIRST_GET_COIN");
                        SettingsStore.saveFirstCoinGuide(false);
                    }
                    updateCoinText(coinCount);
                    SettingsStore.setCoinValue(coinCount);
                }
            }
        });
        countAnimator.start();
    }

    /**
     * Uses the system display density. For example, 20 dp at density 3.0 gives 60 px.
     */
    public int dpToPx(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Reloads the stored balance into both the text and the field. Running animations are left
     * alone, and a later uncancelled count can still overwrite both values.
     */
    public void refreshCoins() {
        coinText.setText(NumberFormatUtil.formatThousands(SettingsStore.getCoinValue()));
        coinCount = SettingsStore.getCoinValue();
    }
}
