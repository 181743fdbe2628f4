/*
 * Shows the reward earned for successful shares and lets the user claim it. newInstance puts the
 * share list into the arguments, onCreate reads it back, and onViewCreated totals a dollar amount
 * and a coin amount from SettingsStore values and shows them, dismissing at once if the list is
 * null or empty. Claiming sends every item id to the server; a 200 response passes both totals to
 * the RewardCallback, and the dialog is dismissed whatever the outcome. isSubmitting blocks the
 * back key while the request runs, and dismissing disposes it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ShareSuccessViews;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.ShareCodeData;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ShareSuccessDialog extends BaseDialogFragment<ShareSuccessViews> {

    /**
     * Dollar total, shown with formatDollar; set in onViewCreated and passed on by the claim
     * callback.
     */
    private float totalCoins;
    /**
     * Coin total built by the tiered branch, shown with thousands separators.
     */
    private int totalAmount;
    private RewardCallback rewardListener;
    private boolean isSubmitting;
    private ArrayList<ShareCodeData> rewardItems;
    private Disposable subscription;


    /**
     * Called only after the server accepts the claim, with the coin and dollar totals.
     */
    interface RewardCallback{
        void onReward(int amount, float coins);
    }

    public static ShareSuccessDialog newInstance(FragmentManager manager, ArrayList<ShareCodeData> items){

        ShareSuccessDialog fragment = new ShareSuccessDialog();
        fragment.setFragmentManager(manager);
        Bundle bundle = new Bundle();
        // The list is stored as a serializable under "data", the same key onCreate reads.
        bundle.putSerializable("data", items);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void submitRewards(View view){
        isSubmitting = true;
        binding.loadingView.show();binding.loadingView.setVisibility(View.VISIBLE);
        binding.claimButton.setEnabled(false);
        binding.claimLabel.setVisibility(View.INVISIBLE);
        // Ids are sent in the same order as the share items.
        Integer[] rewardIds = new Integer[rewardItems.size()];
        for (int i = 0; i < rewardItems.size(); i ++){
            rewardIds[i] = rewardItems.get(i).getId();
        }
        // The call runs on the io scheduler and its result comes back on the main thread; only a
        // non-null response with code 200 counts as success.
        subscription = ApiClient.getService().putRewardComplete(rewardIds)
                .map(response -> null != response && response.getCode() == 200)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    binding.loadingView.setVisibility(View.GONE);
                    binding.loadingView.hide();
                    binding.claimLabel.setVisibility(View.VISIBLE);
                    if(success){
                        if(null != rewardListener) rewardListener.onReward(totalAmount, totalCoins);
                    }else{
                        // On a rejected claim the button is re-enabled, but the dialog still
                        // dismisses right after.
                        binding.claimButton.setEnabled(true);
                    }
                    dismissAllowingStateLoss();
                    isSubmitting = false;
                }, throwable -> {
                    // A network error is handled like a rejection: controls are restored and the
                    // dialog closes without calling the listener.
                    binding.claimButton.setEnabled(true);
                    binding.loadingView.setVisibility(View.GONE);
                    binding.loadingView.hide();
                    binding.claimLabel.setVisibility(View.VISIBLE);
                    dismissAllowingStateLoss();
                    isSubmitting = false;
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(null != bundle){
            rewardItems = (ArrayList<ShareCodeData>) bundle.getSerializable("data");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disposing here drops any request still running so its callbacks never touch the
        // dismissed views.
        if(null != subscription)subscription.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // swallow the back key while the request is running
        getDialog().setOnKeyListener((dialog, keyCode, event) -> (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
                ?isSubmitting:false);
        // Nothing to claim, so the dialog closes before any click listener or statistics event is
        // set up.
        if(null == rewardItems || rewardItems.isEmpty()){
            dismissAllowingStateLoss();
            return;
        }else{
            float moneyValue = SettingsStore.getMoneyValue();
            int coinValue = SettingsStore.getCoinValue();
            totalCoins = 0; totalAmount = 0;
            float rate = SettingsStore.getDollarRewardMultiple();
            for (int i = 0; i < rewardItems.size(); i ++){
                // Dollars are awarded while Availability reports true and the stored money plus
                // the running total stays below 6 times the multiple. With rate 1 and money 5.5,
                // three items give 0.2 each (checks at 5.5, 5.7, 5.9) and the fourth, at 6.1, goes
                // to the coin branch.
                if(Availability.isAvailable()&&(totalCoins+moneyValue < (6.0F*rate))){
                    // Only the first item, and only when its order value is 1, earns the larger
                    // 0.5 share.
                    if(i == 0 && rewardItems.get(0).getIveeOrder() == 1){
                        totalCoins += (0.5d * rate); continue;
                    }
                    totalCoins+=(0.2d * rate);
                }else{
                    // reward shrinks as the user's balance grows
                    int coin = coinValue+totalAmount;
                    // The tier uses the stored coins plus what this loop has already added, so
                    // earlier items push later ones down: with 900000 stored, the first coin item
                    // adds 200000 and the next, at 1100000, adds 100000.
                    if(coin < 1000000){
                        totalAmount+=200000;
                    } else if(coin < 3000000){
                        totalAmount+=100000;
                    } else if(coin < 5000000){
                        totalAmount+=80000;
                    } else if(coin < 8000000){
                        totalAmount+=80000;
                    }else if(coin < 9000000){
                        totalAmount += 20000;
                    }else{
                        totalAmount += 1000;
                    }
                }
            }
            // With no dollar reward the dollar text is hidden and the amount text gets a top
            // drawable; otherwise the currency icon sits at its start.
            if(totalCoins == 0){
                binding.dollarText.setVisibility(View.GONE);
                binding.amountText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.bg_sad, 0, 0);
            }else{
                binding.dollarText.setVisibility(View.VISIBLE);
                binding.amountText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_currency_switch, 0, 0, 0);
            }
            // Hidden when every item went to the dollar branch.
            if(totalAmount == 0){
                binding.amountText.setVisibility(View.GONE);
            }
            // The message is formatted with the number of shares.
            binding.messageText.setText(getString(R.string.share_success_message, rewardItems.size()));
            binding.dollarText.setText(NumberFormatUtil.formatDollar(totalCoins));
            binding.amountText.setText(NumberFormatUtil.formatThousands(totalAmount));
        }
        binding.closeButton.setOnClickListener(v -> dismissAllowingStateLoss());
        // Claim starts the request; close dismisses without claiming, so the callback is not
        // called.
        binding.claimButton.setOnClickListener(this::submitRewards);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_success_show");
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        // Makes the dialog window fill the screen with no decor padding and a transparent
        // background, since a default ColorDrawable has color 0.
        if(null == dialog)return;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Sets the reward callback, which fires only on a successful claim, not on every dismiss.
     */
    public void setDismissCallback(RewardCallback rewardCallback){
        rewardListener = rewardCallback;
    }

    @Override
    public int getLayoutId() {
        // Layout resource for this dialog's binding.
        return R.layout.dialog_share_code;
    }
}
