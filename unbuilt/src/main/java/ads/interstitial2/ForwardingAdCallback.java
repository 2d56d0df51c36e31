/*
 * Wraps a show callback so each ad event still reaches the delegate when there is one, and adds
 * pool-side work on top. A show first turns off one app-open resume. A dismissal starts a reload
 * of the owning AdPool with the stored activity. A paid event is also logged to analytics.
 * AdPool.showAds builds one of these per show when the caller asks for a reload on dismiss,
 * passing the pool, the activity and the unit being shown.
 */
package ads.interstitial2;

import android.app.Activity;

import ads.analytics.AdAnalytics;
import ads.callback.AdCallback;
import ads.interstitial.AdCallbackWrapper;
import ads.pool.AdPoolBase;

import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ForwardingAdCallback extends AdCallback {
    /**
     * May be null, and every forwarder checks it first; even with no delegate, a dismissal still
     * reloads the pool and a paid event is still logged.
     */
    public final AdCallback delegate;
    public final AdPool pool;
    public final Activity activity;
    /**
     * The unit being shown; onPaidEvent reads its loadedAd to find the ad unit id for revenue
     * logging.
     */
    public final InterstitialAdUnit ad;

    public ForwardingAdCallback(AdCallbackWrapper delegate, AdPool pool, Activity activity, InterstitialAdUnit ad) {
        this.delegate = delegate;
        this.pool = pool;
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void onAdShown(String adUnitId) {
        AdCallback.checkNotNullParameter(adUnitId, "adUnitId");
        // Runs before the delegate hears of the show, so the app-open suppression is set whatever
        // the delegate then does.
        AppOpenManager.disableAppOpenResumeOnce();
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdShown(adUnitId);
        }
    }

    @Override
    public final void onAdClicked(String adUnitId) {
        AdCallback.checkNotNullParameter(adUnitId, "adUnitId");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdClicked(adUnitId);
        }
    }

    @Override
    public final void onAdFailedToLoad(String adUnitId, AdError error) {
        AdCallback.checkNotNullParameter(adUnitId, "adUnitId");
        AdCallback.checkNotNullParameter(error, "error");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(adUnitId, error);
        }
    }

    @Override
    public final void onAdFailedToShow(String adUnitId, AdError error) {
        AdCallback.checkNotNullParameter(adUnitId, "adUnitId");
        AdCallback.checkNotNullParameter(error, "error");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdFailedToShow(adUnitId, error);
        }
    }

    @Override
    public final void onAdDismissed(String adUnitId) {
        AdCallback.checkNotNullParameter(adUnitId, "adUnitId");
        AdCallback adCallback = this.delegate;
        // The delegate hears of the dismissal before the refill below is started.
        if (adCallback != null) {
            adCallback.onAdDismissed(adUnitId);
        }
        // Refill the pool once the shown ad is dismissed.
        AdPool adPool = this.pool;
        Activity currentActivity = this.activity;
        AdCallback.checkNotNullExpressionValue(currentActivity, "it");
        // The same delegate, possibly null, is handed to the refill, so the caller that saw this
        // show also gets the events of the next load.
        AdPoolBase.loadAdsWithDefaults$default(adPool, currentActivity, 0L, 0, this.delegate, 6);
    }

    @Override
    public final void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        AdCallback.checkNotNullParameter(adValue, "value");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onPaidEvent(adValue, responseInfo);
        }
        FirebaseAnalytics firebaseAnalytics = AdAnalytics.firebaseAnalytics;
        // The id comes from the SDK ad held by the unit, not from this method's arguments; with no
        // loaded ad or a null id, revenue is logged under an empty id.
        InterstitialAd interstitialAd = (InterstitialAd) this.ad.loadedAd;
        String adUnitId;
        if (interstitialAd == null || (adUnitId = interstitialAd.getAdUnitId()) == null) {
            adUnitId = "";
        }
        // The value stays in micros exactly as the SDK reports it; for example 1500 is passed on
        // as 1500, not converted to 0.0015.
        long valueMicros = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        AdCallback.checkNotNullExpressionValue(currencyCode, "value.currencyCode");
        AdAnalytics.logPaidEvent(valueMicros, adUnitId, currencyCode, adValue.getPrecisionType());
    }

    @Override
    public final void onAdImpression(String adUnitId) {
        AdCallback.checkNotNullParameter(adUnitId, "adUnitId");
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdImpression(adUnitId);
        }
    }

    @Override
    public final void onNoAd() {
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onNoAd();
        }
    }
}
