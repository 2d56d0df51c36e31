/*
 * Shows one crack image passed in by navigation: its name as the title and its drawable as a
 * preview, plus a button that opens a dialog for choosing the home screen, the lock screen or both
 * as the wallpaper target. Choosing an option starts a background bitmap load that hands the image
 * to a target with matching WallpaperManager flags, shows a loading overlay and posts a runnable
 * two seconds later. The lifecycle callbacks drive the shared CrackCollapsibleBannerAds object:
 * onStart shows the banner and sets up refresh, onResume and onPause resume and pause its ad view,
 * and onStop cancels the refresh job.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import analytics.Analytics
import android.app.WallpaperManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import databinding.CrackDetailBinding
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ads.CrackCollapsibleBannerAds
import lanvetra.prank.funnyprank.sound.ui.BaseFragment
import lanvetra.prank.funnyprank.sound.ui.dialog.WallpaperFragment
import lanvetra.prank.funnyprank.sound.ui.dialog.WallpaperOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fragment.listeners.BackClickListener
import fragment.listeners.CrackDetailClickListener
import fragment.listeners.CrackDetailFragmentArgs
import fragment.listeners.WallpaperSetRunnable
import fragment.listeners.WallpaperTarget
import extensions.setSafeClickListener
import app.settings.AppPrefs

class CrackDetailFragment : BaseFragment<CrackDetailBinding>() {

    /**
     * The sound argument is read in two places: its name becomes the title, and its sound string
     * is looked up as a drawable resource name, both here and in loadSoundImage.
     */
    private val args: CrackDetailFragmentArgs by navArgs()

    override fun onPause() {
        super.onPause()
        Log.e("@@@XXX", "CrackDetailFragment - OnPause")
        // refreshPaused is true whenever the screen is paused or stopped and is set false only in
        // onResume.
        CrackCollapsibleBannerAds.refreshPaused = true
        // The ad view is nullable, so when no banner exists only the refresh flag changes.
        CrackCollapsibleBannerAds.adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("CrackDetailScreen", "CrackDetailFragment")
        Log.e("@@@XXX", "CrackDetailFragment - onResume")
        // The flag is cleared before the ad view resumes, so refresh is allowed again by the time
        // the banner is active.
        CrackCollapsibleBannerAds.refreshPaused = false
        CrackCollapsibleBannerAds.adView?.resume()
    }

    override fun onStart() {
        super.onStart()
        Log.e("@@@XXX", "CrackDetailFragment - onStart")
        // The banner is shown only while this preference is on, defaulting to
        // crack_banner_ads.second; when off, the container's visibility is left unchanged.
        if (AppPrefs.preferences.getBoolean("crack_banner_ads", AppPrefs.crack_banner_ads.second as Boolean))
        {
            binding!!.adsContainer.visibility = View.VISIBLE
            val activity = requireActivity()
            // showBanner and setupAutoRefresh each get their own ColorDrawable built from the same
            // banner_line colour, and both take the same collapsible-mode setting from AppPrefs.
            CrackCollapsibleBannerAds.showBanner(
                activity,
                binding!!.adsContainer,
                ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)),
                "YOUR_AD_UNIT_ID",
                "bottom",
                AppPrefs.isCrackCollapsBannerMode()
            )
            CrackCollapsibleBannerAds.setupAutoRefresh(
                activity,
                this,
                binding!!.adsContainer,
                ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)),
                AppPrefs.isCrackCollapsBannerMode()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("@@@XXX", "CrackDetailFragment - onStop")
        CrackCollapsibleBannerAds.refreshPaused = true
        // The job is cancelled and its reference cleared, so a stopped screen leaves no refresh
        // job behind in the shared object.
        CrackCollapsibleBannerAds.refreshJob?.cancel()
        CrackCollapsibleBannerAds.refreshJob = null
    }


    /**
     * Inflates the layout with no parent, then looks up each required view in a fixed order. id is
     * updated before each lookup, so a failure reports the first missing view; for example, if
     * btn_back is absent, id holds R.id.btn_back and the exception names that resource. img_bg and
     * main must exist but are not passed to the binding.
     */
    override fun createBinding(): CrackDetailBinding {

        val view = layoutInflater.inflate(R.layout.activity_detail_crack_screen, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.adsContainer
        val adsContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.adsContainer)
        if (adsContainer != null) {
            id = R.id.btn_back
            val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_back)
            if (btnBack != null) {
                id = R.id.btnCrackScreen
                val btnCrackScreen = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btnCrackScreen)
                if (btnCrackScreen != null) {
                    id = R.id.imageDetailCrackScreen
                    val imageDetailCrackScreen =
                        ViewBindings.findChildViewById<ImageView>(view, R.id.imageDetailCrackScreen)
                    if (imageDetailCrackScreen != null) {
                        id = R.id.img_bg
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.img_bg) != null) {
                            id = R.id.main
                            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.main) != null) {
                                id = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                                if (tvTitle != null) {
                                    id = R.id.view_d
                                    val viewD = ViewBindings.findChildViewById<View>(view, R.id.view_d)
                                    if (viewD != null) {
                                        id = R.id.view_loading
                                        val viewLoading =
                                            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.view_loading)
                                        if (viewLoading != null) {
                                            return CrackDetailBinding(
                                                view as LinearLayout,
                                                adsContainer,
                                                btnBack,
                                                btnCrackScreen,
                                                imageDetailCrackScreen,
                                                tvTitle,
                                                viewD,
                                                viewLoading
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id then holds that view's ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvTitle?.text = args.sound.name
        // The drawable is resolved by name at runtime, so the sound string must match a drawable
        // name in this package.
        val resId = resources.getIdentifier(
            args.sound.sound, "drawable", requireActivity().packageName
        )
        // FitCenter scales the whole image to fit inside the preview without cropping, unlike the
        // centre crop used for the wallpaper bitmap.
        Glide.with(requireActivity()).load(resId).apply(RequestOptions().transform(FitCenter()))
            .into(binding!!.imageDetailCrackScreen)

        binding?.btnBack?.setOnClickListener(BackClickListener(this, 1))
        binding?.viewLoading?.setOnClickListener(CrackDetailClickListener(0))

        binding?.btnCrackScreen?.setSafeClickListener {
            val wallpaperFragment =
                WallpaperFragment {
                    // All three branches follow the same steps and differ only in the wallpaper
                    // flags and the int passed to WallpaperSetRunnable (0 for home, 1 for lock, 2
                    // for both). The load runs in lifecycleScope, so it is cancelled if the
                    // fragment's lifecycle is destroyed. The overlay is shown at once, and the
                    // runnable fires on the main looper after a fixed 2000 ms whether or not the
                    // load has finished.
                    when (it) {
                        WallpaperOption.HOME -> {
                            // The load is launched on Dispatchers.IO, so the click handler returns
                            // without waiting for it.
                            lifecycleScope.launch(Dispatchers.IO) {
                                loadSoundImage(this@CrackDetailFragment, WallpaperManager.FLAG_SYSTEM)
                            }
                            binding?.viewLoading?.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed(
                                WallpaperSetRunnable(
                                    this, 0
                                ), 2000
                            )
                        }

                        WallpaperOption.LOCK -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                loadSoundImage(this@CrackDetailFragment, WallpaperManager.FLAG_LOCK)
                            }
                            binding?.viewLoading?.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed(
                                WallpaperSetRunnable(
                                    this, 1
                                ), 2000
                            )
                        }

                        WallpaperOption.BOTH -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                loadSoundImage(
                                    this@CrackDetailFragment,
                                    WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                                )
                            }
                            binding?.viewLoading?.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed(
                                WallpaperSetRunnable(
                                    this, 2
                                ), 2000
                            )
                        }
                    }
                }
            // The dialog is attached to the parent fragment manager under a fixed tag, and the
            // option it reports is handled by the lambda above.
            wallpaperFragment.show(parentFragmentManager, "WallpaperFragment")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0


        /**
         * Takes the fragment as a parameter because it lives in the companion object. It returns
         * early when the fragment is no longer added, since requireActivity throws once the
         * fragment is detached. A fragment that is detached between that check and the calls below
         * is not covered.
         */
        private fun loadSoundImage(fragment: CrackDetailFragment, wallpaperFlags: Int) {
            if (!fragment.isAdded) return
            val resourceId: Int = fragment.resources.getIdentifier(
                fragment.args.sound.sound,
                "drawable",
                fragment.requireActivity().packageName
            )
            // Loaded as a centre-cropped bitmap, without the FitCenter transform the on-screen preview
            // uses; the target receives the same flags chosen in the dialog.
            Glide.with(fragment.requireActivity()).asBitmap().load(resourceId)
                .apply(RequestOptions().centerCrop())
                .into(WallpaperTarget(fragment, wallpaperFlags))
        }

    }
}
