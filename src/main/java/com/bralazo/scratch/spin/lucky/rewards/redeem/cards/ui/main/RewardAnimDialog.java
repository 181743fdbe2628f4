/*
 * Plays a full-screen animation in which a reward image flies onto a matching target image,
 * shrinks, vanishes, and then closes the dialog on its own. newInstance stores the FragmentManager
 * and reward type. onViewCreated picks the image pair for that type, blocks the back key, and
 * starts playAnimation after 300 ms. playAnimation runs an AnimatorSet of moves and scales, then a
 * final scale to zero, and dismisses only when that last step ends.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RewardAnimBinding;

public class RewardAnimDialog extends BaseDialogFragment<RewardAnimBinding> {

    /**
     * Selects the image pair: 0, 1 and 3 each set their own pair, and any other value leaves the
     * images defined in the layout.
     */
    private int rewardType;

    public static RewardAnimDialog newInstance(FragmentManager manager, int rewardType) {
        RewardAnimDialog dialog = new RewardAnimDialog();
        dialog.setFragmentManager(manager);
        dialog.setRewardType(rewardType);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_float_reward_guide;
    }

    /**
     * Makes the window fill the screen with no padding and a blank background, and does nothing
     * when dialog is null.
     */
    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Shows through showSafely with the manager from newInstance and returns this for chaining.
     */
    @Override
    public RewardAnimDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swallow the back key so the animation cannot be cancelled
        getDialog().setOnKeyListener((dialog, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
        if (rewardType == 0) {
            binding.rewardImage.setImageResource(R.drawable.boutique_zigzag_line);
            binding.targetImage.setImageResource(R.drawable.boutique_fight_cat);
        } else if (rewardType == 1) {
            binding.rewardImage.setImageResource(R.drawable.boutique_headphones);
            binding.targetImage.setImageResource(R.drawable.boutique_half_headphones);
        } else if (rewardType == 3) {
            binding.rewardImage.setImageResource(R.drawable.boutique_ferrari);
            binding.targetImage.setImageResource(R.drawable.boutique_half_cart);
        }
        // playAnimation reads getX, getY, getWidth and getHeight, which stay zero until layout has
        // run. The 300 ms delay lets the first layout pass finish before they are read.
        binding.getRoot().postDelayed(this::playAnimation, 300);
    }

    // Moves the reward image onto the target image while shrinking it, then dismisses
    private void playAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();

        // The end offset moves the reward's left edge onto the target's and adds half the width
        // difference, which centers the two. Example: target at x 400 with width 200 and reward at
        // x 100 with width 100 gives 400 - 100 + (200 - 100) * 0.5 = 350.
        ObjectAnimator translationAnimatorX = ObjectAnimator.ofPropertyValuesHolder(binding.rewardImage, PropertyValuesHolder
                .ofFloat(View.TRANSLATION_X, 0, (binding.targetImage.getX() - binding.rewardImage.getX() + (binding.targetImage.getWidth() - binding.rewardImage.getWidth()) * 0.5f)))
                .setDuration(600);
        // The decelerating interpolator makes the reward slow down as it arrives. The scale
        // animators keep the default interpolator.
        translationAnimatorX.setInterpolator(new DecelerateInterpolator());

        // Y uses 0.65 of the height difference instead of 0.5, so the reward lands slightly below
        // the vertical center. Example: target at y 600 with height 300 and reward at y 200 with
        // height 100 gives 600 - 200 + 200 * 0.65 = 530, where exact centering would be 500.
        ObjectAnimator translationAnimatorY = ObjectAnimator.ofPropertyValuesHolder(binding.rewardImage, PropertyValuesHolder
                .ofFloat(View.TRANSLATION_Y, 0, (binding.targetImage.getY() - binding.rewardImage.getY() + (binding.targetImage.getHeight() - binding.rewardImage.getHeight()) * 0.65f)))
                .setDuration(600);
        translationAnimatorY.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofPropertyValuesHolder(binding.rewardImage, PropertyValuesHolder
                .ofFloat(View.SCALE_X, 1, 0.6f))
                .setDuration(350);
        // Scaling starts 350 ms in and lasts 350 ms, so it ends at 700 ms, after the 600 ms moves.
        // The set ends when this last child ends.
        scaleAnimatorX.setStartDelay(350);

        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofPropertyValuesHolder(binding.rewardImage, PropertyValuesHolder
                .ofFloat(View.SCALE_Y, 1, 0.6f))
                .setDuration(350);
        scaleAnimatorY.setStartDelay(350);

        animatorSet.playTogether(translationAnimatorX, translationAnimatorY, scaleAnimatorX, scaleAnimatorY);

        // When the set ends, a 500 ms scale to zero hides the reward, and only the end of that
        // step dismisses the dialog. The sequence therefore lasts about 1.2 s after the 300 ms
        // start delay. dismissAllowingStateLoss lets the close succeed even if this callback
        // arrives after the host has saved its state.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.rewardImage.animate().scaleX(0).scaleY(0).setDuration(500)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                dismissAllowingStateLoss();
                            }
                        }).start();
            }
        });
        animatorSet.start();
    }

}
