/*
 * Runs the splash screen end to end under Robolectric, partly on the real clock. leaveSplash
 * builds the launcher intent, starts SplashActivity and advances the main looper until the splash
 * starts another screen. Along the way it records every dots text into dots and every text of a
 * showing loading dialog into dialogTexts. The tests check the next screen on first run, on later
 * runs and when offline, plus the state of the splash and inters_all ad pools. SplashAdHolder is
 * shared process-wide state, so the @Before step cancels its pending jobs and reopens its gate
 * before each test.
 */
package lanvetra.prank.funnyprank.sound.ui.activity

import adbase.RecordingCallback
import android.app.Activity
import adbase.awaitStatus
import ads.interstitial.SplashAdHolder
import ads.listener.AdPools
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.settings.AppPrefs
import com.fenvano.ads.base.AdStatus
import com.fenvano.ads.openapp.AppOpenManager
import java.time.Duration
import kotlinx.coroutines.Job
import lanvetra.prank.funnyprank.sound.model.Category
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Both sets keep growing across every leaveSplash call in a test. Duplicates collapse, so dots
     * holds only distinct frames.
     */
    private val dots = mutableSetOf<String>()
    private val dialogTexts = mutableSetOf<String>()

    // A fresh process: no AdClosedDelay of an earlier test pending
    @Before
    fun freshSplashState() {
        // Cancels each child job of the holder's scope, so a delay started by an earlier test
        // cannot change isReady during this one.
        SplashAdHolder.scope.coroutineContext[Job]!!.children.forEach { it.cancel() }
        SplashAdHolder.isReady = true
    }

    // Starts the launcher as the system does and runs the looper until the splash starts its next
    // screen, then finishes the splash's lifecycle; the dots, the loading dialog's wait and the ad
    // loads run on the real clock, so this sleeps too.
    private fun leaveSplash(extras: Intent? = null): Intent {
        // Cleared so that only a loading dialog created during this call gets scanned.
        SplashAdHolder.loadingDialog = null
        val app = RuntimeEnvironment.getApplication()
        // Sets up the provider that initialises ProcessLifecycleOwner, as a process start would,
        // before the activity is created.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        extras?.let { launcher.putExtras(it) }
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        val splash = controller.get()
        // Allows up to 10000 ms of wall time. Each pass advances the looper by 50 ms of simulated
        // time and samples the dots and the dialog.
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            dots += splash.getBinding().dotsText.text.toString()
            SplashAdHolder.loadingDialog?.takeIf { it.isShowing }?.let { collectTexts(it.window!!.decorView as android.view.ViewGroup) }
            // Stays null until the splash starts its next screen; continue moves on to the next
            // pass.
            val next = shadowOf(splash).nextStartedActivity ?: continue.also { Thread.sleep(10) }
            // The splash's lifecycle is run to destroy before returning, so the next leaveSplash
            // call starts from a finished splash.
            controller.pause().stop().destroy()
            return next
        }
        throw AssertionError("the splash did not move on")
    }

    /**
     * Walks the dialog's view tree depth-first and adds every TextView's text to dialogTexts.
     */
    private fun collectTexts(group: android.view.ViewGroup) {
        for (i in 0 until group.childCount) {
            val v = group.getChildAt(i)
            if (v is TextView) dialogTexts += v.text.toString()
            if (v is android.view.ViewGroup) collectTexts(v)
        }
    }

    @Test
    fun theFirstRunShowsTheSplashAdThenTheLanguageScreenAndGatedIntersWaitForAdClosedDelay() {
        val next = leaveSplash()
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        // the dots tick on their own thread: at least two frames were seen
        assertTrue(dots.toString(), dots.count { it.isNotEmpty() } >= 2)
        assertTrue("Loading ads" in dialogTexts)
        assertEquals(AdStatus.Shown, AdPools.intersSplashPool.status)
        // the app-open ad was preloaded
        awaitStatus(AppOpenManager.adPool!!.pool[0], AdStatus.Ready)

        // inters_all carries the splash gate: refused until AdClosedDelay has run after the close
        val gated = AdPools.intersAllPool
        gated.loadAd(RuntimeEnvironment.getApplication(), 30000L, 2, null)
        awaitStatus(gated.pool[0], AdStatus.Ready)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val callback = RecordingCallback()
        gated.showAds(screen, false, false, callback)
        // While the splash gate is closed, showAds reports handled and then closed without showing
        // anything.
        assertEquals(listOf("handled", "closed"), callback.events)
        // Waits in real time, up to maxWaitMillis plus 3000 ms, for the gate to reopen. Then it
        // clears the events so the second showAds call is judged on its own.
        val end = System.currentTimeMillis() + SplashAdHolder.maxWaitMillis + 3000
        while (!SplashAdHolder.isReady && System.currentTimeMillis() < end) Thread.sleep(50)
        callback.events.clear()
        gated.showAds(screen, false, false, callback)
        looper.idle()
        // With the gate open, the second recorded event is showed.
        assertEquals("showed", callback.events[1])
    }

    @Test
    fun laterRunsGoToTheIntroOrToMainWithTheLaunchExtras() {
        val prefs = AppPrefs.preferences
        // Not a first run, with step_first "intro": the splash moves on to the intro.
        prefs.edit().putBoolean("is_first_run", false).putString("step_first", "intro").commit()
        assertEquals(IntroActivity::class.java.name, leaveSplash().component!!.className)

        // With is_first_open_app also false, the splash goes to MainActivityV2 and carries over
        // the launch intent's Sound extra, checked here by name.
        prefs.edit().putBoolean("is_first_open_app", false).commit()
        val sound = Sound.getSound(RuntimeEnvironment.getApplication(), Category().apply { id = "1" })[0]
        val next = leaveSplash(Intent().putExtra("Sound", sound))
        assertEquals(MainActivityV2::class.java.name, next.component!!.className)
        assertEquals(sound.name, next.getParcelableExtra<Sound>("Sound")!!.name)
    }

    @Test
    fun offlineTheSplashMovesOnAndBackOnlineThePoolLoadsAndShowsAgain() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // A null active network simulates being offline. The original NetworkInfo is kept so it
        // can be restored later.
        connectivity.setActiveNetworkInfo(null)
        assertEquals(LanguageActivity::class.java.name, leaveSplash().component!!.className)
        awaitStatus(AdPools.intersSplashPool.pool[0], AdStatus.Failure)
        // After the failed load, the gate is open again.
        assertTrue(SplashAdHolder.isReady)

        connectivity.setActiveNetworkInfo(network)
        // Cleared so the next assertion sees only the loading dialog from the second, online run.
        dialogTexts.clear()
        leaveSplash()
        assertTrue("Loading ads" in dialogTexts)
        assertEquals(AdStatus.Shown, AdPools.intersSplashPool.status)
    }
}
