/*
 * Checks that the stored language takes effect only after the first run. With "fr" stored and the
 * first run still on, IntroActivity keeps Robolectric's default "en" locale. Once is_first_run is
 * stored as false, the launcher start leads to MainActivityV2, whose resources use "fr".
 */
package startup

import app.settings.AppPrefs
import lanvetra.prank.funnyprank.sound.startFromLauncher
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lanvetra.prank.funnyprank.sound.ui.activity.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseBindingActivityTest {
    @Test
    fun activitiesStartInTheChosenLanguageOnceTheFirstRunIsOver() {
        AppPrefs.setLanguage("fr")
        // still the first run: the system locale stays
        val first = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertEquals("en", first.resources.configuration.locales[0].language)

        // Committed before the launch, so the flag is in place when the activity starts.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit()
        val main = startFromLauncher()
        assertTrue(main is MainActivityV2)
        assertEquals("fr", main.resources.configuration.locales[0].language)
    }
}
