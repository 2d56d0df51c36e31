/*
 * Fetches a native ad, retrying with a growing pause until one arrives or the attempts run out;
 * null means every fetch came back empty.
 */
package com.fenvano.ads.native_

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.ads.nativead.NativeAdUnit

internal class NativeAdUnitLoad(
    private val maxAttempts: Int,
    private val adUnit: NativeAdUnit,
    private val context: Context,
) {
    // Retries with a growing delay until an ad is fetched or no attempts are left.
    suspend operator fun invoke(): NativeAd? {
        var retries = maxAttempts
        var result = adUnit.fetchAd(context)
        // With maxAttempts of zero or less, only one fetch is made.
        if (result != null || retries <= 0) return result

        result = adUnit.fetchAd(context)

        while (true) {
            retries--
            withContext(Dispatchers.IO) {
                // With maxAttempts 3 the pauses are 100, 200 and 300 ms, for four fetches in all.
                delay(100L * (maxAttempts - retries))
            }
            if (result != null || retries <= 0) return result

            result = adUnit.fetchAd(context)
        }
    }
}
