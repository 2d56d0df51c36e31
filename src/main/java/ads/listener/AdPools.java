/*
 * Builds every ad pool once, in the static initialiser, the first time any field here is touched.
 * It makes two native pools and two interstitial pools, each wrapping a single unit. Enable flags
 * and the interstitial interval are read from AppPrefs at that moment.
 */
package ads.listener;

import android.content.SharedPreferences;

import app.ads.nativead.AdPool;
import app.ads.nativead.NativeAdUnit;
import app.settings.AppPrefs;
import ads.interstitial2.InterstitialAdUnit;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdPools {
    public static final AdPool nativeObPool;
    public static final ads.interstitial2.AdPool intersAllPool;
    public static final AdPool nativeLanguagePool;
    // The splash interstitial: no minimum interval and no splash gate, as it is the splash's own ad.
    public static final ads.interstitial2.AdPool intersSplashPool;

    static {
        NativeAdUnit nativeLanguageUnit = new NativeAdUnit("", "native_language_unit", new AdCallback(0, "native_language_unit"));
        NativeAdUnit nativeObUnit = new NativeAdUnit("", "native_ob_unit", new AdCallback(1, "native_ob_unit"));
        // AppPrefs.preferences must already be set when this class first loads; otherwise
        // initialisation throws and later uses of the class also fail.
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // The interval is the stored "inters_interval" value, falling back to the second component
        // of AppPrefs.inters_interval when nothing is saved.
        InterstitialAdUnit intersAllUnit = new InterstitialAdUnit("", "inters_all_unit", sharedPreferences.getInt("inters_interval", ((Number) AppPrefs.inters_interval.getSecond()).intValue()));
        nativeObPool = new AdPool(new NativeAdUnit[]{nativeObUnit}, "native_ob_pool", AppPrefs.isNativeObAds());
        intersAllPool = new ads.interstitial2.AdPool(new InterstitialAdUnit[]{intersAllUnit}, "inters_all_pool", AppPrefs.isIntersAll(), 40);
        nativeLanguagePool = new AdPool(new NativeAdUnit[]{nativeLanguageUnit}, "native_language_pool", AppPrefs.isNativeLanguageAds());
        InterstitialAdUnit intersSplashUnit = new InterstitialAdUnit("", "inters_splash_unit", 0);
        intersSplashPool = new ads.interstitial2.AdPool(new InterstitialAdUnit[]{intersSplashUnit}, "inters_splash_pool", sharedPreferences.getBoolean("splash_inters", ((Boolean) AppPrefs.splash_inters.getSecond()).booleanValue()), 32);
    }
}
