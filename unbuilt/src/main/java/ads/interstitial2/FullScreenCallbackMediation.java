// Kind 2 of ads/interstitial2/FullScreenCallback.java, moved here unchanged: a Google Mobile Ads
// mediation adapter's callback that R8 merged into the app's class. Nothing in the app builds it,
// and it needs the SDK's mediation internals (AbstractAdViewAdapter, MediationInterstitialListener).
package ads.interstitial2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

final class FullScreenCallbackMediation {
    public FullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener mediationListener) {
        this.kind = 2;
        this.owner = adapter;
        this.target = mediationListener;
    }

    // onAdDismissedFullScreenContent
        switch (kind) {
            // The mediation kind forwards only close and open to the mediation listener. Click,
            // impression and show failure stop at the base callback.
            default:
                ((MediationInterstitialListener) target).onAdClosed((AbstractAdViewAdapter) owner);
                return;
        }

    // onAdShowedFullScreenContent
        switch (kind) {
            default:
                ((MediationInterstitialListener) target).onAdOpened((AbstractAdViewAdapter) owner);
                return;
        }
}
