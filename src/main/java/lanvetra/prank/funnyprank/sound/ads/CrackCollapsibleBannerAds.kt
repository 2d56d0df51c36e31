/*
 * Keeps one process-wide AdMob banner for the crack screen, and loads it, shows it and starts its
 * refresh loop. loadBanner builds an AdView sized to the screen width and swaps it into adView.
 * showBanner reuses that view, loading only when adView is null, and moves it into a freshly
 * inflated banner layout. setupAutoRefresh runs crackAutoRefresh in the owner's lifecycle scope.
 * All three fields sit in a singleton object, so every caller shares the same banner, flag and
 * job.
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

object CrackCollapsibleBannerAds {
    @JvmField
    var adView: AdView? = null
    var refreshPaused = false
    /**
     * Cancelled before a new job is stored, so each setupAutoRefresh call leaves only its own loop
     * running.
     */
    var refreshJob: Job? = null
    @JvmStatic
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

        // Width in dp, truncated: 1080 px at density 2.75 gives 392.7, so 392.
        val adWidth = (displayMetrics.widthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(act, adWidth)
        ad.setAdSize(adSize)
        ad.onPaidEventListener = BannerPaidListener(ad, 1)
        ad.adListener = BannerAdListener(ad, null, 1)

        Log.e("@@@XXX", "CrackCollapsibleBannerAds start load")
        val extras = Bundle()
        // The "collapsible" extra carries position only when isCollapsible is true; otherwise an empty
        // bundle is sent.
        if (isCollapsible)
            extras.putString("collapsible", position)
        val request: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        ad.loadAd(request)
        // The new ad starts loading before the old view is destroyed, so once this returns adView
        // points at the new view.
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
        // A null activity or adContainer fails at the !! inside the coroutine, not at this call;
        // lifecycleScope cancels the loop when the owner is destroyed.
        refreshJob = lifecycleOwner.lifecycleScope.launch {
            crackAutoRefresh(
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
        // An existing banner is reused as it is, so adUnit, position and isCollapsible take effect
        // only when adView is null.
        if (adView == null)
            loadBanner(act, adUnit, position, isCollapsible)
        val bannerAdBinding = BannerAdBinding.inflate(act.layoutInflater)
        bgColor?.let { bannerAdBinding.backgroundView.background = it }
        bannerAdBinding.bannerLayout.visibility = View.VISIBLE
        val container = bannerAdBinding.adHolder
        container.visibility = View.VISIBLE
        container.removeAllViews()
        // A view can have only one parent, and addView would throw IllegalStateException if the
        // banner were still attached to an earlier holder.
        if (adView?.parent != null) (adView?.parent as ViewGroup).removeView(adView)
        container.addView(adView)
        loadInto.removeAllViews()
        loadInto.addView(bannerAdBinding.root)
    }
}
