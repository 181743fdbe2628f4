/*
 * Binds one withdrawal record row. It shows a status label chosen by coin withdrawal type, falling
 * back to the gift-card text when that label is empty. Next to the label it shows the dollar
 * amount, and below it the apply time in UTC. Each holder owns its formatter and Date and reuses
 * them on every bind.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.binders;

import android.text.TextUtils;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SimpleTextBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.helper.ExchangeStatusText;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class RewardRecordBinder extends BaseViewHolder<CashModel, SimpleTextBinding> {


    private SimpleDateFormat dateFormat;
    private Date date;



    public RewardRecordBinder(SimpleTextBinding view) {
        super(view);
        dateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
        date = new Date();
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void setItem(CashModel data) {
        super.setItem(data);
        String statusText = ExchangeStatusText.getStatusText(data.getCoinWdType());
        if (TextUtils.isEmpty(statusText)){
            statusText = ResourceUtils.getString(R.string.gift_card);
        }
        double amount = data.getAmount();
        long applyTs = data.getApplyTs();
        // amount is a double, so 5 is shown as "$ 5.0".
        String str = statusText + " $ " + amount;
        binding.firstText.setText(str);
        // applyTs is a long in seconds, so the product is computed in long. For example, 60
        // becomes 60000 ms.
        date.setTime(applyTs * 1000);
        binding.secondText.setText(dateFormat.format(date));
    }
}
