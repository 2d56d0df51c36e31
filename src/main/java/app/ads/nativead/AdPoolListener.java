package app.ads.nativead;

import android.content.Context;
import android.util.Log;

import ads.callback.AdCallback;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.native_.NativeAdUnitClickReload;
import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Custom implementation of [AdListener] for handling ad-related callbacks from Google AdMob.
 *
 * @param adUnit   The [NativeAdUnit] instance linked to the ad being loaded.
 * @param context  Context used for accessing application resources.
 * @param continuation A [CancellableContinuation] used to resume suspended ad loading operations.
 */
public final class AdPoolListener extends AdListener {
    public final NativeAdUnit adUnit;
    public final Context context;
    public final CancellableContinuation<? super NativeAd> continuation;

    public AdPoolListener(NativeAdUnit adUnit, Context context, CancellableContinuation<? super NativeAd> continuation) {
        this.adUnit = adUnit;
        this.context = context;
        this.continuation = continuation;
    }

    /**
     * Invoked when an ad is clicked by the user.
     * Logs the click event, disables the next app open resume, launches the click handling
     * and forwards the click to the associated callback if available.
     */
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Log.i(adUnit.logTag, "" + (adUnit.placementName + " onAdClicked"));
        AppOpenManager.disableAppOpenResumeOnce();
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdUnitClickReload(adUnit, context));
        AdCallback adCallback = adUnit.adCallback;
        if (adCallback != null) {
            adCallback.onAdClicked(adUnit.adUnitId);
        }
    }

    /**
     * Invoked when an ad is closed by the user.
     * Logs the close event and forwards it to the associated callback if available.
     */
    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Log.i(adUnit.logTag, "" + (adUnit.placementName + " onAdClosed"));
        AdCallback adCallback = adUnit.adCallback;

        if (adCallback != null) {
            adCallback.onAdClosed(adUnit.adUnitId);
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
        Intrinsics.checkNotNullParameter(error, "");
        super.onAdFailedToLoad(error);
        Log.i(adUnit.logTag, "" + (adUnit.placementName + " onAdFailedToLoad"));

        AdCallback adCallback = adUnit.adCallback;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(adUnit.adUnitId, error);
        }
        this.continuation.resumeWith(null);
    }

    /**
     * Invoked when an ad is successfully shown to the user.
     * Logs the impression event and updates the ad's status to "Shown".
     */
    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.i(adUnit.logTag, "" + (adUnit.placementName + " onAdImpression"));
        AdCallback adCallback = this.adUnit.adCallback;

        if (adCallback != null) {
            adCallback.onAdImpression(adUnit.adUnitId);
        }

        this.adUnit.status.setValue(AdStatus.Shown);
    }
}
