package analytics;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's one analytics facade. Events go to Firebase Analytics once the application has set
 * analytics; before that they are dropped.
 */
public final class Analytics {
    public static FirebaseAnalytics analytics;
    /** Set by the application; callers report caught exceptions through it. */
    public static FirebaseCrashlytics crashlytics;

    private Analytics() {
    }

    public static void logEvent(String name) {
        log(name, new Bundle());
    }

    /** A screen shown: its name and the class that shows it. */
    public static void logScreen(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass);
        log("screen_view", params);
    }

    /** A named event with the class it comes from. */
    public static void logEvent(String name, String screenClass) {
        Bundle params = new Bundle();
        params.putString("screen_class", screenClass);
        log(name, params);
    }

    /** One paid ad event of a placement (a banner, a native or full-screen ad). */
    public static void logPaidEvent(String label, String adUnitId, AdValue value, ResponseInfo responseInfo) {
        Bundle params = new Bundle();
        params.putString("placement", label);
        params.putString("ad_unit_id", adUnitId);
        params.putDouble("value", value.getValueMicros() / 1_000_000.0);
        params.putString("currency", value.getCurrencyCode());
        params.putInt("precision", value.getPrecisionType());
        if (responseInfo != null) {
            params.putString("ad_source", responseInfo.getMediationAdapterClassName());
        }
        log("paid_ad_impression", params);
    }

    /** Ad revenue in micros, as the SDK reports it. */
    public static void logRevenue(long valueMicros, String label, String currencyCode, int precisionType) {
        Bundle params = new Bundle();
        params.putString("placement", label);
        params.putDouble("value", valueMicros / 1_000_000.0);
        params.putString("currency", currencyCode);
        params.putInt("precision", precisionType);
        log("ad_revenue", params);
    }

    private static void log(String name, Bundle params) {
        if (analytics != null) {
            analytics.logEvent(name, params);
        }
    }
}
