/*
 * Shows the exit screen layout without any view setup, and finishes the whole host activity when
 * back is pressed instead of returning to the previous screen.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.view.View;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.IconBaseBinding2;

public class ExitFragment extends LazyFragment<IconBaseBinding2> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_exit_app_ads;
    }

    @Override
    protected void initViews(View rootView) {

    }

    /**
     * Returning true reports the back press as handled.
     */
    @Override
    public boolean onBackPressedSupport() {
        getActivity().finish();
        return true;
    }
}
