/*
 * Exposes typed static reads and writes over one SharedPreferences store held in the public static
 * field preferences, which must be assigned from outside this class before any method is called.
 * Each Pair constant couples a key with its default, and each getter passes that default to
 * SharedPreferences, so an absent key yields it. Language is the one value written to two stores:
 * this one and AppPreferences.preferences. When preferences is still null, every method throws
 * Kotlin's UninitializedPropertyAccessException instead of a NullPointerException.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPreferences;

import java.util.Locale;

import kotlin.Pair;

/**
 * The class is abstract and has only static members, so it is used without instances; the public
 * constructor does nothing.
 */
public abstract class  AppPrefs
{

    public AppPrefs()
    {
    }

    /**
     * Each Pair is key then default. The getters below spell the key as a literal rather than
     * calling getFirst(), so a key renamed here must be renamed in its getter too, or reads will
     * use the old key with the new default.
     */
    public static final Pair open_app_counter = new Pair("open_app_counter", Integer.valueOf(0));
    /**
     * is_first_run and is_first_open_app both default to true, so a fresh install reads true from
     * each until something writes the key.
     */
    public static final Pair is_first_run = new Pair("is_first_run", Boolean.valueOf(true));
    public static final Pair is_first_open_app = new Pair("is_first_open_app", Boolean.valueOf(true));
    public static final Pair vibrate = new Pair("vibrate", Boolean.valueOf(true));
    public static final Pair native_ob_ads = new Pair("native_ob_ads", Boolean.valueOf(true));
    public static final Pair app_resume_ads = new Pair("app_resume_ads", Boolean.valueOf(true));
    public static final Pair home_banner_ads = new Pair("home_banner_ads", Boolean.valueOf(true));
    public static final Pair category_banner_ads = new Pair("category_banner_ads", Boolean.valueOf(true));
    public static final Pair play_banner_ads = new Pair("play_banner_ads", Boolean.valueOf(true));
    public static final Pair fav_banner_ads = new Pair("fav_banner_ads", Boolean.valueOf(true));
    public static final Pair inters_all = new Pair("inters_all", Boolean.valueOf(true));
    public static final Pair splash_inters = new Pair("splash_inters", Boolean.valueOf(true));
    public static final Pair inters_interval = new Pair("inters_interval", Integer.valueOf(15000));
    public static final Pair reload_banner_interval = new Pair("reload_banner_interval", Integer.valueOf(30000));
    /**
     * The *_collaps_banner_mode flags default to false, while the banner and inters flags above
     * default to true; a key that was never stored reads as that default.
     */
    public static final Pair home_collaps_banner_mode = new Pair("home_collaps_banner_mode", Boolean.valueOf(false));
    public static final Pair fav_collaps_banner_mode = new Pair("fav_collaps_banner_mode", Boolean.valueOf(false));
    public static final Pair category_collaps_banner_mode = new Pair("category_collaps_banner_mode", Boolean.valueOf(false));
    public static final Pair playing_collaps_banner_mode = new Pair("playing_collaps_banner_mode", Boolean.valueOf(false));
    public static final Pair crack_collaps_banner_mode = new Pair("crack_collaps_banner_mode", Boolean.valueOf(false));
    public static final Pair crack_banner_ads = new Pair("crack_banner_ads", Boolean.valueOf(true));
    public static final Pair hidden_start_center = new Pair("hidden_start_center", Boolean.valueOf(true));
    public static final Pair native_language_ads = new Pair("native_language_ads", Boolean.valueOf(true));
    public static final Pair already_click_ob_ads = new Pair("already_click_ob_ads", Boolean.valueOf(false));
    public static final Pair enter_playing_screen = new Pair("enter_playing_screen", Integer.valueOf(0));

    /**
     * getLanguage accepts the device language only if its code is listed here. Anything else
     * falls back to "en".
     */
    public static final String languageCodes[] = {
        "en", "ar", "de", "es", "fr", "id", "pt", "ru", "tr"
    };


