/*
 * Drives a prize wheel. The constructor finds its views, buildSlots fills the prize list from the
 * coin and money tables, and layoutWheel then inflates one slot view per prize around a circle and
 * prepares the highlight pulse. spin charges 5000 coins unless free, picks a slot by weights from
 * TurntableConfig, and rotates the wheel three full turns plus that slot's angle. It then plays
 * the pulse and reports the prize to the listener, or calls onFinished when there is no network.
 * isSpinning checks both animators, so a new spin is ignored until the pulse has ended.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.CoinReward;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.CurrencyType;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.MoneyPrize;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.Prize;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.TurntableConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Analytics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 转盘
 */
public final class Turntable {
    /**
     * Coin amounts for the coin slots, 17 entries here and 17 in the low table; each position
     * becomes the CoinReward index later passed to config.getCoinReward.
     */
    private static final int[] COIN_VALUES = {200, 600, 800, 1000, 2000, 3000, 4000, 4500, 5000, 5500, 6000, 7000, 8000, 10000, 50000, 80000, 100000};
    /**
     * Chosen instead of COIN_VALUES when the stored coin balance is at least 9,000,000.
     */
    private static final int[] COIN_VALUES_LOW = {10, 50, 100, 150, 200, 300, 500, 1000, 2000, 3000, 4000, 4500, 5000, 10000, 50000, 80000, 100000};
    /**
     * Base amounts for the seven money slots; buildSlots multiplies each by the dollar reward
     * multiple, so 2f with a multiple of 1.5 becomes 3.0.
     */
    private static final float[] WEIGHTS = {0.02f, 0.05f, 0.1f, 0.2f, 2f, 10f, 50f};
    /**
     * Main and secondary tint for each slot, indexed by slot position. The 24 pairs match the 17
     * coin slots plus 7 money slots, so the slot count must not exceed the number of pairs. The
     * first pair tints the panels before any spin, and the winner's pair tints them after one.
     */
    private static final String[][] COLOR_PAIRS = {
            {"#E7772B", "#FF9751"},
            {"#F2AB27", "#FFC14D"},
            {"#ECD02A", "#FFE54D"},
            {"#81D511", "#9AEC2C"},
            {"#3BDB14", "#4BE825"},
            {"#14D593", "#25E8A5"},
            {"#15D3D3", "#25E8E8"},
            {"#19B2D5", "#25C4E8"},
            {"#21A7FB", "#41B6FF"},
            {"#558EED", "#72A7FF"},
            {"#2A63F1", "#4177FF"},
            {"#2832ED", "#414AFF"},
            {"#4F2EF9", "#6041FF"},
            {"#6C30F4", "#7B41FF"},
            {"#912DF8", "#9E41FF"},
            {"#6A00D8", "#8513FB"},
            {"#BA2AF3", "#C941FF"},
            {"#F229F4", "#FD41FF"},
            {"#F22BB6", "#FF41C6"},
            {"#F32581", "#FF4196"},
            {"#F52A61", "#FF4174"},
            {"#EA233C", "#FF3851"},
            {"#E93003", "#FC4B20"},
            {"#F26C2B", "#FF7F41"},
    };
    private ObjectAnimator rotateAnimator;
    private TurntableListener listener;

    private View highlightView;
    private View topPanel;
    private View bottomPanel;
    private View leftPanel;
    private View rightPanel;
    private View bottomBar;
    private View topBar;
    /**
     * Highlight pulse played after the wheel stops; runAfterAnimation attaches the prize report to
     * its end.
     */
    private AnimatorSet pulseSet;

    /**
     * buildSlots must run before layoutWheel, because the posted layout code sizes the circle from
     * prizes.size() and inflates one view per prize.
     */
    public Turntable(ViewGroup rootView, TurntableListener listener) {
        wheelView = rootView.findViewById(R.id.turntable_wheel);
        highlightView = rootView.findViewById(R.id.turntable_highlight);
        topPanel = rootView.findViewById(R.id.turntable_top_panel);
        bottomPanel = rootView.findViewById(R.id.turntable_bottom_panel);
        leftPanel = rootView.findViewById(R.id.turntable_left_panel);
        rightPanel = rootView.findViewById(R.id.turntable_right_panel);
        bottomBar = rootView.findViewById(R.id.turntable_bottom_bar);
        topBar = rootView.findViewById(R.id.turntable_top_bar);
        this.listener = listener;
        buildSlots();
        layoutWheel();
    }

