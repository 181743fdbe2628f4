/*
 * Fragment that lists invitees in a RecyclerView, backed by CashInviteePresenter. initViews hands
 * the page position to the presenter, which answers through the ListView callbacks. A 200 response
 * with a non-empty list is shown as is. A non-200 code, a failure or no data instead shows one row
 * built from the stored user and the amount field. Both setters must run before the views are
 * initialized, because initViews reads position and the fallback reads amount. A 200 response with
 * a null or empty list leaves the list untouched.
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
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashInviteeResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.BoostListBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.IconTextsBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.ListPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.ListView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.presenter.CashInviteePresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

import java.util.ArrayList;

public class BoostListPage
        extends BaseMvpFragment<BoostListBinding, ListPresenter, ListView>
        implements ListView {

    /**
     * Page index sent to presenter.onPageChanged; stays 0 unless setPosition is called first.
     */
    private int position;
    /**
     * Money shown on the fallback row that populateList builds; stays 0 unless setAmount is called
     * first.
     */
    private float amount;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assist;
    }

    @Override
    protected void initViews(View rootView) {
        // Starts the load; results arrive later through showList, onRequestFailed or onNoData.
        presenter.onPageChanged(position);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAmount(float amount) {
        this.amount = amount;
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
    public void onRequestFailed() {
        // Failure falls back to the single-row list of the current user.
        populateList();
    }

    @Override
    public void onNoData() {
        populateList();
    }

    @Override
    protected ListPresenter createPresenter() {
        return new CashInviteePresenter();
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void showList(CashInviteeResponse response) {
        // Only code 200 counts as success; any other code takes the same fallback as a failure.
        if (response.getCode() == 200) {
            ArrayList<CashInviteeResponse.CashInviteeItem> items = response.getData();
            // A null or empty list on success returns without changing the RecyclerView, unlike
            // the non-200 branch.
            if (items != null && items.size() > 0) {
                ItemAdapter adapter = new ItemAdapter();
                // Each call builds a new adapter and layout manager, replacing whatever the
                // RecyclerView held before.
                binding.listView.setLayoutManager(new LinearLayoutManager(getSafeContext()));
                adapter.bindToRecyclerView(binding.listView);
                adapter.setNewData(items);
            }
        } else {
            populateList();
        }
    }

    // Shows the current user as the only entry.
    private void populateList() {
        ArrayList<CashInviteeResponse.CashInviteeItem> items = new ArrayList<>();
        CashInviteeResponse.CashInviteeItem item = new CashInviteeResponse.CashInviteeItem();
        // Avatar, creation time, name and id are copied from the user kept in UserStorage.
        UserResponse userResponse = UserStorage.getUser();

        item.setAvatarUrl(userResponse.getAvatarUrl());
        item.setCreateTs(userResponse.getCreateTime());
        item.setName(userResponse.getName());
        item.setUserId(userResponse.getUserId());
        // st 1 makes ItemHolder hide titleText for this row.
        item.setSt(1);
        item.setMoney(amount);

        items.add(item);

        ItemAdapter adapter = new ItemAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(getSafeContext()));
        adapter.bindToRecyclerView(binding.listView);
        adapter.setNewData(items);
    }


    /**
     * Adapter that starts empty because super receives null; rows arrive through setNewData.
     */
    private class ItemAdapter extends BaseQuickAdapter<CashInviteeResponse.CashInviteeItem, ItemHolder> {

        public ItemAdapter() {
            super(null);
        }

        @Override
        protected void convert(ItemHolder holder, CashInviteeResponse.CashInviteeItem item) {
            holder.setItem(item);
        }

        @Override
        protected ItemHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            return new ItemHolder(IconTextsBaseBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            ));
        }

    }

    /**
     * Binds one invitee to an IconTextsBaseBinding row: a circular avatar, a name, a title and a
     * formatted money line.
     */
    private class ItemHolder extends BaseViewHolder<CashInviteeResponse.CashInviteeItem, IconTextsBaseBinding> {

        public ItemHolder(IconTextsBaseBinding binding) {
            super(binding);
        }

        @Override
        public void setItem(CashInviteeResponse.CashInviteeItem item) {
            super.setItem(item);
            Glide.with(binding.iconImage)
                    .load(item.getAvatarUrl())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.default_avatar_big)
                            .error(R.drawable.default_avatar))
                    .into(binding.iconImage);
            // A null or empty name falls back to the numeric user id.
            if (TextUtils.isEmpty(item.getName())) {
                binding.valueText.setText(String.valueOf(item.getUserId()));
            } else {
                binding.valueText.setText(item.getName());
            }
            // INVISIBLE keeps the title's space in the layout, so rows with and without a title
            // line up.
            if (item.getSt() == 1) {
                binding.titleText.setVisibility(View.INVISIBLE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
            }
            // Money is formatted through the items_cash_format_d2 string resource.
            binding.subtitleText.setText(ResourceUtils.formatString(R.string.items_cash_format_d2, item.getMoney()));
        }

    }

}
