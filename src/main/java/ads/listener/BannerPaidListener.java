/*
 * Sends each banner paid event to Analytics twice. The first call logs it as a paid event with the
 * banner's current ResponseInfo, and the second as revenue in micros with currency and precision.
 * The integer category picks the label: 0 CategoryBanner, 1 CrackBanner, 2 FavBanner, 3
 * HomeBanner, and anything else PlayBanner.
 */
package ads.listener;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPaidListener implements OnPaidEventListener {
    /**
     * Uses the same numbering as BannerAdListener; values outside 0 to 3 fall through to the Play
     * label.
     */
    public final int category;
    /**
     * Only checked for null when a paid event arrives, so a null view fails at the first event,
     * not at construction. Its ResponseInfo is read at event time.
     */
    public final AdView bannerView;

    public BannerPaidListener(AdView bannerView, int category) {
        this.category = category;
        this.bannerView = bannerView;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        switch (this.category) {
            case 0:
                Intrinsics.checkNotNullParameter(bannerView, "");
                Intrinsics.checkNotNullParameter(value, "");
                // Both calls in each case use the same label string, so renaming a label means
                // changing both.
                Analytics.logPaidEvent("CategoryBanner", "", value, bannerView.getResponseInfo());
                // Revenue stays in micros as a long; e.g. 1500 micros is 0.0015 of the currency,
                // with no conversion here.
                long valueMicros = value.getValueMicros();
                String currencyCode = value.getCurrencyCode();
                // A null currency code throws here instead of being logged.
                Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                Analytics.logRevenue(valueMicros, "CategoryBanner", currencyCode, value.getPrecisionType());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bannerView, "");
                Intrinsics.checkNotNullParameter(value, "");
                Analytics.logPaidEvent("CrackBanner", "", value, bannerView.getResponseInfo());
                long valueMicros2 = value.getValueMicros();
                String currencyCode2 = value.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode2, "getCurrencyCode(...)");
                Analytics.logRevenue(valueMicros2, "CrackBanner", currencyCode2, value.getPrecisionType());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(bannerView, "");
                Intrinsics.checkNotNullParameter(value, "");
                Analytics.logPaidEvent("FavBanner", "", value, bannerView.getResponseInfo());
                long valueMicros3 = value.getValueMicros();
                String currencyCode3 = value.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode3, "getCurrencyCode(...)");
                Analytics.logRevenue(valueMicros3, "FavBanner", currencyCode3, value.getPrecisionType());
                return;
            case 3:
                Intrinsics.checkNotNullParameter(bannerView, "");
                Intrinsics.checkNotNullParameter(value, "");
                Analytics.logPaidEvent("HomeBanner", "", value, bannerView.getResponseInfo());
                long valueMicros4 = value.getValueMicros();
                String currencyCode4 = value.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode4, "getCurrencyCode(...)");
                Analytics.logRevenue(valueMicros4, "HomeBanner", currencyCode4, value.getPrecisionType());
                return;
            // Covers category 4 and any out-of-range value.
            default:
                Intrinsics.checkNotNullParameter(bannerView, "");
                Intrinsics.checkNotNullParameter(value, "");
                Analytics.logPaidEvent("PlayBanner", "", value, bannerView.getResponseInfo());
                long valueMicros5 = value.getValueMicros();
                String currencyCode5 = value.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode5, "getCurrencyCode(...)");
                Analytics.logRevenue(valueMicros5, "PlayBanner", currencyCode5, value.getPrecisionType());
                return;
        }
    }
}
