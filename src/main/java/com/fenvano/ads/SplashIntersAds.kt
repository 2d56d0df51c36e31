package com.fenvano.ads

/** The splash interstitial; its state lives in SplashAdHolder. */
object SplashIntersAds {
    enum class ShowStatus { INIT, FAIL }
}
