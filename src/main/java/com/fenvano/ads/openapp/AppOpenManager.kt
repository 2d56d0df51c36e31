/*
 * Shows an app-open ad from adPool when the lifecycle source reports ON_START. Activity callbacks
 * record the latest started activity in a weak reference, and ON_STOP clears it. On ON_START, the
 * code stops if there is no recorded activity, the pool is disabled, the activity's class is
 * excluded, or a one-shot skip is pending. Otherwise it waits 200 ms on the main thread, takes a
 * ready unit from the pool and shows it. The object must receive both activity callbacks and
 * lifecycle events, because ON_START does nothing until onActivityStarted has recorded an
 * activity.
 */
package com.fenvano.ads.openapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.nativead.AdPool
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.interstitial2.FullScreenCallback
import ads.interstitial2.ForwardingAdCallback
import appopen.AppOpenAdUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import startup.AdValueLogger
import java.lang.ref.WeakReference

object AppOpenManager : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Held weakly so this singleton does not keep an activity alive; it is null until an activity
     * starts and again after each ON_STOP.
     */
    private var currentActivity = WeakReference<Activity>(null)
    /**
     * Matched by simple class name, so any class with the same simple name in another package is
     * also excluded.
     */
    val excludedActivities = ArrayList<Class<*>>()
    @JvmField
    var adPool: AdPool? = null

    private val adsEnabled = true

    /**
     * One-shot flag: only an ON_START that gets past the earlier checks clears it, so a start
     * skipped for another reason leaves it set.
     */
    private var resumeDisabled = false
    @JvmStatic
    fun disableAppOpenResumeOnce() {
        Log.d("ads_AppOpenManager", "disableAppOpenResumeOnce")
        resumeDisabled = true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {

            Lifecycle.Event.ON_CREATE -> {
                Log.e("LifeCycleEvent" , "on create")
            }

            Lifecycle.Event.ON_START -> {
                Log.e("LifeCycleEvent" , "ON_START")

                if (currentActivity.get() == null) return

                if (adPool?.enabled == false) return

                if (adsEnabled == false) return

                val excludedIndex = excludedActivities.indexOfFirst {
                    // The !! is covered by the null check on the recorded activity just above,
                    // since both run in the same event call.
                    it.simpleName == currentActivity.get()!!.javaClass.simpleName
                }
                if (excludedIndex >= 0) return

                if (resumeDisabled) {
                    Log.d("ads_AppOpenManager", "onActivityStarted: ad disabled once")
                    resumeDisabled = false
                    return
                }

                // Each ON_START launches a new coroutine. After the 200 ms delay the activity is
                // read again, because ON_STOP may have cleared it in the meantime.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(200L)
                    if (currentActivity.get() == null) return@launch
                    val activity = currentActivity.get()!!

                    adPool?.run {
                        Log.d(logTag, "showAds pool: $poolName")
                        if (!enabled) {
                            Log.e(logTag, "showAds: pool $poolName disabled")
                        } else if (status != AdStatus.Ready) {
                            Log.e(logTag, "showAds: pool $poolName not ready")
                        } else {
                            // If no unit comes back, nothing is shown and onShowHandled is not
                            // called.
                            val unit = findReadyAd(activity, false, null) as AppOpenAdUnit?
                            if (unit != null) {
                                // The logger is handed on to the reload after dismissal, so the
                                // reloaded ad's paid event is logged as the first one was.
                                val shower = ForwardingAdCallback(AdValueLogger(), this, activity, unit)
                                Log.d(unit.tag, "showAd: ${unit.name} - status: ${unit.status.value}")
                                // Every path that does not show an ad calls onShowHandled on the
                                // shower, including a Ready unit that holds no ad.
                                when (unit.status.value) {
                                    AdStatus.Ready -> {
                                        val ad = unit.ad as AppOpenAd?
                                        if (ad != null) {
                                            // The callback is attached before show so it is
                                            // already in place for the ad's full-screen events.
                                            ad.fullScreenContentCallback = FullScreenCallback(shower, unit, 1)
                                            ad.show(activity)
                                        } else {
                                            shower.onShowHandled()
                                        }
                                    }
                                    AdStatus.Failure -> {
                                        Log.e(unit.tag, "showAd: ${unit.name} failed to load")
                                        shower.onShowHandled()
                                    }
                                    AdStatus.Shown -> {
                                        Log.e(unit.tag, "showAd: ${unit.name} already shown")
                                        shower.onShowHandled()
                                    }
                                    else -> {
                                        Log.e(unit.tag, "showAd: ${unit.name} not ready")
                                        shower.onShowHandled()
                                    }
                                }
                            }
                        }
                    }
                }

            }
            Lifecycle.Event.ON_RESUME -> {
                Log.e("LifeCycleEvent" , "ON_RESUME")
            }

            Lifecycle.Event.ON_PAUSE -> {
                Log.e("LifeCycleEvent" , "ON_PAUSE")
            }

            Lifecycle.Event.ON_STOP -> {
                Log.e("LifeCycleEvent" , "ON_STOP")
                // Only the next onActivityStarted can give a later ON_START an activity to show
                // on.
                currentActivity = WeakReference<Activity>(null)
            }

            Lifecycle.Event.ON_DESTROY -> {
                Log.e("LifeCycleEvent" , "ON_DESTROY")
            }
            else -> {}
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.d("ads_AppOpenManager", "onActivityCreated: ${activity.javaClass.simpleName}")
    }
    override fun onActivityStarted(activity: Activity) {
        // While the pool reports Shown, newly started activities are not recorded, so the
        // previously recorded activity is kept.
        if (adPool?.status != AdStatus.Shown) {
            currentActivity = WeakReference(activity)
        }
    }

    // Nothing to do
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

}
