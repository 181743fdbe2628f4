/*
 * A full-screen dialog that shows a reward amount inside a formatted message and offers two ways
 * out. The confirm button runs the presenter callback if one is set, then performAction, then
 * closes. The close button only closes. The amount must be set before the view is created, because
 * onViewCreated reads it once to build the text; newInstance sets it together with the fragment
 * manager.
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
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ActionCallback;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ClaimResultBinding;

public class ClaimResultDialog extends BaseDialog<ClaimResultBinding> {

    /**
     * Read only in onViewCreated, so changing it afterwards does not update the text already on
     * screen.
     */
    private int rewardAmount;

    public static ClaimResultDialog newInstance(FragmentManager fragmentManager,
                                                int rewardAmount) {
        ClaimResultDialog dialog = new ClaimResultDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.setRewardAmount(rewardAmount);

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        binding.closeButton.setOnClickListener(v -> dismissAllowingStateLoss());

        binding.messageText.setText(getString(R.string.claim_no_money, rewardAmount));
    }

    /**
     * The order is presenter callback, then performAction, then dismissal; a null presenter skips
     * only the first step.
     */
    private void onConfirmClicked(View view) {
        ActionCallback callback = this.presenter;
        if (callback != null) {
            callback.execute();
        }
        performAction();
        dismissAllowingStateLoss();
    }

    /**
     * A null dialog leaves the window untouched. Otherwise the decor padding is removed and width
     * and height are set to MATCH_PARENT so the layout fills the screen. onConfigureWindow runs
     * before the attributes are written back, and an empty ColorDrawable replaces the window
     * background.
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
        return R.layout.dialog_daily_cash_task_claim;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
