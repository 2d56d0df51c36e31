/*
 * Robolectric tests drive the play screen inside MainActivityV2, started with a "Sound" extra
 * holding the first sound of the first category. Each test calls openPlay for a fresh activity,
 * then touches, clicks or sets the fragment's bound views. Results are read back from the
 * fragment's MediaPlayer, its views, the "FenvanoApp" preferences, shadowed system services and
 * the activity's navigation destination. The media info provider from setUp must be registered
 * before openPlay, so the shadow player can prepare the sound. Preferences a test depends on are
 * written with commit before openPlay, so the screen sees them as it opens.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TimeDelayViewHolder
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lanvetra.prank.funnyprank.sound.ui.destination
import lanvetra.prank.funnyprank.sound.ui.idle
import lanvetra.prank.funnyprank.sound.ui.row
import lanvetra.prank.funnyprank.sound.ui.screen
import lanvetra.prank.funnyprank.sound.ui.tapRow
import lanvetra.prank.funnyprank.sound.ui.dialog.RatingUsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo

/** The play screen in its host, opened as the notification opens it: MainActivityV2 with a "Sound" extra. */
@RunWith(RobolectricTestRunner::class)
class PlayFragmentTest {
    /**
     * Robolectric gives each test fresh preferences, so every value a test relies on is written
     * here first and nothing carries over between tests.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("FenvanoApp", Context.MODE_PRIVATE)
    /**
     * Set only by openPlay, so any test that reads activity must call openPlay first.
     */
    private lateinit var activity: MainActivityV2

    @Before
    fun setUp() {
        // Robolectric's MediaPlayer plays only data sources it has media info for: each sound lasts 1 s.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
    }

    /**
     * setup() takes the activity through create, start and resume; idle() follows, so work queued
     * during start has run before screen() is read. The cast fails if the activity shows some
     * other screen.
     */
    private fun openPlay(): PlayFragment {
        val sound = Sound.getSound(app, Category.loadCategories(app)[0])[0]
        val intent = Intent(app, MainActivityV2::class.java).putExtra("Sound", sound)
        activity = Robolectric.buildActivity(MainActivityV2::class.java, intent).setup().get()
        idle()
        return activity.screen() as PlayFragment
    }

    /**
     * A single event at (0, 0) with down time and event time 0, dispatched straight to the view so
     * its touch listener sees it; the same helper sends both down and up.
     */
    private fun touch(view: View, action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
    /**
     * Icon checks compare R.drawable ids through the resource the shown drawable was created from,
     * not the drawable objects.
     */
    private fun imageRes(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /** Opens the delay popup, picks the row at [position] and returns the popup's labels. */
    private fun chooseDelay(play: PlayFragment, position: Int): List<String> {
        play.binding.btnPlayDelay.performClick()
        idle(100)
        // The delay list is read from the most recent popup window the shadow application
        // recorded.
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycle_view)
        // The popup's list may not have laid out under Robolectric; if position 0 has no holder,
        // it is measured at an exact 400 px width with an unspecified height, then laid out at its
        // measured height so every row gets a holder.
        if (list.findViewHolderForAdapterPosition(0) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 400, list.measuredHeight)
        }
        // Labels are read from the rows in adapter order before the click, since choosing a row
        // closes the popup.
        val labels = (0 until list.adapter!!.itemCount).map { (list.getChildViewHolder(list.row(it)) as TimeDelayViewHolder).timeText.text.toString() }
        list.row(position).performClick()
        return labels
    }

