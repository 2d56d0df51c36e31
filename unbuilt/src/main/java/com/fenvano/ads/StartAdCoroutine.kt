package com.fenvano.ads

import ads.callback.AdListener
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted

private suspend fun StartAdCoroutine(
    lifecycleOwner: LifecycleOwner,
    activity: Activity,
    listener: AdListener,
    context: Context
) {
    // ShowAdOnStart pauses while below STARTED and is cancelled when the lifecycle is destroyed.
    lifecycleOwner.lifecycle.whenStarted {
        ShowAdOnStart(activity, listener, context);
    };
}
