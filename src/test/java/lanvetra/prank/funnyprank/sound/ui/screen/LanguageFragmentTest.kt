/*
 * Walks from home to settings to the language list inside MainActivityV2, picks French, and checks
 * the stored language and the restart intent. It then builds the restarted activity to confirm its
 * resources use French. The JVM default Locale is captured when the test object is built and
 * restored after each test, so a locale change made by the app cannot carry into later tests.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import android.content.Intent
import android.view.View
import app.adapter.LanguageViewHolder
import app.settings.AppPrefs
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lanvetra.prank.funnyprank.sound.ui.destination
import lanvetra.prank.funnyprank.sound.ui.idle
import lanvetra.prank.funnyprank.sound.ui.launchMain
import lanvetra.prank.funnyprank.sound.ui.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun aLanguagePickedFromSettingsIsStoredAndMainRestartsInIt() {
        val activity = launchMain()
        (activity.screen() as HomeFragment).binding.btnSetting.performClick()
        idle()
        (activity.screen() as SettingFragment).binding.btnLanguage.performClick()
        idle()
        assertEquals(R.id.languageFragment, activity.destination())
        val language = (activity.screen() as LanguageFragment).binding
        val list = language.rvLanguage
        // The list is measured and laid out by hand at 480 by 2000 pixels so rows get bound.
        // Without that, findViewHolderForAdapterPosition(4) would have no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)

        // row 4 is French
        (list.findViewHolderForAdapterPosition(4) as LanguageViewHolder).languageLayout.performClick()
        language.btnDone.performClick()

        assertEquals("fr", AppPrefs.getLanguage())
        assertFalse(AppPrefs.isFirstRun())
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivityV2::class.java.name, restart.component!!.className)
        // The flags must be exactly NEW_TASK plus CLEAR_TASK, so the restart replaces the whole
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        val restarted = Robolectric.buildActivity(MainActivityV2::class.java, restart).setup().get()
        // The restarted activity's first configured locale must be French.
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
    }
}
