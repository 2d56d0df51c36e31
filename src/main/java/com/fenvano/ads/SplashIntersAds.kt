package com.fenvano.ads

import ads.callback.AdCallback
import ads.interstitial.AdCallbackWrapper
import ads.interstitial.SplashAdHolder
import ads.interstitial2.AdPool
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The splash interstitial; its state lives in SplashAdHolder. */
object SplashIntersAds {
    enum class ShowStatus { INIT, FAIL }

    /**
     * Loads adPool and shows its ad over activity once it is ready and the activity is started;
     * listener hears the show's events, or the timeout's once SplashAdHolder.timeoutMillis has
     * passed. Until then isReady is false, so pools with the splash gate do not show.
     */
    @JvmStatic
    fun start(activity: ComponentActivity, adPool: AdPool, listener: AdCallback) {
        val context = activity.applicationContext
        SplashAdHolder.adPool = adPool
        SplashAdHolder.activityClass = activity.javaClass
        SplashAdHolder.isReady = false
        SplashAdHolder.showStatus.value = ShowStatus.INIT
        // A failed load resets isReady and reaches listener through the same wrapper as the show.
        SplashAdHolder.splashLoader = SplashAdHolder.scope.launch {
            loadSplashAd(context, AdCallbackWrapper(0, listener, context))
        }
        SplashAdHolder.interstitialLoader = activity.lifecycleScope.launch {
            StartAdCoroutine(activity, activity, listener, context)
        }
        activity.lifecycleScope.launch {
            LifecycleWait(activity, listener)
        }
    }
}
