/*
 * Tests the crack-screen detail page inside MainActivityV2. It also holds two helpers: awaitGlide,
 * which pumps the main looper until an image request has delivered, and WallpaperService, a
 * Robolectric shadow of WallpaperManager that records each set bitmap by screen flag.
 * openCrackScreen navigates as the category list does, with the first image of category index 3.
 * The tests check the title, preview and banner, the crack_banner_ads switch, and the wallpaper
 * flow from sheet choice to overlay to toast.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.settings.AppPrefs
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lanvetra.prank.funnyprank.sound.ui.destination
import lanvetra.prank.funnyprank.sound.ui.dialog.WallpaperFragment
import lanvetra.prank.funnyprank.sound.ui.idle
import lanvetra.prank.funnyprank.sound.ui.launchMain
import lanvetra.prank.funnyprank.sound.ui.navController
import lanvetra.prank.funnyprank.sound.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** Runs the main looper until Glide, which decodes on its own threads, has delivered what [done] waits for. */
fun awaitGlide(done: () -> Boolean) {
    // Fails with IllegalStateException once 5000 ms of wall time pass. Each pass sleeps 10 ms so
    // Glide's threads can post, then runs what they posted.
    val deadline = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "Glide delivered nothing in 5 s" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * The wallpaper service as a device: keeps each bitmap under the screens it was set on. (Robolectric's own
 * ShadowWallpaperManager needs an API 36 class that SDK 35 lacks.)
 */
@Implements(WallpaperManager::class)
class WallpaperService {
    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of the shadow and the test
         * reads it as WallpaperService.wallpapers.
         */
        val wallpapers = mutableMapOf<Int, Bitmap>()
    }

    @Implementation
    protected fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // which is a bit mask. FLAG_SYSTEM alone stores the bitmap under FLAG_SYSTEM only, while
        // FLAG_SYSTEM or FLAG_LOCK stores the same bitmap under both keys.
        for (screen in listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)) {
            if (which and screen != 0) wallpapers[screen] = bitmap
        }
        return 1
    }
}

/** The crack screen in its host, opened as the category list opens it: the crack category's first image. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperService::class])
class CrackDetailFragmentTest {
    private fun openCrackScreen(activity: MainActivityV2): CrackDetailFragment {
        // Category index 3 is the crack category, and its first image is titled "Crack Screen 1".
        val image = Sound.getSound(activity, Category.loadCategories(activity)[3])[0]
        activity.navController().navigate(R.id.crackDetailFragment, bundleOf("sound" to image))
        idle()
        return activity.screen() as CrackDetailFragment
    }

    @Test
    fun showsTheTitleThePreviewAndTheBannerAndGoesBack() {
        val activity = launchMain()
        val crack = openCrackScreen(activity)
        assertEquals("Crack Screen 1", crack.binding.tvTitle.text.toString())
        awaitGlide { crack.binding.imageDetailCrackScreen.drawable != null }
        // crack_banner_ads is on by default
        assertTrue(crack.binding.adsContainer.isShown && crack.binding.adsContainer.childCount == 1)

        crack.binding.btnBack.performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun showsNoBannerWhenItIsOff() {
        // apply() updates the in-memory preferences at once, so the screen built next reads false.
        AppPrefs.preferences.edit().putBoolean("crack_banner_ads", false).apply()
        val crack = openCrackScreen(launchMain())
        assertEquals(View.GONE, crack.binding.adsContainer.visibility)
    }

    @Test
    fun theHomeScreenChoiceSetsTheWallpaperBehindTheOverlayThenToasts() {
        val activity = launchMain()
        val crack = openCrackScreen(activity)
        crack.binding.btnCrackScreen.performClick()
        idle()
        val sheet = crack.parentFragmentManager.findFragmentByTag("WallpaperFragment") as WallpaperFragment
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals(listOf("Home screen", "Lock screen", "Home and lock screens"),
            listOf(sheet.binding.btnHomeScreen, sheet.binding.btnLockScreen, sheet.binding.btnLockAndHome).map { it.text.toString() })

        sheet.binding.btnHomeScreen.performClick()
        idle()
        assertFalse(sheet.isAdded)
        // The loading overlay is up as soon as the sheet closes, before any bitmap has been set.
        assertTrue(crack.binding.viewLoading.isShown)
        val wallpapers = WallpaperService.wallpapers
        awaitGlide { wallpapers.isNotEmpty() }
        // The "Home screen" choice sets only FLAG_SYSTEM, and the overlay stays up after the
        // bitmap is set.
        assertEquals(setOf(WallpaperManager.FLAG_SYSTEM), wallpapers.keys)
        assertTrue(crack.binding.viewLoading.isShown)

        // After idle(2000) the overlay must be gone and the success toast shown.
        idle(2000)
        assertFalse(crack.binding.viewLoading.isShown)
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast())
    }
}
