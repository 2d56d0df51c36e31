/*
 * Routes one ad's interstitial events to one of four callers, chosen by type. The splash type
 * forwards each event to a wrapped AdCallback and updates the static SplashAdHolder state. The
 * category, favorite and play types react only to failures, closes and paid events. On failure or
 * close they post a screen-specific runnable to the main looper 100 ms later, so the screen goes
 * on after this callback returns. The two object fields hold different types per case and each
 * case casts them, so a mismatched pairing throws ClassCastException only when that event arrives.
 */
package ads.interstitial;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;

import com.fenvano.ads.AdClosedDelayKt;
import com.fenvano.ads.SplashIntersAds.ShowStatus;
import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import ads.callback.AdCallback;

import fragment.listeners.FavoriteSoundRunnable;
import fragment.listeners.PlayCategoryRunnable;
import fragment.listeners.SoundSelectRunnable;

import lanvetra.prank.funnyprank.sound.ads.CrackCollapsibleBannerAds;
import lanvetra.prank.funnyprank.sound.ads.PlayCollapsibleBannerAds;
import lanvetra.prank.funnyprank.sound.model.Category;
import lanvetra.prank.funnyprank.sound.model.Sound;
import lanvetra.prank.funnyprank.sound.ui.screen.CategoryFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.FavoriteFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.settings.AppPrefs;

public final class AdCallbackWrapper extends AdCallback {
    // 0: splash (parent = wrapped callback, sub = context), 1: category, 2: favorite, other: play
    public final int type;
    /**
     * Type 0 holds the wrapped AdCallback, which may be null, so every forward checks for null.
     * Types 1 and 2 hold the chosen Sound, and other types hold the PlayFragment.
     */
    public final Object parentObject;
    /**
     * Type 1 holds a CategoryFragment, type 2 a FavoriteFragment and other types a Category; the
     * type 0 branches here never read it.
     */
    public final Object subParentObject;

    /**
     * Stores the arguments without checking them against type, so a wrong combination is only
     * found by a cast inside a later callback.
     */
    public AdCallbackWrapper(int type, Object parentObject, Object subParentObject) {
        this.type = type;
        this.parentObject = parentObject;
        this.subParentObject = subParentObject;
    }

