/*
 * Shows a full-screen first-gift dialog whose subtitle is the fixed amount 100000 passed through
 * NumberFormatUtil.formatThousands, and closes when the icon or the title is tapped. It is opened
 * through showDefault, which hands the FragmentManager stored by newInstance to showSafely.
 * DismissListener opens it this way after the first gift is credited, when the server shield flag
 * is on.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardTitleBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

public class BigRewardDialog extends BaseDialogFragment<CardTitleBinding> {
    public static BigRewardDialog newInstance(FragmentManager manager) {
        BigRewardDialog dialog = new BigRewardDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_gift;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the same 100000 that DismissListener passes to collectCoins for the first gift.
        binding.subtitleText.setText(NumberFormatUtil.formatThousands(100000));
        // The icon closes with dismiss and the title with dismissAllowingStateLoss, and only the
        // latter also works after the host has saved its state.
        binding.iconImage.setOnClickListener((v) -> dismiss());
        binding.titleText.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * Stretches the window to full width and height with no padding and replaces its background
     * with an empty ColorDrawable. It does nothing when dialog is null.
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
     * Returns this typed as BigRewardDialog so callers can chain. showSafely uses the manager set
     * in newInstance, so the dialog must be built through newInstance first.
     */
    @Override
    public BigRewardDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }
}
