/*
 * Handles the shared AdMob banner used on the home screen. loadBanner builds a width-fitted AdView
 * and swaps it into the adView field, destroying the previous one. showBanner places that view
 * inside a newly inflated banner layout and calls loadBanner first only when nothing is stored.
 * setupAutoRefresh cancels any earlier loop and starts homeAutoRefresh in the caller's lifecycle
 * scope. Every caller shares adView, refreshPaused and refreshJob, since they live in a singleton
 * object.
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

object HomeCollapseBannerAds {
    /**
     * Java sees this as a static field. It is the one banner all callers show, and it is replaced
     * and destroyed only by loadBanner.
     */
    @JvmField
    var adView: AdView? = null
    var refreshPaused = false
    /**
     * At most one loop is kept here; setupAutoRefresh cancels it before storing the next.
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
        var displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            displayMetrics = act.resources.displayMetrics
        } else {
            act.windowManager.defaultDisplay?.getMetrics(displayMetrics)
        }
        val density = displayMetrics.density

        // The screen width in dp, with the fraction dropped: 1440 px at density 3.5 gives 411.4,
        // so 411.
        val adWidth = (displayMetrics.widthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(act, adWidth)
        ad.setAdSize(adSize)
        ad.onPaidEventListener = BannerPaidListener(ad, 3)
        ad.adListener = BannerAdListener(ad, null, 3)

        Log.e("@@@XXX", "HomeCollapseBannerAds start load")
        val extras = Bundle()
        // The "collapsible" key is set to position only for collapsible banners; otherwise the
        // extras bundle is sent empty.
        if (isCollapsible)
            extras.putString("collapsible", position)
        val request: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        ad.loadAd(request)
        // Destroying after loadAd keeps the stored field from ever being null during the swap.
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
        // The refreshPaused flag is reset before the new loop starts.
        refreshPaused = false;
        refreshJob?.cancel(null)
        // The loop gets its own coroutine scope plus a fixed ad unit and the "bottom" position. A
        // null activity or container fails at !! inside the coroutine.
        refreshJob = lifecycleOwner.lifecycleScope.launch {
            homeAutoRefresh(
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
        // A stored banner is reused whatever adUnit or position is passed now.
        if (adView == null)
            loadBanner(act, adUnit, position, isCollapsible)
        val bannerAdBinding = BannerAdBinding.inflate(act.layoutInflater)
        bgColor?.let { bannerAdBinding.backgroundView.background = it }
        bannerAdBinding.bannerLayout.visibility = View.VISIBLE
        val container = bannerAdBinding.adHolder
        container.visibility = View.VISIBLE
        container.removeAllViews()
        // The banner must leave any earlier parent before being added here, or addView throws
        // IllegalStateException.
        if (adView?.parent != null) (adView?.parent as ViewGroup).removeView(adView)
        container.addView(adView)
        loadInto.removeAllViews()
        loadInto.addView(bannerAdBinding.root)
    }
}
