/*
 * Shows a full-screen wheel that spins to a randomly chosen segment and reports the value won. On
 * view creation, pickRandomStop waits a 500 delay and draws a stop index. spinTo then rotates the
 * wheel image there with an ease-in-out animation. 2000 after the animation ends, the dialog sets
 * spinFinished if still attached and dismisses itself. Both delayed steps are held as disposables
 * and cancelled in onDestroy.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.IconOnlyBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;

import io.reactivex.disposables.Disposable;

import java.util.Random;

public class WheelSpinDialog extends BaseDialogFragment<IconOnlyBaseBinding> {

    private Disposable loadSubscription;
    private Disposable resultSubscription;
    /**
     * The wheel always makes three full turns before travelling to the target segment.
     */
    private int spinTurns = 3;
    /**
     * Milliseconds of animation per 45-degree slice travelled, so longer spins last proportionally
     * longer.
     */
    private int turnDuration = 75;
    /**
     * 45 degrees gives eight slices, one per entry in SEGMENT_VALUES.
     */
    private float sliceAngle = 45f;

    /**
     * Value won for each segment index; only the indexes in STOP_INDEXES can be drawn.
     */
    private static final int[] SEGMENT_VALUES = {2, 50, 20, 15, 10, 5, 4, 3};

    public static WheelSpinDialog newInstance(androidx.fragment.app.FragmentManager fragmentManager) {
        WheelSpinDialog dialog = new WheelSpinDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.raffle_wheel_view;
    }

    public void spinTo(int segmentIndex) {
        // Index 4 gives 3 * 360 + 4 * 45 = 1260 degrees, which is 1260 / 45 = 28 slices, so the
        // spin takes 28 * 75 = 2100 ms. Index 0 gives 1080 degrees over 1800 ms.
        float totalRotation = (spinTurns * 360) + (segmentIndex * sliceAngle);
        totalRotation = (int) totalRotation;
        int duration = (int) (totalRotation / sliceAngle) * turnDuration;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.iconImage, "rotation", 0f, totalRotation);
        animator.setDuration(duration);
        float[] lastValue = new float[]{0f};
        // Ease in and out over the whole spin
        animator.setInterpolator(value -> {
            // Maps 0 to 0, 0.5 to 0.5 and 1 to 1 along a half cosine, so the rotation starts and
            // ends slowly and lands exactly on totalRotation.
            float cos = (float) (Math.cos((value + 1) * Math.PI) / 2.0) + 0.5f;
            lastValue[0] = cos;
            return cos;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                resultSubscription = DelayUtils.delay(new NoOpConsumer<String>() {
                    @Override
                    public void accept(String s) {
                        super.accept(s);
                        // Dismissal happens even when detached. Only the result flag depends on
                        // still being attached. The flag is set first: the dismiss callback,
                        // which reads getWinningValue, runs inside dismissAllowingStateLoss.
                        if (!detached) {
                            spinFinished = true;
                        }
                        dismissAllowingStateLoss();
                    }
                }, 2000);
            }
        });
        animator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a draw or dismissal still waiting on its delay, so neither runs after the
        // fragment is destroyed.
        DisposableUtils.dispose(loadSubscription);
        DisposableUtils.dispose(resultSubscription);
    }

    /**
     * Set in onDetach and never cleared; once it is true, a finishing spin no longer records a
     * result.
     */
    private boolean detached;

    private int resultIndex;
    /**
     * Indexes 0, 4, 5, 6 and 7, so the value won is one of 2, 10, 5, 4 or 3; 50, 20 and 15 are
     * never drawn.
     */
    private static final int[] STOP_INDEXES = {0, 4, 5, 6, 7};
    private boolean spinFinished;

    @Override
    public void onDetach() {
        super.onDetach();
        detached = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pickRandomStop();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "raffle_spin_show");
    }

    public int getWinningValue() {
        // Returns -1 until the spin has finished while attached, so callers can tell a completed
        // draw from an abandoned one.
        if (spinFinished) {
            return SEGMENT_VALUES[resultIndex];
        } else {
            return -1;
        }
    }

    public void pickRandomStop() {
        loadSubscription = DelayUtils.delay(new NoOpConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                Random rand = new Random();
                // resultIndex is stored before spinTo starts, and getWinningValue reads it only
                // once spinFinished is set.
                resultIndex = STOP_INDEXES[rand.nextInt(STOP_INDEXES.length)];
                spinTo(resultIndex);
            }
        }, 500);

    }

    @Override
    public WheelSpinDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            onConfigureWindow(window);
            window.setAttributes(p);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
