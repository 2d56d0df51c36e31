/*
 * Robolectric tests for the rate-us dialogs, shown over the main activity from launchMain. Each
 * test shows a dialog fragment under a tag, idles the looper so its view exists, and clicks
 * buttons through the binding or view ids. It then checks the next started activity, which tags
 * remain in the fragment manager, and the values the dialogs write to AppPreferences and
 * RatingStore. The star dialog needs two taps on its button: the first hides the guide and reveals
 * the stars, and the second acts on the chosen count.
 */
package com.fenvano.baseapp.ui.rate_us

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.fenvano.baseapp.ui.rate_us.feedback.ConfirmLeaveFeedbackDialog
import feedback.FeedbackActivity
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ui.idle
import lanvetra.prank.funnyprank.sound.ui.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences
import store.RatingStore

/** Nothing in the app opens these dialogs yet: each test shows them on the main screen as a caller would. */
@RunWith(RobolectricTestRunner::class)
class RateDialogsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Shows a fresh RatingUsDialog under the tag the tests look up, idles so the fragment creates
     * its view, and returns that view. The !! fails the test at once if the dialog did not attach.
     */
    private fun FragmentManager.showRatingUs(): View {
        RatingUsDialog().show(this, "RatingUsDialog")
        idle()
        return findFragmentByTag("RatingUsDialog")!!.requireView()
    }

    /**
     * Reads, through the drawable's Robolectric shadow, the resource id the ImageView's image was
     * created from, so star and mood images compare as R.drawable ids.
     */
    private fun View.imageRes(id: Int) = shadowOf(findViewById<ImageView>(id)!!.drawable).createdFromResId

    @Test
    fun rateNowSendsNotReallyToFeedbackAndGoodToTheRatingDialog() {
        val fm = launchMain().supportFragmentManager
        RateNowDialog().show(fm, "RateNowDialog")
        idle()
        val rateNow = fm.findFragmentByTag("RateNowDialog") as RateNowDialog
        // The title is the rate-now text and the app name joined by a newline.
        assertEquals(app.getString(R.string.text_title_rate_now) + "\n" + app.getString(R.string.app_name),
            rateNow.binding.titleText.text.toString())
        rateNow.binding.notReallyButton.performClick()
        idle()
        // nextStartedActivity takes the intent off the shadow's queue, so each later check sees
        // only activities started after this one.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(fm.findFragmentByTag("RateNowDialog"))

        RateNowDialog().show(fm, "RateNowDialog")
        idle()
        (fm.findFragmentByTag("RateNowDialog") as RateNowDialog).binding.goodButton.performClick()
        idle()
        // The good button opens RatingUsDialog under its simple class name, not under the tag the
        // test's own helper uses.
        assertTrue(fm.findFragmentByTag(RatingUsDialog::class.java.simpleName) is RatingUsDialog)
        assertNull(fm.findFragmentByTag("RateNowDialog"))
    }

    @Test
    fun moodsAndStarsFollowTheChoiceAndOnlyFiveStarsOpenTheStore() {
        val fm = launchMain().supportFragmentManager
        var view = fm.showRatingUs()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.rating_guide)!!.visibility)
        view.findViewById<View>(R.id.rating_button)!!.performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.rating_guide)!!.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.img_star5)!!.visibility)

        // Tapping the second star picks the second mood image, fills the stars up to the second
        // one, leaves the third empty and shows the bad-mood label.
        view.findViewById<View>(R.id.img_star2)!!.performClick()
        assertEquals(R.drawable.ic_mood_2_star, view.imageRes(R.id.img_mood))
        assertEquals(R.drawable.ic_star_select, view.imageRes(R.id.img_star2))
        assertEquals(R.drawable.ic_star_not_select, view.imageRes(R.id.img_star3))
        assertEquals(app.getString(R.string.mood_bad), view.findViewById<TextView>(R.id.tv_status)!!.text.toString())
        view.findViewById<View>(R.id.rating_button)!!.performClick()
        idle()
        // With two stars, the count is recorded in RatingStore and the user is sent to feedback
        // instead of the store.
        assertEquals(2, RatingStore.RATE_STAR)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(fm.findFragmentByTag("RatingUsDialog"))

        // the first tap preselects five stars, the second sends them to the store
        view = fm.showRatingUs()
        view.findViewById<View>(R.id.rating_button)!!.performClick()
        view.findViewById<View>(R.id.rating_button)!!.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertTrue(AppPreferences.preferences.getBoolean("is_rate_click", false))

        // a star tapped while the guide shows stays chosen through the first tap
        view = fm.showRatingUs()
        view.findViewById<View>(R.id.img_star3)!!.performClick()
        view.findViewById<View>(R.id.rating_button)!!.performClick()
        view.findViewById<View>(R.id.rating_button)!!.performClick()
        idle()
        assertEquals(3, RatingStore.RATE_STAR)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun backClosesTheRatingDialogsThoughTheyAreNotCancelable() {
        val fm = launchMain().supportFragmentManager
        fm.showRatingUs()
        val rating = fm.findFragmentByTag("RatingUsDialog") as RatingUsDialog
        // isCancelable is false, yet the back key pair sent below still removes the fragment.
        assertFalse(rating.isCancelable)
        val dialog = rating.dialog!!
        // Both the down and up events are sent, because a dialog's back press completes on the
        // key-up event.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertNull(fm.findFragmentByTag("RatingUsDialog"))
    }

    @Test
    fun confirmLeaveResetsItsCountersAndFinishesTheActivity() {
        val activity = launchMain()
        val fm = activity.supportFragmentManager
        // Seeds the values the leave dialog should clear: an open count of 4 and a recorded rate
        // click.
        AppPreferences.preferences.edit().putInt("count_open_app", 4).putBoolean("is_rate_click", true).apply()

        ConfirmLeaveFeedbackDialog().show(fm, "ConfirmLeave")
        idle()
        (fm.findFragmentByTag("ConfirmLeave") as ConfirmLeaveFeedbackDialog).binding!!.goodButton.performClick()
        idle()
        assertNull(fm.findFragmentByTag("ConfirmLeave"))
        assertFalse(activity.isFinishing)

        ConfirmLeaveFeedbackDialog().show(fm, "ConfirmLeave")
        idle()
        (fm.findFragmentByTag("ConfirmLeave") as ConfirmLeaveFeedbackDialog).binding!!.notReallyButton.performClick()
        idle()
        // The not-really button resets count_open_app to 0 and removes is_rate_click entirely
        // instead of setting it to false.
        assertEquals(0, AppPreferences.preferences.getInt("count_open_app", -1))
        assertFalse(AppPreferences.preferences.contains("is_rate_click"))
        assertTrue(activity.isFinishing)
    }
}
