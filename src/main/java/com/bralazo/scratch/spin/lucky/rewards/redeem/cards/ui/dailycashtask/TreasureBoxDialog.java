/*
 * A full-screen treasure box dialog that draws a reward amount once on creation, shows it, and
 * claims it through a presenter when the box is opened. The state field drives the flow: openBox
 * moves it from -2 to -1 and sends the claim. The presenter's view callbacks then set it to 1 on
 * success or to 0 on an empty result or a network failure, and each of these ends in dismissal.
 * The prize must be set through newInstance before onCreate runs, since the reward is drawn from
 * it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTaskInfoV2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.TreasureBoxBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.contract.CashTaskView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.presenter.CashTaskPresenterImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;

public class TreasureBoxDialog
        extends BaseDialogFragment<TreasureBoxBinding> implements CashTaskView {

    /**
     * Supplies the claim id and the money value that the reward is drawn from.
     */
    private CashTaskInfoV2 prize;
    /**
     * The drawn reward. It is null when the prize was missing, and in that case the view setup is
     * skipped.
     */
    private DailyCashTaskConfig.WeightValue result;
    private CashTaskPresenterImpl tracker;
    /**
     * Set only in setPresenter, so it stays false after an empty result, after a network error, or
     * when the dialog closes without a claim.
     */
    private boolean claimed;
    // -2: box not opened yet, -1: claim in progress, 0: failed, 1: claimed
    private int state = -2;

    public static TreasureBoxDialog newInstance(FragmentManager fragmentManager,
                                                CashTaskInfoV2 data) {
        TreasureBoxDialog dialog = new TreasureBoxDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.setPrize(data);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new CashTaskPresenterImpl();
        if (prize == null) {
            // Recreated by the system without a prize; close instead of drawing.
            dismissAllowingStateLoss();
            return;
        }
        // Drawn here rather than in onViewCreated, so the amount stays fixed for this fragment
        // instance.
        result = DailyCashTaskConfig.getInstance().drawReward(prize.getMoney());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (result == null) {
            return;
        }
        tracker.attach(this, null);
        // The open animation plays once, and because clearing after stop is turned off, its last
        // frame stays on screen.
        SvgaLoader.load("img_treasure_box_open.svga", binding.svgaImage);
        binding.svgaImage.setLoops(1);
        binding.svgaImage.setClearsAfterStop(false);

        // An amount of zero or less is not shown, and the dialog closes before anything can be
        // claimed.
        if (result.money > 0) {
            binding.amountText.setText(NumberFormatUtil.formatDollar(result.money));
        } else {
            binding.amountText.setVisibility(View.GONE);
            dismissAllowingStateLoss();
        }

        binding.boxImage.setOnClickListener(view1 -> openBox());
        binding.openButton.setOnClickListener(view1 -> openBox());
        getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // Back, on key up, opens the box while it is still closed and is consumed once a
            // result has arrived. During a claim (state -1) it falls through to the dialog's
            // default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (state == -2) {
                    openBox();
                    return true;
                } else if (state >= 0) {
                    return true;
                }
            }

            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_daily_big_reward;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyState() {
        state = 0;
        dismissAllowingStateLoss();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Marks the failure, then shows a separate dialog whose dismiss callback closes this one, so
     * the two close one after the other.
     */
    @Override
    public void showNetworkError() {
        state = 0;
        DismissDialogFragment dialog = DismissDialogFragment.newInstance(getFragmentManager());
        dialog.setDismissCallback(action -> dismissAllowingStateLoss());
        dialog.showDefault();
    }

    public void setPrize(CashTaskInfoV2 prize) {
        this.prize = prize;
    }

    @Override
    public TreasureBoxDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    public boolean isClaimed() {
        return claimed;
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog == null) {
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());

    }

    @Override
    public void setPresenter(CashTaskInfoV2 result) {
        state = 1;
        claimed = true;
        dismissAllowingStateLoss();
    }

    private void openBox() {
        // The -1 check blocks a second claim while one is in flight, for example a tap on the box
        // followed by a tap on the button.
        if (state == -1) {
            return;
        }
        state = -1;
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.show();
        binding.openButton.setVisibility(View.GONE);
        // The amount claimed is the one drawn in onCreate, sent with the prize's id and the
        // constant 2.
        tracker.completeAndClaim(prize.getAcId(), 2, result.money);
    }
}
