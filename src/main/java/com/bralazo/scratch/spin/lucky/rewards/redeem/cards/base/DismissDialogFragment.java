/*
 * Dialog built on BaseDialogFragment that shows the common_network_dialog layout and closes when
 * its icon or its title is tapped. Create it with newInstance, which stores the FragmentManager.
 * Then call showDefault, which shows the dialog through showSafely with that stored manager and
 * returns it for chaining.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.TitleImageBaseBinding;

public class DismissDialogFragment extends BaseDialogFragment<TitleImageBaseBinding>
        implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.common_network_dialog;
    }

    @Override
    public DismissDialogFragment showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Use this factory to create the dialog, because showDefault depends on the manager it sets.
     */
    public static DismissDialogFragment newInstance(FragmentManager fragmentManager) {
        DismissDialogFragment fragment = new DismissDialogFragment();
        fragment.setFragmentManager(fragmentManager);
        return fragment;
    }

    /**
     * Listeners are attached after super.onViewCreated, so the base class setup runs first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.iconImage.setOnClickListener(view1 -> dismiss());
        binding.titleText.setOnClickListener(view1 -> dismiss());
    }
}
