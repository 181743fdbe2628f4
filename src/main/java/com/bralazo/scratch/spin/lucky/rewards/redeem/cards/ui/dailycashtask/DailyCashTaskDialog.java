/*
 * Full-screen dialog that presents one CashTaskConfig: its icon, a description built from the task
 * title, today's count and the reward amount, and an action label naming the task. Tapping the
 * title text opens the task's own screen through openTarget and then dismisses; tapping the icon
 * image only dismisses. The config lives in a plain field filled by newInstance, so it must be set
 * before onViewCreated reads it.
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
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardInfoBaseBinding;

public class DailyCashTaskDialog extends BaseDialogFragment<CardInfoBaseBinding> {

    private CashTaskConfig taskConfig;

    public static DailyCashTaskDialog newInstance(FragmentManager fragmentManager, CashTaskConfig config) {
        DailyCashTaskDialog dialog = new DailyCashTaskDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.setTaskConfig(config);
        return dialog;
    }

    /**
     * The config subclass decides which activity starts; the dialog is dismissed right after the
     * start request.
     */
    private void onOpenClick(View view) {
        taskConfig.openTarget(getActivity());
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setOnClickListener(v -> onOpenClick(v));
        binding.iconImage.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.closeImage.setImageResource(taskConfig.getIconRes());
        // daily_cash_task_desc gets three arguments in order: the task title text, getRewardCount
        // and getRewardAmount. For a GoldenEggsTask built with index 2, these are today's used egg
        // count and 6.
        binding.descText.setText(getString(R.string.daily_cash_task_desc, getString(taskConfig.getTitleRes()),
            taskConfig.getRewardCount(), taskConfig.getRewardAmount()));
        binding.valueText.setText(getString(R.string.daily_cash_task_action, getString(taskConfig.getTitleRes())));
    }

    public void setTaskConfig(CashTaskConfig config) {
        this.taskConfig = config;
    }

    /**
     * Same window setup as the chest dialog: full width and height, no decor padding and an empty
     * background.
     */
    @Override
    public void adjustWindow(Dialog dialog) {
        if(dialog != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = -1;
            lp.height = -1;
            onConfigureWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_daily_cash_task;
    }
}
