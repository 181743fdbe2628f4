package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class HeartAnimImageView extends AppCompatImageView {
  private boolean attached;
  /** Whether the heartbeat is wanted, and whether a loop of phases is running. */
  private boolean beating;
  private boolean looping;

  public HeartAnimImageView(Context context) {
    super(context);
  }

  /** Starts the loop unless one is already running, so a rebind adds no second loop. */
  public void startHeartbeat() {
    beating = true;
    if (!looping) {
      looping = true;
      post(() -> animateHeartbeat(true));
    }
  }

  /** The running loop ends after its current phase and leaves the view at normal size. */
  public void stopHeartbeat() {
    beating = false;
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

  public HeartAnimImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HeartAnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Each run plays one phase and, when it ends, schedules the opposite one. Scale goes 1→1.2, then
   * 50 ms later 1.2→1, then right away 1→1.2 again, so one cycle is 600 + 50 + 600 = 1250 ms. The
   * loop stops when a run starts while detached or after stopHeartbeat.
   */
  private void animateHeartbeat(boolean scaleOut) {
    // Animators already running finish normally, but no new phase starts.
    if (!attached || !beating) {
      looping = false;
      if (!beating) {
        setScaleX(1f);
        setScaleY(1f);
        setTranslationY(0f);
      }
      return;
    }

    AnimatorSet animatorSet = new AnimatorSet();

    ValueAnimator translateY = ValueAnimator.ofFloat(0, 15, 0);
    // The 0→15→0 px bounce takes 150 ms on scale-up and 300 ms on scale-down. The set still lasts
    // the full 600 ms of the scale.
    translateY.setDuration(scaleOut ? 150 : 300);
    translateY.addUpdateListener(
        animation -> setTranslationY((float) animation.getAnimatedValue())
    );

    ValueAnimator scale = scaleOut ?
        ValueAnimator.ofFloat(1f, 1.2f) :
        ValueAnimator.ofFloat(1.2f, 1f);

    scale.setDuration(600);
    scale.addUpdateListener(
        animation -> {
          float value = (Float) animation.getAnimatedValue();
          setScaleX(value);
          setScaleY(value);
        }
    );

    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        postDelayed(
            () -> animateHeartbeat(!scaleOut),
            scaleOut ? 50 : 0
        );
      }
    });

    animatorSet.playTogether(translateY, scale);
    animatorSet.start();
  }
}
