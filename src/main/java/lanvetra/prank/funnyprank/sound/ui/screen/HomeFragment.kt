package lanvetra.prank.funnyprank.sound.ui.screen

import ads.listener.AdPools
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.HomeAdapter
import app.settings.AppPrefs
import databinding.FragmentHomeBinding
import fragment.listeners.ActionHomeFragmentToCategoryFragment
import fragment.listeners.HomeClickListener
import fragment.listeners.HomeFragmentArgs
import fragment.listeners.HomeFragmentHolder
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ads.HomeCollapseBannerAds
import lanvetra.prank.funnyprank.sound.model.Category
import lanvetra.prank.funnyprank.sound.ui.BaseFragment
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2

/**
 * The start screen: the categories in a two-column grid, the settings and favourites buttons, and
 * the home banner.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun createBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * The banner is shown and auto-refresh is set up on every start, but only when the home banner
     * is enabled in prefs.
     */
    override fun onStart() {
        super.onStart()
        if (AppPrefs.isHomeBannerAds()) {
            binding!!.adsContainer.visibility = View.VISIBLE
            HomeCollapseBannerAds.showBanner(
                requireActivity(), binding!!.adsContainer, ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)), "ca-app-pub-0000000000000000/0000000000", "bottom",
                AppPrefs.isHomeCollapsBannerMode()
            )
            HomeCollapseBannerAds.setupAutoRefresh(
                requireActivity(), this, binding!!.adsContainer,
                ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)), AppPrefs.isHomeCollapsBannerMode()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // The refresh loop stops while the screen is hidden; the next start sets it up again.
        HomeCollapseBannerAds.refreshJob?.cancel()
        HomeCollapseBannerAds.refreshJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val categoryAdapter = HomeAdapter(requireActivity(), Category.loadCategories(requireActivity()), 1)
        categoryAdapter.listener = HomeFragmentHolder(this)
        binding!!.recycleHome.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding!!.recycleHome.adapter = categoryAdapter

        binding!!.btnSetting.setOnClickListener(HomeClickListener(this, 0))
        binding!!.btnFavorite.setOnClickListener(HomeClickListener(this, 1))

        // The between-screen interstitial is loaded ahead of the first sound or category tap; a
        // pool that is loading or holds an unshown ad ignores this.
        AdPools.intersAllPool.loadAd(requireActivity(), 30000L, 2, null)

        // A category handed in (back from a sound that the notification opened) is opened once:
        // the key is removed so that coming back here does not open it again.
        val category = arguments?.let { HomeFragmentArgs.fromBundle(it).category }
        if (category != null) {
            requireArguments().remove("category")
            navigateTo(ActionHomeFragmentToCategoryFragment(category))
        }
    }

    fun navigateTo(directions: NavDirections) {
        // Taps can arrive after the fragment is detached, when requireActivity would throw.
        if (!isAdded) return
        (requireActivity() as MainActivityV2).navigateSafely(directions, R.id.homeFragment)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
