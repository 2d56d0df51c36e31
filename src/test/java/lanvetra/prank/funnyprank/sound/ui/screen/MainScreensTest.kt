/*
 * Covers the home, category, favourites and play screens of MainActivityV2 by tapping through
 * them. After each idle it reads the destination, the current screen or the visible texts.
 * playedSound reads the sound's name back from the current back-stack entry's arguments through
 * PlayFragmentArgs. The banner follows home_banner_ads. Favourites are made both through a row's
 * heart and through SoundRepository. Back is exercised by popBackStack, by each screen's back
 * button and by the dispatcher.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.settings.AppPrefs
import fragment.listeners.PlayFragmentArgs
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.screenTexts
import lanvetra.prank.funnyprank.sound.ui.destination
import lanvetra.prank.funnyprank.sound.ui.idle
import lanvetra.prank.funnyprank.sound.ui.launchMain
import lanvetra.prank.funnyprank.sound.ui.navController
import lanvetra.prank.funnyprank.sound.ui.row
import lanvetra.prank.funnyprank.sound.ui.screen
import lanvetra.prank.funnyprank.sound.ui.tapRow
import lordadex.SoundRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    /**
     * The current entry must be the play screen, whose arguments carry the sound.
     */
    private fun playedSound(activity: lanvetra.prank.funnyprank.sound.ui.MainActivityV2): String =
        PlayFragmentArgs.fromBundle(activity.navController().currentBackStackEntry!!.arguments!!).sound.name

    @Test
    fun homeShowsTheCategoriesWithTheNewBadgeAndTheBannerAndOpensSettingsAndFavourites() {
        val activity = launchMain()
        val texts = screenTexts(activity)
        assertTrue(texts.containsAll(listOf("HAIR CLIPPER", "AIR HORN", "BELL", "CRACK SCREEN")))
        // the badge shows on the crack-screen category only
        assertEquals(1, texts.count { it == "NEW" })
        val home = activity.screen() as HomeFragment
        // Both home and category grids use two columns.
        assertEquals(2, (home.binding.recycleHome.layoutManager as GridLayoutManager).spanCount)
        // home_banner_ads is on by default
        assertTrue(home.binding.adsContainer.isShown && home.binding.adsContainer.childCount == 1)

        home.binding.btnSetting.performClick()
        idle()
        assertEquals(R.id.settingFragment, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        (activity.screen() as HomeFragment).binding.btnFavorite.performClick()
        idle()
        assertEquals(R.id.favoriteFragment, activity.destination())
    }

    @Test
    fun homeShowsNoBannerWhenItIsOff() {
        // apply() updates the in-memory preferences at once, so the home screen built next reads
        // false and hides its container.
        AppPrefs.preferences.edit().putBoolean("home_banner_ads", false).apply()
        val home = launchMain().screen() as HomeFragment
        assertEquals(View.GONE, home.binding.adsContainer.visibility)
    }

    @Test
    fun aCategoryListsItsSoundsTogglesHeartsOpensPlayOrTheCrackScreenAndGoesBack() {
        val activity = launchMain()
        (activity.screen() as HomeFragment).binding.recycleHome.tapRow(0)
        val category = activity.screen() as CategoryFragment
        assertEquals("HAIR CLIPPER", category.binding.tvTitle.text.toString())
        assertEquals(2, (category.binding.recycleHome.layoutManager as GridLayoutManager).spanCount)
        assertTrue(screenTexts(activity).containsAll(listOf("Hair Clipper 1", "Hair Clipper 2")))

        // Row 1 is Hair Clipper 2. Tapping its heart makes that sound a favourite.
        category.binding.recycleHome.row(1).findViewById<ImageView>(R.id.img_favorite).performClick()
        idle()
        assertTrue(Sound.isFavorite(category.sounds[1]))
        // The row is looked up again after idle, so the check reads the view as it is bound now.
        val heart = category.binding.recycleHome.row(1).findViewById<ImageView>(R.id.img_favorite)
        assertEquals(R.drawable.ic_title_favorite_select, shadowOf(heart.drawable).createdFromResId)

        category.binding.recycleHome.tapRow(1)
        assertEquals(R.id.playFragment, activity.destination())
        // Tapping row 1 opens play with that row's sound, "Hair Clipper 2".
        assertEquals("Hair Clipper 2", playedSound(activity))

        // popBackStack returns from play to the category, and the category's back button then
        // returns home.
        activity.navController().popBackStack()
        idle()
        (activity.screen() as CategoryFragment).binding.btnBack.performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
        (activity.screen() as HomeFragment).binding.recycleHome.tapRow(3)
        (activity.screen() as CategoryFragment).binding.recycleHome.tapRow(0)
        // Home row 3 is the crack category, so its first row opens the crack screen rather than
        // play.
        assertEquals(R.id.crackDetailFragment, activity.destination())
    }

    @Test
    fun favouritesListNewestFirstOpenPlayAndGoBack() {
        val activity = launchMain()
        // Category index 1 is AIR HORN. Toggling its first two sounds in order makes Air Horn 2
        // the newer favourite.
        val airHorn = Sound.getSound(activity, Category.loadCategories(activity)[1])
        SoundRepository.toggleFavorite(airHorn[0])
        SoundRepository.toggleFavorite(airHorn[1])
        (activity.screen() as HomeFragment).binding.btnFavorite.performClick()
        idle()
        val texts = screenTexts(activity)
        // indexOf gives -1 for a missing text, so the range check also needs both texts present.
        // For example, indexes 3 and 5 pass, while 5 and 3 fail.
        assertTrue(texts.indexOf("Air Horn 2") in 0 until texts.indexOf("Air Horn 1"))
        val favorites = activity.screen() as FavoriteFragment
        assertFalse(favorites.binding.btnEmpty.isShown)

        favorites.binding.recycleFavorite.tapRow(0)
        assertEquals(R.id.playFragment, activity.destination())
        // Row 0 of the newest-first list plays Air Horn 2.
        assertEquals("Air Horn 2", playedSound(activity))
        activity.navController().popBackStack()
        idle()
        (activity.screen() as FavoriteFragment).binding.btnBack.performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun withNoFavouritesTheEmptyStateOpensTheFirstCategory() {
        val activity = launchMain()
        (activity.screen() as HomeFragment).binding.btnFavorite.performClick()
        idle()
        val favorites = activity.screen() as FavoriteFragment
        // With no favourites the list is hidden, and the empty-state button leads to the first
        // category.
        assertFalse(favorites.binding.recycleFavorite.isShown)
        favorites.binding.btnEmpty.performClick()
        idle()
        assertEquals(R.id.categoryFragment, activity.destination())
        assertEquals("HAIR CLIPPER", (activity.screen() as CategoryFragment).binding.tvTitle.text.toString())
    }
}
