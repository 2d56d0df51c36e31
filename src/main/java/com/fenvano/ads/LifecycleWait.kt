/*
 * Runs LoadTimeout for the listener only while the lifecycle is at least STARTED, pausing it
 * whenever it drops below.
 */
package com.fenvano.ads

import ads.callback.AdCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted

internal suspend fun LifecycleWait(lifecycleOwner: LifecycleOwner, listener: AdCallback) {
    lifecycleOwner.lifecycle.whenStarted {
        LoadTimeout(listener);
    };
}
