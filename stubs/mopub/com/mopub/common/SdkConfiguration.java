// Stand-in for the MoPub SDK, which no registry here serves: the configuration built in MoPubInitializer
// (ad unit, adapter configuration class names with their settings, log level).
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SdkConfiguration {

    private final String adUnitId;
    private final Set<String> additionalNetworks;
    private final Map<String, Map<String, String>> mediatedNetworkConfigurations;
    private final MoPubLog.LogLevel logLevel;

    private SdkConfiguration(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.additionalNetworks = Collections.unmodifiableSet(new LinkedHashSet<>(builder.additionalNetworks));
        this.mediatedNetworkConfigurations = Collections.unmodifiableMap(new HashMap<>(builder.mediatedNetworkConfigurations));
        this.logLevel = builder.logLevel;
    }

    /** Adapter configuration class names: the additional ones plus every one that got settings. */
    Set<String> getAdapterConfigurationClasses() {
        Set<String> names = new LinkedHashSet<>(additionalNetworks);
        names.addAll(mediatedNetworkConfigurations.keySet());
        return names;
    }

    public static class Builder {
        private final String adUnitId;
        private final Set<String> additionalNetworks = new LinkedHashSet<>();
        private final Map<String, Map<String, String>> mediatedNetworkConfigurations = new HashMap<>();
        private MoPubLog.LogLevel logLevel = MoPubLog.LogLevel.INFO;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withAdditionalNetwork(String adapterConfigurationClassName) {
            if (adapterConfigurationClassName != null) {
                additionalNetworks.add(adapterConfigurationClassName);
            }
            return this;
        }

        public Builder withMediatedNetworkConfiguration(String adapterConfigurationClassName, Map<String, String> configuration) {
            if (adapterConfigurationClassName != null && configuration != null) {
                mediatedNetworkConfigurations.put(adapterConfigurationClassName, new HashMap<>(configuration));
            }
            return this;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            if (logLevel != null) {
                this.logLevel = logLevel;
            }
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
