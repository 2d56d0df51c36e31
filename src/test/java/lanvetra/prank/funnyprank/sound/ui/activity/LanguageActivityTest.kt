/*
 * Holds awaitText, a polling helper shared with the other activity tests, and a first-run test of
 * the language picker started from the launcher. The test waits for the native ad and finds rows
 * by their tv_name text. It reads whether a row is selected from the resource id the img_select
 * drawable was created from. It then picks Deutsch, confirms, and checks the saved language, the
 * cleared first-run flag and the start of the intro.
 */
package lanvetra.prank.funnyprank.sound.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import app.settings.AppPrefs
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.screenTexts
import lanvetra.prank.funnyprank.sound.startFromLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the screen shows text (a native ad loads on an IO thread). */
fun awaitText(activity: Activity, text: String) {
    // Polls for at most 5000 ms of wall time. Each pass runs the main looper and sleeps 5 ms so
    // the ad thread can post its result. If the text never appears, the final assertion's message
    // lists every text on screen.
    val end = System.currentTimeMillis() + 5000
    while (text !in screenTexts(activity) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue(screenTexts(activity).toString(), text in screenTexts(activity))
}

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    @Test
    fun firstRunListsTheLanguagesAndThePickConfirmedIsSavedBeforeTheIntro() {
        val language = startFromLauncher() as LanguageActivity
        val rows = language.binding.rvLanguage
        assertEquals(9, rows.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, language.binding.btnBack.visibility)
        awaitText(language, "Test Ad")
        // row() searches only the RecyclerView's attached children, so the list is scrolled to the
        // top and laid out before the lookups.
        rows.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        fun row(name: String) = rows.children.first { it.findViewById<TextView>(R.id.tv_name).text == name }
        fun checked(name: String) =
            shadowOf(row(name).findViewById<ImageView>(R.id.img_select).drawable).createdFromResId == R.drawable.language_check
        assertTrue(checked("English"))

        row("Deutsch").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(checked("Deutsch"))
        assertFalse(checked("English"))
        language.binding.btnDone.performClick()
        assertEquals(IntroActivity::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
        assertTrue(language.isFinishing)
        // Confirming Deutsch stores "de" and clears the first-run flag before the intro starts.
        assertEquals("de", AppPrefs.getLanguage())
        assertFalse(AppPrefs.isFirstRun())
    }
}
