/*
 * Dialog base that nests the subclass's bound layout inside a shared reward frame, plays a ribbon
 * SVGA animation once when the view is created, and asks AdsManager to load ads every time the
 * dialog is dismissed. It replaces the parent's inflation but keeps the parent's window sizing,
 * cancel setting and dismiss callback.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardFrameBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;

public abstract class AdDialogBase<T extends ViewDataBinding> extends BaseDialogFragment<T> {

    /**
     * Binding of the outer frame; the subclass's own layout stays in the inherited binding field.
     */
    private CardFrameBinding binding2;

    private void setupRibbon() {
        // One loop, so the ribbon plays a single time per showing.
        binding2.svgaImage.setLoops(1);
        SvgaLoader.load("img_popup_collect_pieces_coloured_ribbon.svga", binding2.svgaImage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The parent's onCreateView is not called: the frame is inflated first, then the content
        // is inflated with containerLayout only as the parent for layout params and added by hand.
        binding2 = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_reward_with_ad, container, false);
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), binding2.containerLayout, false);
        binding2.containerLayout.addView(binding.getRoot());
        return binding2.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        AdLogger.logInfo("RewardWithAdDialog onDismiss()");
        // Runs after super.onDismiss, so any DismissCallback fires before the ad load is
        // requested.
        AdsManager.getInstance().loadAds();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super sizes the window through adjustWindow before the ribbon animation starts.
        setupRibbon();
    }
}
