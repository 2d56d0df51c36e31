/*
 * Checks navigateSafely on the main screen, given home-to-category directions for the third
 * category and an expected destination. It navigates only when the current destination matches.
 * Otherwise it stays put and logs a SafeNavigate exception under the crash-reporting tag. On a
 * match, the category argument arrives intact.
 */
package lanvetra.prank.funnyprank.sound.ui

import fragment.listeners.ActionHomeFragmentToCategoryFragment
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NavigateSafelyTest {
    @Test
    fun navigatesWithTheDirectionsArgumentsOnlyFromTheExpectedDestination() {
        val activity = launchMain()
        val bell = Category.loadCategories(activity)[2]
        // Clears earlier logs so that single() sees only the report from this call.
        ShadowLog.clear()

        activity.navigateSafely(ActionHomeFragmentToCategoryFragment(bell), R.id.playFragment)
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
        val reported = ShadowLog.getLogsForTag("FirebaseCrashlytics").single().throwable
        assertTrue(reported.message!!.startsWith("SafeNavigate: current = "))

        activity.navigateSafely(ActionHomeFragmentToCategoryFragment(bell), R.id.homeFragment)
        idle()
        assertEquals(R.id.categoryFragment, activity.destination())
        val args = activity.navController().currentBackStackEntry!!.arguments!!
        assertEquals("3", args.getParcelable<Category>("category")!!.id)
    }
}
