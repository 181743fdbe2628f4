// Stand-in for the HyprMX SDK, which no registry here serves: a placement that loads once the SDK is
// initialized and, when shown, reports started, rewarded (rewarded listeners only) and closed, each on
// the main Looper.
package com.hyprmx.android.sdk.core;

import android.os.Handler;

import com.hyprmx.android.sdk.placement.Placement;
import com.hyprmx.android.sdk.placement.PlacementListener;
import com.hyprmx.android.sdk.placement.RewardedPlacementListener;

final class PlacementImpl implements Placement {

    private final String name;
    private final Handler handler;
    private volatile PlacementListener listener;
    private volatile boolean adAvailable;

    PlacementImpl(String name, Handler handler) {
        this.name = name;
        this.handler = handler;
    }

    @Override
    public boolean isAdAvailable() {
        return adAvailable;
    }

    @Override
    public Placement setPlacementListener(PlacementListener placementListener) {
        this.listener = placementListener;
        return this;
    }

    @Override
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adAvailable = HyprMX.INSTANCE.isInitialized();
                PlacementListener l = listener;
                if (l == null) {
                    return;
                }
                if (adAvailable) {
                    l.onAdAvailable(PlacementImpl.this);
                } else {
                    l.onAdNotAvailable(PlacementImpl.this);
                }
            }
        });
    }

    @Override
    public void showAd() {
        if (!adAvailable) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PlacementListener l = listener;
                    if (l != null) {
                        l.onAdDisplayError(PlacementImpl.this, HyprMXErrors.DISPLAY_ERROR);
                    }
                }
            });
            return;
        }
        adAvailable = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                PlacementListener l = listener;
                if (l != null) {
                    l.onAdStarted(PlacementImpl.this);
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                PlacementListener l = listener;
                if (l instanceof RewardedPlacementListener) {
                    // No reward is configured for a stand-in placement: one unit named after it.
                    ((RewardedPlacementListener) l).onAdRewarded(PlacementImpl.this, name, 1);
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                PlacementListener l = listener;
                if (l != null) {
                    l.onAdClosed(PlacementImpl.this, false);
                }
            }
        });
    }
}