    @Test
    fun holdingTheIconPlaysWithAnimationAndVibrationAndReleasingStopsAndRewinds() {
        // Written before openPlay, so vibration is on when the screen opens.
        prefs.edit().putBoolean("vibrate", true).commit()
        val play = openPlay()
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        // Without a reported vibrator, the shadow would not record a vibration.
        vibrator.setHasVibrator(true)
        touch(play.binding.imgIcon, MotionEvent.ACTION_DOWN)
        assertTrue(play.mediaPlayer!!.isPlaying)
        assertEquals(View.VISIBLE, play.binding.pushing.visibility)
        assertTrue(vibrator.isVibrating)
        // The icon is held 300 ms, and idle(0) then runs whatever the release posted before the
        // checks.
        idle(300)
        touch(play.binding.imgIcon, MotionEvent.ACTION_UP)
        idle(0)
        assertFalse(play.mediaPlayer!!.isPlaying)
        // Release both stops playback and rewinds to position 0.
        assertEquals(0, play.mediaPlayer!!.currentPosition)
        assertEquals(View.GONE, play.binding.pushing.visibility)
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun withLoopOnATapStartsLoopingPlaybackAndAnotherTapStopsIt() {
        val play = openPlay()
        // Loop must be on before the tap; a tap starts looping playback instead of needing a hold.
        play.binding.switchLoop.performClick()
        play.binding.imgIcon.performClick()
        assertTrue(play.mediaPlayer!!.isLooping)
        // 2.5 s is well past the 1 s length set in setUp, so the player still playing here shows
        // it is looping.
        idle(2500)
        assertTrue(play.mediaPlayer!!.isPlaying)
        play.binding.imgIcon.performClick()
        assertFalse(play.mediaPlayer!!.isPlaying)
        assertEquals(View.GONE, play.binding.pushing.visibility)
    }

    @Test
    fun aDelayIsShownAndCountedDownEachSecondThenPlays() {
        val play = openPlay()
        // Row 1 is "5s" in this list.
        assertEquals(listOf("Off", "5s", "15s", "30s", "45s", "1m", "2m"), chooseDelay(play, 1))
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        assertEquals("5s", play.binding.tvTime.text.toString())
        // The countdown is shown as mm:ss, so 5 s reads "00:05".
        assertEquals("00:05", play.binding.tvCountdown.text.toString())
        // The icon stays disabled while the delay counts down.
        assertFalse(play.binding.imgIcon.isEnabled)
        // one step a second, the first at once; half-second reads stay clear of the steps
        idle(500)
        assertEquals("00:04", play.binding.tvCountdown.text.toString())
        idle(1000)
        assertEquals("00:03", play.binding.tvCountdown.text.toString())
        idle(3000)
        assertEquals("00:00", play.binding.tvCountdown.text.toString())
        // At 4.5 s the countdown already reads "00:00", yet playback starts only by the 5.5 s
        // read.
        assertFalse(play.mediaPlayer!!.isPlaying)
        idle(1000)
        assertTrue(play.mediaPlayer!!.isPlaying)
        assertEquals("Off", play.binding.tvTime.text.toString())
        // When the delay fires, the time label returns to "Off" and the countdown text is emptied.
        assertEquals("", play.binding.tvCountdown.text.toString())
        assertTrue(play.binding.imgIcon.isEnabled)
    }

    @Test
    fun offClearsTheDelayAndLeavingTheScreenCancelsIt() {
        val play = openPlay()
        // Row 6 is "2m": 120 s shows as "02:00".
        chooseDelay(play, 6)
        assertEquals("02:00", play.binding.tvCountdown.text.toString())
        chooseDelay(play, 0)
        assertEquals("Off", play.binding.tvTime.text.toString())
        assertEquals("", play.binding.tvCountdown.text.toString())
        // Three more seconds with the label still empty show that choosing "Off" stopped the
        // countdown rather than just hiding it.
        idle(3000)
        assertEquals("", play.binding.tvCountdown.text.toString())

        chooseDelay(play, 1)
        // A fresh 5 s delay, then back leaves the screen before it fires.
        activity.onBackPressedDispatcher.onBackPressed()
        // 10 s is twice the delay; a null job and a silent player show that leaving cancelled the
        // delay rather than letting it play.
        idle(10_000)
        assertNull(play.countdownJob)
        assertFalse(play.mediaPlayer!!.isPlaying)
    }

    @Test
    fun theVolumeBarSetsTheMusicVolumeShowsMutedAndWarnsBelowFortyPercent() {
        val play = openPlay()
        val audio = app.getSystemService(AudioManager::class.java)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The 40% threshold rounded up to whole steps: a max of 15 gives (600 + 99) / 100 = 6, and
        // 16 gives (640 + 99) / 100 = 7, so forty is the lowest step with no warning.
        val forty = (max * 40 + 99) / 100
        // Progress set from code is applied too: these assignments alone change the music stream
        // volume.
        play.binding.seekbarVolume.progress = max
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(R.drawable.ic_sound, imageRes(play.binding.imgVolume))
        play.binding.seekbarVolume.progress = forty
        assertEquals(View.GONE, play.binding.viewVolumeLow.visibility)
        play.binding.seekbarVolume.progress = forty - 1
        assertEquals(View.VISIBLE, play.binding.viewVolumeLow.visibility)
        play.binding.seekbarVolume.progress = 0
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(R.drawable.ic_sound_off, imageRes(play.binding.imgVolume))
    }

    @Test
    fun theHeartTogglesTheFavouriteAndItsIcon() {
        val play = openPlay()
        play.binding.btnFavorite.performClick()
        // isFavorite reads the stored favourites, so the click has written them by now.
        assertTrue(Sound.isFavorite(play.args.sound))
        assertEquals(R.drawable.ic_title_favorite_select, imageRes(play.binding.btnFavorite))
        play.binding.btnFavorite.performClick()
        assertFalse(Sound.isFavorite(play.args.sound))
        assertEquals(R.drawable.ic_title_favorite, imageRes(play.binding.btnFavorite))
    }

    @Test
    fun theCategoryStripOpensThatCategory() {
        val play = openPlay()
        // With a network reported, the no-internet overlay stays hidden.
        assertEquals(View.GONE, play.binding.viewNoInternet.visibility)
        play.binding.recycleCategory.tapRow(1)
        assertEquals(R.id.categoryFragment, activity.destination())
        // The opened category comes from the category screen's own arguments, not from the tapped
        // row.
        val opened = CategoryFragmentArgs.fromBundle(activity.screen().requireArguments()).category
        assertEquals(Category.loadCategories(app)[1].id, opened.id)
    }

    @Test
    fun withoutNetworkTheNoInternetOverlayShows() {
        // Cleared before openPlay, so the screen finds no active network as it opens.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val play = openPlay()
        assertEquals(View.VISIBLE, play.binding.viewLoading.visibility)
        assertEquals(View.VISIBLE, play.binding.viewNoInternet.visibility)
    }

    /** Enters the play screen a second time and rates it with [stars] stars. */
    private fun rateOnSecondEntry(stars: Int) {
        // Opening once raises the stored count from 1 to 3.
        prefs.edit().putInt("enter_playing_screen", 1).commit()
        val play = openPlay()
        // counted up past 2, so the dialog shows once
        assertEquals(3, prefs.getInt("enter_playing_screen", 0))
        // The dialog is found in the play screen's parent fragment manager; the cast fails if it
        // was not shown.
        val dialog = play.parentFragmentManager.findFragmentByTag("RatingUsDialog") as RatingUsDialog
        val binding = dialog.binding
        // Star images are in order, so stars 3 clicks imgStar3.
        listOf(binding.imgStar1, binding.imgStar2, binding.imgStar3, binding.imgStar4, binding.imgStar5)[stars - 1].performClick()
        binding.btnYes.performClick()
        idle()
        // Confirming dismisses the dialog, whatever the rating.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun onTheSecondEntryTheRatingDialogShowsAndUnderFourStarsOpensTheGuide() {
        rateOnSecondEntry(3)
        // Three stars lead to the in-app feedback screen.
        assertEquals(R.id.feedbackFragment, activity.destination())
    }

    @Test
    fun fourStarsOrMoreOpenTheStore() {
        rateOnSecondEntry(4)
        // Four stars start a market intent for this package, while the play screen stays the
        // current destination.
        assertEquals("market://details?id=" + app.packageName, shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(R.id.playFragment, activity.destination())
    }

    @Test
    fun theFirstEntryShowsNoRatingDialog() {
        val play = openPlay()
        // With the count starting from fresh preferences, the first entry shows no dialog.
        assertNull(play.parentFragmentManager.findFragmentByTag("RatingUsDialog"))
    }

    @Test
    fun backPopsAnOpenedPlayScreenAndLeadsHomeFromTheNotificationOne() {
        // Stored before the category screen is reached, so it opens with this flag off.
        prefs.edit().putBoolean("category_banner_ads", false).commit()
        (openPlay()).binding.recycleCategory.tapRow(0)
        (activity.screen() as CategoryFragment).binding.recycleHome.tapRow(0)
        // The play screen reached from a category row carries fromNoti5 false.
        assertFalse((activity.screen() as PlayFragment).args.fromNoti5)
        // Back pops this screen to the category screen, then the category screen to the first play
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.categoryFragment, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.playFragment, activity.destination())
        (activity.screen() as PlayFragment).binding.btnBack.performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
    }
}
