/*
 * Dispatches ad callbacks to one of several behaviours chosen by an integer kind fixed at
 * construction. AdPools builds kinds 0 and 1 for the native language and native OB units, with the
 * unit name as owner. Any other kind treats the owner as a SplashActivity. Clicks on the native
 * kinds call AppOpenManager.disableAppOpenResumeOnce, and OB clicks are also recorded in
 * preferences. For kind 2, a shown ad preloads one native pool, and closing or failing to show
 * calls openNextScreen. Paid events go to Analytics under a label picked by kind.
 */
package ads.listener;

import android.content.SharedPreferences;
import android.util.Log;

import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;
import app.settings.AppPrefs;

import java.util.Arrays;

public final class AdCallback extends ads.callback.AdCallback {
    /**
     * AdPools passes 0 for the language unit and 1 for the OB unit. Only 2 gets show, close and
     * show-failure handling, but every kind other than 0 and 1 takes the splash path in
     * onAdFailedToLoad.
     */
    public final int kind;
    /**
     * Holds a String unit name for kinds 0 and 1 and a SplashActivity otherwise. Casts are
     * unchecked, so pairing a kind with the wrong owner type throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onShowHandled() {
        switch (this.kind) {
            case 2:
                // All three conditions are needed, and a step value of "intro" is the only one
                // that selects the OB pool.
                if (AppPrefs.isFirstOpenApp() && AppPrefs.isNativeObAds() && Intrinsics.areEqual(AppPrefs.getStepFirst(), "intro")) {
                    AdPools.nativeObPool.loadAd((SplashActivity) this.owner, 15000L, 2, null);
                }
                // None of these step strings equals "intro", so for a stable step value at most
                // one pool loads per call. For example, "intro" loads the OB pool, "all" loads the
                // language pool, and "other" loads neither.
                if (AppPrefs.isNativeLanguageAds() && AppPrefs.isFirstOpenApp() && (Intrinsics.areEqual(AppPrefs.getStepFirst(), "") || Intrinsics.areEqual(AppPrefs.getStepFirst(), "all") || Intrinsics.areEqual(AppPrefs.getStepFirst(), "language"))) {
                    AdPools.nativeLanguagePool.loadAd((SplashActivity) this.owner, 25000L, 2, null);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAdClicked(String alias) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(alias, "");
                AppOpenManager.disableAppOpenResumeOnce();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(alias, "");
                AppOpenManager.disableAppOpenResumeOnce();
                // AppPrefs.preferences must be initialised before an OB click arrives, or this
                // throws.
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNull(edit);
                edit.putBoolean("already_click_ob_ads", true);
                // apply() updates memory at once and writes to disk in the background.
                edit.apply();
                break;
            default:
                Intrinsics.checkNotNullParameter(alias, "");
                break;
        }
    }

    @Override
    public final void onAdClosed(String alias) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(alias, "");
                Log.e("", "SplashActivity - adClosed");
                SplashActivity activity = (SplashActivity) this.owner;
                activity.openNextScreen();
                break;
            default:
                Intrinsics.checkNotNullParameter(alias, "");
                break;
        }
    }

    @Override
    public final void onAdFailedToShow(String alias, AdError error) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(alias, "");
                Intrinsics.checkNotNullParameter(error, "error");
                // The superclass handler runs first, then the splash moves on instead of waiting
                // for an ad that did not show.
                super.onAdFailedToShow(alias, error);
                Log.e("", "SplashActivity - adFailToShow");
                SplashActivity activity = (SplashActivity) this.owner;
                activity.openNextScreen();
                break;
            default:
                super.onAdFailedToShow(alias, error);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(String alias, AdError error) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(alias, "");
                Intrinsics.checkNotNullParameter(error, "error");
                // The alias slot is filled from owner, the unit name given at construction, not
                // from the alias parameter. Four values fill the four specifiers, e.g. "alias:
                // native_language_unit ,domain: ..., code: <code>, message: ...".
                String format = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{(String) owner, error.getDomain(), Integer.valueOf(error.getCode()), error.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                Log.e("", format);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(alias, "");
                Intrinsics.checkNotNullParameter(error, "error");
                String format2 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{(String) owner, error.getDomain(), Integer.valueOf(error.getCode()), error.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                Log.e("", format2);
                break;
            default:
                Intrinsics.checkNotNullParameter(alias, "");
                Intrinsics.checkNotNullParameter(error, "error");
                super.onAdFailedToLoad(alias, error);
                Log.e("", "SplashActivity - adFailed");
                SplashActivity activity = (SplashActivity) owner;
                activity.openNextScreen();
                break;
        }
    }

    /**
     * Unlike the two-argument override, this passes a null ResponseInfo and logs nothing for
     * non-native kinds.
     */
    public final void onPaidEvent(AdValue value) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logPaidEvent("NativeLanguage", "", value, null);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logPaidEvent("NativeOB", "", value, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                break;
        }
    }

    @Override
    public final void onPaidEvent(AdValue value, ResponseInfo responseInfo) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logPaidEvent("NativeLanguage", "", value, responseInfo);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logPaidEvent("NativeOB", "", value, responseInfo);
                break;
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                // Kind 2 and every other unlisted kind are all labelled IntersSplash.
                Analytics.logPaidEvent("IntersSplash", "", value, responseInfo);
                break;
        }
    }

    public AdCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
