/*
 * Shows one raffle tier taken from its arguments and walks the user through panels in the same
 * layout: buy, then multiple, then result. An enabled tier instead goes straight to a free ticket
 * panel and then to the result panel. Each listener set in initViews hides the panel just used and
 * shows the next one. Backing out of the free panel or a pending result opens a bonus dialog; a
 * rewarded dismiss marks the free draw used and pops to the root. RaffleToggle and StateFlag are
 * posted as true on setup and false on detach.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops;

import android.os.Bundle;
import android.view.View;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RaffleBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.prizes.StateFlag;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.BonusDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleToggle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.RaffleTier;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public class RaffleDetailFragment extends LazyFragment<RaffleBinding> {
    private RaffleTier raffleItem;

    /**
     * The dialog count is the result panel's count when that panel is visible, and 50 otherwise; a
     * back press on the free panel therefore always offers 50. Only a rewarded dismiss marks the
     * tier's free draw and pops to the root. A plain dismiss leaves this screen open.
     */
    private void showResultDialog() {
        int rd = 50;
        if(binding.resultTickets.getVisibility() == View.VISIBLE) {
            rd = binding.resultTickets.getCount();
        }
        BonusDialog dialog = BonusDialog.newInstance(getFragmentManager());
        dialog.setCount(rd);
        dialog.setDismissCallback(di -> {
            if (dialog.isRewarded()) {
                if (raffleItem != null) {
                    RaffleManager.markFreeDrawn(
                            raffleItem.getType());
                }
                popToRoot();
            }
        });
        dialog.showDefault();
    }

    /**
     * The tier travels as a Serializable argument under RAFFLE_ITEM_KEY, and initViews reads it
     * back under the same key.
     */
    public static RaffleDetailFragment newInstance(RaffleTier item) {
        RaffleDetailFragment fragment = new RaffleDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("RAFFLE_ITEM_KEY", item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Types 0 to 3 each map to their own background; any other type falls back to the type 0
     * image.
     */
    private int getBackgroundRes() {
        switch (raffleItem.getType()) {
            case 0:
                return R.mipmap.bg_r_h;
            case 1:
                return R.mipmap.bg_r_pro;
            case 2:
                return R.mipmap.bg_r_s;
            case 3:
                return R.mipmap.bg_r_plus;
        }
        return R.mipmap.bg_r_h;
    }

    /**
     * While the free panel is up, or the result panel still reports a pending draw, back opens the
     * bonus dialog and the press is consumed.
     */
    @Override
    public boolean onBackPressedSupport() {
        if(binding.freeTickets.getVisibility() == View.VISIBLE ||
                (binding.resultTickets.getVisibility() == View.VISIBLE && binding.resultTickets.isPending())) {
            showResultDialog();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return defaultAnimator;
    }

    /**
     * Posts the false counterparts of the two events sent at the end of initViews, so subscribers
     * learn the detail screen is gone.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().post(new RaffleToggle(false));
        EventBus.getDefault().post(new StateFlag(false));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_raflle_tickets;
    }

    @Override
    protected void initViews(View view) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                "raffle_enterticket_show");

        // Build this fragment through newInstance, because raffleItem's getters are called right
        // after this block.
        Bundle args = getArguments();
        if(args != null) {
            raffleItem = (RaffleTier)args.getSerializable("RAFFLE_ITEM_KEY");
        }
        binding.buyTickets.setRaffleItem(raffleItem);
        binding.buyTickets.setEnterListener(item -> {
            binding.buyTickets.setVisibility(View.GONE);
            binding.multipleTickets.setRaffle(item);
            binding.multipleTickets.setVisibility(View.VISIBLE);
            StatisticalManager.getInstance()
                    .sendAllEvent(MoneyApplication.getAppContext(),
                            "raffle_multiple_show");
        });
        // Paid path: the multiple panel's result replaces it with the result panel, passing false
        // as the first argument where the free path passes true.
        binding.multipleTickets.setResultListener((rd, type, rdm, ct) -> {
            binding.multipleTickets.setVisibility(View.GONE);
            binding.resultTickets.setData(false, rd, type, rdm);
            binding.resultTickets.setVisibility(View.VISIBLE);
        });

        binding.titleText.setText(
                NumberFormatUtil.formatThousands(raffleItem.getCost()));
        binding.secondText.setText(raffleItem.getAmountText());
        binding.firstText.setText(raffleItem.getAmountText());
        if(raffleItem != null) {
            binding.rootLayout.setBackgroundResource(
                    getBackgroundRes());
        }
        // An enabled tier skips the buy flow and gets one free ticket: a Raffle of this type with
        // count 1, whose time is the next reset time from RaffleManager.
        if(raffleItem.isEnabled()) {
            binding.secondText.setVisibility(View.GONE);
            binding.firstText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.backgroundImage.setVisibility(View.GONE);
            binding.buyTickets.setVisibility(View.GONE);
            binding.freeTickets.setVisibility(View.VISIBLE);
            Raffle raffle = new Raffle(raffleItem.getType());
            raffle.setRaffleTime(RaffleManager.getNextResetTime(raffle.getType()));
            raffle.setCount(1);
            binding.freeTickets.setRaffle(raffle);
            binding.freeTickets.setResultListener((rd, type, rdm, ct) -> {
                // The daily count is reset as soon as the free draw gives a result, before the
                // result panel is filled and shown.
                RaffleManager.resetDailyCount();
                binding.freeTickets.setVisibility(View.GONE);
                binding.resultTickets.setData(true, rd, type, rdm);
                binding.resultTickets.setVisibility(View.VISIBLE);
            });
        }
        // These are paired with the false events posted in onDetach.
        EventBus.getDefault().post(new RaffleToggle(true));
        EventBus.getDefault().post(new StateFlag(true));
    }

}
