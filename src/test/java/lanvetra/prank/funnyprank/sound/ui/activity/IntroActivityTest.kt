/*
 * Launches the intro screen from the launcher with preferences that skip the first-run flow. It
 * waits for the ad, then checks the five-page pager's timed advance and wraparound, the visible
 * guide and start button, the reset ad flag, and that skip opens MainActivityV2 and finishes the
 * intro.
 */
package lanvetra.prank.funnyprank.sound.ui.activity

import android.os.Looper
import android.view.View
import app.settings.AppPrefs
import java.time.Duration
import lanvetra.prank.funnyprank.sound.startFromLauncher
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    @Test
    fun pagesScrollByThemselvesTheGuideShowsOnceAndSkipOpensMain() {
        // is_first_run false with step_first "intro" makes the launcher land on IntroActivity.
        // already_click_ob_ads is set to true so the later assertion can see the intro turn it to
        // false.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).putString("step_first", "intro")
            .putBoolean("already_click_ob_ads", true).commit()
        val intro = startFromLauncher() as IntroActivity
        awaitText(intro, "Test Ad")
        val pager = intro.binding.viewPager.viewPager
        assertEquals(5, pager.adapter!!.count)
        val page = pager.currentItem
        // The page advances once per 2000 ms of looper time and wraps modulo 5. Starting on page
        // p, 2000 ms gives (p + 1) % 5. The next 8000 ms are four more steps, five in all, so the
        // pager is back on p.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals((page + 1) % 5, pager.currentItem)
        // past the last page it starts again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000L * 4))
        assertEquals(page, pager.currentItem)

        assertEquals(View.VISIBLE, intro.binding.viewGuide.visibility)
        assertEquals(View.VISIBLE, intro.binding.btnStart2.visibility)
        assertFalse(AppPrefs.preferences.getBoolean("already_click_ob_ads", true))

        intro.binding.btnSkip.performClick()
        assertEquals(MainActivityV2::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }
}
