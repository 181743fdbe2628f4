/*
 * A full-screen dialog with no state of its own. Both of its clickable views, the title text and
 * the icon, close it, and it needs only a fragment manager to be shown.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.PrizeItemBinding;

public class ConfirmDialog extends BaseDialogFragment<PrizeItemBinding> {

    public static ConfirmDialog newInstance(FragmentManager fragmentManager) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setFragmentManager(fragmentManager);

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setOnClickListener(this::onConfirmClicked);
        binding.iconImage.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * Only dismisses, with no callback or action, so tapping the title and tapping the icon have
     * the same effect.
     */
    private void onConfirmClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Does nothing for a null dialog. Otherwise it removes the decor padding and sizes the window
     * to MATCH_PARENT both ways. It then lets onConfigureWindow adjust the window, writes the
     * attributes and sets an empty ColorDrawable as the background.
     */
    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog == null) {
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        onConfigureWindow(window);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_daily_cash_task_all_complete;
    }
}
