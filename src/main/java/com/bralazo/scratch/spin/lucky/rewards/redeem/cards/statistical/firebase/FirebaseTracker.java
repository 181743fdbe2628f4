package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.firebase;

import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.RecordingTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

/**
 * Tracker standing in for Firebase Analytics, which no registry here serves: it records the events it
 * is sent while started.
 */
public class FirebaseTracker extends RecordingTracker {
    private static final FirebaseTracker INSTANCE = new FirebaseTracker();

    public static FirebaseTracker getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public int getType() {
        return StatisticalManager.TYPE_FIREBASE;
    }
}
