/*
 * A full-screen prize wheel dialog that plays a limited number of free spins. Each play draws a
 * reward from the stored data's money, starts the spin, and sends a claim to the presenter for the
 * first unfinished task. When the presenter returns a valid result, setPresenter points the wheel
 * at the drawn index once the spin has run at least 3.5 seconds. The game view reports back
 * through a listener: onCancel starts the next play when the wheel is idle, and onConfirm ends the
 * game and closes the dialog two seconds later.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTaskInfoV2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ClaimPanelBindingBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.contract.CashTaskView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.presenter.CashTaskPresenterImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class WheelGameDialog
        extends BaseDialogFragment<ClaimPanelBindingBase> implements CashTaskView {

    /**
     * Plays left; decremented once per started spin and mirrored to the game view.
     */
    private int freeCount;

    private CashTaskPresenterImpl tracker;

    /**
     * The latest drawn reward; setPresenter reads its game index.
     */
    private DailyCashTaskConfig.WeightValue prize;

    /**
     * Supplies the activity id and the money value that each reward is drawn from.
     */
    private CashTaskInfoV2 result;

    /**
     * The time the latest spin started, used to hold back the wheel's target until 3.5 seconds
     * have passed.
     */
    private long startTime;
    private boolean claimed;

    private void dismissSafely() {
        dismissAllowingStateLoss();
    }

    /**
     * Does nothing when no plays are left. A drawn amount of zero or less closes the dialog.
     * Otherwise the first incomplete task receives the claim, and the break keeps it to one claim
     * per play. If every task is complete, no spin starts and freeCount stays the same.
     */
    private void playNextGame() {
        if (freeCount <= 0) {
            return;
        }
        prize = DailyCashTaskConfig.getInstance().drawReward(result.getMoney());
        if (prize.money <= 0) {
            dismissAllowingStateLoss();
        } else {
            ArrayList<TaskInfo> taskInfoList = DailyCashTaskConfig.getInstance().loadTaskInfo();

            for (TaskInfo taskInfo : taskInfoList) {
                if (taskInfo.isComplete()) {
                    continue;
                }

                EventBus.getDefault().post("EVENT_GAME_RUNNING");
                freeCount--;
                binding.gameView.setFreeCount(freeCount);

                startTime = TimeManager.getInstance().getCurrentTime();

                binding.gameView.startSpin();

                // The dialog is set to close 30 seconds after each spin starts, and nothing in
                // this class cancels that.
                binding.gameView.postDelayed(this::dismissAllowingStateLoss, 30 * 1000L);

                tracker.claimReward(result.getAcId(), taskInfo.getTaskId(), prize.money);
                break;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new CashTaskPresenterImpl();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "activity_wheel_success");
        binding.gameView.setFreeCount(freeCount);
        tracker.attach(this, null);
        binding.gameView.setGameListener(new DialogActionListener() {
            @Override
            public void onConfirm() {
                binding.getRoot().postDelayed(() -> dismissSafely(), 2000);
                EventBus.getDefault().post("EVENT_GAME_END");
                // Removing the listener stops any further play or end callbacks once the game has
                // ended.
                binding.gameView.setGameListener(null);
            }

            @Override
            public void onCancel() {
                // Ignores the request while the wheel is still turning, so a new play cannot start
                // in the middle of a spin.
                if (binding.gameView.isSpinning()) {
                    return;
                }
                playNextGame();
            }
        });

        binding.closeButton.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_claim_nine_grid;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    public boolean isClaimed() {
        return claimed;
    }

    /**
     * Shows a separate dialog whose dismiss callback then closes this one.
     */
    @Override
    public void showNetworkError() {
        DismissDialogFragment dialog = DismissDialogFragment.newInstance(getFragmentManager());
        dialog.setDismissCallback(action -> dismissAllowingStateLoss());
        dialog.showDefault();
    }

    public static WheelGameDialog newInstance(FragmentManager fragmentManager,
                                              CashTaskInfoV2 data,
                                              int freeCount) {
        WheelGameDialog dialog = new WheelGameDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.setPrizeAndCount(data, freeCount);
        return dialog;
    }

    public void setPrizeAndCount(CashTaskInfoV2 data, int freeCount) {
        this.result = data;
        this.freeCount = freeCount;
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
        onConfigureWindow(window);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void setPresenter(CashTaskInfoV2 result) {
        // A null result, or one without extra data, is handled as a network error, and the wheel
        // gets no target.
        if (result == null || result.getExtra() == null) {
            showNetworkError();
            return;
        }
        // This is the wait remaining until 3.5 seconds after the spin began, floored at 0. For
        // example, a result that arrives 1200 ms after the start waits 2300 ms, while one that
        // arrives after 4000 ms applies at once.
        long offsetTime = startTime + 3500 - TimeManager.getInstance().getCurrentTime();
        if (offsetTime < 0) {
            offsetTime = 0;
        }
        binding.getRoot().postDelayed(() -> {
            binding.gameView.setTargetIndex(prize.gameIndex);
            LogUtil.debug("ClaimNineGridDialog", "weightValue:" + prize.toString());
            claimed = true;
        }, offsetTime);
    }
}
