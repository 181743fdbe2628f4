/*
 * Shows a rating prompt that the back key or an outside touch cannot cancel. Only the rate action
 * or the close icon dismisses it, and it also dismisses itself when stopped. Analytics events
 * record when it is shown and when rate is tapped.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DialogRateBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

public class RateDialogFragment extends BaseDialogFragment<DialogRateBinding> {

    public static RateDialogFragment newInstance(FragmentManager fragmentManager) {
        // The manager is stored on the instance because showDefault needs it later.
        RateDialogFragment dialogFragment = new RateDialogFragment();
        dialogFragment.setFragmentManager(fragmentManager);
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rating_view_layout;
    }

    private void onRateClick() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_filterrating_click");
    }

    private void onRateShow() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_filterrating_show");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The daily-rate flag is cleared as soon as the dialog's view is created.
        SettingsStore.saveDailyRate(false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        binding.rateView.setRateClickListener(() -> {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state has
            // been saved.
            dismissAllowingStateLoss();
            onRateClick();
        });
        binding.ivClose.setOnClickListener(view1 -> dismissAllowingStateLoss());
        onRateShow();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog is dismissed when it stops, so it does not remain when the user returns.
        dismiss();
    }

    @Override
    public RateDialogFragment showDefault() {
        showSafely(fragmentManager);
        return this;
    }

}
