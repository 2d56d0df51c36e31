package com.fenvano.ads.interstitial

import adload.AdLoadHelper
import android.content.Context
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import ads.interstitial2.InterstitialAdUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class IntersAdUnitLoad(
    private val timeoutMillis: Long,
    private val holder: InterstitialAdUnit,
    private val maxAttempts: Int,
    private val context: Context,
    private val loader: AdLoadHelper,
) {
    suspend operator fun invoke(): Boolean {
        // On timeout the result is null, so the status becomes Failure and false is returned.
        return withTimeoutOrNull(timeoutMillis) {
            loadAttempts()
        }.also { result ->
            if (result != null) {
                holder.ad = result
                // The timestamp is set at load time, before any show.
                holder.lastShownTime = System.currentTimeMillis()
                holder.status.value = AdStatus.Ready
            } else {
                holder.status.value = AdStatus.Failure
            }
        } != null
    }

    // Retries with a growing delay until an ad is loaded or no attempts are left.
    private suspend fun loadAttempts(): InterstitialAd? {
        var retries = maxAttempts

        holder.ad = InterstitialAdUnit.loadInterstitial(retries, context, loader, holder)

        // With maxAttempts zero or below, only the first load is tried.
        if (holder.ad != null || retries <= 0) return holder.ad

        holder.ad = InterstitialAdUnit.loadInterstitial(retries, context, loader, holder)

        while (true) {
            retries--
            withContext(Dispatchers.IO) {
                // Delays grow by 100 ms per retry; with maxAttempts 3 they are 100, 200 and 300
                // ms.
                delay(100L * (maxAttempts - retries))
            }
            if (holder.ad != null || retries <= 0) return holder.ad

            holder.ad = InterstitialAdUnit.loadInterstitial(retries, context, loader, holder)
        }
    }
}
