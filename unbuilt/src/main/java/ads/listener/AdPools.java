package ads.listener;

import android.content.SharedPreferences;

import app.ads.nativead.NativeAdPool;
import app.ads.nativead.NativeAdUnit;
import app.settings.AppPrefs;
import ads.interstitial2.InterstitialAdPool;
import ads.interstitial2.InterstitialAdUnit;

import base.AdCallbackBase;

public abstract class AdPools {
    public static final NativeAdPool nativeObPool;
    public static final InterstitialAdPool intersAllPool;
    public static final NativeAdPool nativeLanguagePool;

    static {
        NativeAdUnit nativeLanguageUnit = new NativeAdUnit("", "native_language_unit", new AdCallback(0, "native_language_unit"));
        NativeAdUnit nativeObUnit = new NativeAdUnit("", "native_ob_unit", new AdCallback(1, "native_ob_unit"));
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        if (sharedPreferences == null) {
            AdCallbackBase.throwUninitialized("preferences");
            throw null;
        }
        InterstitialAdUnit intersAllUnit = new InterstitialAdUnit("", "inters_all_unit", sharedPreferences.getInt("inters_interval", ((Number) AppPrefs.intersInterval.defaultValue).intValue()));
        nativeObPool = new NativeAdPool(new NativeAdUnit[]{nativeObUnit}, "native_ob_pool", AppPrefs.isNativeObAds());
        intersAllPool = new InterstitialAdPool(new InterstitialAdUnit[]{intersAllUnit}, "inters_all_pool", AppPrefs.isIntersAll(), 40);
        nativeLanguagePool = new NativeAdPool(new NativeAdUnit[]{nativeLanguageUnit}, "native_language_pool", AppPrefs.isNativeLanguageAds());
    }
}
