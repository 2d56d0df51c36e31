/*
 * Creates NotifyService directly and checks the foreground notification it posts. It then inflates
 * the notification's RemoteViews into a FrameLayout so its three buttons can be clicked like
 * ordinary views. Each click must start SplashActivity carrying the first sound of its category,
 * with ids "1" to "3". The air-horn intent is then run through the splash, polling on the real
 * clock until the splash starts the next screen. That intent is used to build MainActivityV2,
 * which must show the play screen with fromNoti5 set and the sound's name.
 */
package lanvetra.prank.funnyprank.sound.ui.noti

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import app.settings.AppPrefs
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.screenTexts
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity
import lanvetra.prank.funnyprank.sound.ui.destination
import lanvetra.prank.funnyprank.sound.ui.idle
import lanvetra.prank.funnyprank.sound.ui.screen
import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ongoing notification and its three buttons. */
@RunWith(RobolectricTestRunner::class)
class NotifyServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theOngoingNotificationsButtonsOpenTheAppThroughSplashAtPlayWithTheFirstSoundOfTheirCategory() {
        // Both flags are false so the splash can move on to MainActivityV2 instead of the
        // first-run screens.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).putBoolean("is_first_open_app", false).commit()
        val service = Robolectric.buildService(NotifyService::class.java).create().get()
        assertEquals(1555, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("notify", notification.channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("notify"))
        // FLAG_ONGOING_EVENT is a bit flag, so it is tested with a mask.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // apply builds real views from the RemoteViews. Each button click's activity start is then
        // read back from the application's shadow queue.
        val buttons = notification.contentView.apply(app, FrameLayout(app))
        // map keeps the buttons' order, so opened[1] is the air-horn button's intent.
        val opened = listOf(R.id.btn_hair to "1", R.id.btn_air to "2", R.id.btn_bell to "3").map { (button, categoryId) ->
            buttons.findViewById<View>(button).performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, intent.component!!.className)
            val first = Sound.getSound(app, Category().apply { id = categoryId })[0]
            assertEquals(first.name, intent.getParcelableExtra<Sound>("Sound")!!.name)
            intent
        }

        // the air-horn button's intent, as the system starts it: splash (its consent and ad steps run on the real
        // clock), then play, marked as from the notification
        val splash = Robolectric.buildActivity(SplashActivity::class.java, opened[1]).setup().get()
        val end = System.currentTimeMillis() + 20000
        var next: Intent? = null
        // Polls for up to 20000 ms of wall time. The loop stops as soon as the splash has started
        // something.
        while (next == null && System.currentTimeMillis() < end) {
            idle(50)
            Thread.sleep(10)
            next = shadowOf(splash).nextStartedActivity
        }
        // The main activity is built from the splash's outgoing intent, as the system would
        // deliver it.
        val main = Robolectric.buildActivity(MainActivityV2::class.java, next).setup().get().also { idle() }
        assertEquals(R.id.playFragment, main.destination())
        assertTrue((main.screen() as PlayFragment).args.fromNoti5)
        // The air-horn sound's name must appear among the play screen's texts.
        assertTrue(opened[1].getParcelableExtra<Sound>("Sound")!!.name in screenTexts(main))
    }
}
