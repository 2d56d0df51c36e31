/*
 * Robolectric tests for the banner helper objects of the five screens. The first test places five
 * containers in one activity, starts auto-refresh on each, and advances looper time one reload
 * interval at a time. After the first interval, each container holds its object's AdView showing a
 * collapsible test ad, and each placement has one revenue event. After the second interval, every
 * AdView has been replaced and the old one emptied. After the activity is destroyed, nothing
 * changes. The second test loads a banner with collapsible off and expects the plain test ad.
 */
package lanvetra.prank.funnyprank.sound.ads

import adbase.analyticsEvents
import adbase.startAnalytics
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.settings.AppPrefs
import com.google.android.gms.ads.AdView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import lanvetra.prank.funnyprank.sound.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollapsibleBannerTest {
    @Test
    fun theFiveScreensBannersRefreshEveryIntervalAndLogTheirPaidEvents() {
        AppPrefs.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("FenvanoApp", 0)
        startAnalytics()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val screen = LinearLayout(activity)
        activity.setContentView(screen)
        val containers = List(5) { FrameLayout(activity).also(screen::addView) }
        val bg = ColorDrawable(0xFFEEEEEE.toInt())
        CategoryCollapsibleBannerAds.setupAutoRefresh(activity, activity, containers[0], bg, true)
        CrackCollapsibleBannerAds.setupAutoRefresh(activity, activity, containers[1], bg, true)
        FavCollapsibleBannerAds.setupAutoRefresh(activity, activity, containers[2], bg, true)
        HomeCollapseBannerAds.setupAutoRefresh(activity, activity, containers[3], bg, true)
        PlayCollapsibleBannerAds.setupAutoRefresh(activity, activity, containers[4], bg, true)
        // A lambda, so each call reads every object's current adView after a refresh has swapped
        // it.
        val banners = { listOf(CategoryCollapsibleBannerAds.adView, CrackCollapsibleBannerAds.adView, FavCollapsibleBannerAds.adView,
            HomeCollapseBannerAds.adView, PlayCollapsibleBannerAds.adView) }

        val interval = AppPrefs.getReloadBannerInterval().toLong()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval))
        val first = banners()
        for ((i, adView) in first.withIndex()) {
            assertSame(adView, containers[i].findViewById<FrameLayout>(R.id.ad_holder).getChildAt(0))
            assertEquals("Test Ad (collapsible bottom)", bannerText(adView!!))
        }
        // Keeps the text after "placement=" up to the next comma or closing brace, so each event
        // yields one placement name.
        val placements = analyticsEvents("ad_revenue").map { it.substringAfter("placement=").substringBefore(",").substringBefore("}") }
        assertEquals(setOf("CategoryBanner", "CrackBanner", "FavBanner", "HomeBanner", "PlayBanner"), placements.toSet())
        // The set check alone would pass with repeats, so a size of 5 means exactly one event per
        // banner.
        assertEquals(5, placements.size)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval))
        for ((old, new) in first.zip(banners())) {
            assertNotSame(old, new)
            // the replaced banner was destroyed: it shows nothing more
            assertEquals(0, old!!.childCount)
        }

        // a destroyed screen refreshes no more
        controller.pause().stop().destroy()
        val last = banners()
        // Two intervals would have brought further refreshes if destroying the lifecycle had not
        // stopped them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * interval))
        assertEquals(last, banners())
    }

    @Test
    fun aBannerIsCollapsibleOnlyInThatMode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HomeCollapseBannerAds.loadBanner(activity, "home_id", "bottom", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Test Ad", bannerText(HomeCollapseBannerAds.adView!!))
    }

    private fun bannerText(adView: AdView) = (adView.getChildAt(0) as TextView).text.toString()
}
