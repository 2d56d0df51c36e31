package com.fenvano.ads

import ads.callback.AdCallback
import ads.interstitial.SplashAdHolder
import android.content.Context

internal suspend fun loadSplashAd(context: Context, callback: AdCallback) {
    // Skipped when adPool is null, so callback is never invoked here.
    SplashAdHolder.adPool?.loadAd(context, 25000L, 2, callback);
}
