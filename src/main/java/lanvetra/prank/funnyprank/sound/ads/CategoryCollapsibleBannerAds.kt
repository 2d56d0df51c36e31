/*
 * Keeps one shared adaptive banner for the whole app, created afresh on each load and moved into
 * whatever container is shown next. setupAutoRefresh starts a loop tied to the lifecycle owner: it
 * waits about the reload interval, calls loadBanner to build and request a new AdView, waits one
 * second, then calls showBanner to attach that view. loadBanner destroys the previous AdView when
 * it swaps in the new one. refreshPaused halts the cycle without ending the job.
 */
package lanvetra.prank.funnyprank.sound.ads

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.settings.AppPrefs
import ads.listener.BannerAdListener
import ads.listener.BannerPaidListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import databinding.BannerAdBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object CategoryCollapsibleBannerAds {

    @JvmField
    var adView: AdView? = null

    /**
     * Polled by the loop every 500 ms while true.
     */
    var refreshPaused = false

    var loadJob: Job? = null


    fun setupAutoRefresh(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        flContainer: FrameLayout,
        adBg: ColorDrawable,
        isCollapsible: Boolean,
    ) {
        refreshPaused = false
        // Cancels any earlier loop so only one refresh cycle per setup call keeps running.
        loadJob?.cancel(null)
        loadJob = lifecycleOwner.lifecycleScope.launch {

            while (isActive) {
                if (refreshPaused) {
                    delay(500)
                } else {
                    // With an interval of 30000 ms this waits 28000 ms, and the later 1000 ms wait
                    // gives a cycle of about 29 s. At 2000 ms or less the delay is zero or
                    // negative, so delay returns at once.
                    val reloadTime = AppPrefs.getReloadBannerInterval() - 2000L
                    delay(reloadTime)

                    loadBanner(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        "bottom",
                        isCollapsible
                    )
                    // showBanner does not wait for the load result, so the view is attached about
                    // a second after its request starts.
                    delay(1000)
                    showBanner(
                        activity,
                        flContainer,
                        adBg,
                        "ca-app-pub-0000000000000000/0000000000",
                        "bottom",
                        isCollapsible
                    )
                }
            }
        }
    }


    // Function to load a banner
    fun loadBanner(
        activity: Activity,
        reloadBannerId: String,
        collapsiblePlace: String,
        isCollapsible: Boolean,
    ) {
        val adView = AdView(activity)
        adView.adUnitId = reloadBannerId

        var metrics = DisplayMetrics()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            metrics = activity.resources.displayMetrics
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay?.getMetrics(metrics)
        }


        val density = metrics.density

        // Width in dp, as the adaptive size expects. For example, 1080 px at density 2.75 gives
        // 392.
        val adWidth = (metrics.widthPixels / density).toInt()

        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity,
            adWidth,
        )

        adView.setAdSize(adSize)
        adView.setOnPaidEventListener(BannerPaidListener(adView, 0))

        adView.adListener = BannerAdListener(adView, null, 0)



        Log.e("@@@XXX", "CategoryCollapsibleBannerAds start load")

        val extras = Bundle()
        // The collapsible extra is sent only when requested; its value is the placement string,
        // such as "bottom".
        if (isCollapsible) {
            extras.putString("collapsible", collapsiblePlace)
        }
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()


        adView.loadAd(adRequest)

        // The old view is destroyed only after the new request has started.
        this.adView?.destroy()
        this.adView =adView
    }

    // Function to show a banner
    fun showBanner(
        activity: Activity,
        flContainer: ViewGroup,
        bg: ColorDrawable?,
        reloadBannerId: String,
        place: String,
        isCollapsible: Boolean,
    ) {
        // Lets showBanner be called without an earlier load.
        if (adView == null) {
            loadBanner(activity, reloadBannerId, place ,isCollapsible)
        }

        val adBinding =BannerAdBinding.inflate(activity.layoutInflater)
        bg?.let { adBinding.backgroundView.background = it }

        adBinding.bannerLayout.isVisible = true
        adBinding.adHolder.apply {
            isVisible = true
            removeAllViews()

            // A View can have only one parent, so it is detached first; otherwise addView throws.
            adView?.parent?.let { (it as ViewGroup).removeView(adView) }
            this.addView(adView)
        }


        flContainer.apply {
            removeAllViews()
            addView(adBinding.root)
        }
    }

}
