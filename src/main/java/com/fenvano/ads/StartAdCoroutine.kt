/*
 * Starts ShowAdOnStart only while the owner is at least STARTED; whenStarted pauses the status
 * collection and pending delay whenever the lifecycle drops below.
 */
package com.fenvano.ads

import ads.callback.AdCallback
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted

internal suspend fun StartAdCoroutine(
    lifecycleOwner: LifecycleOwner,
    activity: Activity,
    listener: AdCallback,
    context: Context
) {
    lifecycleOwner.lifecycle.whenStarted {
        ShowAdOnStart(activity, listener, context);
    };
}
