/*
 * Shows a lock overlay over a scratch card and handles its two buttons. The video button hands an
 * ad request to AdUtils and shows a spinner in place of the hint text until a callback arrives.
 * The skip button shows a confirmation dialog that is kept for reuse. startPulse loops a scale
 * animation until the view is detached, and setScratchImageView snapshots a ScratchImageView into
 * this view's rounded background.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.OfferWallDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.CloseConfirmDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardsUnlockEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.AnimatorUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.transform.RoundedCornersTransform;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;

/**
 * Lock screen over a scratch card. The video button posts CardsUnlockEvent on success; the skip
 * button opens a confirmation dialog. The context must be an AppCompatActivity, because onClick
 * casts it.
 */
public class ScratchLockView extends FrameLayout implements View.OnClickListener {

    private View videoButton;
    private View skipButton;
    private TextView hintText;

    private AVLoadingIndicatorView loadingView;
    private CloseConfirmDialog skipDialog;
    private ScratchImageView scratchView;

    /**
     * Opens the offer wall only when the context is a FragmentActivity that is neither finishing
     * nor destroyed; otherwise it does nothing.
     */
    private void showDialog() {
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                OfferWallDialog.newInstance(fragmentActivity.getSupportFragmentManager())
                        .showDefault();
            }
        }
    }

    /**
     * Kept so the pulse can be cancelled before a restart and on detach, since an INFINITE
     * animator never ends by itself.
     */
    private ValueAnimator pulseAnimator;

    /**
     * Each cycle scales 1 → 1.1 → 1 over 1000 ms at a steady rate. Cancelling the previous
     * animator first stops repeated calls from stacking endless animators on the same views.
     */
    public void startPulse() {
        AnimatorUtil.cancelAnimator(pulseAnimator);
        pulseAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f);
        pulseAnimator.setDuration(1000);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            videoButton.setScaleX(scale);
            videoButton.setScaleY(scale);
            hintText.setScaleX(scale);
            hintText.setScaleY(scale);
            loadingView.setScaleX(scale);
            loadingView.setScaleY(scale);
        });
        pulseAnimator.start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.scratch_video_btn) {
            // A visible spinner means an ad request is already pending, so further taps are
            // ignored until a callback hides it.
            if (loadingView.getVisibility() == VISIBLE) return;

            loadingView.setVisibility(VISIBLE);
            loadingView.show();
            hintText.setVisibility(GONE);

            // Second AdUtils callback. It restores the hint and also opens the offer wall dialog.
            Runnable showDialog = () -> {
                loadingView.hide();
                loadingView.setVisibility(GONE);
                hintText.setVisibility(VISIBLE);
                showDialog();
            };

            // Shared by the third and fourth AdUtils callbacks. It only restores the hint.
            Runnable hiddenHintText = () -> {
                loadingView.hide();
                loadingView.setVisibility(GONE);
                hintText.setVisibility(VISIBLE);
            };

            // Every callback restores the loading view and hint text; only the first also posts
            // CardsUnlockEvent and logs success.
            AdUtils.show(() -> {
                EventBus.getDefault().post(new CardsUnlockEvent());
                loadingView.hide();
                loadingView.setVisibility(GONE);
                hintText.setVisibility(VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_lockpage_video_success");

            }, showDialog, hiddenHintText, hiddenHintText, (AppCompatActivity) getContext());
            // Logged as soon as the request is handed to AdUtils, whatever the outcome.
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_lockpage_video_click");
        } else if (view.getId() == R.id.skip_lock_btn) {
            // Created once and reused. The showing check stops a second tap from opening another
            // copy.
            if (skipDialog == null)
                skipDialog = CloseConfirmDialog.newInstance(((AppCompatActivity) getContext()).getSupportFragmentManager());
            if (!skipDialog.isDialogShowing())
                skipDialog.showDefault();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_lockpage_skip_click");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AnimatorUtil.cancelAnimator(pulseAnimator);
    }

    /**
     * Copies the given view's current drawing cache into this view's background. The cache is null
     * if that view has not been drawn, and then nothing is loaded. The context must be an Activity
     * for the destroyed check.
     */
    public void setScratchImageView(ScratchImageView view) {
        this.scratchView = view;
        this.scratchView.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.scratchView.getDrawingCache();
        if (bitmap != null && !bitmap.isRecycled() && !((Activity) getContext()).isDestroyed()) {

            // Glide.with(this) ties the request to this view, and override sizes the result to
            // this view's current width and height.
            Glide.with(this)
                    .load(bitmap)
                    .apply(new RequestOptions()
                            .transform(new RoundedCornersTransform(10))
                            .override(getWidth(), getHeight())
                            .priority(Priority.IMMEDIATE))
                    .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    setBackground(resource);
                                }
                            }
                    );

        }
    }

    public ScratchLockView(Context context) {
        this(context, null);
    }

    public ScratchLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The compact layout is used only when cardScale is exactly 0.933f; any other value gets
        // the regular layout.
        inflate(context, ScratchCardPageView.cardScale == 0.933f ? R.layout.layout_scratch_lock_view_small : R.layout.layout_scratch_lock_view, this);
        videoButton = findViewById(R.id.scratch_video_btn);
        skipButton = findViewById(R.id.skip_lock_btn);
        hintText = findViewById(R.id.lock_hint_text);
        loadingView = findViewById(R.id.loading_view_scratch);

        videoButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }
    
}