    /**
     * AnimatorSet.setDuration applies 800 ms to each child, so the two scale pulses (1 to 1.35 and
     * back, repeated once) take about 1.6 s in all, while the alpha fade-in takes 800 ms.
     */
    private void initAnimations() {
        pulseSet = new AnimatorSet();
        ObjectAnimator pulseX = ObjectAnimator.ofFloat(highlightView, "scaleX", 1.0f, 1.35f, 1.0f);
        ObjectAnimator pulseY = ObjectAnimator.ofFloat(highlightView, "scaleY", 1.0f, 1.35f, 1.0f);
        pulseX.setRepeatCount(1);
        pulseY.setRepeatCount(1);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(highlightView, "alpha", 0.0f, 1.0f);
        pulseSet.playTogether(pulseX, pulseY, alpha);
        pulseSet.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseSet.setDuration(800);
    }

    private ArrayList<Prize> prizes = new ArrayList<>();
    private ViewGroup wheelView;
    private int[] prizeValues;

    private void layoutWheel() {
        // Posted so that the wheel has been measured and its width and height are known; the
        // child-count check turns any repeat run into a no-op.
        wheelView.post(() -> {
            if (wheelView.getChildCount() > 0) return;
            ViewGroup.LayoutParams params = wheelView.getLayoutParams();
            float ratio = 1f;
            int counts = 4;
            // Each slot is a quarter of the wheel's width, and its height is 1.693877551 times
            // that width: a width of 800 gives sw 200 and sh 338.
            int sw = (int) (wheelView.getWidth() * ratio * (1f / counts));
            int sh = (int) (sw * 1.693877551f);
            // Shifts the circle down by 55% of the gap between the wheel height and the slot
            // height, starting from the wheel's own y.
            int offset = (int) (wheelView.getY() + (wheelView.getHeight() - sh) * 0.55f);
            // circle radius from the slots' circumference, each slot taking 0.9 of its width
            float radius = (float) (0.9f * sw * prizes.size() / Math.PI / 2.0);
            // With 24 slots and sw 200, the radius is about 687.5 and slotSize is 338, so size is
            // about 1713: the circle plus half a slot on each side.
            int slotSize = Math.max(sw, sh);
            int size = (int) (2.0f * radius) + slotSize;

            params.width = size;
            // The height adds the offset on both sides so the shifted circle still fits.
            params.height = size + offset * 2;
            float halfSlot = slotSize * 0.5f;
            float originX = wheelView.getX() + radius + halfSlot;
            float originY = wheelView.getY() + radius + halfSlot + offset;
            // Pivot at the circle's centre, so rotating the wheel moves every slot around that
            // point.
            wheelView.setPivotX(originX);
            wheelView.setPivotY(originY);
            float halfHeight = sh * 0.5f;
            // Puts the highlight above the top of the circle: the centre minus the radius, minus
            // half a slot height, minus twice the highlight's own height.
            highlightView.setY(originY - halfHeight - radius - highlightView.getHeight() * 2);
            float angle;
            topPanel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(COLOR_PAIRS[0][0])));
            bottomPanel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(COLOR_PAIRS[0][0])));
            for (int i = 0; i < prizes.size(); i++) {
                View slotView = LayoutInflater.from(wheelView.getContext()).inflate(R.layout.item_turntable_slot, wheelView, false);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(sw, sh);
                View content = slotView.findViewById(R.id.content);
                ViewGroup.LayoutParams clp = content.getLayoutParams();
                clp.width = sh;
                wheelView.addView(slotView, lp);
                TextView slotText = slotView.findViewById(R.id.turntable_slot_text);
                // Money slots swap in the dollar icon; coin slots keep the icon from the layout.
                if (prizes.get(i).getType() == CurrencyType.MONEY) {
                    ((ImageView) slotView.findViewById(R.id.turntable_slot_icon)).setImageResource(R.drawable.ic_dolor);
                }
                slotText.setText(prizes.get(i).getDisplayText());
                slotView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(COLOR_PAIRS[i][0])));
                int textColor = Color.parseColor(COLOR_PAIRS[i][1]);
                slotView.findViewById(R.id.slotBg2).setBackgroundTintList(ColorStateList.valueOf(textColor));
                // Slot i sits at 360/n·i degrees counterclockwise from the right, with y growing
                // upward because sin is subtracted. The rotation 90 − angle turns the slot to face
                // outward; with 24 slots, slot 6 lands straight above the centre with rotation 0.
                angle = (360.0f / prizes.size()) * i;
                double r = Math.toRadians(angle);
                slotView.setRotation(90.0f - angle);
                // place the slot on the circle around the pivot
                float y = originY - (float) (radius * Math.sin(r)) - halfHeight;
                // Subtracting half the slot width centres the slot horizontally on its point on
                // the circle.
                slotView.setX((float) (radius * Math.cos(r)) + originX - sw * 0.5f);
                slotView.setY(y);
            }
        });
        // Runs at once, outside the posted block, so pulseSet exists even before layout happens.
        initAnimations();
    }

    private int pickWinningIndex() {
        ArrayList<Prize> pools = new ArrayList<>();
        TurntableConfig config = TurntableConfig.getInstance();
        // The config's coin chance ends up scaling the money weights below, and its complement
        // scales the coin weights.
        int coinChange = config.getCoinChance();
        int dollarChange = 100 - coinChange;
        // When Availability reports unavailable, the money share is zeroed, so only coin slots can
        // carry weight.
        if (!Availability.isAvailable()) coinChange = 0;
        // Turns percentages into hundredths of a percent: a coin chance of 30 gives 3000 and 7000.
        coinChange *= 100;
        dollarChange *= 100;
        // −1 disables the freeze. Otherwise, if the surplus count plus one is at most the stored
        // freeze count, money slots get no weight on this spin.
        int r = config.getDollarFreezeSurplusCount();
        if (r != -1) {
            r += 1;
            if (r <= ConfigStore.getDollarFreezeCount()) {
                coinChange = 0;
            }
        }

        // If both shares end up zero, the coin side falls back to the full 10000.
        if (coinChange == 0 && dollarChange == 0) {
            dollarChange = 100 * 100;
        }
        boolean isFreeSpin = config.checkFreeSpin();
        for (Prize prize : prizes) {
            if (prize instanceof CoinReward) {
                // weight = config value × share / 100, so a config value of 5 with a share of 7000
                // gives 350. Integer division can truncate small products to 0, which keeps that
                // slot out of the pool.
                int weight = config.getCoinReward(prize.getIndex(), isFreeSpin) * dollarChange / 100;
                prize.setWeight(weight);

            } else {
                int weight = config.getMoneyAmount(prize.getIndex()) * coinChange / 100;
                prize.setWeight(weight);
            }
            if (prize.getWeight() > 0) {
                pools.add(prize);
            }
        }
        // With no positive weight at all, the lowest coin slot is returned: prizeValues[0] is the
        // smallest entry in both tables, and its CoinReward is always in prizes. This loop
        // therefore always returns, and pickWeighted never receives an empty pool.
        if (pools.size() <= 0) {
            for (int i = 0; i < prizes.size(); i++) {
                Prize p = prizes.get(i);
                if (p instanceof CoinReward && ((CoinReward) p).getValue() <= prizeValues[0]) {
                    return i;
                }
            }
        }

        Prize target = pickWeighted(pools);
        // pickWeighted returns one of the same Prize objects held in prizes, so indexOf finds its
        // slot position.
        return prizes.indexOf(target);
    }

    private void buildSlots() {
        ArrayList<CoinReward> coins = new ArrayList<>();
        prizeValues = SettingsStore.getCoinValue() >= 9000000 ? COIN_VALUES_LOW : COIN_VALUES;
        for (int i = 0; i < prizeValues.length; i++) {
            // The index is the table position before shuffling, so config weights follow the coin
            // value, not the slot it lands in.
            coins.add(new CoinReward(prizeValues[i], i));
        }
        Collections.shuffle(coins);
        ArrayList<MoneyPrize> money = new ArrayList<>();
        float dollarMultiple = SettingsStore.getDollarRewardMultiple();
        for (int i = 0; i < WEIGHTS.length; i++) {
            money.add(new MoneyPrize(WEIGHTS[i] * dollarMultiple, i));
        }
        Collections.shuffle(money);
        int moneyIndex = 0;
        int coinIndex = 0;
        // With 17 coins and 7 money prizes, size is 24 and factor is 3. Positions 0, 3, …, 18 take
        // money prizes 0 to 6. Position 21 also passes i % 3 == 0, but 21 / 3 = 7 fails the bound,
        // so it takes a coin; 17 positions get coins in total.
        int size = prizeValues.length + WEIGHTS.length;
        int factor = size / WEIGHTS.length;
        for (int i = 0; i < size; i++) {
            if (i % factor == 0 && (moneyIndex = i / factor) < WEIGHTS.length) {
                prizes.add(money.get(moneyIndex));
            } else {
                prizes.add(coins.get(coinIndex));
                coinIndex++;
            }
        }
    }

    /**
     * @param free true:免费，false:收费
     */
    public void spin(boolean free) {
        // Also returns while the pulse is still running, not only during the rotation.
        if (isSpinning()) {
            return;
        }
        // A paid spin needs at least 5000 coins; the deduction is left to the listener and the
        // balance is not changed here.
        if (!free) {
            if (SettingsStore.getCoinValue() < 5000) {
                Toast.makeText(wheelView.getContext(), R.string.coin_insufficient, Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) listener.onDeduct(5000);
        }

        TurntableConfig.getInstance().recordSpinClick();
        Analytics.logEvent("lucky_spin");
        DailyCoinsConfig.getInstance().incrementProgress(1);
        // The pulse's alpha animation fades the highlight back in; the panels are only hidden
        // here.
        highlightView.setAlpha(0.0f);
        leftPanel.setAlpha(0.0f);
        rightPanel.setAlpha(0.0f);
        bottomBar.setAlpha(0.0f);
        topBar.setAlpha(0.0f);
        final int winningIndex = pickWinningIndex();
        float offset = 90.0f;
        // A clockwise rotation of angle − 90 brings slot i to the top, under the highlight: with
        // 24 slots and winner 10, endAngle is 150 − 90 = 60 and the target is 1140.
        float endAngle = (360.0f / prizes.size()) * winningIndex - offset;
        final Prize prize = prizes.get(winningIndex);
        LogUtil.debug("TurntableAnimHelper", "本次中奖：" + prize.toString());
        rotateAnimator = ObjectAnimator.ofFloat(wheelView, View.ROTATION,
                wheelView.getRotation() % 360.0f, 360.0f * 3 + endAngle);
        rotateAnimator.setDuration(5000);
        rotateAnimator.setInterpolator(new DecelerateInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Brings the rotation back within one turn so the value does not grow across
                // spins.
                wheelView.setRotation(wheelView.getRotation() % 360.0f);
                topPanel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(COLOR_PAIRS[winningIndex][0])));
                bottomPanel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(COLOR_PAIRS[winningIndex][1])));

                // The prize is reported only once the pulse ends: coin slots go to onPrizeChanged
                // with their int value, and money slots go to onCoinAmount with their float value.
                runAfterAnimation(() -> {
                    if (prize instanceof CoinReward) {
                        CoinReward cp = (CoinReward) prize;
                        if (listener != null) listener.onPrizeChanged(cp.getValue());
                    } else {
                        MoneyPrize mp = (MoneyPrize) prize;
                        if (listener != null) {
                            listener.onCoinAmount(mp.getValue());
                        }
                    }
                });
                // These balances are read now, before the deferred listener call has run.
                LogUtil.debug("TurntableAnimHelper", "coin:" + SettingsStore.getCoinValue() + ",money:" + SettingsStore.getMoneyValue());

            }
        });
        rotateAnimator.start();
    }

    private void runAfterAnimation(Runnable runnable) {
        // If the pulse is null or already running, nothing is scheduled and the runnable is
        // dropped.
        if (pulseSet != null && !pulseSet.isRunning()) {
            pulseSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Offline, the prize is not reported; the listener gets onFinished instead.
                    if (ApiClient.isNetworkAvailable(wheelView.getContext())) {
                        runnable.run();
                    } else {
                        if (listener != null) {
                            listener.onFinished();
                        }
                    }
                    // The listener removes itself so that a later pulse does not replay this
                    // spin's callback.
                    pulseSet.removeListener(this);
                }
            });
            pulseSet.start();
        }
    }


    public static Prize pickWeighted(List<Prize> entries) {
        // Cumulative bounds: weights [5, 0, 3] give scopes [0, 5, 5, 8]. A pick from 0 to 7 is
        // matched by the highest i with pick ≥ scopes[i], so 0–4 selects entry 0 and 5–7 selects
        // entry 2. A zero-weight entry is never chosen. The total must be positive, or nextInt
        // throws.
        List<Integer> scopes = new ArrayList<>(entries.size() + 1);
        scopes.add(0);
        int total = 0;
        for (Prize p : entries) {
            total += p.getWeight();
            scopes.add(total);
        }
        int pick = new Random().nextInt(total);
        int index = 0;
        // Because pick < total, the last bound never matches, so index stays within entries.
        for (int i = scopes.size() - 1; i > 0; i--) {
            if (pick >= scopes.get(i)) {
                index = i;
                break;
            }
        }
        return entries.get(index);
    }

    public boolean isSpinning() {
        // Stays true through both the rotation and the pulse that follows it.
        return (rotateAnimator != null && rotateAnimator.isRunning())
                || (pulseSet != null && pulseSet.isRunning());
    }


    /**
     * onDeduct is called before a paid spin. After the pulse, onPrizeChanged or onCoinAmount is
     * called when online, and onFinished when offline.
     */
    public interface TurntableListener {
        void onCoinAmount(float amount);

        void onPrizeChanged(int coinValue);

        void onDeduct(int amount);

        void onFinished();
    }
}
