/*
 * Holds one interstitial ad unit's state and drives its loading and showing. loadAd returns at
 * once when the base unit needs no load; otherwise it marks the unit Loading and runs
 * IntersAdUnitLoad on the IO dispatcher. showAd first enforces the gap since lastShownTime, then
 * branches on status. Only Ready with a non-null ad shows, with FullScreenCallback and
 * PaidEventCallback wired to the listener. The other listed outcomes call onShowHandled and then
 * report closed or failed. loadInterstitial bridges the SDK's callback-based load into a
 * suspending call.
 */
package ads.interstitial2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adbase.AdUnit;

import ads.callback.AdCallback;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.interstitial.IntersAdUnitLoad;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

/**
 * Interstitial unit that enforces a minimum gap between shows and reports every show outcome
 * through AdCallback.
 */
public final class InterstitialAdUnit extends AdUnit {
    public final String adUnitId;
    public final String name;
    public final int minIntervalMillis;
    /**
     * Set by FullScreenCallback on dismissal; it starts at 0, so the first showAd always passes
     * the interval check.
     */
    public long lastShownTime;

    /**
     * minIntervalMillis is the minimum gap, measured from the last dismissal to the next showAd.
     */
    public InterstitialAdUnit(String adUnitId, String name, int minIntervalMillis) {
        super(adUnitId);
        this.adUnitId = adUnitId;
        this.name = name;
        this.minIntervalMillis = minIntervalMillis;
    }

    /**
     * Returns Boolean.TRUE directly when no load is needed; otherwise it returns whatever
     * withContext returns, which may be the suspension marker, with the final Boolean produced by
     * the IntersAdUnitLoad block.
     */
    public final Object loadAd(Context context, long timeoutMillis, int maxRetries, AdCallback listener, Continuation<? super Boolean> continuation) {
        Log.i("ads_IntersAdUnit", new StringBuilder("loadAd ").append(name).toString());
        if (!needsLoad()) {
            Log.i("ads_IntersAdUnit", new StringBuilder("loadAd: ").append(name).append(" doesn't need to be loaded").toString());
            return Boolean.TRUE;
        }
        Log.i("ads_IntersAdUnit", new StringBuilder("loadAd: ").append(name).append(" loading").toString());
        // Status becomes Loading before the switch to IO, so a showAd made in the meantime reports
        // not ready.
        this.status.setValue(AdStatus.Loading);
        return BuildersKt.withContext(Dispatchers.getIO(), new IntersAdUnitLoad(timeoutMillis, this, maxRetries, context, listener), continuation);
    }

    public final void showAd(Activity activity, AdCallback listener) {
        Log.d("ads_IntersAdUnit", "showAd: " + name);
        // Enforces the minimum time between two shown ads
        boolean tooSoon = System.currentTimeMillis() - this.lastShownTime < this.minIntervalMillis;
        // With a 30000 ms interval, a dismissal at 10000 and now at 25000, 15000 < 30000 holds, so
        // the listener hears closed rather than failed and status is left unchanged.
        if (tooSoon) {
            Log.e("ads_IntersAdUnit", new StringBuilder("showAd: ").append(name).append(" not enough time").toString());
            listener.onShowHandled();
            listener.onAdClosed(adUnitId);
            return;
        }
        // A status value without its own case falls to default, which notifies the listener of
        // nothing.
        switch (this.status.getValue()) {
            case Idle:
            case Loading:
                Log.e("ads_IntersAdUnit", new StringBuilder("showAd: ads_IntersAdUnit ").append(name).append(" not ready").toString());
                listener.onShowHandled();
                listener.onAdFailedToShow(adUnitId, new AdError(-1, name + " not ready", ""));
                return;
            case Ready:
                InterstitialAd interstitialAd = (InterstitialAd) this.ad;
                if (interstitialAd != null) {
                    // Both callbacks are attached just before show, so this call's listener
                    // receives the events; kind 0 makes each one treat this unit as an
                    // interstitial.
                    interstitialAd.setOnPaidEventListener(new PaidEventCallback(listener, interstitialAd, this, 0));
                    interstitialAd.setFullScreenContentCallback(new FullScreenCallback(listener, this, 0));
                    interstitialAd.show(activity);
                    return;
                } else {
                    Log.i("@@@XXX", "ads_IntersAdUnit interAd null");
                    listener.onShowHandled();
                    listener.onAdFailedToShow(adUnitId, new AdError(-1, "interAd null", ""));
                    return;
                }
            case Failure:
                Log.e("ads_IntersAdUnit", new StringBuilder("showAd: ads_IntersAdUnit ").append(name).append(" failed to load").toString());
                listener.onShowHandled();
                listener.onAdFailedToShow(adUnitId, new AdError(-1, name + " failed to load", ""));
                return;
            case Shown:
                Log.e("ads_IntersAdUnit", new StringBuilder("showAd: ads_IntersAdUnit ").append(name).append(" already shown").toString());
                listener.onShowHandled();
                listener.onAdFailedToShow(adUnitId, new AdError(-1, name + " already shown", ""));
                return;
            default:
                return;
        }
    }

    /**
     * The tryCount and listener go to AdLoadCallback, which is expected to resume the handle with
     * the loaded ad.
     */
    public static final Object loadInterstitial(int tryCount, Context context, AdCallback listener, InterstitialAdUnit interstitialAdUnit, Continuation<? super InterstitialAd> continuation) {
        // Suspends until the load callback resumes the continuation
        CancellableContinuationImpl<InterstitialAd> handle = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        handle.initCancellability();
        AdRequest request = new AdRequest.Builder().build();
        AdLoadCallback loadCallback = new AdLoadCallback(interstitialAdUnit, tryCount, listener, handle);
        InterstitialAd.load(context, interstitialAdUnit.adUnitId, request, loadCallback);
        // Cancellation only logs the unit name; the SDK load started above is not withdrawn.
        handle.invokeOnCancellation(cause -> {
            Log.i("ads_IntersAdUnit", "loadAd cancelled " + interstitialAdUnit.name);
            return Unit.INSTANCE;
        });
        // Yields the suspension marker unless the callback already resumed the handle, in which
        // case the result is returned directly.
        return handle.getResult();
    }
}
