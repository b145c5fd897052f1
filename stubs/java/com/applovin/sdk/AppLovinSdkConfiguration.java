// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): not the real SDK; only the members the app calls.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    /** The stand-in knows no country: "". */
    String getCountryCode();
}
