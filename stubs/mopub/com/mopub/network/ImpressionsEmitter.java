// Stand-in for the MoPub SDK, which no registry here serves: hands each impression of a stand-in ad to
// every registered listener.
package com.mopub.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImpressionsEmitter {

    private static final List<ImpressionListener> listeners = new CopyOnWriteArrayList<>();

    private ImpressionsEmitter() {
    }

    public static void addListener(ImpressionListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** Called by the stand-in ads when they are shown. */
    public static void send(String adUnitId, ImpressionData impressionData) {
        for (ImpressionListener listener : listeners) {
            listener.onImpression(adUnitId, impressionData);
        }
    }
}
