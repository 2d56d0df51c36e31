/*
 * Starts the Google Mobile Ads SDK with the stored context, reporting completion to the given
 * listener when initialize is called.
 */
package com.fenvano.ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class InitMobileAdsLambda(
    private val appContext: Context,
    private val initListener: OnInitializationCompleteListener
) {
    fun initialize() {
        MobileAds.initialize(appContext, initListener)
    }
}
