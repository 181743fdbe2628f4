/*
 * Lists the raffle tiers from RaffleManager and reacts to EventBus events. A RaffleTypeHolder
 * opens RaffleDetailFragment, and a RaffleTypeBox opens a card color dialog that can chain into a
 * reward ad dialog. A RaffleTierIndex marks matching rows as newly bought. Scroll state changes
 * and RaffleFlag events are answered with RaffleStatus events that carry the count from
 * RecyclerUtil. When the network is unavailable, the holder and box handlers show an error dialog
 * instead, and the rewardPending flag drops repeated box taps.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RaffleListBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.MainHost;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.CardColorDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.RewardAdDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleadapter.RaffleAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleTierIndex;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleFlag;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleStatus;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleTypeBox;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleTypeHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.RaffleTier;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ActivityUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Analytics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.RecyclerUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RaffleFragment extends LazyFragment<RaffleListBinding> {
    private LinearLayoutManager layoutManager;
    private RaffleAdapter adapter;
    private boolean rewardPending;

    /**
     * True only when the top fragment's class equals RaffleDetailFragment exactly; a subclass
     * would not match.
     */
    public boolean isRaffleShowing() {
        me.yokeyword.fragmentation.ISupportFragment fragment = getTopFragment();
        return fragment != null && fragment.getClass().equals(RaffleDetailFragment.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_raffle_list;
    }

    @Override
    protected void initViews(View view) {
        // The adapter gets the list of types built by RaffleManager.createRaffleTypes each time
        // these views are set up.
        adapter = new RaffleAdapter(R.layout.list_cell_raffle, RaffleManager.createRaffleTypes());
        binding.raffleList.setLayoutManager(
                layoutManager = new LinearLayoutManager(getSafeContext()));
        binding.raffleList.setAdapter(adapter);
        // Posts RaffleStatus with true when scrolling stops and false in any other state, each
        // time with the count from RecyclerUtil. The third field is false here and true in the
        // RaffleFlag handler.
        binding.raffleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault()
                            .post(new RaffleStatus(true,
                                    RecyclerUtil.getItemCount(layoutManager),
                                    false));
                } else {
                    EventBus.getDefault()
                            .post(new RaffleStatus(false,
                                    RecyclerUtil.getItemCount(layoutManager),
                                    false));
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Subscribe
    public void onEvent(RaffleFlag flag) {
        // The layout manager only exists after initViews, so earlier flags are ignored.
        if(layoutManager == null){
            return;
        }
        // The incoming flag is copied into the first field of RaffleStatus.
        if(flag.isFlag()) {
            EventBus.getDefault()
                    .post(new RaffleStatus(true,
                            RecyclerUtil.getItemCount(layoutManager),
                            true));
        }else{
            EventBus.getDefault()
                    .post(new RaffleStatus(false,
                            RecyclerUtil.getItemCount(layoutManager),
                            true));
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Rows are redrawn when the list is shown again. Changes made while hidden, such as
        // setNewBuy from the RaffleTierIndex handler (which does not notify the adapter), appear
        // here.
        if(!isHidden) {
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void onEvent(RaffleTypeHolder holder) {
        if (ApiClient.isNetworkAvailable(getSafeContext())) {
            // Opens the detail screen for the holder's tier and tracks a raffle event.
            startFragment(RaffleDetailFragment.newInstance(holder.getType()));
            Analytics.track("raffle");
        }else{
            showRaffleErrorDialog();
        }
    }

    private void showRaffleErrorDialog() {
        DismissDialogFragment.newInstance(getFragmentManager())
                .showDefault();
    }

    private void showCardColorDialog(RaffleTypeBox box) {
        // Cleared first, so later taps can open another dialog even when this one returns early.
        rewardPending = false;
        // The dialog needs a live activity; a destroyed or finishing one ends the attempt with the
        // flag already cleared.
        if(getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // The box must carry a type with a first raffle, which becomes the dialog's content.
        if(box == null || box.getType() == null
                || box.getType().getFirstRaffle() == null) {
            return;
        }
        CardColorDialog dialog = CardColorDialog.newInstance(
                getFragmentManager(),
                box.getType().getFirstRaffle());
        // On dismiss, an awarded bonus opens the reward dialog if the activity is still alive. The
        // list is refreshed either way.
        dialog.setDismissCallback(di -> {
            if (dialog.isBonusAwarded()
                    && ActivityUtils.isAlive(getActivity())) {
                showRaffleWinDialog();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
        dialog.showDefault();
        // Logged only after the dialog was actually shown, with raffle_type set to raffle_reveal.
        Map<String, Object> params = new HashMap<>();
        params.put("raffle_type", "raffle_reveal");
        StatisticalManager.getInstance()
                .sendDefaultEvent(MoneyApplication.getAppContext(),
                        "raffle_page_show", params);
    }

    /**
     * Sends two counters and then shows the ad dialog. Cash is added only when the ad was watched,
     * using the multiple from SettingsStore and tagged raffle.
     */
    private void showRaffleWinDialog() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                "raffle_winning_count");
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                "raffle_result_show");
        RewardAdDialog dialog = RewardAdDialog.newInstance(getFragmentManager());
        dialog.setDismissCallback(v -> {
            // The host activity must implement MainHost for this cast to succeed.
            if(dialog.adWatched) {
                ((MainHost) getActivity()).onCashAdded(
                        SettingsStore.getDollarRewardMultiple(), "raffle");
            }
        });
        dialog.showDefault();
    }

    @Subscribe
    public void onEvent(RaffleTypeBox box) {
        if (ApiClient.isNetworkAvailable(getSafeContext())) {
            // ignore repeated taps until the card dialog has been opened
            if(rewardPending) {
                return;
            }
            // showCardColorDialog clears the flag again at its start, so the guard covers only the
            // stretch from here until that call begins.
            rewardPending = true;
            showCardColorDialog(box);
        }else{
            showRaffleErrorDialog();
        }
    }

    @Subscribe
    public void onEvent(RaffleTierIndex tier) {
        // Every row whose type equals the tier is marked, but the adapter is not notified. The
        // change shows on the next refresh, such as in onHiddenChanged. The adapter must already
        // exist, so initViews has to have run.
        for(RaffleTier item : adapter.getData()) {
            if(item.getType() == tier.getTier()) {
                item.setNewBuy(true);
            }
        }
    }
}
