/*
 * Follows activity callbacks and lifecycle-owner events together: onActivityStarted stores the
 * started activity in a weak reference, ON_START reads it back, and ON_STOP clears it. ON_START
 * therefore acts only if an activity has started since the last stop, and otherwise logs and
 * returns early; it also returns when enableThisAd is false. Past those checks it looks up the
 * activity's simple class name in activityClasses and, only for classes not listed, schedules work
 * on the main thread after a 200 ms delay. Both interfaces must be registered for this shared
 * reference to change.
 */
package com.fenvano.ads.interstitial

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppOpenAdInterManager :
    Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {

    private val enableThisAd = true
    /**
     * Weak, so the singleton does not keep a finished activity alive; get() returns null once it
     * is collected or after ON_STOP resets it.
     */
    private var currentActivityRef =WeakReference<Activity>(null)

    private val activityClasses = ArrayList<Class<*>>()

    override fun onStateChanged(source: LifecycleOwner, event: Event
    ) {
        when (event) {
            Event.ON_CREATE -> {
                Log.e("LifeCycleEvent", "on create")
            }
            Event.ON_START -> {
                Log.e("LifeCycleEvent", "ON_START")
                // Guards the non-null assertion in the lookup below, since the reference is null
                // before any start or after ON_STOP.
                if (currentActivityRef.get()==null) {
                    Log.e("ads_AppOpenManager", "currentActivity = null")
                    return
                }
                if (!enableThisAd) {
                    Log.e("ads_AppOpenManager", "enableThisAd = false")
                    return
                }

                    // Compares simple names only, so classes with the same simple name in
                    // different packages match; indexOfFirst gives -1 when none does.
                    activityClasses.indexOfFirst {
                        it.simpleName == currentActivityRef.get()!!.javaClass.simpleName
                    }.also { index->
                        if (index<0) {
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(200L)
                                // Reads the reference again after the delay because ON_STOP may
                                // have cleared it meanwhile.
                                currentActivityRef.get()?.run {
                                }
                            }
                        }
                    }
            }
            Event.ON_RESUME -> {
                Log.e("LifeCycleEvent", "ON_RESUME")
            }
            Event.ON_PAUSE -> {
                Log.e("LifeCycleEvent", "ON_PAUSE")
            }
            Event.ON_STOP -> {
                Log.e("LifeCycleEvent", "ON_STOP")
                // A later ON_START without a fresh onActivityStarted call now returns early.
                currentActivityRef = WeakReference<Activity>(null)
            }
            Event.ON_DESTROY -> {
                Log.e("LifeCycleEvent", "ON_DESTROY")
            }
            else -> {}
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState:
    Bundle?) {
        Log.d("ads_AppOpenManager", "onActivityCreated: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {
        // Each start overwrites the previous reference, so the most recently started activity
        // wins.
        currentActivityRef = WeakReference(activity)
    }



    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState:
    Bundle) {
    }



    override fun onActivityDestroyed(activity: Activity) {
    }
}
