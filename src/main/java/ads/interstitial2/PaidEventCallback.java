/*
 * The paid-event role of this class: owner is the optional callback, primary the SDK ad and
 * secondary the unit. Its other roles (library internals) lie in unbuilt/, see the README.
 */

package ads.interstitial2;

import ads.callback.AdCallback;

import analytics.Analytics;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class PaidEventCallback implements OnPaidEventListener {
    /**
     * 0, the paid-event role; onPaidEvent never reads it.
     */
    public final int kind;
    public final Object owner;
    public final Object primary;
    public final Object secondary;

    @Override
    public final void onPaidEvent(AdValue value) {
        // owner is the optional callback, primary the SDK ad and secondary the unit; revenue is
        // logged under adUnit.adUnitId even when no callback was given.
        AdCallback callback = (AdCallback) this.owner;
        InterstitialAd interstitialAd = (InterstitialAd) primary;
        InterstitialAdUnit adUnit = (InterstitialAdUnit) secondary;
        Intrinsics.checkNotNullParameter(adUnit, "this$0");
        Intrinsics.checkNotNullParameter(value, "adValue");
        if (callback != null) {
            // The response info is fetched only when there is a callback to receive it.
            ResponseInfo responseInfo = interstitialAd.getResponseInfo();
            Intrinsics.checkNotNullExpressionValue(responseInfo, "interAd.responseInfo");
            callback.onPaidEvent(value, responseInfo);
        }
        long valueMicros = value.getValueMicros();
        String currencyCode = value.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "adValue.currencyCode");
        int precisionType = value.getPrecisionType();
        Analytics.logRevenue(valueMicros, adUnit.adUnitId, currencyCode, precisionType);
    }

    public PaidEventCallback(Object owner, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }
}
