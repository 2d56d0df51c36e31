// Stand-in for Firebase Remote Config (not served here): a fetch reads the values from this machine's
// system properties named "remote_config.<key>" (e.g. -Dremote_config.app_resume_ads=false) instead of
// the Firebase servers; fetchAndActivate() completes with a real gms Task. See README.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    /** The system property prefix the values are read from. */
    private static final String PROPERTY_PREFIX = "remote_config.";

    private static FirebaseRemoteConfig instance;
    private final Map<String, String> activeValues = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values set on this machine and activates them. The task's result is true when the
     * activated values differ from the ones active before.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        Properties properties = System.getProperties();
        for (String name : properties.stringPropertyNames()) {
            if (name.startsWith(PROPERTY_PREFIX)) {
                fetched.put(name.substring(PROPERTY_PREFIX.length()), properties.getProperty(name));
            }
        }
        boolean changed = !fetched.equals(activeValues);
        activeValues.clear();
        activeValues.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** As Remote Config parses booleans: "1", "true", "t", "yes", "y", "on" are true; a missing key is false. */
    public synchronized boolean getBoolean(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            return false;
        }
        return value.matches("(?i)^(1|true|t|yes|y|on)$");
    }
}
