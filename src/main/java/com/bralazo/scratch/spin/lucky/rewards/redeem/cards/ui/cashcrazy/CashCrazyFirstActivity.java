/*
 * Shows a list of cash-out records passed in as a serializable CashOpenResponse, with a button
 * that leads on to the cash flow. start puts the response into the intent, parseIntent reads it
 * back, and initView either builds the list or closes at once when the response is missing. When
 * fewer than 20 records arrive, generated ones from CashCrazyUtil are added and the combined list
 * is shuffled. The list then goes to a quick adapter whose view holder formats each row.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.HeaderBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CouponItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashOpenResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CashCrazyFirstActivity extends BaseActivity<HeaderBinding> {

    /**
     * Set only in parseIntent; null when the intent carries no such extra, in which case initView
     * finishes the activity.
     */
    private CashOpenResponse cashOutInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_crazy_first;
    }

    /**
     * Returns without doing anything for a null context; a non-activity context gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires there.
     */
    public static void start(Context context, CashOpenResponse result) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CashCrazyFirstActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("EXTRA_BUNDLE", result);
        context.startActivity(intent);
    }

    /**
     * Finishing after the hand-off removes this list from the back stack.
     */
    private void clickCash(View v) {
        CashCrazyUtil.openCashCrazy(this);
        finish();
    }

    @Override
    protected void parseIntent() {
        Intent intent  = getIntent();
        if (null != intent) {
            cashOutInfo = (CashOpenResponse) intent.getSerializableExtra("EXTRA_BUNDLE");
        }
    }

    @Override
    protected void initView() {
        initBaseView();
        viewBinding.ivBack.setOnClickListener(v-> finish());

        if (cashOutInfo != null) {
            viewBinding.content.btnCash.setOnClickListener(this::clickCash);
            // The title formats the response's total money with the same string resource that each
            // row uses.
            viewBinding.content.tvTitle.setText(ResourceUtils.format(R.string.cash_out_history_expire_title, cashOutInfo.getMoney()));
            ArrayList<CashOpenResponse.CashOpenItem> batchLi = cashOutInfo.getData();
            CashOutAdapter adapter = new CashOutAdapter();
            viewBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter.bindToRecyclerView(viewBinding.content.recyclerView);

            // A null list becomes an empty one, so the padding below still runs and the screen
            // then shows only generated records.
            List<CashOpenResponse.CashOpenItem> items = batchLi == null ? new ArrayList<>() : batchLi;
            // add generated records when fewer than 20 real ones exist
            if (items.size() < 20) {
                // The current count is passed so CashCrazyUtil can size its batch; with 5 real
                // records it receives 5. Shuffling mixes real and generated rows, while at 20 or
                // more records the server order is kept.
                items.addAll(CashCrazyUtil.createOpenItems(items.size()));
                Collections.shuffle(items);
            }
            adapter.setNewData(items);
        }else{
            finish();
        }
    }

    private class CashOutViewHolder extends BaseViewHolder<CashOpenResponse.CashOpenItem, CouponItemBinding> {

        /**
         * Each holder has its own formatter, set to UTC in the constructor and showing only hour
         * and minute, plus a Date reused across binds.
         */
        private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        private Date date = new Date();

        public CashOutViewHolder(CouponItemBinding itemBinding) {
            super(itemBinding);

            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void setItem(CashOpenResponse.CashOpenItem cashOutModel) {
            super.setItem(cashOutModel);
            // Loads the avatar as a circle, showing one image while loading and another if the
            // load fails.
            Glide.with(binding.ivAvatar).load(cashOutModel.getAvatarUrl())
                    .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.cash_default).error(R.mipmap.cash_error))
                    .into(binding.ivAvatar);
            // Falls back to the numeric user id when the name is null or empty.
            if (TextUtils.isEmpty(cashOutModel.getName())) {
                binding.tvName.setText(String.valueOf(cashOutModel.getUserId()));
            }else{
                binding.tvName.setText(cashOutModel.getName());
            }
            // getCreateTs goes straight to setTime, so it is read as milliseconds; 3,600,000 shows
            // as 01:00.
            date.setTime(cashOutModel.getCreateTs());
            binding.tvTime.setText(timeFormat.format(date));
            binding.tvAmount.setText(ResourceUtils.format(R.string.cash_out_history_expire_title, cashOutModel.getMoney()));
        }
    }
    /**
     * Binds each item through CashOutViewHolder.setItem; onCreateDefViewHolder is overridden so
     * holders are built from an inflated view binding.
     */
    private class CashOutAdapter extends BaseQuickAdapter<CashOpenResponse.CashOpenItem, CashOutViewHolder> {

        public CashOutAdapter() {
            super(null);
        }

        @Override
        protected void convert(CashOutViewHolder helper, CashOpenResponse.CashOpenItem item) {
            helper.setItem(item);
        }

        @Override
        protected CashOutViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new CashOutViewHolder(CouponItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

}
