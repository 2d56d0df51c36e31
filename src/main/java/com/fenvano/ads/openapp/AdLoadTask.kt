/*
 * Loads an app-open ad into an AppOpenAdUnit: one load, then up to maxAttempts retries with
 * growing pauses, all under a single timeout. invoke runs the loads and then records the outcome
 * on the unit, either the ad, its load time and Ready, or Failure.
 */
package com.fenvano.ads.openapp

import android.content.Context
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import appopen.AppOpenAdUnit

class AdLoadTask(
    private val context: Context,
    private val holder: AppOpenAdUnit,
    private val maxAttempts: Int,
    private val timeoutMillis: Long,
    private val loader: suspend (Context) -> AppOpenAd?
) {

    /**
     * Returns true, and stamps loadedAt, only if some attempt yields an ad within timeoutMillis; a
     * timeout or every attempt returning null sets Failure.
     */
    suspend operator fun invoke(): Boolean {
        val result = withTimeoutOrNull(timeoutMillis) {
            loadWithRetries()
        }
        if (result != null) {
            holder.ad = result
            holder.loadedAt = System.currentTimeMillis()
            holder.status.value = AdStatus.Ready
            return true
        } else {
            holder.status.value = AdStatus.Failure
            return false
        }
    }

    private suspend fun loadWithRetries(): AppOpenAd? {
        var attempts = maxAttempts
        holder.ad = holder.loadAd(context, loader)

        // Every retry is followed by a growing back-off delay, even when it succeeded
        while (holder.ad == null && attempts > 0) {
            holder.ad = holder.loadAd(context, loader)
            attempts--
            withContext(Dispatchers.Default) {
                // The pause grows by 100 ms per retry: with maxAttempts 3 the retries wait 100,
                // 200 and 300 ms, all counted against timeoutMillis.
                delay((maxAttempts - attempts) * 100L)
            }
        }

        return holder.ad as AppOpenAd?
    }

}
