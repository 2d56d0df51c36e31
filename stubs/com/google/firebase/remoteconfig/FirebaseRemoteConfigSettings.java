// Stand-in for Firebase Remote Config's settings (not served here); see FirebaseRemoteConfig and README.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        // Values are read from this machine's properties on each fetch, so no fetch is throttled and the
        // interval is not kept.
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
