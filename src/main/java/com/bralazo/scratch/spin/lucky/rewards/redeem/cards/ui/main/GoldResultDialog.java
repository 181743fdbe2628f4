/*
 * Shows an earned gold amount with a confirm button and a close button, both of which simply close
 * the dialog. show creates and configures the instance without displaying it. Every dismissal
 * posts an AdPlacementInfo on the default EventBus, whereas DoubleRewardDialog skips that post
 * after a finished gain.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ui.AdDialogBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ResultPopupBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.model.AdPlacementInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import org.greenrobot.eventbus.EventBus;

public class GoldResultDialog extends AdDialogBase<ResultPopupBinding> implements View.OnClickListener {

    protected String pageName;
    protected int goldAmount;

    public static GoldResultDialog show(FragmentManager fragmentManager, int goldAmount, String pageName) {
        GoldResultDialog dialog = new GoldResultDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.setGoldAmount(goldAmount);
        dialog.setPageName(pageName);
        return dialog;
    }


    public void setGoldAmount(int goldAmount) {
        this.goldAmount = goldAmount;
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * Posted on every dismissal, whichever button or route closed the dialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new AdPlacementInfo());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Places the small coin image above the amount at its intrinsic size. The next lines clear
        // any drawables from the button text.
        binding.goldText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.img_popup_eamed_coin_small, 0, 0);
        binding.goldText.setText(NumberFormatUtil.formatThousands(goldAmount));
        binding.buttonText.setCompoundDrawables(null, null, null, null);
        // The confirm button tolerates state loss, while the close button below uses plain
        // dismiss.
        binding.confirmButton.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // Event named after pageName, sent each time the view is created.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), pageName + "_result_gold_show");
        binding.closeButton.setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_only_coin_result_dialog;
    }


    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Makes the window full screen (-1 is MATCH_PARENT), with no decor padding and an empty
     * background. onConfigureWindow runs before the attributes are applied.
     */
    @Override
    public void adjustWindow(Dialog paramDialog) {
        if (paramDialog != null) {
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            Window localWindow = getDialog().getWindow();
            localWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localLayoutParams.width = -1;
            localLayoutParams.height = -1;
            onConfigureWindow(localWindow);
            localWindow.setAttributes(localLayoutParams);
            localWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
