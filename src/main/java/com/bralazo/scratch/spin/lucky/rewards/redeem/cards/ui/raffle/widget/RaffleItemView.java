/*
 * Card for one raffle tier showing its label, amount, price, a countdown to the next reset and a
 * play button. bind stores the tier and adapter, fills the texts and calls updateCountdown.
 * updateCountdown either runs a CountDownTimer with the lock state when the tier is unavailable,
 * or shows the present icon. While attached, the view is registered on EventBus: a play click
 * posts RaffleTypeHolder or RaffleTypeBox, and RaffleStatus events start or stop a repeating pulse
 * on the button when the selected type matches this tier. Detaching cancels the timer, pending
 * handler posts and the pulse, and resets the highlight state.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.AnimatorUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.RaffleTier;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleadapter.RaffleAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleStatus;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleTypeBox;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleTypeHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RaffleItemView extends FrameLayout implements View.OnClickListener {
    /**
     * Supplied by bind and refreshed when the countdown finishes, so that the tier is rebound with
     * its new availability.
     */
    private RaffleAdapter adapter;
    private CountDownTimer countDownTimer;
    /**
     * Null until bind runs; onClick and the pulse's repeat listener dereference it without a
     * check.
     */
    private RaffleTier raffleItem;
    private ValueAnimator scaleAnimator;
    /**
     * Bound to the main looper so the countdown's onFinish can post the adapter refresh to the UI
     * thread; all its callbacks are dropped on detach.
     */
    private Handler handler;

    private ImageView badgeView;
    private View buttonView;
    private ImageView iconView;
    private TextView priceView;
    private TextView timeView;
    private TextView titleView;
    private TextView hintView;
    private TextView statusView;
    /**
     * Set only by a matching enabled RaffleStatus; the pulse pauses itself at its next repeat once
     * this is false.
     */
    private boolean highlighted;
    private TextView subtitleView;
    /**
     * The tier type chosen by the latest enabled RaffleStatus, or -1 when none is chosen. The
     * pulse continues only while it equals raffleItem's type.
     */
    private int selectedId;

    public RaffleItemView(Context context) {
        this(context, null);
    }

    /**
     * Takes seconds and leaves out leading units that are zero. For example, zero days and hours
     * with nonzero minutes gives "<m>m <s>s " with a trailing space; the seconds-only form has no
     * trailing space.
     */
    private void setTime(long time) {
        int day = DateUtil.toDays(time);
        int hour = DateUtil.toHours(time);
        int minute = DateUtil.toMinutes(time);
        int second = DateUtil.toSeconds(time);
        String sb = day != 0 ? DateUtil.padZero("" + day) + "d " + DateUtil.padZero("" + hour) + "h " + DateUtil.padZero("" + minute) + "m " + DateUtil.padZero("" + second) + "s " : hour != 0 ? DateUtil.padZero("" + hour) + "h " + DateUtil.padZero("" + minute) + "m " + DateUtil.padZero("" + second) + "s " : minute != 0 ? DateUtil.padZero("" + minute) + "m " + DateUtil.padZero("" + second) + "s " : DateUtil.padZero("" + second) + "s";
        timeView.setText(sb);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered here and unregistered in onDetachedFromWindow, so events reach only attached
        // views.
        EventBus.getDefault().register(this);
        RaffleTier raffleTier = raffleItem;
        if (raffleTier != null) {
            // Detaching cancels the timer, so reattaching a bound view has to rebuild the
            // countdown.
            updateCountdown(raffleTier);
        }
    }

    @Override
    public void onClick(View view) {
        // An unavailable tier posts RaffleTypeHolder and an available one posts RaffleTypeBox;
        // both carry this view's tier.
        if (view.getId() == R.id.btn_play) {
            if (!raffleItem.isAvailable()) {
                EventBus.getDefault().post(new RaffleTypeHolder(raffleItem));
            } else {
                EventBus.getDefault().post(new RaffleTypeBox(raffleItem));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        // A null token removes every pending callback, including a refresh posted by onFinish that
        // has not yet run.
        this.handler.removeCallbacksAndMessages(null);
        AnimatorUtil.cancelAnimator(this.scaleAnimator);
        this.highlighted = false;
        this.selectedId = -1;
        // Resets the scale so a reused card doesn't keep a button frozen mid-pulse.
        this.buttonView.setScaleX(1.0f);
        this.buttonView.setScaleY(1.0f);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RaffleStatus raffleStatus) {
        if (!raffleStatus.isEnabled()) {
            this.highlighted = false;
            this.selectedId = -1;
            if (raffleStatus.isFree()) {
                AnimatorUtil.cancelAnimator(this.scaleAnimator);
                this.buttonView.setScaleX(1.0f);
                this.buttonView.setScaleY(1.0f);
            }
        } else if (this.raffleItem != null) {
            this.selectedId = raffleStatus.getCount();
            if (this.selectedId != this.raffleItem.getType() || !this.raffleItem.isEnabled()) {
                this.highlighted = false;
                return;
            }
            this.highlighted = true;
            startPulse();
        }
    }

    public RaffleItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RaffleItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.handler = new Handler(Looper.getMainLooper());
        // Inflates the layout directly into this FrameLayout, so the following findViewById calls
        // search the inflated children.
        View.inflate(context, R.layout.item_widget_raffle, this);
        this.titleView = findViewById(R.id.txt_title);
        this.subtitleView = findViewById(R.id.txt_label);
        this.timeView = findViewById(R.id.txt_time);
        this.priceView = findViewById(R.id.txt_price);
        this.statusView = findViewById(R.id.txt_status);
        this.hintView = findViewById(R.id.txt_hint);
        this.buttonView = findViewById(R.id.btn_play);
        this.iconView = findViewById(R.id.img_present);
        this.badgeView = findViewById(R.id.img_lock);
        this.buttonView.setOnClickListener(this);
    }

    /**
     * Pauses any running pulse and builds a new one. If the button is already scaled, the new one
     * starts from that scale so there is no jump. Each cycle goes 1.0 to 1.05 to 1.0 over 1000 ms
     * after a one-time 1000 ms delay. A repeat count of -1 is ValueAnimator.INFINITE and mode 1 is
     * RESTART.
     */
    public void startPulse() {
        ValueAnimator valueAnimator = this.scaleAnimator;
        if (valueAnimator != null) {
            valueAnimator.pause();
        }
        if (this.buttonView.getScaleX() == 1.0f) {
            this.scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.05f, 1.0f);
        } else {
            this.scaleAnimator = ValueAnimator.ofFloat(this.buttonView.getScaleX(), 1.0f, 1.05f, 1.0f);
        }
        this.scaleAnimator.setDuration(1000);
        this.scaleAnimator.setStartDelay(1000);
        this.scaleAnimator.setRepeatCount(-1);
        this.scaleAnimator.setRepeatMode(1);
        this.scaleAnimator.setInterpolator(new LinearInterpolator());
        this.scaleAnimator.addUpdateListener(animation -> {
            float floatValue = ((Float) animation.getAnimatedValue()).floatValue();

            this.buttonView.setScaleX(floatValue);
            this.buttonView.setScaleY(floatValue);
        });
        this.scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animator) {
                super.onAnimationRepeat(animator);
                // Checked at each cycle boundary, so a pulse stops at rest scale within one cycle
                // of losing the highlight, the tier's enabled state or the matching selection.
                if (!RaffleItemView.this.highlighted || !RaffleItemView.this.raffleItem.isEnabled() || RaffleItemView.this.selectedId != RaffleItemView.this.raffleItem.getType()) {
                    RaffleItemView.this.scaleAnimator.pause();
                }
            }
        });
        this.scaleAnimator.start();
    }

    private void pulsePrice() {
        TextView textView = this.priceView;
        // Centering the pivot makes the price grow around its middle; the width and height are
        // only meaningful after layout.
        textView.setPivotX(textView.getWidth() / 2);
        TextView textView2 = this.priceView;
        textView2.setPivotY(textView2.getHeight() / 2);
        // No duration is set, so ValueAnimator's default of 300 ms applies to the single 1.0 to
        // 1.1 to 1.0 bump.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
        animator.addUpdateListener(valueAnimator -> {
            float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();

            priceView.setScaleX(floatValue);
            priceView.setScaleY(floatValue);
        });
        animator.start();
    }

    public void bind(RaffleTier raffleTier, RaffleAdapter raffleAdapter) {
        this.raffleItem = raffleTier;
        this.adapter = raffleAdapter;
        TextView textView = this.titleView;
        textView.setText(raffleTier.getLabel());
        TextView textView2 = this.subtitleView;
        textView2.setText(raffleTier.getAmountText());
        TextView textView3 = this.priceView;
        textView3.setText(ResourceUtils.getString(R.string.rewarded_price, Integer.valueOf(raffleTier.getFirstRaffleCount())));
        updateCountdown(raffleTier);
        // Clearing newBuy before the delayed pulse means later rebinds of the same tier don't
        // pulse again; the 500 ms delay gives the row time to lay out.
        if (raffleTier.isNewBuy()) {
            raffleTier.setNewBuy(false);
            DelayUtils.postDelayed(new NoOpConsumer<String>() {
                @Override
                public void onResult(String s) {
                    super.onResult(s);
                    pulsePrice();
                }
            }, 500L);
        }
    }

    private void updateCountdown(RaffleTier raffleTier) {
        long serverTime = DateUtil.getServerTime();
        // Milliseconds left until this tier type's next reset, based on server time; setTime takes
        // seconds, so 90,000 ms shows as 90 seconds.
        long nextResetTime = RaffleManager.getNextResetTime(raffleTier.getType()) - serverTime;
        setTime(nextResetTime / 1000);
        // Any earlier timer is cancelled first so that two timers never write to timeView.
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        // An unavailable tier shows the countdown and hint and hides the present icon. The status
        // text and badge follow isEnabled, with the badge visible only when the tier is enabled.
        if (!raffleTier.isAvailable()) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.timeView.setVisibility(0);
            this.hintView.setVisibility(0);
            CountDownTimer timer = new CountDownTimer(nextResetTime, 1000) {
                @Override
                public void onFinish() {
                    // Rebinding every row through the adapter lets each tier re-evaluate its
                    // availability once its reset time passes.
                    handler.post(() -> adapter.notifyDataSetChanged());
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    setTime(millisUntilFinished / 1000);
                }
            };
            this.countDownTimer = timer;
            this.countDownTimer.start();
            this.iconView.setVisibility(8);
            TextView textView = this.statusView;
            textView.setText(raffleTier.isEnabled() ? R.string.free_unlocked : R.string.free_locked);
            ImageView imageView = this.badgeView;
            imageView.setVisibility(raffleTier.isEnabled() ? 0 : 8);
        } else {
            this.timeView.setVisibility(8);
            this.hintView.setVisibility(8);
            this.badgeView.setVisibility(8);
            this.iconView.setVisibility(0);
            Glide.with(this).load(Integer.valueOf(R.mipmap.img_present)).into(this.iconView);
            this.statusView.setText(R.string.free);
        }
        View view = this.buttonView;
        // The button background is chosen per tier from getLabelResId, in both branches.
        view.setBackgroundResource(raffleTier.getLabelResId());
    }
}
