// Stand-in for the MoPub SDK, which no registry here serves: what MoPub's ad server answers for an ad
// unit when a mediated network serves it, the custom event class name and its server extras. MoPub
// loads that class by name; an ad unit with no answer plays the stand-in's own ad. This build has no
// ad server, so only a test sets an answer.
package com.mopub.mobileads;

import java.util.HashMap;
import java.util.Map;

final class AdResponses {

    private static final Map<String, String> classNames = new HashMap<>();
    private static final Map<String, Map<String, String>> serverExtras = new HashMap<>();

    private AdResponses() {
    }

    static synchronized void set(String adUnitId, String customEventClassName, Map<String, String> extras) {
        classNames.put(adUnitId, customEventClassName);
        serverExtras.put(adUnitId, new HashMap<>(extras));
    }

    static synchronized void clear() {
        classNames.clear();
        serverExtras.clear();
    }

    /** The custom event named for the ad unit, made by name as MoPub does, or null when none is named or it cannot be made. */
    static synchronized <T> T newCustomEvent(String adUnitId, Class<T> type) {
        String name = classNames.get(adUnitId);
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name).asSubclass(type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    static synchronized Map<String, String> serverExtras(String adUnitId) {
        Map<String, String> extras = serverExtras.get(adUnitId);
        return extras == null ? new HashMap<String, String>() : new HashMap<>(extras);
    }
}
