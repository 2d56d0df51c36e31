/*
 * Checks native ad units under Robolectric. A pool's findReadyAd returns null before its unit is
 * Ready and the unit itself afterwards. showAd fills the native layout's headline, body, call to
 * action, icon and media and hides the shimmer. The impression moves the unit to Shown, and a
 * click on the call to action brings a different ad. A disabled pool leaves its unit Idle.
 */
package app.ads.nativead

import adbase.RecordingCallback
import adbase.awaitStatus
import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenvano.ads.base.AdStatus
import lanvetra.prank.funnyprank.sound.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdPoolTest {
    @Test
    fun aLoadedUnitFillsTheContainerAndReloadsAfterAClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val callback = RecordingCallback()
        val unit = NativeAdUnit("", "native_language_unit", callback)
        val pool = AdPool(arrayOf(unit), "native_language_pool", true)
        // Nothing is Ready yet, so the pool has no unit to hand back.
        assertEquals(null, pool.findReadyAd(activity, true, null))
        awaitStatus(unit, AdStatus.Ready)
        // assertSame: the pool returns the unit object it was built with.
        assertSame(unit, pool.findReadyAd(activity, false, null))

        val container = LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, null) as RelativeLayout
        activity.setContentView(container)
        unit.showAd(container)
        assertEquals(View.GONE, container.findViewById<View>(R.id.shimmer_view_container).visibility)
        assertEquals(View.VISIBLE, container.findViewById<View>(R.id.native_ad_view).visibility)
        assertEquals("Test Ad", container.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertTrue(container.findViewById<TextView>(R.id.ad_body).text.isNotEmpty())
        assertEquals("Open", container.findViewById<TextView>(R.id.ad_call_to_action).text.toString())
        assertNotNull(container.findViewById<ImageView>(R.id.ad_app_icon).drawable)
        assertEquals(View.VISIBLE, container.findViewById<View>(R.id.ad_media).visibility)
        // Showing leads to the impression, the only event the callback has heard so far.
        awaitStatus(unit, AdStatus.Shown)
        assertEquals(listOf("impression"), callback.events)

        // The shown ad is kept so that the reload after the click can be proven to hold a new ad
        // object.
        val shownAd = unit.ad
        container.findViewById<View>(R.id.ad_call_to_action).performClick()
        assertEquals("clicked", callback.events.last())
        awaitStatus(unit, AdStatus.Ready)
        assertNotSame(shownAd, unit.ad)
    }

    @Test
    fun aDisabledPoolLoadsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val unit = NativeAdUnit("", "native_ob_unit", RecordingCallback())
        AdPool(arrayOf(unit), "native_ob_pool", false).findReadyAd(activity, true, null)
        // The sleep and the looper idle give any started load time to change the status, so Idle
        // afterwards shows that no load began.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdStatus.Idle, unit.status.value)
    }
}
