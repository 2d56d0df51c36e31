/*
 * Shows an interstitial through InterstitialRequest.showInterstitial while the activity is alive;
 * otherwise it waits 500 ms, checks once more, and gives up if the activity is still finishing or
 * destroyed.
 */
package com.fenvano.ads.interstitial

import adslot.AdSlot
import android.app.Activity
import interads.InterstitialLoadCallback
import interads.InterstitialRequest
import kotlinx.coroutines.delay

class ShowInterstitialLambda(
    private val activity: Activity,
    private val adSlot: AdSlot?,
    private val adRequest: InterstitialRequest,
    private val loadCallback: InterstitialLoadCallback,
    private val showAfterLoad: Boolean
) {
    suspend fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            InterstitialRequest.showInterstitial(activity, adSlot, adRequest, loadCallback, showAfterLoad)
            return
        }
        // Suspends without blocking, so show must be called from a coroutine.
        delay(500L)
        if (!activity.isFinishing && !activity.isDestroyed) {
            InterstitialRequest.showInterstitial(activity, adSlot, adRequest, loadCallback, showAfterLoad)
        }
    }
}
