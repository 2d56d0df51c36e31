package com.fenvano.ads

import ads.callback.AdCallback
import ads.interstitial.SplashAdHolder
import android.content.Context

internal suspend fun AdLoader2(context: Context, callback: AdCallback) {
    // Skipped when adConfig is null, so callback is never invoked here.
    SplashAdHolder.adConfig?.loadAd(context, 25000L, 2, callback);
}
