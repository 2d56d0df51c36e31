/*
 * Manages the single shared AdMob banner for the favourites screen. loadBanner creates and sizes a
 * new AdView and replaces the stored one. showBanner wraps whatever adView holds in a new banner
 * layout and loads one first only if none exists. setupAutoRefresh replaces any running refresh
 * job with a favAutoRefresh loop tied to the given lifecycle. Because the state is kept in an
 * object, the same banner and job are shared across every screen that calls in.
 */
package lanvetra.prank.funnyprank.sound.ads

import ads.listener.BannerAdListener
import ads.listener.BannerPaidListener
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import databinding.BannerAdBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object FavCollapsibleBannerAds {
    /**
     * Exposed to Java as a static field; loadBanner destroys the previous view and stores the new
     * one here.
     */
    @JvmField
    var adView: AdView? = null
    var refreshPaused = false
    /**
     * Holds the current refresh loop so that the next setupAutoRefresh call can cancel it before
     * starting another.
     */
    var refreshJob: Job? = null
    fun loadBanner(
        act: Activity,
        adUnit: String,
        position: String,
        isCollapsible: Boolean
    ) {
        val ad = AdView(act)
        ad.adUnitId = adUnit
        // On API R and above the resources' metrics are used directly; below that, a fresh
        // DisplayMetrics is filled from the default display.
        var displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            displayMetrics = act.resources.displayMetrics
        } else {
            act.windowManager.defaultDisplay?.getMetrics(displayMetrics)
        }
        val density = displayMetrics.density

        // Pixels become dp for the adaptive size, and toInt truncates: 720 px at density 2.0 gives
        // 360 dp.
        val adWidth = (displayMetrics.widthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(act, adWidth)
        ad.setAdSize(adSize)
        ad.onPaidEventListener = BannerPaidListener(ad, 2)
        ad.adListener = BannerAdListener(ad, null, 2)

        Log.e("@@@XXX", "FavCollapsibleBannerAds start load")
        val extras = Bundle()
        // The banner can collapse from the edge named by position only when isCollapsible is true.
        if (isCollapsible)
            extras.putString("collapsible", position)
        val request: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        ad.loadAd(request)
        // The old banner is destroyed only after the new one has started loading, and the field
        // then points at the new view.
        adView?.destroy()
        adView = ad
    }
    fun setupAutoRefresh(
        activity: FragmentActivity?,
        lifecycleOwner: LifecycleOwner,
        adContainer: FrameLayout?,
        bgColor: ColorDrawable?,
        isCollapsible: Boolean
    ) {
        refreshPaused = false;
        refreshJob?.cancel(null)
        // The !! on activity and adContainer runs inside the launched coroutine, so a null fails
        // there. The loop stops with the lifecycle owner's scope.
        refreshJob = lifecycleOwner.lifecycleScope.launch {
            favAutoRefresh(
                this, activity!!, "ca-app-pub-0000000000000000/0000000000",
                "bottom", isCollapsible, adContainer!!, bgColor
            )
        }
    }

    fun showBanner(
        act: Activity,
        loadInto: ViewGroup,
        bgColor: ColorDrawable?,
        adUnit: String,
        position: String,
        isCollapsible: Boolean
    ) {
        // If a banner already exists, it is shown again and the adUnit and position arguments are
        // ignored.
        if (adView == null)
            loadBanner(act, adUnit, position, isCollapsible)
        val bannerAdBinding = BannerAdBinding.inflate(act.layoutInflater)
        bgColor?.let { bannerAdBinding.backgroundView.background = it }
        bannerAdBinding.bannerLayout.visibility = View.VISIBLE
        val container = bannerAdBinding.adHolder
        container.visibility = View.VISIBLE
        container.removeAllViews()
        // Detaching first is needed because a view may have only one parent; addView throws
        // IllegalStateException otherwise.
        if (adView?.parent != null) (adView?.parent as ViewGroup).removeView(adView)
        container.addView(adView)
        loadInto.removeAllViews()
        loadInto.addView(bannerAdBinding.root)
    }
}
