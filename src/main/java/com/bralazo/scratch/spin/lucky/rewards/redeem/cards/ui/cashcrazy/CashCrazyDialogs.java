/*
 * Shows a full-screen progress dialog toward a cash-out target and lets the user either claim the
 * reward or share an invite link. The target is the dollar reward multiple from SettingsStore
 * times 10, and the current amount and an id are read from the arguments set by newInstance.
 * onViewCreated fills the texts and schedules the progress animation; the animator it creates is
 * kept in a field so onDismiss can stop it. The action button decides between claim and share
 * again at click time.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CrazyFragmentBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ShareUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

public class CashCrazyDialogs extends BaseDialogFragment<CrazyFragmentBinding> implements View.OnClickListener {
    /**
     * Created in startProgressAnimation and cleared by cancelAnimation; it is null before the
     * animation starts and after the dialog is dismissed.
     */
    private ValueAnimator animator;
    private float money;
    private int ctId;

    /**
     * Packs the amount and id into the arguments under "money" and "CT_ID"; onViewCreated reads
     * them back with the same keys.
     */
    public static CashCrazyDialogs newInstance(androidx.fragment.app.FragmentManager manager, float money, int ctId) {
        CashCrazyDialogs dialog = new CashCrazyDialogs();
        dialog.setFragmentManager(manager);
        Bundle bundle = new Bundle();
        bundle.putFloat("money", money);
        bundle.putInt("CT_ID", ctId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removing the listeners and cancelling stops any further progress and margin updates
        // after the dialog goes away.
        cancelAnimation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The target amount; for example, a multiple of 2 gives a target of 20.0.
        float score = SettingsStore.getDollarRewardMultiple() * 10.0F;
        if (bundle != null) {
            money = bundle.getFloat("money");
            ctId = bundle.getInt("CT_ID");
            // Progress is a percentage of the target: an amount of 5 with a target of 20 gives 5 *
            // 100 / 20 = 25.
            int endLength = (int) (money * 100 * 1f / score);
            // Posting on the label waits until the view can run it, and the animator adds its own
            // 500 ms start delay, so the bar starts moving about 700 ms after the view is created.
            binding.remainingText.postDelayed(() -> startProgressAnimation(endLength), 200);
            // Shows how much is still missing, here 20 - 5 = 15.
            binding.remainingText.setText(ResourceUtils.getString(R.string.keep_up_withdraw, score - money));
        }
        // When there are no arguments, the amount stays 0, so the label is not changed and the
        // button keeps its layout text unless the target is 0 or less.
        if (money >= score)
            binding.actionButton.setText(R.string.claim);
        binding.effectView.start();
        String scoreStr = "$" + score;
        binding.closeButton.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.targetText.setText(scoreStr);
        binding.actionButton.setOnClickListener(v -> {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_cashout_click");
            // The threshold is read again from SettingsStore, so the choice uses the multiple as
            // it is at click time rather than the value captured in onViewCreated.
            if (money >= SettingsStore.getDollarRewardMultiple() * 10.0F) {
                ApplyCrazyActivity.start(MoneyApplication.getAppContext(), 0, 0, 0, ctId);
                dismissAllowingStateLoss();
            } else {
                // The share text embeds the user's invite code and a link: the stored share link
                // when the server shield flag is on, otherwise the fixed store address.
                ShareUtils.share(getActivity(), getString(R.string.invite_friend), getString(R.string.share_text, UserStorage.getUser().getInviteCode(), SettingsStore.isServerShieldOn() ? UserStorage.getShareLink() : "https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_click");
            }
        });
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_cashout");
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        // Makes the dialog fill the screen with no decor padding, and replaces the default frame
        // with an empty ColorDrawable. onConfigureWindow is called before the edited attributes
        // are written back.
        if (dialog == null) return;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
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
    public int getLayoutId() {
        return R.layout.crazy_progress_dialog;
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }

    // Animates the progress bar and moves the remaining-amount label along with it
    private void startProgressAnimation(int progressEndLength) {
        animator = ValueAnimator.ofFloat(0, progressEndLength);
        animator.addUpdateListener(animation -> {
            // The animated float is truncated, so the bar and the label move in whole percent
            // steps.
            int i = (int) ((float) animation.getAnimatedValue());
            binding.progressBar.setProgress(i);
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.remainingText.getLayoutParams();
            // At 0 the label sits 32dp in; once progress starts, it keeps 12dp plus a share of the
            // track width. For example, at i = 25 on a 600 px track that is 150 px plus 12dp.
            int margin = DimenUtils.dpToPx(i > 0 ? 12 : 32);
            // The track width is read on every frame, so the offset follows the laid-out width;
            // before layout it is 0 and only the fixed margin applies.
            layoutParams.setMarginStart(margin + i * binding.progressTrack.getWidth() / 100);
            binding.remainingText.setLayoutParams(layoutParams);
        });
        animator.setStartDelay(500);
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }
}
