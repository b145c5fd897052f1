package com.adcolony.sdk;

/** Piece of the AdColony SDK's internals that no library has: the current session and its settings. */
public final class AdSession {
    public final Settings settings = new Settings();

    public static final class Settings {
        /** Set once the SDK has handed an intent to another activity (SdkUtils.launchIntent). */
        public boolean intentLaunched;
    }
}
