/*
 * Shows a full-screen dialog with the user's current money balance and a withdrawal notice, and
 * closes it on any tap on the root view. newInstance stores the FragmentManager, getLayoutId gives
 * the base class its layout resource, adjustWindow stretches the window, and onViewCreated fills
 * both text views from SettingsStore.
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
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.TwoTextBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

public class BalanceDialog extends BaseDialogFragment<TwoTextBaseBinding> {

    public static BalanceDialog newInstance(FragmentManager manager) {
        BalanceDialog dialog = new BalanceDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_first_money_guide;
    }

    /**
     * Makes the dialog window fill the screen in both directions with no decor padding. The empty
     * ColorDrawable replaces the default window background, so only the layout itself is drawn.
     * Nothing changes when dialog is null.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.primaryText.setText(NumberFormatUtil.formatDollar(SettingsStore.getMoneyValue()));
        // The number in the notice is the dollar reward multiple times ten, cast to int before
        // formatting, so any fraction left after multiplying is dropped: a multiple of 1.25 gives
        // 12.5 and shows as 12.
        binding.secondaryText.setText(getString(R.string.withdraw_warming,NumberFormatUtil.formatDollar((int) (SettingsStore.getDollarRewardMultiple() * 10))));
        // dismissAllowingStateLoss lets the tap close the dialog even after the host has saved its
        // state, where a plain dismiss would throw.
        binding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
