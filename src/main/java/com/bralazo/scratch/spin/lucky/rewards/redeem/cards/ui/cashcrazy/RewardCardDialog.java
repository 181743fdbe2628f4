/*
 * Shows a full-screen card with a dollar amount passed in through the "money" argument, plus close
 * and confirm buttons that both only dismiss it. newInstance stores the amount and onViewCreated
 * formats it with the x_dollar string. If there are no arguments, the amount text keeps its layout
 * value; if the key is missing, 0 is shown.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RewardCardBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

public class RewardCardDialog extends BaseDialogFragment<RewardCardBinding2> implements View.OnClickListener {

    public static RewardCardDialog newInstance(androidx.fragment.app.FragmentManager manager, float money) {
        RewardCardDialog dialog = new RewardCardDialog();
        dialog.setFragmentManager(manager);
        Bundle bundle = new Bundle();
        bundle.putFloat("money", money);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The explicit default of 0 covers a bundle that lacks the "money" key.
            float money = bundle.getFloat("money", 0);
            binding.moneyText.setText(ResourceUtils.getString(R.string.x_dollar, money));
        }
        binding.closeButton.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.confirmButton.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        // Fills the screen with no decor padding and an empty ColorDrawable background, calling
        // onConfigureWindow before the attributes are applied.
        if (dialog == null) return;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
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
        return R.layout.cash_crazy_ts_dialog;
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }
}
