package com.fenvano.ads

import ads.callback.AdCallback
import ads.interstitial.SplashAdHolder
import android.util.Log
import kotlinx.coroutines.delay

// Gives up on the splash ads once the timeout has passed and lets the app continue.
internal suspend fun LoadTimeout(listener: AdCallback?) {
    delay(SplashAdHolder.timeoutMillis);
    Log.d("ads_SplashIntersAds", "Ads loading took too long, skipping");
    SplashAdHolder.splashLoader?.cancel();
    SplashAdHolder.interstitialLoader?.cancel();
    // Loaders are cancelled before marking ready. The listener then hears, as from a refused
    // show, onShowHandled and then onAdClosed with an empty string.
    SplashAdHolder.isReady = true;
    listener?.onShowHandled();
    listener?.onAdClosed("");
}
