/*
 * Hosts the raffle list screen. Each time its views are built, it attaches a RaffleFragment as the
 * root child in card_frame and stores the value of DateUtil.getServerTime as the tips time through
 * RaffleManager. Back presses pop this fragment's child back stack while it holds more than one
 * entry. isRaffleShowing forwards to the child list fragment.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops;

import android.view.View;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;

public class RaffleContainerFragment extends LazyFragment<CardBinding> {
    private RaffleFragment raffleFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_raffle;
    }

    @Override
    protected void initViews(View view) {
        // Reuses a RaffleFragment that is already attached, so a second copy is not loaded. It
        // sits in this fragment's child manager, where loadRootFragment puts it.
        raffleFragment = findChildFragment(RaffleFragment.class);
        if (raffleFragment == null) {
            raffleFragment = new RaffleFragment();
        }
        loadRootFragment(R.id.card_frame, raffleFragment);
        // Runs after the child is loaded, so the saved tips time is refreshed every time these
        // views are set up.
        RaffleManager.saveTipsTime(DateUtil.getServerTime());
    }

    @Override
    protected void initOnce() {
    }

    @Override
    public boolean onBackPressedSupport() {
        // A count above one means something was pushed over the first entry; popping it keeps this
        // fragment on screen. With one or zero entries the press goes to the base class.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    public boolean isRaffleShowing() {
        // False until initViews has run, since the field is only set there.
        if(raffleFragment == null) {
            return false;
        }
        return raffleFragment.isRaffleShowing();
    }
}
