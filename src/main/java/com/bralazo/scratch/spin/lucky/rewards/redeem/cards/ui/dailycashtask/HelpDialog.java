/*
 * Shows the dialog_daily_cash_task_helper layout through StatusBaseBinding. newInstance stores the
 * given fragment manager on the dialog before it is shown, and onViewCreated sets both close taps.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.StatusBaseBinding;

/**
 * The rules of the daily cash task; its icon and its button close it.
 */
public class HelpDialog extends BaseDialogFragment<StatusBaseBinding> {

    public static HelpDialog newInstance(FragmentManager fragmentManager) {
        HelpDialog dialog = new HelpDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where a plain dismiss would throw.
        binding.leftIcon.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.messageText.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public int getLayoutId() {
        // This layout must provide the leftIcon and messageText views that onViewCreated binds.
        return R.layout.dialog_daily_cash_task_helper;
    }
}
