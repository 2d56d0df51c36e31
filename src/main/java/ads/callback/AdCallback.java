package ads.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Listener of one ad's life: units, pools and show paths report here, and each subclass overrides
 * only the events it handles. Every event is one method: close and dismiss are onAdClosed, a
 * finished show step (shown, refused or no ad) is onShowHandled.
 */
public abstract class AdCallback {
    public void onAdLoaded(String adUnitId) {
    }

    public void onAdFailedToLoad(String adUnitId, AdError error) {
    }

    public void onAdFailedToShow(String adUnitId, AdError error) {
    }

    public void onAdClicked(String adUnitId) {
    }

    public void onAdImpression(String adUnitId) {
    }

    public void onAdShowed(String adUnitId) {
    }

    public void onAdClosed(String adUnitId) {
    }

    public void onShowHandled() {
    }

    public void onPaidEvent(AdValue value, ResponseInfo responseInfo) {
    }
}
