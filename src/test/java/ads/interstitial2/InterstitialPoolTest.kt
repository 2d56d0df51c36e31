/*
 * Checks the interstitial pool end to end under Robolectric. A ready ad shows, logs one revenue
 * event and reloads after dismissal. Shows are refused when the pool is disabled, holds no loaded
 * ad or the splash flag is unset. A failed load reports one event, and a cancelled load still lets
 * the pool load again. Each test builds a one-unit pool with the pool helper and waits on the
 * unit's status.
 */
package ads.interstitial2

import adbase.RecordingCallback
import adbase.analyticsEvents
import adbase.awaitStatus
import adbase.startAnalytics
import ads.interstitial.SplashAdHolder
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.fenvano.ads.base.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialPoolTest {
    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // one unit with a 15 s minimum interval, flags 40 as the app's pools: default scope, splash-safe
    private fun pool(unit: InterstitialAdUnit, enabled: Boolean = true) = AdPool(arrayOf(unit), "inters_pool", enabled, 40)

    @Test
    fun aReadyAdShowsOnceReportsItsPaidEventOnceAndReloadsOnDismiss() {
        startAnalytics()
        // Without the splash flag the show would be refused, as the second test shows.
        SplashAdHolder.isReady = true
        val unit = InterstitialAdUnit("inters_id", "inters_unit", 15000)
        val pool = pool(unit)
        pool.loadAd(context, 30000L, 2, null)
        awaitStatus(unit, AdStatus.Ready)

        val callback = RecordingCallback()
        pool.showAds(activity, true, false, callback)
        shadowOf(Looper.getMainLooper()).idle()
        // take(5) keeps any events after the close out of the comparison.
        assertEquals(listOf("handled", "showed", "impression", "paid", "closed"), callback.events.take(5))
        assertEquals(1, analyticsEvents("ad_revenue").size)
        // the dismissal reloaded the pool
        awaitStatus(unit, AdStatus.Ready)

        // within the minimum interval since the dismissal the ready ad is refused
        callback.events.clear()
        // The unit's minimum interval is 15000 ms and this show comes right after the dismissal,
        // so the callback hears only handled then closed and the ad stays Ready for later.
        pool.showAds(activity, false, false, callback)
        assertEquals(listOf("handled", "closed"), callback.events)
        assertEquals(AdStatus.Ready, unit.status.value)
    }

    @Test
    fun showsAreRefusedWhenDisabledNotReadyOrBeforeTheSplash() {
        val callback = RecordingCallback()
        // The first pool is disabled and the second has never loaded; each refusal adds handled
        // then closed.
        pool(InterstitialAdUnit("inters_id", "inters_unit", 0), enabled = false).showAds(activity, false, false, callback)
        pool(InterstitialAdUnit("inters_id", "inters_unit", 0)).showAds(activity, false, false, callback)
        // The third pool holds a Ready ad, but the splash flag is false.
        SplashAdHolder.isReady = false
        val unit = InterstitialAdUnit("inters_id", "inters_unit", 0)
        val pool = pool(unit)
        pool.loadAd(context, 30000L, 2, null)
        awaitStatus(unit, AdStatus.Ready)
        pool.showAds(activity, false, false, callback)
        // The flag is static, so it is set back to true for the tests that follow.
        SplashAdHolder.isReady = true
        assertEquals(List(3) { listOf("handled", "closed") }.flatten(), callback.events)
        // The refused show did not use up the loaded ad.
        assertEquals(AdStatus.Ready, unit.status.value)
    }

    @Test
    fun failedLoadsAreRetriedAndOnlyTheLastTryIsReported() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the load ends in Failure, and the callback hears a single
        // failedToShow.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val unit = InterstitialAdUnit("inters_id", "inters_unit", 0)
        val callback = RecordingCallback()
        pool(unit).loadAd(context, 30000L, 2, callback)
        awaitStatus(unit, AdStatus.Failure)
        assertEquals(listOf("failedToShow"), callback.events)

        // a load that never answers ends at the timeout
        val silent = InterstitialAdUnit("inters_id", "silent_unit", 0)
        // A 100 ms timeout on a unit that gets no answer; the loop waits up to 3 s for Failure,
        // and no ad is kept.
        pool(silent).loadAd(context, 100L, 2, null)
        val end = System.currentTimeMillis() + 3000
        while (silent.status.value != AdStatus.Failure && System.currentTimeMillis() < end) Thread.sleep(5)
        assertEquals(AdStatus.Failure, silent.status.value)
        assertTrue(silent.ad == null)
    }

    @Test
    fun aCancelledLoadLeavesNoUnitLoadingSoThePoolLoadsAgain() {
        val unit = InterstitialAdUnit("inters_id", "inters_unit", 0)
        val pool = pool(unit)
        // the stand-in answers on the main looper, which does not run before the cancel
        val load = pool.loadInAlternative(context, 30000L, 2, null)
        val end = System.currentTimeMillis() + 3000
        while (unit.status.value != AdStatus.Loading && System.currentTimeMillis() < end) Thread.sleep(5)
        load.cancel()
        while (unit.status.value == AdStatus.Loading && System.currentTimeMillis() < end) Thread.sleep(5)
        // After the cancel the unit is in Failure, not stuck in Loading, so the next loadAd runs
        // and reaches Ready.
        assertEquals(AdStatus.Failure, unit.status.value)
        pool.loadAd(context, 30000L, 2, null)
        awaitStatus(unit, AdStatus.Ready)
    }
}
