/*
 * Fragment that lists withdrawal records, backed by CashPostWithdrawPresenter. initViews sends the
 * position to presenter.onSelect as the flow type. showList acts only on code 200, and the other
 * callbacks are empty, so a failure or empty result leaves the list as it was. When fewer than 20
 * records come back, items from CashCrazyUtil.createWithdrawItems are appended and the whole list
 * is shuffled. Each row shows an avatar, a name or id, a UTC date and two formatted amount
 * strings.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseMvpFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashWdResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RecyclerBaseBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RecordItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.RewardPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.RewardView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.presenter.CashPostWithdrawPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.RandomUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RecordListPage
        extends BaseMvpFragment<RecyclerBaseBinding2, RewardPresenter, RewardView>
        implements RewardView {

    /**
     * Flow type sent to onSelect; stays 0 unless setPosition is called before the views are built.
     */
    private int position;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_withdrawal;
    }

    @Override
    protected void initViews(View rootView) {
        // Starts the load; the result comes back through showList.
        presenter.onSelect(position);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    @Override
    protected void initOnce() {
        super.initOnce();
    }

    @Override
    protected RewardPresenter createPresenter() {
        return new CashPostWithdrawPresenter();
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFailed() {
    }

    @Override
    public void onNoData() {
    }

    @Override
    public void showList(CashWdResponse response) {
        // A non-200 code is ignored entirely: no list is set and no callback runs.
        if (response.getCode() == 200) {
            ArrayList<CashWdResponse.CashWdItem> items = response.getData();
            // Null data is treated as an empty list, so the padding below still applies.
            if (items == null) {
                items = new ArrayList<>();
            }
            // Short lists are filled up with generated records.
            if (items.size() < 20) {
                // The current count is passed to the helper; with 5 returned records,
                // createWithdrawItems(5) is called and its items are appended.
                List<CashWdResponse.CashWdItem> newItems = CashCrazyUtil.createWithdrawItems(items.size());
                items.addAll(newItems);
                // Shuffling mixes returned and appended records, so their order in the list
                // carries no meaning.
                Collections.shuffle(items);
            }
            RecordAdapter adapter = new RecordAdapter();
            binding.listView.setLayoutManager(new LinearLayoutManager(getSafeContext()));
            adapter.bindToRecyclerView(binding.listView);
            adapter.setNewData(items);
        }
    }

    /**
     * Adapter that starts empty because super receives null; records arrive through setNewData.
     */
    private class RecordAdapter extends BaseQuickAdapter<CashWdResponse.CashWdItem, RecordHolder> {

        public RecordAdapter() {
            super(null);
        }

        @Override
        protected void convert(RecordHolder holder, CashWdResponse.CashWdItem item) {
            holder.setItem(item);
        }

        @Override
        protected RecordHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            return new RecordHolder(RecordItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            ));
        }

    }

    /**
     * Binds one withdrawal record to a RecordItemBinding row.
     */
    private class RecordHolder extends BaseViewHolder<CashWdResponse.CashWdItem, RecordItemBinding> {

        /**
         * One formatter and one Date per holder, reused on every bind to avoid allocating per row.
         */
        private SimpleDateFormat format = new SimpleDateFormat("MM.dd yyyy", Locale.getDefault());
        private Date date = new Date();

        public RecordHolder(RecordItemBinding binding) {
            super(binding);
            // Formatting in UTC keeps the shown day the same whatever the device's time zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void setItem(CashWdResponse.CashWdItem item) {
            super.setItem(item);

            Glide.with(binding.avatarImage)
                    .load(item.getAvatarUrl())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.default_avatar_big)
                            .error(R.drawable.default_avatar))
                    .into(binding.avatarImage);

            // A null or empty name falls back to the numeric user id.
            if (TextUtils.isEmpty(item.getName())) {
                binding.nameText.setText(String.valueOf(item.getUserId()));
            } else {
                binding.nameText.setText(item.getName());
            }

            // The stored value is in seconds and Date takes milliseconds; the 1000L literal makes
            // the product long, so it cannot overflow int.
            date.setTime(item.getFinishedTs() * 1000L);
            binding.dateText.setText(format.format(date));

            binding.amountText.setText(ResourceUtils.formatString(
                    R.string.items_cash_format_d6,
                    item.getAmount()
            ));

            // RandomUtil.nextInt(10, 20) is drawn on every bind, so this text can change when a
            // row is rebound while scrolling.
            binding.descText.setText(ResourceUtils.formatString(
                    R.string.items_cash_format_d7,
                    RandomUtil.nextInt(10, 20),
                    item.getAmount()
            ));

        }

    }

}
