// Stand-in for Google User Messaging Platform (UMP consent): not the real SDK; answers "consent not required".
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { return this; }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) { return this; }

        public Builder setAdMobAppId(String appId) { return this; }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
