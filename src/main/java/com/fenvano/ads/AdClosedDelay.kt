/*
 * Marks SplashAdHolder ready unconditionally once its maxWaitMillis delay has passed.
 */
package com.fenvano.ads

import ads.interstitial.SplashAdHolder
import kotlinx.coroutines.delay

internal suspend fun AdClosedDelay() {
    delay(SplashAdHolder.maxWaitMillis);
    SplashAdHolder.isReady = true;
}
