package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.TitleIconBinding;

/**
 * Tells the user that a withdrawal has been processed (MainPagerFragment shows it for an unseen
 * record). A tap on it runs the confirm listener, which opens the exchange screen.
 */
public class ExchangeDialog extends BaseDialogFragment<TitleIconBinding> {

    private OnConfirmListener confirmListener;

    public static ExchangeDialog newInstance(FragmentManager fm) {
        ExchangeDialog dialog = new ExchangeDialog();
        dialog.setFragmentManager(fm);
        return dialog;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void show() {
        showSafely(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cash_remind;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
