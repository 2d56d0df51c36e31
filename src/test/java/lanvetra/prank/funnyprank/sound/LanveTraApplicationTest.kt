/*
 * Checks what LanveTraApplication's onCreate leaves behind. Robolectric creates the application
 * before the test body runs. A class-wide system property sets the fetched app_resume_ads value to
 * false. The test then checks four things: that both preference stores share data, that the
 * first-launch day is today's date, that AppOpenManager excludes the splash, intro and ad
 * activities, and that the fetched flag reaches the stores only after the main looper idles,
 * taking effect only on the next onCreate.
 */
package lanvetra.prank.funnyprank.sound

import android.os.Looper
import app.settings.AppPrefs
import com.fenvano.ads.openapp.AppOpenManager
import com.google.android.gms.ads.AdActivity
import java.text.SimpleDateFormat
import java.util.Date
import lanvetra.prank.funnyprank.sound.ui.activity.IntroActivity
import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class LanveTraApplicationTest {
    companion object {
        // this machine's Remote Config setting, read by the stand-in's fetch
        @JvmStatic @BeforeClass fun remoteConfig() { System.setProperty("remote_config.app_resume_ads", "false") }
        @JvmStatic @AfterClass fun clear() { System.clearProperty("remote_config.app_resume_ads") }
    }

    @Test
    fun startSetsTheStoresTheFirstDayTheFetchedResumeFlagAndTheAppOpenManager() {
        val app = RuntimeEnvironment.getApplication() as LanveTraApplication
        AppPreferences.preferences.edit().putString("lang", "de").commit()
        // A value written through AppPreferences is read back through AppPrefs, so both wrap one
        // preferences file.
        assertEquals("de", AppPrefs.preferences.getString("lang", null))
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), AppPrefs.preferences.getString("TIME_FIRST_APP", null))
        assertTrue(AppOpenManager.excludedActivities.containsAll(
            listOf(SplashActivity::class.java, IntroActivity::class.java, AdActivity::class.java)))
        // the fetched flag is stored when the fetch completes; this launch still runs with the default
        assertTrue(AppOpenManager.adPool!!.enabled)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppPrefs.preferences.getBoolean("app_resume_ads", true))

        // a later launch keeps the first day and takes the stored flag
        AppPrefs.preferences.edit().putString("TIME_FIRST_APP", "05/03/2021").commit()
        // Calling onCreate again plays out a later launch on the same stores, which still hold the
        // stored flag and the preset first day.
        app.onCreate()
        assertEquals("05/03/2021", AppPrefs.preferences.getString("TIME_FIRST_APP", null))
        assertFalse(AppOpenManager.adPool!!.enabled)
    }
}
