package prefs;

import android.content.SharedPreferences;

/**
 * The base library's own store (SharedPreferences "FenvanoApp"), set once by the application;
 * AppPrefs.setLanguage writes the chosen language here as well.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;

    private AppPreferences() {
    }
}
