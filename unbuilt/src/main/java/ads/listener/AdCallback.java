package ads.listener;

import android.content.SharedPreferences;
import android.util.Log;

import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import base.AdCallbackBase;

import ads.loader.AdLoader;
import analytics.Analytics;
import app.settings.AppPrefs;

import java.util.Arrays;

public final class AdCallback extends AdCallbackBase {
    public final int kind;
    public final Object owner;

    @Override
    public final void onAdShowed() {
        switch (this.kind) {
            case 2:
                if (AppPrefs.isFirstOpenApp() && AppPrefs.isNativeObAds() && AdCallbackBase.areEqual(AppPrefs.getStepFirst(), "intro")) {
                    AdLoader.load(AdPools.nativeObPool, (SplashActivity) this.owner, 15000L, 2, null, 8);
                }
                if (AppPrefs.isNativeLanguageAds() && AppPrefs.isFirstOpenApp() && (AdCallbackBase.areEqual(AppPrefs.getStepFirst(), "") || AdCallbackBase.areEqual(AppPrefs.getStepFirst(), "all") || AdCallbackBase.areEqual(AppPrefs.getStepFirst(), "language"))) {
                    AdLoader.load(AdPools.nativeLanguagePool, (SplashActivity) this.owner, 25000L, 2, null, 8);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAdClicked(String alias) {
        switch (this.kind) {
            case 0:
                AdCallbackBase.checkParameterNotNull(alias, "");
                AppOpenManager.a.getClass();
                AppOpenManager.c();
                break;
            case 1:
                AdCallbackBase.checkParameterNotNull(alias, "");
                AppOpenManager.a.getClass();
                AppOpenManager.c();
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                if (sharedPreferences == null) {
                    AdCallbackBase.throwUninitialized("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                AdCallbackBase.checkNotNull(edit);
                edit.putBoolean("already_click_ob_ads", true);
                edit.apply();
                break;
            default:
                AdCallbackBase.checkParameterNotNull(alias, "");
                break;
        }
    }

    @Override
    public final void onAdClosed(String alias) {
        switch (this.kind) {
            case 2:
                AdCallbackBase.checkParameterNotNull(alias, "");
                Log.e("", "SplashActivity - adClosed");
                SplashActivity activity = (SplashActivity) this.owner;
                int i = SplashActivity.defaultState;
                activity.setupConsent();
                break;
            default:
                AdCallbackBase.checkParameterNotNull(alias, "");
                break;
        }
    }

    @Override
    public final void onAdFailedToShow(String alias, AdError error) {
        switch (this.kind) {
            case 2:
                AdCallbackBase.checkParameterNotNull(alias, "");
                AdCallbackBase.checkParameterNotNull(error, "error");
                super.onAdFailedToShow(alias, error);
                Log.e("", "SplashActivity - adFailToShow");
                SplashActivity activity = (SplashActivity) this.owner;
                int i = SplashActivity.defaultState;
                activity.setupConsent();
                break;
            default:
                super.onAdFailedToShow(alias, error);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(String alias, AdError error) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                AdCallbackBase.checkParameterNotNull(alias, "");
                AdCallbackBase.checkParameterNotNull(error, "error");
                String format = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{(String) obj, error.getDomain(), Integer.valueOf(error.getCode()), error.getMessage()}, 4));
                AdCallbackBase.checkValueNotNull(format, "format(format, *args)");
                Log.e("", format);
                return;
            case 1:
                AdCallbackBase.checkParameterNotNull(alias, "");
                AdCallbackBase.checkParameterNotNull(error, "error");
                String format2 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{(String) obj, error.getDomain(), Integer.valueOf(error.getCode()), error.getMessage()}, 4));
                AdCallbackBase.checkValueNotNull(format2, "format(format, *args)");
                Log.e("", format2);
                break;
            default:
                AdCallbackBase.checkParameterNotNull(alias, "");
                AdCallbackBase.checkParameterNotNull(error, "error");
                super.onAdFailedToLoad(alias, error);
                Log.e("", "SplashActivity - adFailed");
                SplashActivity activity = (SplashActivity) obj;
                int i = SplashActivity.defaultState;
                activity.setupConsent();
                break;
        }
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        switch (this.kind) {
            case 0:
                AdCallbackBase.checkParameterNotNull(value, "value");
                Analytics.logPaidEvent("NativeLanguage", "", value, null);
                break;
            case 1:
                AdCallbackBase.checkParameterNotNull(value, "value");
                Analytics.logPaidEvent("NativeOB", "", value, null);
                break;
            default:
                AdCallbackBase.checkParameterNotNull(value, "value");
                break;
        }
    }

    @Override
    public final void onPaidEventWithInfo(AdValue value, ResponseInfo responseInfo) {
        switch (this.kind) {
            case 0:
                AdCallbackBase.checkParameterNotNull(value, "value");
                Analytics.logPaidEvent("NativeLanguage", "", value, responseInfo);
                break;
            case 1:
                AdCallbackBase.checkParameterNotNull(value, "value");
                Analytics.logPaidEvent("NativeOB", "", value, responseInfo);
                break;
            default:
                AdCallbackBase.checkParameterNotNull(value, "value");
                Analytics.logPaidEvent("IntersSplash", "", value, responseInfo);
                break;
        }
    }

    public AdCallback(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
