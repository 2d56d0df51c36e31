/*
 * Opens the camera screen by navigating straight to cameraFragment with a Sound under "data". It
 * then checks that the preview is shown and that a GifDrawable loads. Finally it checks that both
 * the screen's back button and the system back return to home. openCamera runs twice in the same
 * activity, so the system-back check works on a fresh camera screen.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import androidx.core.os.bundleOf
import com.bumptech.glide.load.resource.gif.GifDrawable
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lanvetra.prank.funnyprank.sound.ui.destination
import lanvetra.prank.funnyprank.sound.ui.idle
import lanvetra.prank.funnyprank.sound.ui.launchMain
import lanvetra.prank.funnyprank.sound.ui.navController
import lanvetra.prank.funnyprank.sound.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera screen has no entry in the app: it is the graph destination, opened with its "data" argument. */
@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {
    private fun openCamera(activity: MainActivityV2): CameraFragment {
        val sound = Sound().apply { name = "Camera prank"; this.sound = "camera_prank" }
        activity.navController().navigate(R.id.cameraFragment, bundleOf("data" to sound))
        idle()
        return activity.screen() as CameraFragment
    }

    @Test
    fun showsThePreviewAndTheGifAndBothBacksNavigateUp() {
        val activity = launchMain()
        val camera = openCamera(activity)
        assertTrue(camera.binding.viewFinder.isShown)
        // awaitGlide keeps pumping the main looper because the GIF is decoded on Glide's own
        // threads.
        awaitGlide { camera.binding.imgGif.drawable is GifDrawable }

        camera.binding.btnBack.performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())

        openCamera(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
        // the camera's back callbacks went with its views: back on home leaves the app
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }
}
