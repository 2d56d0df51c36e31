package com.fenvano.ads.openapp

import adbase.analyticsEvents
import adbase.awaitStatus
import adbase.startAnalytics
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.ads.nativead.AdPool
import appopen.AppOpenAdUnit
import com.fenvano.ads.base.AdStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import startup.AdValueLogger

class ScreenActivity : Activity()
class ExcludedActivity : Activity()

@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    // brings the process to the foreground with one activity, past AppOpenManager's 200 ms wait
    private fun <T : Activity> foreground(activityClass: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(activityClass).setup().also { looper.idleFor(Duration.ofMillis(300)) }

    // the process goes to the background once its last activity has been stopped for 700 ms
    private fun background(controller: ActivityController<*>) {
        controller.pause().stop().destroy()
        looper.idleFor(Duration.ofMillis(800))
    }

    @Test
    fun aReadyAdShowsWhenTheAppReturnsButNotOverExcludedActivitiesNorOnceDisabled() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppOpenManager)
        AppOpenManager.excludedActivities.add(ExcludedActivity::class.java)
        val unit = AppOpenAdUnit()
        val pool = AdPool(arrayOf(unit), true)
        AppOpenManager.adPool = pool
        pool.loadAd(app, 30000L, 2, null)
        awaitStatus(unit, AdStatus.Ready)

        val loadedAd = unit.ad
        // a click elsewhere disabled the next one
        AppOpenManager.disableAppOpenResumeOnce()
        var screen = foreground(ScreenActivity::class.java)
        assertEquals(AdStatus.Ready, unit.status.value)
        background(screen)

        val excluded = foreground(ExcludedActivity::class.java)
        assertEquals(AdStatus.Ready, unit.status.value)
        background(excluded)
        assertSame(loadedAd, unit.ad)

        // shown over the screen, dismissed, and the pool loads again
        screen = foreground(ScreenActivity::class.java)
        // shown: the unit is no longer Ready, or its reload (on an IO thread) has already brought a new ad
        assertTrue(unit.status.value != AdStatus.Ready || unit.ad !== loadedAd)
        awaitStatus(unit, AdStatus.Ready)
        assertNotSame(loadedAd, unit.ad)
        background(screen)
    }

    @Test
    fun theAdShownOnEachOfTwoReturnsLogsItsPaidEvent() {
        startAnalytics()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppOpenManager)
        val unit = AppOpenAdUnit()
        AppOpenManager.adPool = AdPool(arrayOf(unit), true)
        // the splash preloads with the "OpenApp" logger (SplashTask mode 0)
        AppOpenManager.adPool!!.loadAd(app, 30000L, 2, AdValueLogger())
        awaitStatus(unit, AdStatus.Ready)

        // a shown ad turns off the next return's ad, so the second ad shows within a few returns;
        // it is the reloaded one, as a shown ad cannot show again
        val paid = { analyticsEvents("paid_ad_impression").count { "placement=OpenApp" in it } }
        repeat(4) {
            if (paid() < 2) background(foreground(ScreenActivity::class.java))
            awaitStatus(unit, AdStatus.Ready)
        }
        assertEquals(2, paid())
    }
}
