/*
 * Full-screen reward popup built on BaseDialogFragment. When its view is created it wires both tap
 * targets, labels the action button with a fixed $100 amount, starts a blink on the subtitle,
 * loads an SVGA animation into its image view and logs a window-show event. onDestroyView stops
 * the blink. adjustWindow stretches the dialog window to fill the screen, with no decor padding
 * and an empty background.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SvgaRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.anim.BlinkAnimator;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;

/**
 * Chest reward dialog. Both tap targets only dismiss it, and every dismissal that is not caused
 * by a configuration change or the host finishing opens the claim screen and logs the chest-open
 * event.
 */
public class ChestRewardDialog extends BaseDialogFragment<SvgaRewardBinding> {

    /**
     * Set anew by each startBlink call and null until the first view is built, so stopBlink checks
     * both for null and for a running animator.
     */
    private BlinkAnimator blinkAnimator;

    public static ChestRewardDialog newInstance(FragmentManager fragmentManager) {
        ChestRewardDialog dialog = new ChestRewardDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    private void stopBlink() {
        if(blinkAnimator != null && blinkAnimator.isRunning()) {
            blinkAnimator.stop();
        }
    }

    /**
     * Runs once per onViewCreated; onDestroyView stops the current animator before a rebuilt view
     * creates the next one.
     */
    private void startBlink() {
        blinkAnimator = BlinkAnimator.create(binding.subtitleText, null, -1);
        blinkAnimator.setDuration(1000L);
        blinkAnimator.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the blink during teardown so an animator tied to the destroyed view's subtitle
        // does not keep running.
        stopBlink();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A null activity means the fragment is already detached. Rotation or a finishing host
        // also dismisses the dialog, and returning here keeps those dismissals from launching the
        // claim screen or logging a chest open.
        if (getActivity() == null || getActivity().isChangingConfigurations() || getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent(getActivity(), DailyCashTaskClaimActivity.class);
        // If the claim activity is already on top, it is reused through onNewIntent instead of
        // being stacked a second time.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getActivity().startActivity(intent);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "activity_chest_open");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dismissAllowingStateLoss lets a tap that arrives after the host saved its state still
        // close the dialog instead of throwing.
        binding.subtitleText.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.coverImage.setOnClickListener(v -> dismissAllowingStateLoss());
        // The amount is fixed at 100. The label is a dollar sign followed by whatever
        // NumberFormatUtil.formatMoney returns for 100f.
        binding.actionButton.setText("$" + NumberFormatUtil.formatMoney(100f));
        startBlink();

        SvgaLoader.load("img_sign_in_snow.svga", binding.svgaImage);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "activity_window_show");
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        if(dialog != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 is the MATCH_PARENT value, so the window fills the screen in both directions once
            // lp is applied below.
            lp.width = -1;
            lp.height = -1;
            // The base-class hook gets the window after lp is read and before setAttributes pushes
            // lp back.
            onConfigureWindow(window);
            window.setAttributes(lp);
            // A ColorDrawable created without a color is transparent, so it replaces the default
            // dialog background.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_daily_cash_task_init;
    }
}
