package com.fenvano.ads.native_

import adbase.AdUnit
import android.content.Context
import app.ads.nativead.NativeAdUnit

internal class NativeAdUnitClickReload(
    private val loader: NativeAdUnit,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Both values are fixed here rather than passed in like the loaders' limits.
        AdUnit.reloadAfterClick(loader, context, 25000L, 2)
    }
}
