package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;

/**
 * Shown when a rewarded video could not be played: tells the user no video is available now and
 * closes on a tap.
 */
public class OfferWallDialog extends BaseDialogFragment<ViewDataBinding> {

    public static OfferWallDialog newInstance(FragmentManager fragmentManager) {
        OfferWallDialog dialog = new OfferWallDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.no_ad_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
