/*
 * Shows the sounds of the category passed in the navigation arguments as a two-column grid, titled
 * by the string resource named after that category. It also drives the category banner through the
 * shared CategoryCollapsibleBannerAds object. onStart shows the banner and sets up auto-refresh
 * when the preference allows. onResume and onPause flip refreshPaused and resume or pause the ad
 * view, and onStop pauses and cancels any pending load. The companion's navigateTo only navigates
 * while the fragment is attached.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.ui.BaseFragment
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lanvetra.prank.funnyprank.sound.databinding.ActivityCategoryBinding
import lanvetra.prank.funnyprank.sound.ads.CategoryCollapsibleBannerAds
import app.adapter.HomeAdapter
import fragment.listeners.BaseFragmentListener
import app.settings.AppPrefs
import analytics.Analytics
import java.util.Locale

class CategoryFragment : BaseFragment<ActivityCategoryBinding>() {

    /**
     * The arguments are read lazily on first access, which happens in onViewCreated; a missing
     * category argument fails there.
     */
    private val navArgs by navArgs<CategoryFragmentArgs>()

    @JvmField
    var sounds =  ArrayList<Sound>()
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit  var soundAdapter: HomeAdapter

    override fun createBinding(): ActivityCategoryBinding {
        return ActivityCategoryBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        Log.e("@@@XXX", "CategoryFragment - OnPause")
        // refreshPaused is true whenever this screen is not resumed (on pause and stop) and false while
        // it is resumed.
        CategoryCollapsibleBannerAds.refreshPaused = true
        // The adView is null when no banner has been shown, for example when the preference is
        // off, so the safe call skips it.
        CategoryCollapsibleBannerAds.adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        Log.e("@@@XXX", "CategoryFragment - onResume")
        Analytics.logEvent("CategoryScreen", "CategoryActivity")
        CategoryCollapsibleBannerAds.refreshPaused = false
        CategoryCollapsibleBannerAds.adView?.resume()
    }

    override fun onStart() {
        super.onStart()
        Log.e("@@@XXX", "CategoryFragment - onStart")
        // This runs on every start, so returning from the background shows the banner again;
        // onStop cancelled the previous load. binding!! throws if the view is not created, which
        // cannot happen between onViewCreated and onDestroyView.
        if (AppPrefs.isCategoryBannerAds()) {
            binding!!.adsContainer.visibility = View.VISIBLE
            CategoryCollapsibleBannerAds.showBanner(
                requireActivity(), binding!!.adsContainer, ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "bottom",
                AppPrefs.isCategoryCollapsBannerMode()
            )
            CategoryCollapsibleBannerAds.setupAutoRefresh(
                requireActivity(), this, binding!!.adsContainer,
                ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)), AppPrefs.isCategoryCollapsBannerMode()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("@@@XXX", "CategoryFragment - onStop")
        CategoryCollapsibleBannerAds.refreshPaused = true
        // Nulling the job after cancelling drops the reference, so a later check does not see a
        // stale, cancelled job.
        CategoryCollapsibleBannerAds.loadJob?.cancel()
        CategoryCollapsibleBannerAds.loadJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getIdentifier returns 0 when no string resource matches the category name exactly, and
        // getString(0) then throws Resources.NotFoundException.
        val stringId = resources.getIdentifier(
            navArgs.category.name,
            "string", requireActivity().packageName
        )

        // Locale.ROOT gives the same uppercasing on every device, avoiding locale rules such as
        // Turkish dotted and dotless i.
        binding?.tvTitle?.text = resources.getString(stringId).uppercase(Locale.ROOT)

       // The adapter receives this new list, so later changes to the field must go through the
       // adapter as well.
       sounds = Sound.getSound(requireActivity(),navArgs.category)
       soundAdapter = HomeAdapter(requireActivity(), sounds, 2).apply {
           // A sound tap goes through the interstitial to the player, or to the crack screen.
           listener = BaseFragmentListener(this@CategoryFragment, 0)
       }
        // Two columns, so with five sounds the grid has three rows and the last row holds one
        // item.
        binding?.recycleHome?.layoutManager =
           GridLayoutManager(requireActivity(), 2)
        binding?.recycleHome?.adapter = soundAdapter

        binding?.btnBack?.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default pop.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }



    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun navigateTo(
            fragment: CategoryFragment, directions: NavDirections
        ) {
            // requireActivity throws when the fragment is detached, so navigation is skipped and
            // only logged.
            if (!fragment.isAdded) {
                Log.e("@@@XXX", "CategoryFragment - navigate - isAdded = false")
                return
            } else {
                // The cast fails with ClassCastException if the host is not MainActivityV2;
                // R.id.categoryFragment is passed as this screen's destination id.
                val activity = fragment.requireActivity() as MainActivityV2
                activity.navigateSafely(
                    directions, R.id.categoryFragment
                )
            }
        }
    }
}
