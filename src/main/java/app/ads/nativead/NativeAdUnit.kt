/*
 * Loads one native ad through the Google Mobile Ads loader and binds its assets into a layout.
 * loadAd sets the inherited status to Loading. It then suspends in fetchAd, repeating until an ad
 * arrives, the retries run out or the timeout fires, and stores the result with its load time.
 * showAd later reads that stored ad, hides the shimmer placeholder and fills each asset view of
 * the NativeAdView found in the given item layout. destroy releases the stored NativeAd before the
 * base cleanup.
 */
package app.ads.nativead

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import adbase.AdUnit
import ads.callback.AdCallback
import com.fenvano.ads.base.AdStatus
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import lanvetra.prank.funnyprank.sound.R

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * This class is to load native ads.
 */
class NativeAdUnit(
    adUnitId: String,
    placementName: String,
    adCallback: AdCallback
) : AdUnit(adUnitId) {
    /**
     * Exposed as a plain Java field through JvmField, like the fields below; every log line in
     * this class uses it as its tag.
     */
    @JvmField
    val logTag = "ads_NativeAdUnit"
    @JvmField
    val adUnitId = adUnitId
    @JvmField
    val placementName = placementName
    @JvmField val adCallback: AdCallback = adCallback

    /**
     * Suspends until the ad loader resumes the continuation. A loaded ad arrives through
     * forNativeAd, and any other outcome is left to AdPoolListener.
     */
    internal suspend fun fetchAd(context: Context): NativeAd? = suspendCancellableCoroutine {
        Log.i(
            logTag, "fetchAd ${placementName}"
        )
        val desiredAdRequest = AdRequest.Builder().build()
        val desiredVideoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        val desiredNativeAdOptions =
            NativeAdOptions.Builder().setVideoOptions(desiredVideoOptions).build()

        // The loader resumes the continuation with the ad; the extra lambda destroys an ad that
        // arrives after the coroutine was cancelled, so it is not kept alive. The same
        // continuation is handed to AdPoolListener.
        val adLoader: AdLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd -> it.resume(nativeAd) { nativeAd.destroy() } }
            .withAdListener(AdPoolListener(this, context, it))
            .withNativeAdOptions(desiredNativeAdOptions)
            .build()
        adLoader.loadAd(desiredAdRequest) // FETCH THE AD
        // Cancellation, for example from the timeout in loadAd, only logs here; this handler does
        // not stop the loader request itself.
        it.invokeOnCancellation { Log.i(logTag, "fetchAd cancelled ${placementName}") }
    }

    override fun destroy() {
        // The inherited ad is cast to a nullable NativeAd, so a null ad skips the destroy call;
        // the ad is released before the base class runs its own cleanup.
        val localAd = (ad as NativeAd?)
        localAd?.destroy()
        super.destroy()
    }

    override suspend fun loadAd(context: Context, timeoutMillis: Long, retryCount: Int, adCallback: AdCallback?): Boolean {
        /* This method loads the native ad. */

        if(needsLoad()){
            status.value = AdStatus.Loading
            // The timeout bounds the whole retry loop, not each attempt; on expiry the block
            // yields null and the status becomes Failure.
            val loadedAd = withTimeoutOrNull(timeoutMillis) {
                // Keep fetching until an ad arrives or the retries are used up
                var result: NativeAd? = null
                var attempt = 0
                // Allows retryCount + 1 fetches: with retryCount 2, two null results still lead to
                // a third fetch; a negative count runs no fetch and fails.
                while (result == null && attempt <= retryCount) {
                    result = fetchAd(context)
                    attempt++
                }
                result
            }
            if(loadedAd != null){
                // The ad and its load time are stored before the status turns Ready, so anything
                // reacting to Ready finds them set.
                ad = loadedAd
                loadedAt = System.currentTimeMillis()
                status.value = AdStatus.Ready
                return true
            }
            status.value = AdStatus.Failure
            return false
        }
        // Nothing is fetched and the status is left unchanged, yet the call still reports success.
        Log.i(logTag, "loadAd: ${placementName} doesn't need to be loaded")
        return true
    }

    /**
     * Must run after a successful loadAd; if itemView has no NativeAdView or no ad is stored, it
     * returns before touching any view.
     */
    fun showAd(itemView: RelativeLayout) {
        /* This method shows the native ad */
        val nativeAdView = itemView.findViewById<NativeAdView>(R.id.native_ad_view) ?: return

        val nativeAd = (ad as NativeAd?) ?: return

        Log.i(logTag, "ads_showAd ${placementName}")

        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
        nativeAdView.visibility = View.VISIBLE

        // Find views and assign them to the native view
        nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media) as MediaView
        // Asset views are registered by id so the SDK can map them; any of them may be absent from
        // the layout, and the guarded blocks below tolerate that.
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
        nativeAdView.callToActionView =
            nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
        nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
        nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
        nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)

        // Set the headline.
        try {
            (nativeAdView.headlineView as TextView?)!!.text = nativeAd.headline
        } catch (ignored: Exception) { }

        // Set the body if the body is present.
        try {
            if (nativeAd.body == null) {
                // Each asset block sits in its own try, so a missing view or wrong view type skips
                // only that asset. The body uses INVISIBLE to keep its space, unlike the GONE used
                // for icon, price, rating and advertiser.
                nativeAdView.bodyView?.visibility = View.INVISIBLE
            } else {
                nativeAdView.bodyView?.visibility = View.VISIBLE
                (nativeAdView.bodyView as TextView?)!!.text = nativeAd.body
            }
        } catch (ignored: Exception) { }

        // Set the call to action button if it is present.
        try {
            if (nativeAd.callToAction == null) {
                nativeAdView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                nativeAdView.callToActionView!!.visibility = View.VISIBLE
                (nativeAdView.callToActionView as TextView?)!!.text = nativeAd.callToAction
            }
        } catch (ignored: Exception) { }

        // Set the icon if it is present.
        try {
            if (nativeAd.icon == null) {
                nativeAdView.iconView!!.visibility = View.GONE
            } else {
                (nativeAdView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon?.drawable)
                nativeAdView.iconView?.visibility = View.VISIBLE
            }
        } catch (ignored: Exception) { }

        // Set the price if it is present.
        try {
            if (nativeAd.price == null) {
                nativeAdView.priceView!!.visibility = View.GONE
            } else {
                nativeAdView.priceView!!.visibility = View.VISIBLE
                (nativeAdView.priceView as TextView?)!!.text = nativeAd.price
            }
        } catch (ignored: Exception) { }

        // Set the star rating if it is present.
        try {
            // starRating is a Double and is converted to Float for the RatingBar.
            if (nativeAd.starRating == null) {
                nativeAdView.starRatingView!!.visibility = View.GONE
            } else {
                (nativeAdView.starRatingView as RatingBar?)!!.rating = nativeAd.starRating!!.toFloat()
                nativeAdView.starRatingView?.visibility = View.VISIBLE
            }
        } catch (ignored: Exception) { }

        // Set the advertising attribute if it is present.
        try {
            if (nativeAd.advertiser == null) {
                nativeAdView.advertiserView?.visibility = View.GONE
            } else {
                (nativeAdView.advertiserView as TextView?)!!.text = nativeAd.advertiser
                nativeAdView.advertiserView?.visibility = View.VISIBLE
            }
        } catch (ignored: Exception) { }


        // Set the media content if it is present.
        try {
            // Missing media keeps its space through INVISIBLE and still gets a center-crop scale
            // type.
            if (nativeAd.mediaContent == null) {
                nativeAdView.mediaView?.visibility = View.INVISIBLE
                nativeAdView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            } else {
                nativeAdView.mediaView?.setMediaContent(nativeAd.mediaContent)
                nativeAdView.mediaView?.visibility = View.VISIBLE
            }
        } catch (ignored: Exception) { }

        // Call the NativeAdView's setNativeAd method to register the
        // NativeAdObject.
        nativeAdView.setNativeAd(nativeAd)

        // These assets aren't interactive.
        nativeAdView.priceView?.isClickable = false

        // Set after setNativeAd so that the price, rating and advertiser views do not respond to
        // clicks.
        nativeAdView.starRatingView?.isClickable = false

        nativeAdView.advertiserView?.isClickable = false
    }

}
