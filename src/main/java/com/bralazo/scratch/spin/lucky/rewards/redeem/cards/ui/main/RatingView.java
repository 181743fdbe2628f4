/*
 * Runs a rating prompt: half a second after construction it plays a sweep in which a shine view
 * slides across the track, five star views pulse in turn and a level-list image steps from level 1
 * to 5. The sweep plays twice, steered by the animating flag, and then the rating bar is enabled.
 * Picking stars updates the image level, the hint and the submit button. Submitting opens an
 * external page chosen by the rating, marks rating as done in SettingsStore and calls the
 * RateClickListener. Detaching cancels the sweep and disposes the pending start delay.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.LevelListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.StoreIntents;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;

import io.reactivex.disposables.Disposable;

public class RatingView extends FrameLayout implements StarRatingBar.RatingChangeListener, View.OnClickListener {
    /**
     * Pixel sizes: the shine travels trackWidth minus one 36dp step, so travelWidth is about 200dp
     * in pixels, and stepWidth is one step, used to time each star pulse.
     */
    private static final int trackWidth = DimenUtils.dpToPx(236);
    private static final int travelWidth = trackWidth - DimenUtils.dpToPx(36);
    private static final int stepWidth = DimenUtils.dpToPx(36);

    private StarRatingBar ratingBar;
    private ImageView levelImage;
    private View shineView, star1, star2, star3, star4, star5;
    private TextView hintText;
    private Button submitButton;
    /**
     * Maps animator progress 0..1 to a translation between 0 and travelWidth.
     */
    private FloatEvaluator evaluator;
    private AnimatorSet animatorSet;
    /**
     * True until the first sweep ends; the end listener uses it to choose between replaying and
     * enabling the rating bar.
     */
    private boolean animating;
    /**
     * Whole-star rating from the bar; 0 means nothing is picked, which keeps submit disabled.
     */
    private int rating;
    private RateClickListener rateClickListener;
    /**
     * Pending 500 ms start delay, disposed on detach so the sweep never starts on a detached view.
     */
    private Disposable subscription;

    public RatingView(Context context) {
        this(context, null);
    }

    /**
     * Assumes levelImage holds a LevelListDrawable; callers still null-check the result.
     */
    private LevelListDrawable getDrawable() {
        return (LevelListDrawable) levelImage.getDrawable();

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.submitButton){
            // Below five stars the button opens the Facebook group and only five opens the store
            // listing; the context check guards only the first branch.
            if(rating < 5){
                if(ObjectUtils.isNotNull(getContext())){
                    StoreIntents.openFacebookGroup(getContext());
                }
            }else{
                StoreIntents.openStoreListing("com.bralazo.scratch.spin.lucky.rewards.redeem.cards");
            }
            // Rating is marked complete whichever page was opened, before the listener is told.
            SettingsStore.saveRateComplete(true);
            if(null != rateClickListener) rateClickListener.onSubmit();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared before cancel: cancelling an AnimatorSet also delivers onAnimationEnd, and with
        // animating false that listener takes the final branch instead of starting another sweep.
        animating = false;
        if(null != animatorSet && animatorSet.isRunning())animatorSet.cancel();
        DisposableUtils.dispose(subscription);
    }

    public void setRateClickListener(RateClickListener listener) {
        rateClickListener = listener;
    }

    public interface RateClickListener{
        void onSubmit();
    }

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void resetLevel(){
        LevelListDrawable drawable = getDrawable();
        if(null != drawable){
            drawable.setLevel(1);
        }
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // animating starts true so the first sweep is followed by exactly one more.
        evaluator = new FloatEvaluator();animating = true;
        inflate(context, R.layout.layout_rating_view, this);
        ratingBar = findViewById(R.id.ratingBar);
        levelImage = findViewById(R.id.levelImage);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);
        hintText = findViewById(R.id.hintText);
        shineView = findViewById(R.id.shineView);
        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        // Both the button and the bar stay disabled until the second sweep ends.
        submitButton.setEnabled(false);
        hintText.setText(getContext().getString(R.string.rate_the_app));
        ratingBar.setEnabled(false);
        ratingBar.setRatingChangeListener(this);
        // Waits 500 ms, then sets level 1 and plays the first sweep.
        subscription = DelayUtils.delay(new NoOpConsumer<String>() {
            @Override
            public void accept(String string) {
                super.accept(string);
                resetLevel();
                playAnimation();
            }
        }, 500);
    }

    public void playAnimation(){

        ValueAnimator translateAnimator = ValueAnimator.ofFloat(0, 1);
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.addUpdateListener(valueAnimator -> {
            float progress = (float) valueAnimator.getAnimatedValue();
            float translateX = evaluator.evaluate(progress, 0, travelWidth);
            shineView.setTranslationX(translateX);
        }); float step = stepWidth * 1.0F / travelWidth;
        long starDuration = (long) (step * 1100);
        ValueAnimator starAnimator1 = createPulseAnimator(star1, 0, starDuration);
        // Pulses start at 0, 275, 550, 825 and 1100 ms, evenly spaced over the 1100 ms shine
        // travel.
        ValueAnimator starAnimator2 = createPulseAnimator(star2, (long) (1100*0.25f), starDuration);
        ValueAnimator starAnimator3 = createPulseAnimator(star3, (long) (1100*0.5f), starDuration);
        ValueAnimator starAnimator4 = createPulseAnimator(star4, (long) (1100*0.75f), starDuration);
        ValueAnimator starAnimator5 = createPulseAnimator(star5, (long) (1100), starDuration);

        // Each star's pulse start raises the image to that star's level, so the level climbs 1 to
        // 5 as the shine passes.
        bindLevelListener(starAnimator1, 1);
        bindLevelListener(starAnimator2, 2);
        bindLevelListener(starAnimator3, 3);
        bindLevelListener(starAnimator4, 4);
        bindLevelListener(starAnimator5, 5);

        // The shine starts half a pulse late, about 99 ms, then moves linearly for 1100 ms.
        translateAnimator.setStartDelay(starDuration / 2);
        translateAnimator.setDuration(1100);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(starAnimator1, starAnimator2, starAnimator3, starAnimator4, starAnimator5,translateAnimator);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Stars are shown by their pulse start listener and hidden again here, so each
                // sweep starts with hidden stars.
                star1.setVisibility(INVISIBLE);
                star2.setVisibility(INVISIBLE);
                star3.setVisibility(INVISIBLE);
                star4.setVisibility(INVISIBLE);
                star5.setVisibility(INVISIBLE);
                // the sweep runs twice, then the rating bar becomes usable
                if(animating){
                    shineView.setTranslationX(0);
                    animating = false;
                    playAnimation();
                }else{
                    // Second pass done: hide the shine, unlock the bar and start from zero stars
                    // with submit disabled.
                    shineView.setVisibility(INVISIBLE);
                    ratingBar.setEnabled(true);
                    ratingBar.setRating(0);
                    rating = 0;
                    submitButton.setEnabled(false);
                }
            }
        });
        // Puts the image back at level 1 at the start of each sweep.
        resetLevel();
    }

    /**
     * Adds a start listener that sets the image level to lv, which matches the star index 1 to 5.
     */
    public void bindLevelListener(Animator animator, int lv){
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                LevelListDrawable drawable = getDrawable();
                if(null != drawable)drawable.setLevel(lv);
            }
        });
    }

    /**
     * Builds one star pulse: scale 1 to 1.3 and back to 1 linearly over duration, after
     * startDelay, making the view visible when it begins.
     */
    private ValueAnimator createPulseAnimator(View view, long startDelay, long duration) {
        ValueAnimator pulseAnimator = ValueAnimator.ofFloat(1, 1.3f, 1);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setDuration(duration);
        pulseAnimator.setStartDelay(startDelay);
        pulseAnimator.addUpdateListener(valueAnimator -> {
            float progress = (float) valueAnimator.getAnimatedValue();
            view.setScaleX(progress);
            view.setScaleY(progress);
        });
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(VISIBLE);
            }
        });
        return pulseAnimator;
    }

    @Override
    public void onRatingChanged(float count) {
        // Fractions are truncated: 3.7 gives rating 3, level 3 and the dear_care hint; only a
        // count above 4 shows love_it.
        rating = (int) count;
        LevelListDrawable drawable = getDrawable();
        if(null != drawable)
            drawable.setLevel(rating);
        hintText.setText(getContext().getString((count <= 4)?R.string.dear_care:R.string.love_it));
        // Zero, reached by clearing the bar, disables submit again.
        submitButton.setEnabled(rating > 0);
    }

}
