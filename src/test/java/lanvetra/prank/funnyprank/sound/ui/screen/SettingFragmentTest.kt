/*
 * Robolectric tests for the settings screen, reached by launching the main activity and pressing
 * the home screen's setting button. openSettings clears the started activities recorded so far, so
 * each nextStartedActivity read sees only what a settings row started. The tests cover the rate,
 * share, privacy and language rows, the vibrate switch with its stored preference, the back
 * button, and the rating dialog's star threshold, which here starts FeedbackActivity below four
 * stars.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import android.content.Intent
import android.net.Uri
import app.settings.AppPrefs
import feedback.FeedbackActivity
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lanvetra.prank.funnyprank.sound.ui.destination
import lanvetra.prank.funnyprank.sound.ui.dialog.RatingUsDialog
import lanvetra.prank.funnyprank.sound.ui.idle
import lanvetra.prank.funnyprank.sound.ui.launchMain
import lanvetra.prank.funnyprank.sound.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openSettings(): MainActivityV2 {
        val activity = launchMain()
        (activity.screen() as HomeFragment).binding.btnSetting.performClick()
        idle()
        assertEquals(R.id.settingFragment, activity.destination())
        // Starts made while launching would otherwise be the first ones returned by
        // nextStartedActivity.
        shadowOf(app).clearNextStartedActivities()
        return activity
    }

    /**
     * Here the dialog sits in the activity's support fragment manager; the cast fails if the rate
     * row did not show it.
     */
    private fun ratingDialog(activity: MainActivityV2) =
        activity.supportFragmentManager.findFragmentByTag("RatingUsDialog") as RatingUsDialog

    @Test
    fun rowsOpenTheRatingDialogTheShareChooserThePrivacyPageAndTheLanguageScreen() {
        val activity = openSettings()
        val setting = (activity.screen() as SettingFragment).binding

        setting.btnRate.performClick()
        idle()
        // The dialog is closed so the next rows are clicked on a screen without it.
        ratingDialog(activity).dismiss()

        setting.btnShare.performClick()
        // Share goes through a chooser whose EXTRA_INTENT carries the real share intent.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://play.google.com/store/apps/details?id=" + app.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(app.getString(R.string.description_to_share_app), share.getStringExtra(Intent.EXTRA_SUBJECT))

        setting.btnPrivacy.performClick()
        assertEquals(Uri.parse("https://policy.example/privacy"), shadowOf(app).nextStartedActivity.data)
        // where no app can open the page, nothing happens
        shadowOf(app).checkActivities(true)
        setting.btnPrivacy.performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        setting.btnLanguage.performClick()
        idle()
        assertEquals(R.id.languageFragment, activity.destination())
    }

    @Test
    fun theVibrateSwitchShowsAndStoresThePrefAndBackReturnsHome() {
        // Stored before opening, so the switch shows the stored value.
        AppPrefs.preferences.edit().putBoolean("vibrate", false).apply()
        val activity = openSettings()
        val setting = (activity.screen() as SettingFragment).binding
        assertFalse(setting.switchVibrate.isChecked)

        // One click checks the switch and stores true at once, with no idle between.
        setting.switchVibrate.performClick()
        assertTrue(AppPrefs.preferences.getBoolean("vibrate", false))

        setting.btnBack.performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun fewerThanFourStarsOpenFeedbackAndMoreTheStore() {
        val activity = openSettings()
        val setting = (activity.screen() as SettingFragment).binding

        setting.btnRate.performClick()
        idle()
        // The dialog is looked up again before each click, by its tag.
        ratingDialog(activity).getBinding().imgStar3.performClick()
        ratingDialog(activity).getBinding().btnYes.performClick()
        idle()
        // Three stars start FeedbackActivity itself, found by its component class name.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        setting.btnRate.performClick()
        idle()
        ratingDialog(activity).getBinding().imgStar4.performClick()
        ratingDialog(activity).getBinding().btnYes.performClick()
        // Read without idle, so the store intent is started within the confirm click.
        assertEquals("market://details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
    }
}
