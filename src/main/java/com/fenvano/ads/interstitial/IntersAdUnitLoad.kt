package com.fenvano.ads.interstitial

import ads.callback.AdCallback
import android.content.Context
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import ads.interstitial2.InterstitialAdUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class IntersAdUnitLoad(
    private val timeoutMillis: Long,
    private val holder: InterstitialAdUnit,
    private val maxAttempts: Int,
    private val context: Context,
    private val adCallback: AdCallback?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // On timeout the result is null, so the status becomes Failure and false is returned.
        // A cancelled load ends in Failure too, so the pool loads again later.
        return try {
            withTimeoutOrNull(timeoutMillis) {
                loadAttempts()
            }
        } catch (e: CancellationException) {
            holder.status.value = AdStatus.Failure
            throw e
        }.also { result ->
            if (result != null) {
                holder.ad = result
                holder.loadedAt = System.currentTimeMillis()
                holder.status.value = AdStatus.Ready
            } else {
                holder.status.value = AdStatus.Failure
            }
        } != null
    }

    // Retries with a growing delay until an ad is loaded or no attempts are left.
    private suspend fun loadAttempts(): InterstitialAd? {
        var retries = maxAttempts

        holder.ad = loadInterstitial(retries)

        // With maxAttempts zero or below, only the first load is tried.
        if (holder.ad != null || retries <= 0) return holder.ad as InterstitialAd?

        holder.ad = loadInterstitial(retries)

        while (true) {
            retries--
            withContext(Dispatchers.IO) {
                // Delays grow by 100 ms per retry; with maxAttempts 3 they are 100, 200 and 300
                // ms.
                delay(100L * (maxAttempts - retries))
            }
            if (holder.ad != null || retries <= 0) return holder.ad as InterstitialAd?

            holder.ad = loadInterstitial(retries)
        }
    }

    // One load; suspends until the SDK's load callback resumes it.
    private suspend fun loadInterstitial(retries: Int): InterstitialAd? = suspendCoroutineUninterceptedOrReturn {
        InterstitialAdUnit.loadInterstitial(retries, context, adCallback, holder, it)
    }
}
