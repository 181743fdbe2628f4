/*
 * Shows a full-screen result dialog for a dollar amount, logs a show event named after the
 * caller's key, and posts DollarDialogDismissedEvent on the EventBus each time it is dismissed.
 * newInstance sets the FragmentManager, amount and event key before showing, because onViewCreated
 * reads amount and eventKey. It extends the ad dialog base, and adjustWindow lets that base
 * configure the window through onConfigureWindow before the layout attributes are applied.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ui.AdDialogBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.data.event.dialog.DollarDialogDismissedEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import org.greenrobot.eventbus.EventBus;

public class DollarResultDialog extends AdDialogBase<ItemCardBinding> implements View.OnClickListener {
    /**
     * Example: amount 2.5 with key "scratch" puts the formatted 2.5 in the title and sends the
     * event scratch_result_dollar_show.
     */
    public static DollarResultDialog newInstance(FragmentManager fragmentManager, float amount, String eventKey) {
        DollarResultDialog dialog = new DollarResultDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.setAmount(amount);
        dialog.setEventKey(eventKey);
        return dialog;
    }

    /**
     * These are read in onViewCreated. An unset eventKey is null, so string concatenation produces
     * the event name null_result_dollar_show.
     */
    private float amount;
    private String eventKey;

    @Override
    public int getLayoutId() {
        return R.layout.common_only_money_result_dialog;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * Closes the dialog, allowing state loss, when this object is used as a click listener.
     */
    @Override
    public void onClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Every way of closing goes through onDismiss: the content tap, the icon tap, onClick, or a
     * system dismissal. So the event is posted once per close, after the base class has handled
     * the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        EventBus.getDefault().post(new DollarDialogDismissedEvent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(NumberFormatUtil.formatDollar(amount));
        binding.contentLayout.setOnClickListener(v -> dismissAllowingStateLoss());
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), eventKey + "_result_dollar_show");

        // The icon uses plain dismiss, unlike the content area, so it is subject to the check that
        // the host's state has not yet been saved.
        binding.imageIcon.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    /**
     * Stretches the window to full screen with no padding and a blank background, and does nothing
     * when dialog is null.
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
            // Runs between filling lp and applying it with setAttributes. The transparent
            // background is set after it.
            onConfigureWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
