/*
 * Binds one exchange-rate row. An icon is shown only when ExchangeFilter has the rate in its
 * allowed set, and tapping the icon shows a prompt toast. The description puts the dollar amount
 * in orange bold text and the text before it in dark grey. An event is sent when the money balance
 * covers the rate, and the display does not change in that case.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.binders;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.AvatarBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.ExchangeFilter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRateModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

public class CashOutItemBinder extends BaseViewHolder<ExchangeRateModel, AvatarBinding> {


    public CashOutItemBinder(AvatarBinding view) {
        super(view);
    }

    @Override
    public void setItem(ExchangeRateModel item) {
        super.setItem(item);
        ExchangeFilter filter = ExchangeFilter.getInstance();

        if (filter.isInAllowedIds(item)){
            binding.avatarImage.setVisibility(View.VISIBLE);
        } else {
            binding.avatarImage.setVisibility(View.GONE);
        }

        // The click listener is set even when the icon is gone, so it takes effect once a later
        // bind shows the icon.
        binding.avatarImage.setOnClickListener(v -> {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.redeem_prompt, Toast.LENGTH_SHORT).show();
        });

        float rate = item.getRate();
        // The leading space is part of str. For a rate of 5, str is " $5.0", which is 5
        // characters.
        String str = " $" +  rate;
        if (SettingsStore.getMoneyValue() >= rate) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_cashout_show");
        }
        String desc = ResourceUtils.getString(R.string.cash_out_desc, str);
        SpannableString spannableString = new SpannableString(desc);
        // The spans are anchored at the first space in desc: the text before it gets the dark
        // colour. The highlight then covers length(str) + 1 characters; for " $5.0" that is 6
        // characters from moneyIndex.
        int moneyIndex = desc.indexOf(" ");
        int moneyCount = str.length();
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#111111"));
        spannableString.setSpan(whiteSpan, 0, moneyIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#ffa113"));
        spannableString.setSpan(yellowSpan, moneyIndex, moneyIndex + moneyCount + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldStyleSpan, moneyIndex, moneyIndex + moneyCount + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.nameText.setText(spannableString);
    }
}
