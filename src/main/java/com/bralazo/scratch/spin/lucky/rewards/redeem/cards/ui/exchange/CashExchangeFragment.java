/*
 * Shows the cash withdrawal page in one of three states: a list of amount options, a waiting panel
 * for a pending request, or a success panel for a finished request. Each onResume asks the
 * presenter for step 1, and the presenter answers through the ExchangeDetailView callbacks.
 * showItem passes the response to handleCashData, which sets primaryEntry and chooses a panel.
 * SettingsStore keeps the ids of success panels already shown, so each finished request is shown
 * at most once. Both panels write their times through the shared date and dateFormat fields.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange;

import android.content.Context;
import android.text.TextUtils;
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
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ExchangeBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RecyclerBaseBinding3;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModelListResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.helper.ExchangeStatusText;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeDetailView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeStepView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.presenter.CashDataPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRateModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter.ExchangeHeadAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter.ExchangeListAdapter;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class CashExchangeFragment
        extends BaseMvpFragment<ExchangeBaseBinding, ExchangeStepView, ExchangeDetailView>
        implements ExchangeDetailView {

    // 现金核心数据
    private CashModel primaryEntry;
    /**
     * Shared by both panels and reformatted on every render; initViews sets its time zone to UTC,
     * so shown times are in UTC rather than the device zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
    private ExchangeListAdapter amountAdapter;
    /**
     * This Date is reused and overwritten before each format call, not kept per entry.
     */
    private Date date = new Date();
    // 提现列表
    private RecyclerBaseBinding3 listBinding;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_exchange_cash;
    }

    /**
     * Builds one row for each base amount of 10, 20 and 50, scaled by the dollar multiple. For
     * example, a multiple of 100 gives coin rates 1000, 2000 and 5000, which the click handler
     * compares with the coin balance.
     */
    private ArrayList<ExchangeRateModel> buildCashAmounts() {
        ArrayList<ExchangeRateModel> amounts = new ArrayList<>();
        float ratio = SettingsStore.getDollarRewardMultiple();
        amounts.add(new ExchangeRateModel(10 * ratio));
        amounts.add(new ExchangeRateModel(20 * ratio));
        amounts.add(new ExchangeRateModel(50 * ratio));
        return amounts;
    }

    /**
     * Picks a panel from primaryEntry alone: null shows the amount list, otherwise the waiting
     * panel with the amount and apply time. An exception is only printed, so the panels stay as
     * already switched.
     */
    private void updateCashPage() {
        boolean isEmpty = primaryEntry == null;
        if (isEmpty) {
            // 提现页为空
            binding.amountLayout.getRoot().setVisibility(View.VISIBLE);
            binding.waitingLayout.getRoot().setVisibility(View.INVISIBLE);
        } else {
            try {
                StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "cash_waitingpage_show");
                // 提现页展现加载页面
                binding.amountLayout.getRoot().setVisibility(View.INVISIBLE);
                binding.waitingLayout.getRoot().setVisibility(View.VISIBLE);
                String status = ExchangeStatusText.getStatusText(1);
                binding.waitingLayout.statusText.setText(status);
                String reward = ResourceUtils.getString(R.string.cash) + " $" + primaryEntry.getAmount();
                binding.waitingLayout.amountText.setText(reward);
                // applyTs is in seconds and Date needs milliseconds, so 1700000000 becomes
                // 1700000000000 before formatting.
                date.setTime(primaryEntry.getApplyTs() * 1000L);
                binding.waitingLayout.timeText.setText(dateFormat.format(date));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void openHelpPage(View view) {
        StoreIntents.openFacebookGroup(getSafeContext());
    }

    @Override
    protected void initViews(View view) {
        // This must run before any panel formats a time, because dateFormat is created with the
        // default zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The adapter starts with no data, and the history list's root becomes its header, so past
        // withdrawals scroll above the amount rows.
        amountAdapter = new ExchangeListAdapter(null);
        listBinding = RecyclerBaseBinding3.inflate(getLayoutInflater(), null, false);
        amountAdapter.addHeaderView(listBinding.getRoot());
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "redeem_cash_page_show");
        // 展现现金兑换面板
        binding.amountLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        amountAdapter.bindToRecyclerView(binding.amountLayout.recyclerView);
        amountAdapter.setNewData(buildCashAmounts());

        //adapter的事件监听
        amountAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // getItem can give null for a position outside the data; the click is then answered
            // with a toast and ignored.
            ExchangeRateModel amount = amountAdapter.getItem(position);
            if (amount == null) {
                Toast.makeText(
                        MoneyApplication.getAppContext(),
                        "cash error",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            //用户现在的金币数和需要消耗的金币数
            if (SettingsStore.getMoneyValue() >= amount.getRate()) {
                startCashOut(amount);
            } else {
                Toast.makeText(
                        MoneyApplication.getAppContext(),
                        getString(R.string.t_pointbarrage, NumberFormatUtil.formatThousands((int) amount.getRate())),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // 提现页面确认点击
        binding.waitingLayout.confirmButton.setOnClickListener(v -> EventBus.getDefault().post("EVENT_BACK_MAIN"));
        // 提现成功页面确认点击
        binding.successLayout.confirmButton.setOnClickListener(v -> EventBus.getDefault().post("EVENT_BACK_MAIN"));
        binding.successLayout.helpButton.setOnClickListener(this::openHelpPage);
        binding.waitingLayout.helpButton.setOnClickListener(this::openHelpPage);
    }

    /**
     * close2 and showEmpty both re-render from whatever primaryEntry handleCashData last set; they
     * do not clear it.
     */
    @Override
    public void close2() {
        updateCashPage();
    }

    @Override
    public void onResume() {
        // Asks again on every resume, so returning from ApplyExchangeActivity reloads the state of
        // the requests.
        super.onResume();
        // 请求现金数据
        presenter.showStep(1);
    }

    @Override
    protected void initOnce() {
        super.initOnce();
    }

    /**
     * The overlay stays up until the presenter calls confirm, which is the only shown place that
     * hides it.
     */
    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public Context getViewContext() {
        return this.activity;
    }

    @Override
    public void showEmpty() {
        updateCashPage();
    }

    @Override
    protected ExchangeStepView createPresenter() {
        return new CashDataPresenter();
    }

    /**
     * Clears primaryEntry, then the last item with status 0 becomes the pending entry, and items
     * with status 1 are collected. If the result is null or empty, no panel is touched, and the
     * page keeps its previous state while primaryEntry is now null.
     */
    private void handleCashData(CashModelListResponse response) {
        ArrayList<CashModel> items = response.getResult();
        primaryEntry = null;
        boolean needShowLoading = false;
        if (items != null && items.size() > 0) {
            ArrayList<CashModel> pendingCashes = new ArrayList<>();
            ExchangeHeadAdapter headAdapter = new ExchangeHeadAdapter();
            for (int i = 0; i < items.size(); i++) {
                CashModel item = items.get(i);
                if (item.getStatus() == 0) {
                    primaryEntry = item;
                }
                if (item.getStatus() == 1) {
                    // 展现成功的页面
                    pendingCashes.add(item);
                }
            }
            if (pendingCashes.size() > 0) {
                // Collects the amounts, cut to int, of finished items whose reward flag is 1, and
                // hands them to ExchangeFilter.
                Set<Integer> rewardAcks = new HashSet<>();
                int position = -1;
                for (int i = 0; i < pendingCashes.size(); i++) {
                    CashModel item = pendingCashes.get(i);
                    // 只弹一次提现窗口
                    if (!SettingsStore.getApplyFeedbackIds().contains(String.valueOf(item.getId()))) {
                        // 已经弹出提现窗口
                        if (position > -1) {
                            // 已弹出提现窗口
                            SettingsStore.addApplyFeedbackId(String.valueOf(item.getId()));
                        } else {
                            position = i;
                        }
                    }
                    if (item.getRewardFlag() == 1) {
                        // 提现奖励
                        rewardAcks.add((int) item.getAmount());
                    }
                }
                // 存储提现奖励的确认状态
                ExchangeFilter.getInstance().setAllowedIds(rewardAcks);
                // The chosen id is stored before display, so the next resume skips it and falls
                // back to the list. In this branch updateCashPage is not called, so the waiting
                // panel is left as it was.
                if (position > -1) {
                    CashModel item = pendingCashes.get(position);
                    SettingsStore.addApplyFeedbackId(String.valueOf(item.getId()));
                    showCashEntry(item);
                } else {
                    // When nothing new is shown, the history list is filled and the page
                    // re-renders from primaryEntry below.
                    showCashList(items, headAdapter);
                    needShowLoading = true;
                }
            } else {
                showCashList(items, headAdapter);
                needShowLoading = true;
            }
        }
        if (needShowLoading) {
            updateCashPage();
        }
        // The history list is this adapter's header, so refreshing it also redraws the header.
        amountAdapter.notifyDataSetChanged();
    }

    // 现金提现
    private void startCashOut(ExchangeRateModel model) {
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "cash_cashout_click");
        ApplyExchangeActivity.start(
                getSafeContext(), 1, model.getRate(), 0, "");
    }

    @Override
    public void confirm() {
        setLoading(false);
    }

    @Override
    public void showItem(CashModelListResponse data) {
        handleCashData(data);
    }

    /**
     * Shows the header and binds the ExchangeHeadAdapter that handleCashData creates on each
     * response to the header's RecyclerView.
     */
    private void showCashList(ArrayList<CashModel> response, ExchangeHeadAdapter adapter) {
        listBinding.getRoot().setVisibility(View.VISIBLE);
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        adapter.setNewData(response);
        adapter.bindToRecyclerView(listBinding.recyclerView);
    }

    /**
     * With an image URL, it loads only the reward image and leaves the amount and time text unset.
     * Without one, it writes the amount and finishedTs, which is in seconds and converted like
     * applyTs.
     */
    private void showCashEntry(CashModel cash) {
        boolean isEmpty = cash == null;
        if (isEmpty) {
            binding.amountLayout.getRoot().setVisibility(View.VISIBLE);
            binding.successLayout.getRoot().setVisibility(View.INVISIBLE);
        } else {
            try {
                binding.amountLayout.getRoot().setVisibility(View.INVISIBLE);
                binding.successLayout.getRoot().setVisibility(View.VISIBLE);
                String statusText = ExchangeStatusText.getStatusText(1);
                binding.successLayout.statusText.setText(statusText);
                if (!TextUtils.isEmpty(cash.getUrl())) {
                    binding.successLayout.imageLayout.setVisibility(View.VISIBLE);
                    Glide.with(binding.successLayout.rewardImage)
                            .load(cash.getUrl())
                            .apply(new RequestOptions().diskCacheStrategy(
                                    DiskCacheStrategy.ALL).placeholder(R.drawable.def_reward))
                            .into(binding.successLayout.rewardImage);
                } else {
                    String reward = ResourceUtils.getString(R.string.cash) + " $" + cash.getAmount();
                    binding.successLayout.amountText.setText(reward);
                    date.setTime(cash.getFinishedTs() * 1000L);
                    binding.successLayout.timeText.setText(dateFormat.format(date));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Toggles the loading overlay and reloads the SVGA animation every time it is shown.
     */
    private void setLoading(boolean show) {
        if (show) {
            binding.loadingLayout.loadingContainer.setVisibility(View.VISIBLE);
            SvgaLoader.load("img_leaderboard_loading.svga", binding.loadingLayout.loadingView);
        } else {
            binding.loadingLayout.loadingContainer.setVisibility(View.INVISIBLE);
        }
    }
}
