/*
 * Wraps a show callback so each ad event still reaches the delegate when there is one, and adds
 * pool-side work on top. A show first turns off one app-open resume. A dismissal starts a reload
 * of the owning pool with the stored activity. AdPool.showAds builds one of these per show when
 * the caller asks for a reload on dismiss, passing the pool, the activity and the unit being
 * shown; AppOpenManager builds one for each app-open show.
 */
package ads.interstitial2;

import android.app.Activity;

import adbase.AdPoolBase;
import adbase.AdUnit;

import ads.callback.AdCallback;

import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingAdCallback extends AdCallback {
    /**
     * May be null, and every forwarder checks it first; even with no delegate, a dismissal still
     * reloads the pool.
     */
    public final AdCallback delegate;
    public final AdPoolBase pool;
    public final Activity activity;
    /**
     * The unit being shown.
     */
    public final AdUnit ad;

    public ForwardingAdCallback(AdCallback delegate, AdPoolBase pool, Activity activity, AdUnit ad) {
        this.delegate = delegate;
        this.pool = pool;
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void onAdShowed(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // Runs before the delegate hears of the show, so the app-open suppression is set whatever
        // the delegate then does.
        AppOpenManager.disableAppOpenResumeOnce();
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdShowed(adUnitId);
        }
    }

    @Override
    public final void onAdClicked(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdClicked(adUnitId);
        }
    }

    @Override
    public final void onAdFailedToLoad(String adUnitId, AdError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(adUnitId, error);
        }
    }

    @Override
    public final void onAdFailedToShow(String adUnitId, AdError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdFailedToShow(adUnitId, error);
        }
    }

    @Override
    public final void onAdClosed(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdCallback adCallback = this.delegate;
        // The delegate hears of the dismissal before the refill below is started.
        if (adCallback != null) {
            adCallback.onAdClosed(adUnitId);
        }
        // Refill the pool once the shown ad is dismissed.
        AdPoolBase adPool = this.pool;
        Activity currentActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(currentActivity, "it");
        // The same delegate, possibly null, is handed to the refill, so the caller that saw this
        // show also gets the events of the next load.
        adPool.loadAd(currentActivity, 30000L, 2, this.delegate);
    }

    @Override
    public final void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        Intrinsics.checkNotNullParameter(adValue, "value");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onPaidEvent(adValue, responseInfo);
        }
    }

    @Override
    public final void onAdImpression(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdImpression(adUnitId);
        }
    }

    @Override
    public final void onShowHandled() {
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onShowHandled();
        }
    }
}
