/*
 * Shows a full-screen bonus dialog for count and records whether the user took the bonus. A caller
 * builds it with newInstance, sets the count, shows it with showDefault, and reads isRewarded
 * after it closes. Tapping firstLabel clears the flag; the other two close controls leave it true.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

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

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.GuidedRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

public class BonusDialog extends BaseDialogFragment<GuidedRewardBinding> {
    /**
     * Must be set before the view is created, because onViewCreated reads it once to fill both
     * labels and later changes are not shown.
     */
    private int count;
    /**
     * Starts true, so every way of closing except firstLabel counts as rewarded.
     */
    private boolean rewarded = true;

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getLayoutId() {
        return R.layout.raffle_free_exit_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.secondLabel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.iconImage.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.firstLabel.setOnClickListener(v -> {
            // Cleared before dismissing, so the flag is final by the time the dialog goes away.
            rewarded = false;
            dismissAllowingStateLoss();
        });
        // With count 5 this shows "+5", and the congratulations string is formatted with the text
        // "5".
        binding.fourthLabel.setText("+" + count);
        binding.thirdLabel.setText(ResourceUtils.getFormattedString(R.string.congratulations_message, count + ""));
    }

    public boolean isRewarded() {
        return rewarded;
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        // Makes the window fill the screen with no decor padding and a transparent background; the
        // MATCH_PARENT size in p is applied after the base onConfigureWindow hook runs.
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

    @Override
    public BonusDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    public static BonusDialog newInstance(androidx.fragment.app.FragmentManager fragmentManager) {
        BonusDialog dialog = new BonusDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }
}
