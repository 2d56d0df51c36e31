package app.ads.nativead;

import android.content.Context;
import android.util.Log;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.native_.NativeAdUnit$fetchAd$2$adLoader$2$a;
import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import dc.g_2;
import dc.h_2;
import dc.m0_2;

import j8.w0_2;

import kotlin.Result;

import ub.e_2;

/**
 * Custom implementation of [AdListener] for handling ad-related callbacks from Google AdMob.
 *
 * @param pool     The [NativeAdUnit] instance linked to the ad being loaded.
 * @param context  Context used for accessing application resources.
 * @param callback A [g_2] used to resume suspended ad loading operations.
 */
public final class AdPoolListener extends AdListener {
    public final NativeAdUnit pool;
    public final Context context;
    public final g_2 callback;

    public AdPoolListener(NativeAdUnit pool, Context context, h_2 callback) {
        this.pool = pool;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Invoked when an ad is clicked by the user.
     * Logs the click event, disables the next app open resume, launches the click handling
     * and forwards the click to the associated callback if available.
     */
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Log.i(pool.logTag, "" + (pool.placementName + " onAdClicked"));
        Context context = this.context;
        AppOpenManager.instance.getClass();
        AppOpenManager.disableAppOpenResumeOnce();
        e_2.t(m0_2.a, null, null, new NativeAdUnit$fetchAd$2$adLoader$2$a(pool, context, null), 3);
        w0_2 adCallback = pool.scope;
        if (adCallback != null) {
            adCallback.onAdClicked(pool.adUnitId);
        }
    }

    /**
     * Invoked when an ad is closed by the user.
     * Logs the close event and forwards it to the associated callback if available.
     */
    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Log.i(pool.logTag, "" + (pool.placementName + " onAdClosed"));
        w0_2 adCallback = pool.scope;

        if (adCallback != null) {
            adCallback.onAdClosed(pool.adUnitId);
        }
    }

    /**
     * Invoked when an ad fails to load.
     * Logs the failure, informs the associated callback, and resumes suspended operations.
     *
     * @param error Error details encapsulated in [LoadAdError].
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        w0_2.r(error, "");
        super.onAdFailedToLoad(error);
        Log.i(pool.logTag, "" + (pool.placementName + " onAdFailedToLoad"));

        w0_2 adCallback = pool.scope;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(pool.adUnitId, error);
        }
        int index_2 = Result.a;
        this.callback.d(null);
    }

    /**
     * Invoked when an ad is successfully shown to the user.
     * Logs the impression event and updates the ad's status to "Shown".
     */
    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.i(pool.logTag, "" + (pool.placementName + " onAdImpression"));
        w0_2 adCallback = this.pool.scope;

        if (adCallback != null) {
            adCallback.onAdImpression(pool.adUnitId);
        }

        AdStatus adStatus = AdStatus.Shown;
        this.pool.mutableStatus.j(adStatus);
    }
}
