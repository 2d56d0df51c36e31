/*
 * Robolectric tests of the splash ad timing kept in SplashAdHolder. The first test starts
 * LifecycleWait with two placeholder loader jobs and a shortened timeout. It then drives the main
 * looper while polling the wall clock until the ready flag turns true, and expects both loaders
 * cancelled and the listener to have received "handled" then "closed". The second test starts
 * AdClosedDelay and advances only looper time, showing that the flag turns true between
 * maxWaitMillis minus 100 and plus 100 ms.
 */
package com.fenvano.ads

import adbase.RecordingCallback
import ads.interstitial.SplashAdHolder
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTimingTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun afterTheTimeoutTheLoadersStopAndTheSplashGoesOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listener = RecordingCallback()
        SplashAdHolder.isReady = false
        SplashAdHolder.splashLoader = Job()
        SplashAdHolder.interstitialLoader = Job()
        // whenStarted waits on the real clock, so the wait is shortened for the test
        SplashAdHolder.timeoutMillis = 300
        try {
            activity.lifecycleScope.launch { LifecycleWait(activity, listener) }
            looper.idle()
            assertFalse(SplashAdHolder.isReady)
            // The 3 s wall-clock deadline is ten times the 300 ms timeout, so a wait that never
            // ends fails the test instead of looping forever. Each pass idles the looper so posted
            // work can run.
            val end = System.currentTimeMillis() + 3000
            while (!SplashAdHolder.isReady && System.currentTimeMillis() < end) {
                looper.idle()
                Thread.sleep(5)
            }
        } finally {
            // Puts the timeout back to 23000 ms even when the loop throws, because the holder's
            // state is shared with later tests.
            SplashAdHolder.timeoutMillis = 23000
        }
        assertTrue(SplashAdHolder.isReady)
        assertTrue(SplashAdHolder.splashLoader!!.isCancelled && SplashAdHolder.interstitialLoader!!.isCancelled)
        assertEquals(listOf("handled", "closed"), listener.events)
    }

    @Test
    fun theReadyFlagIsSetMaxWaitAfterALoad() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SplashAdHolder.isReady = false
        activity.lifecycleScope.launch { AdClosedDelay() }
        looper.idleFor(Duration.ofMillis(SplashAdHolder.maxWaitMillis - 100))
        assertFalse(SplashAdHolder.isReady)
        looper.idleFor(Duration.ofMillis(200))
        assertTrue(SplashAdHolder.isReady)
    }
}
