/*
 * Loads one app-open ad through the Google Mobile Ads AppOpenAd API for the AdUnit status
 * machinery. The overriding loadAd sets the unit to Loading and returns whatever an AdLoadTask
 * returns; it builds that task from this unit, tryCount and timeoutMillis, with fetchAd as its
 * attempt. fetchAd turns the SDK's load callback into a suspending call that yields the ad, or
 * null on failure.
 */
package appopen

import adbase.AdUnit
import ads.callback.AdCallback
import android.content.Context
import com.fenvano.ads.base.AdStatus
import com.fenvano.ads.openapp.AdLoadTask
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The app-open ad unit that AppOpenManager shows when the app comes back to the foreground. */
class AppOpenAdUnit(
    @JvmField val adUnitId: String = "ca-app-pub-0000000000000000/0000000000",
    @JvmField val name: String = "app_open_unit",
) : AdUnit(adUnitId) {
    @JvmField
    val tag = "ads_AppOpenAdUnit"

    /** One attempt through loader. */
    suspend fun loadAd(context: Context, loader: suspend (Context) -> AppOpenAd?): AppOpenAd? = loader(context)

    override suspend fun loadAd(context: Context, timeoutMillis: Long, tryCount: Int, adCallback: AdCallback?): Boolean {
        // Returning true here makes a pool's alternative loop stop at this unit, just as a fresh
        // successful load would, and no second request is started.
        if (!needsLoad()) return true
        // Set before the task starts, so that needsLoad and the pool's combined status already
        // read Loading while the request is in flight.
        status.value = AdStatus.Loading
        return AdLoadTask(context, this, tryCount, timeoutMillis) { fetchAd(it, adCallback) }()
    }

    /**
     * Each SDK callback resumes the coroutine once, with the loaded ad or with null.
     */
    private suspend fun fetchAd(context: Context, adCallback: AdCallback?): AppOpenAd? = suspendCancellableCoroutine {
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // Attached before the ad is handed back, so the ad's revenue events reach the
                // adCallback of this load, along with the ad's response info.
                ad.onPaidEventListener = OnPaidEventListener { value -> adCallback?.onPaidEvent(value, ad.responseInfo) }
                it.resume(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // The failure goes to adCallback first. The null result then marks the attempt as
                // failed for the caller.
                adCallback?.onAdFailedToLoad(adUnitId, error)
                it.resume(null)
            }
        })
    }
}
