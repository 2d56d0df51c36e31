package lanvetra.prank.funnyprank.sound.ui.screen

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.HomeAdapter
import app.settings.AppPrefs
import databinding.FragmentFavoriteBinding
import fragment.listeners.BaseFragmentListener
import fragment.listeners.FavoriteClickListener
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ads.FavCollapsibleBannerAds
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.ui.BaseFragment
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lordadex.SoundRepository

/**
 * The stored favourites, newest first, in a two-column grid; with none, a button that opens the
 * first category. Drives the favourites banner.
 */
class FavoriteFragment : BaseFragment<FragmentFavoriteBinding>() {

    @JvmField
    var favoriteSounds = ArrayList<Sound>()
    lateinit var soundAdapter: HomeAdapter

    override fun createBinding(): FragmentFavoriteBinding {
        return FragmentFavoriteBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        if (AppPrefs.isFavBannerAds()) {
            binding!!.adsContainer.visibility = View.VISIBLE
            FavCollapsibleBannerAds.showBanner(
                requireActivity(), binding!!.adsContainer, ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "bottom",
                AppPrefs.isFavCollapsBannerMode()
            )
            FavCollapsibleBannerAds.setupAutoRefresh(
                requireActivity(), this, binding!!.adsContainer,
                ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)), AppPrefs.isFavCollapsBannerMode()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // The refresh loop stops while the screen is hidden; the next start sets it up again.
        FavCollapsibleBannerAds.refreshJob?.cancel()
        FavCollapsibleBannerAds.refreshJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored newest first, since a new favourite goes to the front of the list.
        favoriteSounds = SoundRepository.loadFavorites()
        soundAdapter = HomeAdapter(requireActivity(), favoriteSounds, 2).apply {
            // A sound tap goes through the interstitial to the player; a heart tap reloads this list.
            listener = BaseFragmentListener(this@FavoriteFragment, 1)
        }
        binding!!.recycleFavorite.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding!!.recycleFavorite.adapter = soundAdapter

        // With no favourites the empty state's button shows in place of the list.
        binding!!.recycleFavorite.isVisible = favoriteSounds.isNotEmpty()
        binding!!.btnEmpty.isVisible = favoriteSounds.isEmpty()

        binding!!.btnBack.setOnClickListener(FavoriteClickListener(this, 0))
        binding!!.btnEmpty.setOnClickListener(FavoriteClickListener(this, 2))
    }

    fun navigateTo(directions: NavDirections) {
        // Taps can arrive after the fragment is detached, when requireActivity would throw.
        if (!isAdded) return
        (requireActivity() as MainActivityV2).navigateSafely(directions, R.id.favoriteFragment)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
