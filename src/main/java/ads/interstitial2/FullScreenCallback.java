/*
 * Adapts the SDK's full-screen content events for one ad unit and forwards each to an optional
 * AdCallback with that unit's id. The kind field decides how target is cast: 0 as an
 * InterstitialAdUnit, 1 as an AppOpenAdUnit, while any other value at most calls the base method.
 * Impressions set the unit's status to Shown. Interstitial dismissals stamp lastShownTime, which
 * InterstitialAdUnit.showAd reads to space shows. Both the showed and failed-to-show events call
 * onShowHandled before the specific listener method.
 */
package ads.interstitial2;

import android.util.Log;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adbase.AdUnit;

import ads.callback.AdCallback;

import appopen.AppOpenAdUnit;

public final class FullScreenCallback extends FullScreenContentCallback {
    // 0: InterstitialAdUnit, 1: AppOpenAdUnit
    public final int kind;
    /**
     * Listener passed to the constructor, kept as Object and cast back to AdCallback in each
     * event; when it is null, events still update unit state but notify no one.
     */
    public final Object owner;
    /**
     * Ad unit whose id is reported; its runtime type must match kind, or the casts in each event
     * throw ClassCastException.
     */
    public final Object target;

    /**
     * kind must be 0 or 1.
     */
    public FullScreenCallback(AdCallback listener, AdUnit adUnit, int kind) {
        this.kind = kind;
        this.owner = listener;
        this.target = adUnit;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
                super.onAdClicked();
                AdCallback listener = (AdCallback) owner;
                if (listener != null) {
                    // Only the interstitial branch calls AppOpenManager.disableAppOpenResumeOnce,
                    // and it does so whether or not a listener is present.
                    listener.onAdClicked(((InterstitialAdUnit) target).adUnitId);
                }
                AppOpenManager.disableAppOpenResumeOnce();
                return;
            case 1:
                super.onAdClicked();
                AdCallback appOpenListener = (AdCallback) owner;
                if (appOpenListener != null) {
                    appOpenListener.onAdClicked(((AppOpenAdUnit) target).adUnitId);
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
        switch (kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                InterstitialAdUnit interstitialAdUnit = (InterstitialAdUnit) target;
                // Stamped at dismissal rather than at show, so showAd's interval counts from when
                // the ad was closed; with a dismissal at 10000 and a 30000 ms interval, shows are
                // refused until 40000. The app-open branch records no time.
                interstitialAdUnit.lastShownTime = System.currentTimeMillis();
                AdCallback listener = (AdCallback) owner;
                if (listener != null) {
                    listener.onAdClosed(interstitialAdUnit.adUnitId);
                    return;
                }
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                AdCallback appOpenListener = (AdCallback) owner;
                if (appOpenListener != null) {
                    appOpenListener.onAdClosed(((AppOpenAdUnit) target).adUnitId);
                    return;
                }
                return;
            // An unknown kind does not even call the base method here.
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                Log.i("@@@XXX", "ads_IntersAdUnit onAdFailedToShowFullScreenContent");
                super.onAdFailedToShowFullScreenContent(adError);
                AdCallback listener = (AdCallback) owner;
                if (listener != null) {
                    // onShowHandled is sent before the outcome on both the failure and success
                    // paths, so the listener learns the attempt is settled before it hears the
                    // result.
                    listener.onShowHandled();
                }
                if (listener != null) {
                    listener.onAdFailedToShow(((InterstitialAdUnit) target).adUnitId, adError);
                    return;
                }
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                AdCallback appOpenListener = (AdCallback) owner;
                if (appOpenListener != null) {
                    appOpenListener.onShowHandled();
                }
                if (appOpenListener != null) {
                    appOpenListener.onAdFailedToShow(((AppOpenAdUnit) target).adUnitId, adError);
                    return;
                }
                return;
            default:
                // An unknown kind still reaches the base class but no listener.
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0:
                super.onAdImpression();
                InterstitialAdUnit interstitialAdUnit = (InterstitialAdUnit) target;
                // Shown makes a later showAd on this unit report already shown instead of showing
                // the same ad again.
                interstitialAdUnit.status.setValue(AdStatus.Shown);
                AdCallback listener = (AdCallback) owner;
                if (listener != null) {
                    listener.onAdImpression(interstitialAdUnit.adUnitId);
                    return;
                }
                return;
            case 1:
                super.onAdImpression();
                AppOpenAdUnit appOpenAdUnit = (AppOpenAdUnit) target;
                // Same state change as the interstitial branch, applied to the app-open unit's
                // status.
                appOpenAdUnit.status.setValue(AdStatus.Shown);
                AdCallback appOpenListener = (AdCallback) owner;
                if (appOpenListener != null) {
                    appOpenListener.onAdImpression(appOpenAdUnit.adUnitId);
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
        switch (kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                AdCallback listener = (AdCallback) owner;
                if (listener != null) {
                    // Same ordering as the failure path: handled first, then onAdShowed.
                    listener.onShowHandled();
                }
                if (listener != null) {
                    listener.onAdShowed(((InterstitialAdUnit) target).adUnitId);
                    return;
                }
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                AdCallback appOpenListener = (AdCallback) owner;
                if (appOpenListener != null) {
                    appOpenListener.onShowHandled();
                }
                if (appOpenListener != null) {
                    appOpenListener.onAdShowed(((AppOpenAdUnit) target).adUnitId);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
