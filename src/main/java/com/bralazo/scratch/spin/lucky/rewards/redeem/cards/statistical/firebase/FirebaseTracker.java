package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.firebase;

import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StandInTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

/**
 * Tracker standing in for Firebase Analytics, which no registry here serves: StandInTracker logs the events it
 * is sent.
 */
public class FirebaseTracker extends StandInTracker {
    private static final FirebaseTracker INSTANCE = new FirebaseTracker();

    public static FirebaseTracker getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public int getType() {
        return StatisticalManager.TYPE_FIREBASE;
    }
}
