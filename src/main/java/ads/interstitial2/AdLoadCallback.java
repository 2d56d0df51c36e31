/*
 * Turns the SDK's interstitial load result into exactly one continuation.resumeWith call. On success it
 * logs and records an "<unit name>_loaded" analytics event, then passes the loaded ad. On failure
 * it logs the error message, may report to the listener, and passes null.
 */
package ads.interstitial2;

import android.util.Log;

import ads.callback.AdCallback;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdUnit adUnit;
    /**
     * Checked on failure only: a value of 1 or less reports the error to listener, while higher
     * values keep the failure silent.
     */
    public final int tryCount;
    public final AdCallback listener;
    public final CancellableContinuation<? super InterstitialAd> continuation;

    public AdLoadCallback(InterstitialAdUnit adUnit, int tryCount, AdCallback listener, CancellableContinuationImpl<InterstitialAd> continuation) {
        this.adUnit = adUnit;
        this.tryCount = tryCount;
        this.listener = listener;
        this.continuation = continuation;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        Log.e("ads_IntersAdUnit", "loadAd: " + adUnit.name + " onAdFailedToLoad: " + loadAdError.getMessage());
        super.onAdFailedToLoad(loadAdError);
        // Only the last attempt reports the failure to the listener.
        if (this.tryCount <= 1) {
            AdCallback adCallback = this.listener;
            if (adCallback != null) {
                // The load error goes to onAdFailedToShow, identified by adUnitId rather than by
                // the unit name used in the logs.
                adCallback.onAdFailedToShow(adUnit.adUnitId, loadAdError);
            }
        }
        // The continuation is resumed on every failure, whether or not the listener was told, so
        // the waiting side always gets a value.
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "p0");
        super.onAdLoaded(interstitialAd);
        Log.e("ads_IntersAdUnit", "loadAd: " + this.adUnit.name + " onAdLoaded");
        // The event name is the unit name plus _loaded; for example, a unit named home logs
        // home_loaded.
        Analytics.logEvent(this.adUnit.name + "_loaded");
        this.continuation.resumeWith(interstitialAd);
    }
}
