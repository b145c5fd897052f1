// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): not the real SDK; only the members the app calls.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    /** The user's country; the stand-in answers the device's, "" where it has none. */
    String getCountryCode();
}
