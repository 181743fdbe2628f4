/*
 * Binds one reward card. It shows a lock overlay when ExchangeFilter finds the card's cash-gold
 * cost under its coin withdrawal type, and the image from the URL given to setImageUrl. It also
 * shows the gold cost with thousands separators, the dollar value scaled by the reward multiple
 * with a zero fraction dropped, and the remaining stock. setImageUrl has to be called before
 * setItem for the image to load. With an empty URL, nothing is loaded and the previously drawn
 * image stays.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.binders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ExchangeItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.ExchangeFilter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRewardsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

public class ExchangeItemBinder extends BaseViewHolder<ExchangeRewardsModel, ExchangeItemBinding> {

    private String imageUrl;



    public ExchangeItemBinder(ExchangeItemBinding view) {
        super(view);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void setItem(ExchangeRewardsModel data) {
        super.setItem(data);
        ExchangeFilter filter = ExchangeFilter.getInstance();

        boolean isFilterEnabled = filter.isInCardIdMap(data);


        if (isFilterEnabled) {
            binding.lockView.setVisibility(View.VISIBLE);
        } else {
            binding.lockView.setVisibility(View.GONE);
        }

        // The listener is set even when the lock is gone, so a lock shown on a later bind responds
        // right away.
        binding.lockView.setOnClickListener(v -> {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.exchange_lock_desc, Toast.LENGTH_SHORT).show();
        });

        // For example, value 2.5 with a multiple of 2 gives "5.0", which becomes "5". A value of
        // 1.25 with a multiple of 2 gives "2.5", which is kept.
        String moneyString = String.valueOf(data.getValue() * SettingsStore.getDollarRewardMultiple());
        try {
            // drop a zero fraction, e.g. "5.0" becomes "5"
            if (moneyString.contains(".")) {
                String[] split = moneyString.split("\\.");
                // The fraction digits are parsed as an int, so "0" and "00" count as zero. A form
                // like "1.0E10" fails to parse, the exception is caught, and the string is shown
                // unchanged.
                if (Integer.parseInt(split[1]) == 0) {
                    moneyString = String.valueOf((int)Float.parseFloat(moneyString));
                }
            } else {
                // With no dot, the string is parsed as a float and truncated to int.
                moneyString = String.valueOf((int)Float.parseFloat(moneyString));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String moneyText = ResourceUtils.getString(R.string.dollar_amount, moneyString);

        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(binding.image)
                .load(imageUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.COLOR_P)).into(binding.image);
        }

        binding.amountText.setText(NumberFormatUtil.formatThousands(data.getCashGold()));
        binding.valueText.setText(moneyText);
        binding.surplusText.setText(ResourceUtils.getString(R.string.exchange_surplus, String.valueOf(data.getSurplus())));
    }
}
