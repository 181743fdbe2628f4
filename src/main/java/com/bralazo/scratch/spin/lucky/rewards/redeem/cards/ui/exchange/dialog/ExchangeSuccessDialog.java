/*
 * Full-screen dialog that reports a finished exchange and shows a coin amount passed in through
 * its arguments. newInstance stores the fragment manager and puts the amount under the "coins"
 * key. onViewCreated reads that amount back, formats it with thousands grouping and fills both the
 * coin text and the success message. The claim button dismisses the dialog and then notifies the
 * optional ClaimListener. The close button only dismisses.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardItemBindingBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

public class ExchangeSuccessDialog extends BaseDialogFragment<CardItemBindingBase> {
    /**
     * Optional; when it is null, the claim button only dismisses the dialog.
     */
    private ClaimListener listener;

    public void setDismissCallback(ClaimListener callback) {
        this.listener = callback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWindow();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields 0, so the dialog then shows the formatted value of 0.
            int coinType = arguments.getInt("coins");
            String formattedCoin = NumberFormatUtil.formatThousands(coinType);
            binding.coinText.setText(formattedCoin);
            binding.messageText.setText(ResourceUtils.getString(R.string.exchange_success_message, formattedCoin));
        }
        // Dismissing with state loss allowed avoids an exception if the host has already saved its
        // state. The listener runs after the dismissal.
        binding.claimButton.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClaim();
            }
        });

        binding.closeButton.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    /**
     * Stretches the window to match the parent in both directions, removes the decor padding and
     * sets a transparent ColorDrawable so that only the layout draws the background. It does
     * nothing when no dialog exists yet.
     */
    protected void setupWindow() {
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Build the dialog here, optionally call setDismissCallback, then call showDefault, which
     * shows it through the manager passed in here.
     */
    public static ExchangeSuccessDialog newInstance(FragmentManager fm, int coins) {
        ExchangeSuccessDialog dialog = new ExchangeSuccessDialog();
        dialog.setFragmentManager(fm);
        Bundle bundle = new Bundle();
        bundle.putInt("coins", coins);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rewards_enter;
    }

    @Override
    public ExchangeSuccessDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    public interface ClaimListener {
        void onClaim();
    }
}