    @Override
    public final void onShowHandled() {
        // Only type 0 reacts to a finished show step; the other types ignore it.
        switch (this.type) {
            case 0:
                AdCallback callback = (AdCallback) this.parentObject;
                if (callback != null) {
                    callback.onShowHandled();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked(String adUnitId) {
        switch (this.type) {
            case 0:
                AdCallback callback = (AdCallback) this.parentObject;
                if (callback != null) {
                    callback.onAdClicked(adUnitId);
                }
                return;
            default:
                // Every non-splash click calls disableAppOpenResumeOnce; type 0 clicks forward to the wrapped
                // callback instead.
                AppOpenManager.disableAppOpenResumeOnce();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(String adUnitId, AdError adError) {
        switch (this.type) {
            case 0:
                // isReady goes back to true before the wrapped callback runs, so that callback
                // already sees the flag set.
                SplashAdHolder.isReady = true;

                AdCallback callback = (AdCallback) this.parentObject;
                if (callback != null) {
                    callback.onAdFailedToLoad(adUnitId, adError);
                }

                // FAIL is published only after the wrapped callback returns; a show failure sets
                // no status and dismisses no dialog.
                SplashAdHolder.showStatus.setValue(ShowStatus.FAIL);

                // Any exception thrown by dismiss is printed and swallowed, so the splash failure
                // handling still completes.
                try {
                    Dialog dialog = SplashAdHolder.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // The base handler runs first, then the follow-up is queued.
                super.onAdFailedToLoad(adUnitId, adError);
                Sound sound = (Sound) this.parentObject;

                // The sound kind picks the runnable code: 2 if getSound() contains "crack_screen",
                // else 3. Show failures use 4 and 5, and closes 6 and 7, so each event and sound
                // kind reaches SoundSelectRunnable with its own code.
                if (sound.getSound().contains("crack_screen")) {
                    // postDelayed on the main looper runs the runnable on the main thread no
                    // sooner than 100 ms later, never inside this callback.
                    new Handler(Looper.getMainLooper()).postDelayed(new SoundSelectRunnable((Sound) this.parentObject, (CategoryFragment) this.subParentObject, 2), 100);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new SoundSelectRunnable((Sound) this.parentObject, (CategoryFragment) this.subParentObject, 3), 100);
                }

                break;
            case 2:
                super.onAdFailedToLoad(adUnitId, adError);
                // Favorite codes: 0 after a load failure, 2 after a show failure, 1 after a close.
                new Handler(Looper.getMainLooper()).postDelayed(new FavoriteSoundRunnable((Sound) this.parentObject, (FavoriteFragment) this.subParentObject, 0), 100);

                break;
            default:
                super.onAdFailedToLoad(adUnitId, adError);
                // Play codes: 2 after a load failure, 0 after a show failure, 1 after a close.
                new Handler(Looper.getMainLooper()).postDelayed(new PlayCategoryRunnable((PlayFragment) this.parentObject, (Category) this.subParentObject, 2), 100);
                break;
        }
    }

    @Override
    public final void onAdFailedToShow(String adUnitId, AdError adError) {
        switch (this.type) {
            case 0:
                // Only isReady is reset here; the loading dialog and showStatus are left as they
                // are.
                SplashAdHolder.isReady = true;

                AdCallback callback = (AdCallback) this.parentObject;
                if (callback != null) {
                    callback.onAdFailedToShow(adUnitId, adError);
                }
                break;
            case 1:
                super.onAdFailedToShow(adUnitId, adError);
                Sound sound = (Sound) this.parentObject;

                if (sound.getSound().contains("crack_screen")) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SoundSelectRunnable((Sound) this.parentObject, (CategoryFragment) this.subParentObject, 4), 100);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new SoundSelectRunnable((Sound) this.parentObject, (CategoryFragment) this.subParentObject, 5), 100);
                }

                break;
            case 2:
                super.onAdFailedToShow(adUnitId, adError);
                new Handler(Looper.getMainLooper()).postDelayed(new FavoriteSoundRunnable((Sound) this.parentObject, (FavoriteFragment) this.subParentObject, 2), 100);

                break;
            default:
                super.onAdFailedToShow(adUnitId, adError);
                new Handler(Looper.getMainLooper()).postDelayed(new PlayCategoryRunnable((PlayFragment) this.parentObject, (Category) this.subParentObject, 0), 100);
                break;
        }
    }

    @Override
    public final void onAdImpression(String adUnitId) {
        switch (this.type) {
            case 0:
                // An impression cancels both splash loader jobs before forwarding, so neither
                // keeps loading once an ad is on screen; cancel(null) uses the default
                // cancellation cause.
                Job splashLoader = SplashAdHolder.splashLoader;
                if (splashLoader != null) {
                    splashLoader.cancel(null);
                }
                Job interstitialLoader = SplashAdHolder.interstitialLoader;
                if (interstitialLoader != null) {
                    interstitialLoader.cancel(null);
                }
                AdCallback callback = (AdCallback) this.parentObject;
                if (callback != null) {
                    callback.onAdImpression(adUnitId);
                    return;
                }

                break;
            default:

                // Non-splash types ignore impressions.
                return;
        }
    }

    // The ad was dismissed (or refused as shown too soon): every type goes on from here.
    @Override
    public final void onAdClosed(String adUnitId) {
        switch (this.type) {
            case 0:
                try {
                    Log.e("@@@XXX", "adShown loadingDialog = " + SplashAdHolder.loadingDialog);
                    // The dialog is dismissed before the coroutine launches and before the wrapped
                    // callback hears of the close.
                    Dialog dialog = SplashAdHolder.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Other inters with the splash gate may show once AdClosedDelay has run.
                BuildersKt.launch(SplashAdHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> AdClosedDelayKt.AdClosedDelay(continuation));

                // The wrapped callback hears of the close only after the dialog is gone and the
                // coroutine is launched.
                AdCallback callback = (AdCallback) parentObject;
                if (callback != null) {
                    callback.onAdClosed(adUnitId);
                    return;
                }

                break;
            case 1:
                // Unlike the failure paths, a close does not call the base handler.
                final Sound sound = (Sound) parentObject;
                if (sound.getSound().contains("crack_screen")) {
                    // The flag is read with AppPrefs.crack_banner_ads.getSecond() as its default,
                    // so an unset key falls back to that value. When the flag is true, a bottom
                    // collapsible banner starts loading before the follow-up is queued.
                    SharedPreferences preferences = AppPrefs.preferences;
                    if (preferences.getBoolean("crack_banner_ads", (Boolean) AppPrefs.crack_banner_ads.getSecond())) {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the ad closes.
                        FragmentActivity activity = ((CategoryFragment) subParentObject).requireActivity();
                        CrackCollapsibleBannerAds.loadBanner(activity, "ca-app-pub-0000000000000000/1000000001", "bottom", AppPrefs.isCrackCollapsBannerMode());
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new SoundSelectRunnable((Sound) parentObject, (CategoryFragment) subParentObject, 6), 100);
                } else {
                    SharedPreferences preferences = AppPrefs.preferences;
                    // Non-crack sounds use the separate play banner flag, ad unit and collapsible
                    // mode.
                    if (preferences.getBoolean("play_banner_ads", (Boolean) AppPrefs.play_banner_ads.getSecond())) {
                        FragmentActivity activity = ((CategoryFragment) subParentObject).requireActivity();
                        PlayCollapsibleBannerAds.loadBanner(activity, "ca-app-pub-0000000000000000/1000000002", "bottom", AppPrefs.isPlayingCollapsBannerMode());
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new SoundSelectRunnable((Sound) parentObject, (CategoryFragment) subParentObject, 7), 100);
                }
                return;
            case 2:
                // Favorite closes only queue the follow-up and load no banner.
                new Handler(Looper.getMainLooper()).postDelayed(new FavoriteSoundRunnable((Sound) parentObject, (FavoriteFragment) subParentObject, 1), 100);

                return;
            default:
                // Play closes queue code 1 and load no banner.
                new Handler(Looper.getMainLooper()).postDelayed(new PlayCategoryRunnable((PlayFragment) parentObject, (Category) subParentObject, 1), 100);

                break;
        }
    }

    @Override
    public final void onAdShowed(String adUnitId) {
        switch (this.type) {
            case 0:
                AdCallback callback = (AdCallback) this.parentObject;
                if (callback != null) {
                    callback.onAdShowed(adUnitId);
                    return;
                }

                break;
            default:

                // Non-splash types ignore the shown event.
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue value, ResponseInfo responseInfo) {
        switch (this.type) {
            case 0:
                // The splash type leaves revenue logging to the wrapped callback. The other types
                // each log under their own screen label, and all three use the same ad unit
                // string.
                AdCallback callback = (AdCallback) this.parentObject;
                if (callback != null) {
                    callback.onPaidEvent(value, responseInfo);
                    return;
                }

                break;
            case 1:
                Analytics.logPaidEvent("IntersAll-Category", "ca-app-pub-0000000000000000/1000000003", value, responseInfo);
                break;
            case 2:
                Analytics.logPaidEvent("IntersAll-Fav", "ca-app-pub-0000000000000000/1000000003", value, responseInfo);
                break;
            default:
                Analytics.logPaidEvent("IntersAll-Play", "ca-app-pub-0000000000000000/1000000003", value, responseInfo);
                break;
        }
    }
}