    public static boolean isIntersAll()
    {
        // If the key was stored with another type, SharedPreferences.getBoolean throws
        // ClassCastException rather than returning the default.
        if(preferences != null) {
            return preferences.getBoolean("inters_all", (boolean)inters_all.getSecond());
        } else {
            // This call always throws, so the throw null after it never runs; it only gives this
            // branch the return-or-throw the compiler requires.
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isNativeObAds()
    {
        if(preferences != null) {
            return preferences.getBoolean("native_ob_ads", (boolean)native_ob_ads.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static int getReloadBannerInterval()
    {
        if(preferences != null) {
            // The (int) cast unboxes the Integer default; if reload_banner_interval ever held a
            // non-Integer, this line would throw ClassCastException before reading anything.
            return preferences.getInt("reload_banner_interval", (int)reload_banner_interval.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isPlayingCollapsBannerMode()
    {
        if(preferences != null) {
            return preferences.getBoolean("playing_collaps_banner_mode", (boolean)playing_collaps_banner_mode.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isCategoryCollapsBannerMode()
    {
        if(preferences != null) {
            return preferences.getBoolean("category_collaps_banner_mode", (boolean)category_collaps_banner_mode.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isCrackCollapsBannerMode()
    {
        if(preferences != null) {
            return preferences.getBoolean("crack_collaps_banner_mode", (boolean)crack_collaps_banner_mode.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static int getEnterPlayingScreen()
    {
        if(preferences != null) {
            // A missing key returns 0, the default from enter_playing_screen; no method in this
            // class writes this count.
            return preferences.getInt("enter_playing_screen", (int)enter_playing_screen.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isCategoryBannerAds()
    {
        if(preferences != null) {
            return preferences.getBoolean("category_banner_ads", (boolean)category_banner_ads.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isNativeLanguageAds()
    {
        if(preferences != null) {
            return preferences.getBoolean("native_language_ads", (boolean)native_language_ads.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isHomeCollapsBannerMode()
    {
        if(preferences != null) {
            return preferences.getBoolean("home_collaps_banner_mode", (boolean)home_collaps_banner_mode.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isHomeBannerAds()
    {
        if(preferences != null) {
            return preferences.getBoolean("home_banner_ads", (boolean)home_banner_ads.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isFavBannerAds()
    {
        if(preferences != null) {
            return preferences.getBoolean("fav_banner_ads", (boolean)fav_banner_ads.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isFavCollapsBannerMode()
    {
        if(preferences != null) {
            return preferences.getBoolean("fav_collaps_banner_mode", (boolean)fav_collaps_banner_mode.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static String getLanguage()
    {
        if(preferences != null) {
            // A missing "lang" key and an explicitly stored empty string both read as "", so both
            // take the device-language path. Any non-empty stored value is returned as is, without
            // checking it against languageCodes.
            String storedLanguage = preferences.getString("lang", "");
            // The device language is read on every call and never saved, so a change of device
            // locale is followed until setLanguage stores a choice. Example: with nothing stored,
            // device "de" gives "de", while device "ja" gives "en" because it is not in
            // languageCodes.
            String deviceLanguage = Locale.getDefault().getLanguage();
            // no stored choice: use the device language if supported, else English
            if(Intrinsics.areEqual(storedLanguage, ""))
                return !ArraysKt.contains(languageCodes, deviceLanguage) ? "en" : deviceLanguage;
            else
                return storedLanguage;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static String getStepFirst()
    {
        if(preferences != null) {
            // Unlike the other getters, this one takes its default "all" from a literal rather
            // than from a Pair constant.
            return preferences.getString("step_first", "all");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isFirstOpenApp() {
        if(preferences != null) {
            // This stays true until clearFirstOpenApp runs; isFirstRun reads a separate key that
            // no method here writes.
            return preferences.getBoolean("is_first_open_app", (boolean)is_first_open_app.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static boolean isFirstRun() {
        if(preferences != null) {
            return preferences.getBoolean("is_first_run", (boolean)is_first_run.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public static void clearFirstOpenApp() {
        if(preferences != null) {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNull(editor);
            editor.putBoolean("is_first_open_app", false);
            // apply updates the in-memory values at once, so isFirstOpenApp returns false right
            // after this call while the disk write finishes in the background.
            editor.apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    // stores the language both here and in the shared AppPreferences
    public static void setLanguage(String language) {
        // Both stores are checked before either editor is applied: if AppPreferences.preferences
        // is null, the method throws with neither store changed, and the put on this first editor
        // is discarded.
        if(preferences != null) {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNull(editor);
            editor.putString("lang", language);
            SharedPreferences prefs = AppPreferences.preferences;
            if(prefs != null) {
                SharedPreferences.Editor appPreferencesEditor = prefs.edit();
                Intrinsics.checkNotNullExpressionValue(appPreferencesEditor, "editor");
                appPreferencesEditor.putString("lang", language);
                // AppPreferences is applied first, then this store; getLanguage here reads only
                // this store.
                appPreferencesEditor.apply();
                editor.apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }
    /**
     * Null until assigned from outside. Each method reads it again on every call rather than
     * caching it, so reassigning it switches all later calls to the new store.
     */
    public static SharedPreferences preferences;
}
