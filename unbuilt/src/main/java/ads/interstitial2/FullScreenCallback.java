package ads.interstitial2;

import android.util.Log;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.openapp.AppOpenManager;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import core.AdUnit;

import listener.AdShowListener;

import nativead.NativeAdUnit;

/**
 * Routes one ad's full-screen events by kind. owner and target are stored untyped and cast on
 * every callback, so they must match the kind they were built with.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    // 0: InterstitialAdUnit, 1: NativeAdUnit, 2: mediation interstitial adapter
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * kind must be 0 or 1 here. Any other value falls into the mediation branches, where dismiss
     * and show cast target to MediationInterstitialListener and throw.
     */
    public FullScreenCallback(AdShowListener listener, AdUnit adUnit, int kind) {
        this.kind = kind;
        this.owner = listener;
        this.target = adUnit;
    }

    public FullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener mediationListener) {
        this.kind = 2;
        this.owner = adapter;
        this.target = mediationListener;
    }

    @Override
    public final void onAdClicked() {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                super.onAdClicked();
                AdShowListener listener = (AdShowListener) owner;
                if (listener != null) {
                    listener.onAdClicked(((InterstitialAdUnit) target).adUnitId);
                }
                // Only the interstitial path suppresses the next app-open resume, and it does so
                // even when no listener is attached.
                AppOpenManager.disableAppOpenResumeOnce();
                return;
            case 1:
                super.onAdClicked();
                AdShowListener nativeListener = (AdShowListener) owner;
                if (nativeListener != null) {
                    nativeListener.onAdClicked(((NativeAdUnit) target).adUnitId);
                    return;
                }
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                InterstitialAdUnit interstitialAdUnit = (InterstitialAdUnit) target;
                // Stamped at dismissal, not at show, so the minimum interval in showAd counts from
                // when the ad was closed. With an interval of 30000 ms, a showAd 10000 ms after
                // closing is refused.
                interstitialAdUnit.lastShownTime = System.currentTimeMillis();
                AdShowListener listener = (AdShowListener) owner;
                if (listener != null) {
                    listener.onAdDismissed(interstitialAdUnit.adUnitId);
                    return;
                }
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                AdShowListener nativeListener = (AdShowListener) owner;
                if (nativeListener != null) {
                    nativeListener.onAdDismissed(((NativeAdUnit) target).adUnitId);
                    return;
                }
                return;
            // The mediation kind forwards only close and open to the mediation listener. Click,
            // impression and show failure stop at the base callback.
            default:
                ((MediationInterstitialListener) target).onAdClosed((AbstractAdViewAdapter) owner);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Log.i("@@@XXX", "ads_IntersAdUnit onAdFailedToShowFullScreenContent");
                super.onAdFailedToShowFullScreenContent(adError);
                AdShowListener listener = (AdShowListener) owner;
                if (listener != null) {
                    // onShowHandled always comes before the outcome callback. This is the same
                    // order showAd uses on its own refusal paths.
                    listener.onShowHandled();
                }
                if (listener != null) {
                    listener.onAdFailedToShow(((InterstitialAdUnit) target).adUnitId, adError);
                    return;
                }
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                AdShowListener nativeListener = (AdShowListener) owner;
                if (nativeListener != null) {
                    nativeListener.onShowHandled();
                }
                if (nativeListener != null) {
                    nativeListener.onAdFailedToShow(((NativeAdUnit) target).adUnitId, adError);
                    return;
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        int kind = this.kind;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onAdImpression();
                InterstitialAdUnit interstitialAdUnit = (InterstitialAdUnit) target;
                // Status becomes Shown before the listener hears of the impression, so a status
                // read inside the listener already sees it.
                interstitialAdUnit.mutableStatus.update(AdStatus.Shown);
                AdShowListener listener = (AdShowListener) owner;
                if (listener != null) {
                    listener.onAdImpression(interstitialAdUnit.adUnitId);
                    return;
                }
                return;
            case 1:
                super.onAdImpression();
                NativeAdUnit nativeAdUnit = (NativeAdUnit) target;
                nativeAdUnit.mutableStatus.update(AdStatus.Shown);
                AdShowListener nativeListener = (AdShowListener) owner;
                if (nativeListener != null) {
                    nativeListener.onAdImpression(nativeAdUnit.adUnitId);
                    return;
                }
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                AdShowListener listener = (AdShowListener) owner;
                if (listener != null) {
                    // For a successful show, onShowHandled is fired from here. showAd does not
                    // call it on the ready path.
                    listener.onShowHandled();
                }
                if (listener != null) {
                    listener.onAdShowed(((InterstitialAdUnit) target).adUnitId);
                    return;
                }
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                AdShowListener nativeListener = (AdShowListener) owner;
                if (nativeListener != null) {
                    nativeListener.onShowHandled();
                }
                if (nativeListener != null) {
                    nativeListener.onAdShowed(((NativeAdUnit) target).adUnitId);
                    return;
                }
                return;
            default:
                ((MediationInterstitialListener) target).onAdOpened((AbstractAdViewAdapter) owner);
                return;
        }
    }
}
