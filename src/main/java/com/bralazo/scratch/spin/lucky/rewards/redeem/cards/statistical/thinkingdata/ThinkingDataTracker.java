package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.thinkingdata;

import android.app.Application;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StandInTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

/**
 * Tracker standing in for the ThinkingData SDK, which no registry here serves: StandInTracker logs the events it
 * is sent.
 */
public class ThinkingDataTracker extends StandInTracker {
    private static final ThinkingDataTracker INSTANCE = new ThinkingDataTracker();

    public static ThinkingDataTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        startEvent(application);
    }

    @Override
    public int getType() {
        return StatisticalManager.TYPE_THINKING;
    }
}
