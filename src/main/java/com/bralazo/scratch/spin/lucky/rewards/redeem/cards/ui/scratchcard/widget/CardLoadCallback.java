package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardLoadedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts CardLoadedEvent when a result arrives. The card view passed to the constructor is not
 * kept.
 */
class CardLoadCallback extends NoOpConsumer<String> {

    CardLoadCallback(ScratchCardView scratchCardView) {
    }

    @Override
    public void onResult(String result) {
        super.onResult(result);
        EventBus.getDefault().post(new CardLoadedEvent());
    }
}
