/*
 * Full-screen dialog with two actions. Tapping overlayView shows a spinner in place of the caption
 * and passes four callbacks to AdUtils.show; tapping iconImage posts CardRestartEvent on EventBus
 * and dismisses. Both listeners are attached in onViewCreated. newInstance stores the
 * FragmentManager that showDefault later passes to showSafely.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.AvatarFrameBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardRestartEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardsUnlockEvent;

import org.greenrobot.eventbus.EventBus;

public class CloseConfirmDialog extends BaseDialogFragment<AvatarFrameBinding> implements View.OnClickListener {

    public CloseConfirmDialog() {
    }


    /**
     * The stored manager is used only when showDefault runs, so callers chain
     * newInstance(fm).showDefault().
     */
    public static CloseConfirmDialog newInstance(FragmentManager fragmentManager) {
        CloseConfirmDialog frag = new CloseConfirmDialog();
        frag.setFragmentManager(fragmentManager);
        return frag;
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        // Stretches the window to MATCH_PARENT in both directions and clears the decor padding, so
        // the layout fills the screen. It then swaps in an empty ColorDrawable background, which
        // is transparent. onConfigureWindow receives the window after the size is set on lp and
        // before setAttributes writes it back.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            onConfigureWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (v == binding.overlayView) {
            // The spinner replaces the caption before AdUtils.show is called. resumeUI repeats
            // these same three steps and is passed as the fourth callback.
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingView.show();
            binding.captionText.setVisibility(View.GONE);
            Runnable resumeUI = () -> {
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.show();
                binding.captionText.setVisibility(View.GONE);
            };
            // The first callback dismisses and posts CardsUnlockEvent. The second restores the
            // caption so the user can retry, and the third only dismisses. getContext must be an
            // AppCompatActivity.
            AdUtils.show(() -> {
                dismiss();
                EventBus.getDefault().post(new CardsUnlockEvent());
            }, () -> {
                binding.loadingView.hide();
                binding.loadingView.setVisibility(View.GONE);
                binding.captionText.setVisibility(View.VISIBLE);
            }, () -> {
                dismiss();
            }, resumeUI, (AppCompatActivity) getContext());
        } else if (v == binding.iconImage) {
            // No ad is involved on this path: the restart is signalled and the dialog closes at
            // once.
            EventBus.getDefault().post(new CardRestartEvent());
            dismiss();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onClick compares the clicked view with these two bindings by identity, so only these two
        // views trigger an action.
        binding.overlayView.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
    }

    @Override
    public CloseConfirmDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.scratch_skip_dialog;
    }
}
