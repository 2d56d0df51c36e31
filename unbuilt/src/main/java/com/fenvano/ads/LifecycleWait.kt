package com.fenvano.ads

import ads.callback.AdListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted

private suspend fun LifecycleWait(lifecycleOwner: LifecycleOwner, listener: AdListener) {
    // The timeout block pauses below STARTED and is cancelled when the lifecycle is destroyed.
    lifecycleOwner.lifecycle.whenStarted {
        LoadTimeout(listener);
    };
}
