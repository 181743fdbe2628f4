/*
 * Stateless mapper that returns its input unchanged. When the response is non-null and its code is
 * 250, it queues a short toast through DelayUtils.post before returning.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.presenter;

import android.widget.Toast;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.DataResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;

import io.reactivex.functions.Function;

public final class NoActivityToastMapper implements Function<DataResponse, DataResponse> {

    public static final NoActivityToastMapper INSTANCE = new NoActivityToastMapper();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NoActivityToastMapper() {}

    @Override
    public final DataResponse apply(DataResponse t) throws Exception {
        if(t != null && t.getCode() == 250) {
            DelayUtils.post(() -> Toast.makeText(MoneyApplication.getAppContext(), "No new activities", Toast.LENGTH_SHORT).show());
        }
        return t;
    }
}
