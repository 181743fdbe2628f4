/*
 * Shows a full-screen offer to watch an ad for a doubled dollar reward, and reports through
 * adWatched whether the ad paid out. The left icon drives a two-step flow. The first tap shows a
 * loading indicator and hands UI callbacks to AdUtils.show; once the reward callback has set
 * adWatched, a second tap just dismisses. The right icon always dismisses at once.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ProgressBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

public class RewardAdDialog extends BaseDialogFragment<ProgressBaseBinding> implements View.OnClickListener {
    /**
     * Set only in the reward callback passed to AdUtils.show; it also switches onClick from
     * starting an ad to dismissing.
     */
    public boolean adWatched = false;


    public static RewardAdDialog newInstance(androidx.fragment.app.FragmentManager fragmentManager) {
        RewardAdDialog dialog = new RewardAdDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.raffle_award_dialog;
    }

    @Override
    public void onClick(View v) {
        // Until a reward is granted, each tap starts a new ad attempt, and the loading indicator
        // replaces the title until a callback restores it.
        if (!adWatched) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingView.show();
            binding.titleText.setVisibility(View.GONE);
            // Restores the title with its text unchanged and leaves adWatched false, so the next
            // tap tries again. It fills the second and fourth callback slots.
            Runnable runnable = () -> {
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.hide();
                binding.titleText.setVisibility(View.VISIBLE);
            };
            // Fills the third slot and closes the dialog without setting adWatched.
            Runnable finish = () -> {
                dismissAllowingStateLoss();
            };
            AdUtils.show(() -> {
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.hide();
                binding.titleText.setVisibility(View.VISIBLE);
                // The title now shows the doubled-reward text, and the next tap on the left icon
                // dismisses instead of showing another ad.
                binding.titleText.setText(R.string.reward_doubled);
                adWatched = true;
            }, runnable, finish, runnable, (AppCompatActivity) getActivity());
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the dollar multiple from SettingsStore, formatted by NumberFormatUtil.
        binding.subtitleText.setText(NumberFormatUtil.formatDollar(SettingsStore.getDollarRewardMultiple()));
        binding.rightIcon.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.leftIcon.setOnClickListener(this);
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            onConfigureWindow(window);
            window.setAttributes(p);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public RewardAdDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }
}
