/*
 * Forwards each paid ad event to Analytics.logPaidEvent, tagged with the fixed label "OpenApp" and
 * a fixed ad unit string.
 */
package startup;

import ads.callback.AdCallback;

import analytics.Analytics;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AdValueLogger extends AdCallback {
    public AdValueLogger() {
    }

    @Override
    public final void onPaidEvent(AdValue value, ResponseInfo info) {
        // Only value has to be non-null; info is passed through as given.
        Intrinsics.checkNotNullParameter(value, "value");
        Analytics.logPaidEvent(
                "OpenApp",
                "ca-app-pub-0000000000000000/0000000000",
                value,
                info
        );
    }
}
