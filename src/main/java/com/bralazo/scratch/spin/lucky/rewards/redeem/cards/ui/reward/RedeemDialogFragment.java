/*
 * A full-screen dialog that offers a coin amount and redeems it through a RewardAdContract. The
 * redeem button closes the dialog when it is already marked redeemed. Otherwise it starts a claim
 * that shows a loader and dismisses the dialog on success. While a claim runs, dismiss() does
 * nothing, and the close button appears only after two seconds. The callback must be supplied
 * through setup or newInstance before the view is created, because onViewCreated reads it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ui.AdDialogBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RedeemDialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

public class RedeemDialogFragment extends AdDialogBase<RedeemDialogBinding> implements View.OnClickListener {

    protected int redeemAmount;
    private RewardAdContract callback;
    /**
     * Becomes true when the callback reports ready at view creation or when a claim succeeds.
     */
    private boolean redeemed;
    /**
     * True only while a claim is in flight; while true it blocks dismiss().
     */
    private boolean redeeming;

    /**
     * The content is hidden and the button disabled before the claim, so the claim cannot be
     * started twice. On success the view is restored and the dialog closes through
     * dismissAllowingStateLoss, which does not pass through the overridden dismiss().
     */
    private void startRedeem(){
        redeeming = true;
        // hide content
        binding.content.setVisibility(View.INVISIBLE);
        binding.loadingView.show();
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.redeemButton.setEnabled(false);
        callback.claimReward(redeemAmount, new RewardAdContract.SuccessCallback() {
            @Override
            public void onSuccess() {
                redeemed = true;
                redeeming = false;
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.hide();
                binding.content.setVisibility(View.VISIBLE);
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void dismiss() {
        // The close button calls this, so it does nothing while a claim is running.
        if(redeeming) return;
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Uses dismissAllowingStateLoss, so it does not check the redeeming guard in dismiss().
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a ready callback the dialog starts out redeemed, so the redeem button only closes
        // it; RewardAdPresenter always reports ready.
        if(callback.isReady()){
            redeemed = true;
        }

        binding.amountText.setText(NumberFormatUtil.formatThousands(redeemAmount));
        binding.redeemButton.setOnClickListener(this::onRedeemClick);
        binding.closeButton.setVisibility(View.GONE);
        // Hidden for 2000 ms, so the close button cannot be tapped right away.
        binding.closeButton.postDelayed(() -> binding.closeButton.setVisibility(View.VISIBLE), 2000);
        binding.closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.offer_reward_dialog;
    }

    public boolean isRedeemed() {
        return redeemed;
    }

    /**
     * Sets the manager used by the base class and stores the amount and callback in one call.
     */
    public static RedeemDialogFragment newInstance(FragmentManager fm, int coins, RewardAdContract callback){
        RedeemDialogFragment fragment = new RedeemDialogFragment();
        fragment.setFragmentManager(fm);
        fragment.setup(coins, callback);
        return fragment;
    }

    private void onRedeemClick(View view) {
        if(redeemed) {
            dismissAllowingStateLoss();

        }else {
            startRedeem();
        }
    }

    public void setup(int amount, RewardAdContract callback){
        this.redeemAmount = amount;
        this.callback = callback;
    }

    /**
     * Stretches the window to full width and height, with no decor padding and a plain
     * ColorDrawable background, and lets onConfigureWindow adjust the window before the attributes
     * are applied.
     */
    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog != null) {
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
    }
}
