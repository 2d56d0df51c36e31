package startup;

import analytics.Analytics;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import j8.w0_2;

/**
 * Sends each reported ad value to Analytics under the label "OpenApp".
 */
public final class AdValueLogger extends w0_2 {
    public AdValueLogger() {
    }

    @Override
    public final void h(AdValue value, ResponseInfo info) {
        w0_2.r(value, "value");
        Analytics.logAdValue(
                "OpenApp",
                "ca-app-pub-0000000000000000/0000000000",
                value,
                info
        );
    }
}
