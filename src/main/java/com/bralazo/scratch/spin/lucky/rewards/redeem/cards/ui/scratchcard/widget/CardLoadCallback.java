package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.ScratchGuideEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts ScratchGuideEvent when a result arrives and the guide has not been shown yet. The card
 * view passed to the constructor is not kept.
 */
class CardLoadCallback extends NoOpConsumer<String> {

    CardLoadCallback(ScratchCardView scratchCardView) {
    }

    @Override
    public void onResult(String result) {
        super.onResult(result);
        if (!SettingsStore.isScratchGuide()) {
            EventBus.getDefault().post(new ScratchGuideEvent());
        }
    }
}
