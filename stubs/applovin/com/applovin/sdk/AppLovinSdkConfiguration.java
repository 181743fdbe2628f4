// Stand-in for the AppLovin SDK, which no registry here serves: the configuration handed to
// onSdkInitialized; the app only prints it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {

    private final String packageName;

    AppLovinSdkConfiguration(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "AppLovinSdkConfiguration{packageName=" + packageName + "}";
    }
}
