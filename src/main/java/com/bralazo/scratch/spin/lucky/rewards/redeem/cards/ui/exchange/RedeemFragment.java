/*
 * Shows the card rewards cached in SettingsStore and uses the user's withdrawal records, delivered
 * through showItem, to decide what covers that list. handleRewardList either puts one unread
 * status-1 record on the second panel, or fills the header's record list and lets
 * refreshSelectedReward show the pending status-0 record on the first panel. It also rebuilds the
 * ExchangeFilter lock map from status-1, wdType-2 records, then rebinds the item rows so their
 * lock icons update. Tapping an item checks its stock and the coin balance before opening the
 * success dialog, and dismissing that dialog starts the apply screen.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseMvpFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.StoreIntents;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RecyclerListBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RecyclerPanelBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModelListResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.MoneyFormatter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.helper.ExchangeStatusText;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeDetailView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeStepView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.presenter.CashDataPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.dialog.ExchangeSuccessDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRewardsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.NewExchangeRewardsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter.ExchangeHeadAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter.ExchangeItemAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class RedeemFragment extends BaseMvpFragment<RecyclerPanelBinding, ExchangeStepView, ExchangeDetailView> implements ExchangeDetailView {

    private RecyclerListBinding headerBinding;

    /**
     * Holds the last status-0 record from the most recent non-empty load. When it is null, the
     * list is shown instead of the first panel.
     */
    private CashModel selectedReward;
    /**
     * Both panels share this formatter and this Date. The UTC time zone is set only in initViews,
     * so times formatted before that use the default zone.
     */
    private SimpleDateFormat dateFormat;
    private Date date;

    private ExchangeItemAdapter adapter;

    public RedeemFragment() {
        dateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
        date = new Date();
    }

    /**
     * Called from close2, showEmpty and handleRewardList. Any exception is printed and swallowed,
     * so panels that were already switched keep their state.
     */
    private void refreshSelectedReward() {
        try {
            boolean isEmptyMsg = selectedReward == null;
            if (isEmptyMsg) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.firstPanel.getRoot().setVisibility(View.INVISIBLE);
            } else {
                StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "rewards_waitingpage_show");
                binding.recyclerView.setVisibility(View.INVISIBLE);
                binding.firstPanel.getRoot().setVisibility(View.VISIBLE);
                binding.firstPanel.hintView.setVisibility(View.GONE);
                String statusText = ExchangeStatusText.getStatusText(selectedReward.getCoinWdType());
                String amount = "$" + selectedReward.getAmount() + " " + statusText;
                binding.firstPanel.amountText.setText(amount);
                // applyTs is in seconds and the multiplication is done in long. For example, 90
                // becomes 90000 ms.
                date.setTime(selectedReward.getApplyTs() * 1000L);
                binding.firstPanel.dateText.setText(dateFormat.format(date));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHelpClick(View view) {
        StoreIntents.openFacebookGroup(getSafeContext());
    }

    @Override
    protected void initViews(View root) {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The header is inflated with no parent. handleRewardList fills its recycler on every
        // load, but the header is attached to the adapter only when cached groups exist.
        headerBinding = RecyclerListBinding.inflate(getLayoutInflater(), null, false);
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "redeem_rewards_page_show");
        ArrayList<NewExchangeRewardsModel> models = SettingsStore.loadPersonalCenterCards();
        // When no groups are cached, adapter stays null, so handleRewardList skips the final
        // notify and item taps are never wired.
        if (models != null && models.size() > 0) {
            adapter = new ExchangeItemAdapter();
            adapter.addHeaderView(headerBinding.getRoot());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.setNewData(models);
            adapter.setListener((data, title) -> {

                // A surplus of 0 means none are left, so the coming-soon toast shows before the
                // balance is checked.
                if (data.getSurplus() == 0){//兑换完
                    Toast.makeText(getSafeContext(), R.string.coin_coming_soon, Toast.LENGTH_SHORT).show();
                    return;
                }

                // A balance equal to the cost is enough: with 5000 coins and a cost of 5000, the
                // dialog opens.
                if (SettingsStore.getCoinValue() >= data.getCashGold()) {
                    showExchangeDialog(data, title);
                } else {
                    // The toast shows the required gold with thousands separators, for example
                    // 5,000.
                    Toast.makeText(MoneyApplication.getAppContext(), getString(R.string.insufficient_cash_tips, NumberFormatUtil.formatThousands(data.getCashGold())), Toast.LENGTH_SHORT).show();
                }
            });
        }
        binding.firstPanel.closeView.setOnClickListener(v -> close());
        binding.secondPanel.closeView.setOnClickListener(v -> close());
        binding.secondPanel.helpView.setOnClickListener(this::onHelpClick);
        binding.firstPanel.helpView.setOnClickListener(this::onHelpClick);
    }

    @Override
    public void close2() {
        refreshSelectedReward();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter for step 2 on every resume, not only the first time.
        presenter.showStep(2);
    }

    @Override
    protected void initOnce() {
        super.initOnce();
    }

    private void showExchangeDialog(ExchangeRewardsModel data, String title) {
        // The dialog shows the gold cost. The apply screen starts only from its dismiss callback.
        ExchangeSuccessDialog dialog = ExchangeSuccessDialog.newInstance(getFragmentManager(), data.getCashGold());
        // The dollar value is multiplied by the reward multiple before formatting. For example, a
        // value of 5 with a multiple of 2 passes 10 to MoneyFormatter with 2.
        dialog.setDismissCallback(() -> ApplyExchangeActivity.start(getSafeContext(), 2, MoneyFormatter.format(data.getValue() * SettingsStore.getDollarRewardMultiple(), 2), data.getCashGold(), title));
        dialog.showDefault();
    }

    @Override
    public void showEmpty() {
        refreshSelectedReward();
    }

    @Override
    protected ExchangeStepView createPresenter() {
        return new CashDataPresenter();
    }

    /**
     * selectedReward takes the last status-0 record and is cleared when a non-empty load has
     * none. A null or empty result redraws nothing and leaves the lock map as it was.
     */
    private void handleRewardList(CashModelListResponse response) {
        ArrayList<CashModel> models = response.getResult();
        // Stays true unless the second panel is shown or the load is empty. Only then does the
        // first-panel and list refresh at the end get skipped.
        boolean isRefresh = true;
        if (models != null && models.size() > 0) {
            ExchangeHeadAdapter adapter1 = new ExchangeHeadAdapter();
            List<CashModel> unConfirmList = new ArrayList<>();
            // Cleared before the scan, so a load with no status-0 record drops the previously
            // pending one.
            selectedReward = null;


            for (int i = 0; i < models.size(); i++) {
                CashModel model = models.get(i);

                if (model.getStatus() == 0) {
                    selectedReward = model;
                }

                // Status-1 records feed both the unread-feedback choice and the lock map below.
                if (model.getStatus() == 1) {
                    unConfirmList.add(model);
                }

            }
            // With no status-1 record, the header lists every record and the divider is shown. The
            // lock map is not touched, so the previous map stays in effect.
            if (unConfirmList.size() <= 0) {
                adapter1.setNewData(models);
                adapter1.bindToRecyclerView(headerBinding.recyclerView);
                headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));

                headerBinding.dividerView.setVisibility(View.VISIBLE);
            } else {
                // Rebuilt from scratch on each load, so costs from records no longer at status 1
                // drop out.
                SparseArray<Set<Integer>> checked = new SparseArray<>();
                int selected = -1;
                for (int i = 0; i < unConfirmList.size(); i++) {
                    CashModel model = unConfirmList.get(i);
                    // Feedback ids are stored as strings, so each record id is converted with
                    // String.valueOf before the membership check.
                    if (!SettingsStore.getApplyFeedbackIds().contains(String.valueOf(model.getId()))) {//未读过审核反馈
                        if (selected > -1) {// only the first unread one is shown, the rest are marked as read
                            SettingsStore.addApplyFeedbackId(String.valueOf(model.getId()));
                        } else {
                            selected = i;
                        }
                    }
                    // Only wdType 2 records lock rewards. For example, records (coin type 3, cost
                    // 500) and (coin type 3, cost 1000) give 3 → {500, 1000}, which
                    // ExchangeItemBinder matches against each reward's cashGold.
                    if (model.getWdType() == 2) {
                        Set<Integer> ids = checked.get(model.getCoinWdType());
                        if (ids == null) {
                            ids = new HashSet<>();
                            checked.put(model.getCoinWdType(), ids);
                        }
                        ids.add(model.getCoinWdCost());
                    }
                }

                // Set before the notifyDataSetChanged at the end, so rebound rows see the new
                // locks.
                ExchangeFilter.getInstance().setCardIdMap(checked);

                // When every status-1 record has already been read, the header list is shown just
                // as when there are none.
                if (selected <= -1) {
                    adapter1.setNewData(models);
                    adapter1.bindToRecyclerView(headerBinding.recyclerView);
                    headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
                    headerBinding.dividerView.setVisibility(View.VISIBLE);
                } else {
                    // Marking this record read now means the next load will not show it again.
                    // Clearing isRefresh stops refreshSelectedReward from replacing the second
                    // panel.
                    CashModel model0 = unConfirmList.get(selected);
                    SettingsStore.addApplyFeedbackId(String.valueOf(model0.getId()));
                    showSelectedReward(model0);
                    isRefresh = false;
                }
            }
        } else {
            isRefresh = false;
        }

        if (isRefresh) {
            refreshSelectedReward();
        }

        // Rebinds the item rows so their lock icons follow the updated ExchangeFilter map.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    /**
     * Only the no-image branch sets the hint and the finish time. With an image, the date text
     * keeps whatever it held before. Exceptions are printed and swallowed.
     */
    private void showSelectedReward(CashModel selectedReward2) {
        try {
            boolean isEmptyMsg = selectedReward2 == null;
            if (isEmptyMsg) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.secondPanel.getRoot().setVisibility(View.INVISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.INVISIBLE);
                binding.secondPanel.getRoot().setVisibility(View.VISIBLE);
                String statusText = ExchangeStatusText.getStatusText(selectedReward2.getCoinWdType());
                String amount = "$" + selectedReward2.getAmount() + " " + statusText;
                binding.secondPanel.amountText.setText(amount);
                if (!TextUtils.isEmpty(selectedReward2.getUrl())) {
                    binding.secondPanel.imageGroup.setVisibility(View.VISIBLE);
                    Glide.with(binding.secondPanel.imageView)
                        .load(selectedReward2.getUrl())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.COLOR_P)).into(binding.secondPanel.imageView);
                } else {
                    binding.secondPanel.hintText.setText(R.string.money_applying_success_desc_1);
                    // finishedTs is in seconds and is converted to ms in long arithmetic.
                    date.setTime(selectedReward2.getFinishedTs() * 1000L);
                    binding.secondPanel.dateText.setText(dateFormat.format(date));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void showLoading() {
        setLoadingVisible(true);
    }

    @Override
    public void confirm() {
        setLoadingVisible(false);
    }

    @Override
    public void showItem(CashModelListResponse data) {
        handleRewardList(data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_exchange_rewards;
    }

    private void setLoadingVisible(boolean isLoading) {
        if (isLoading) {
            binding.thirdPanel.loadingView.setVisibility(View.VISIBLE);
            // The SVGA animation is loaded again every time the overlay is shown.
            SvgaLoader.load("img_leaderboard_loading.svga", binding.thirdPanel.svgaView);
        } else {
            binding.thirdPanel.loadingView.setVisibility(View.INVISIBLE);
        }
    }

}
