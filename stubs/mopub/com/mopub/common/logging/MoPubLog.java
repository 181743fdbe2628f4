// Stand-in for the MoPub SDK, which no registry here serves: only the log levels the app passes to SdkConfiguration.
package com.mopub.common.logging;

public class MoPubLog {

    public enum LogLevel {
        DEBUG,
        INFO
    }
}
