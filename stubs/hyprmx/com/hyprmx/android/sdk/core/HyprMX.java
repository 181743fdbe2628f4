// Stand-in for the HyprMX SDK, which no registry here serves: initializes (reported on the main Looper)
// and hands out one placement per name.
package com.hyprmx.android.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyprmx.android.sdk.consent.ConsentStatus;
import com.hyprmx.android.sdk.placement.Placement;

import java.util.HashMap;
import java.util.Map;

public final class HyprMX {

    public static final HyprMX INSTANCE = new HyprMX();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, PlacementImpl> placements = new HashMap<>();
    private volatile HyprMXState state = HyprMXState.NOT_INITIALIZED;

    private HyprMX() {
    }

    public HyprMXState getInitializationState() {
        return state;
    }

    /** Needs a context, a distributor id and a user id; anything missing fails the initialization. */
    public void initialize(Context context, String distributorId, String userId, ConsentStatus consentStatus,
                           final HyprMXIf.HyprMXInitializationListener listener) {
        final boolean valid = context != null && !TextUtils.isEmpty(distributorId) && !TextUtils.isEmpty(userId);
        state = HyprMXState.INITIALIZING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = valid ? HyprMXState.INITIALIZATION_COMPLETE : HyprMXState.INITIALIZATION_FAILED;
                if (listener == null) {
                    return;
                }
                if (valid) {
                    listener.initializationComplete();
                } else {
                    listener.initializationFailed();
                }
            }
        });
    }

    public Placement getPlacement(String placementName) {
        synchronized (placements) {
            PlacementImpl placement = placements.get(placementName);
            if (placement == null) {
                placement = new PlacementImpl(placementName, handler);
                placements.put(placementName, placement);
            }
            return placement;
        }
    }

    boolean isInitialized() {
        return state == HyprMXState.INITIALIZATION_COMPLETE;
    }
}
