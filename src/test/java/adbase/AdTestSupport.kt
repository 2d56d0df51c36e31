/*
 * Helpers shared by the ad tests under Robolectric. awaitStatus waits for a unit's status,
 * startAnalytics and analyticsEvents let a test count the analytics events written to the shadow
 * log, and RecordingCallback keeps the names of the callbacks an ad reports, in order.
 */
package adbase

import ads.callback.AdCallback
import analytics.Analytics
import android.os.Looper
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Runs the main looper until the unit's load, made on an IO thread, reaches status. */
fun awaitStatus(unit: AdUnit, status: AdStatus) {
    // A 5 s cap: a status that is never reached ends the loop and fails the assert below.
    val end = System.currentTimeMillis() + 5000
    while (unit.status.value != status && System.currentTimeMillis() < end) {
        // Idling runs the results the load posted to the main looper; the short sleep gives the IO
        // thread time to post them.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertEquals(status, unit.status.value)
}

/** Hands analytics the Firebase instance, as the application does. */
fun startAnalytics() {
    Analytics.analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
    // Cleared so that analyticsEvents counts only events logged after this call.
    ShadowLog.clear()
}

/**
 * The trailing space in the prefix keeps a name such as ad_revenue from also matching a longer
 * name that starts with it.
 */
fun analyticsEvents(name: String): List<String> =
    ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("logEvent $name ") }

/** Records the events it hears, in order. */
class RecordingCallback : AdCallback() {
    val events = mutableListOf<String>()
    override fun onAdLoaded(adUnitId: String) { events += "loaded" }
    override fun onAdFailedToLoad(adUnitId: String, error: AdError) { events += "failedToLoad" }
    override fun onAdFailedToShow(adUnitId: String, error: AdError) { events += "failedToShow" }
    override fun onAdClicked(adUnitId: String) { events += "clicked" }
    override fun onAdImpression(adUnitId: String) { events += "impression" }
    override fun onAdShowed(adUnitId: String) { events += "showed" }
    override fun onAdClosed(adUnitId: String) { events += "closed" }
    override fun onShowHandled() { events += "handled" }
    override fun onPaidEvent(value: AdValue, responseInfo: ResponseInfo) { events += "paid" }
}
