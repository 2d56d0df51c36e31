package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The base library's own store (SharedPreferences "FenvanoApp"), set once by the application;
 * AppPrefs.setLanguage writes the chosen language here as well.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;

    private AppPreferences() {
    }

    /** Saves TIME_FIRST_APP as dd/MM/yyyy of the given time in milliseconds, or of now when it is null. */
    public static void saveFirstAppTime(Context context, Long time) {
        Date date = time != null ? new Date(time) : new Date();
        preferences.edit().putString("TIME_FIRST_APP", new SimpleDateFormat("dd/MM/yyyy").format(date)).apply();
    }

    /** Records that the user went to the store from the base-app rating dialog. */
    public static void setIsRateClick() {
        preferences.edit().putBoolean("is_rate_click", true).apply();
    }

    /** Clears the rating state the base-app dialogs keep here. */
    public static void reset() {
        preferences.edit().remove("is_rate_click").apply();
    }
}
