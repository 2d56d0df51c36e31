/*
 * Reloads the native ad unit by calling its loadAd with fixed arguments and the unit's own
 * callback; the scope is not used.
 */
package com.fenvano.ads.native_

import android.content.Context
import app.ads.nativead.NativeAdUnit
import kotlinx.coroutines.CoroutineScope

internal class NativeAdUnitClickReload(
    private val adUnit: NativeAdUnit,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adUnit.loadAd(context, 25000L, 2, adUnit.adCallback)
    }
}
