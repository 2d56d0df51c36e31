/*
 * Robolectric test of the interstitial shown between the category list and the play screen. It
 * resets the first unit of the process-wide pool, marks the splash ready, launches the main screen
 * and waits for home to load the pool. A sound tap then shows the ad, logs one paid impression for
 * its placement and still reaches the play screen. A second tap within the interval navigates
 * without showing the ad, so the last-shown time stays the same.
 */
package fragment.listeners

import adbase.analyticsEvents
import adbase.awaitStatus
import adbase.startAnalytics
import ads.interstitial.SplashAdHolder
import ads.interstitial2.InterstitialAdUnit
import ads.listener.AdPools
import com.fenvano.ads.base.AdStatus
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ui.destination
import lanvetra.prank.funnyprank.sound.ui.launchMain
import lanvetra.prank.funnyprank.sound.ui.navController
import lanvetra.prank.funnyprank.sound.ui.screen
import lanvetra.prank.funnyprank.sound.ui.idle
import lanvetra.prank.funnyprank.sound.ui.screen.CategoryFragment
import lanvetra.prank.funnyprank.sound.ui.screen.HomeFragment
import lanvetra.prank.funnyprank.sound.ui.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetweenScreenInterstitialTest {
    @Test
    fun aSoundTapShowsTheInterstitialThenNavigatesAndWithinTheIntervalNavigatesWithoutIt() {
        // the pool lives for the process: start from an unloaded unit that never showed
        val unit = AdPools.intersAllPool.pool[0] as InterstitialAdUnit
        unit.destroy()
        unit.lastShownTime = 0
        SplashAdHolder.isReady = true
        val activity = launchMain()
        startAnalytics()
        // home loads the pool
        awaitStatus(unit, AdStatus.Ready)

        (activity.screen() as HomeFragment).binding.recycleHome.tapRow(0)
        (activity.screen() as CategoryFragment).binding.recycleHome.tapRow(0)
        val shownAt = unit.lastShownTime
        // A lastShownTime above zero shows that this tap displayed the ad, since it was zeroed at
        // the start.
        assertTrue(shownAt > 0)
        assertEquals(1, analyticsEvents("paid_ad_impression").count { "IntersAll-Category" in it })
        assertEquals(R.id.playFragment, activity.destination())

        // the dismissal reloaded the pool; inters_interval (15 s) has not passed
        awaitStatus(unit, AdStatus.Ready)
        activity.navController().popBackStack()
        idle()
        (activity.screen() as CategoryFragment).binding.recycleHome.tapRow(1)
        // An unchanged time means no second show, even though the unit is Ready again.
        assertEquals(shownAt, unit.lastShownTime)
        assertEquals(R.id.playFragment, activity.destination())
    }
}
