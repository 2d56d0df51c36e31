/*
 * Holds a fixed set of interstitial units and decides when they load and when one is shown.
 * loadAd does nothing while the pool is Loading or Ready. Otherwise it launches coroutine work in
 * the pool's scope: one parallel load per unit, or a single alternative load over the whole
 * pool, with the choice read through LoadStrategySwitchMap. showAds checks three gates, then shows
 * the first Ready unit, optionally wrapping the callback in ForwardingAdCallback so that a
 * dismissal triggers a reload.
 */
package ads.interstitial2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adbase.AdPoolBase;
import adbase.AdUnit;

import ads.callback.AdCallback;
import ads.interstitial.SplashAdHolder;

import com.fenvano.ads.base.AdLoadStrategy;
import com.fenvano.ads.base.AdStatus;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AdPool extends AdPoolBase {
    public final String alias;
    /**
     * Always set to Alternative by the constructor, so every loadAd call takes the case that
     * LOAD_STRATEGY_CASES gives for that ordinal.
     */
    public final AdLoadStrategy loadStrategy;
    public final boolean requiresSafeInters;
    public final String logTag;

    public AdPool(InterstitialAdUnit[] units, String alias, boolean enabled, int flags) {
        // The scope is built inside an argument expression because nothing may run before the
        // delegated constructor call.
        this(units, alias, enabled, flags, createScope(alias, flags));
    }

    private AdPool(InterstitialAdUnit[] units, String alias, boolean enabled, int flags, CoroutineScope scope) {
        // The pool keeps its own copy of the array, so later writes to the caller's array do not
        // change its units.
        super(Arrays.copyOf(units, units.length), enabled, scope);
        this.alias = alias;
        this.loadStrategy = AdLoadStrategy.Alternative;
        // Bit 8 of flags makes showAds refuse to show until SplashAdHolder.isReady is true.
        this.requiresSafeInters = (flags & 8) != 0;
        this.logTag = "ads_IntersAdPool";
    }

    // Bit 0x20 of flags asks for the default scope; without it the scope stays null and the check below throws.
    private static CoroutineScope createScope(String alias, int flags) {
        CoroutineScope scope;
        if ((flags & 0x20) != 0) {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        } else {
            scope = null;
        }
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(scope, "coroutineScope");
        return scope;
    }

    @Override
    public final void loadAd(Context context, long timeoutMillis, int tryCount, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Guards against duplicate loads: a call made while a load is running, or while an ad
        // waits unshown, only logs.
        if (getStatus() == AdStatus.Loading || getStatus() == AdStatus.Ready) {
            Log.i(this.logTag, "loadAds: " + this.alias + " is already loading or ready: status=" + getStatus());
            return;
        }
        Log.i(this.logTag, "loadAds: " + this.alias);
        // Ordinal 0 reaches case 1 and ordinal 1 reaches case 2; any other ordinal reads 0 from
        // the table and falls into default, which loads nothing.
        switch (LoadStrategySwitchMap.LOAD_STRATEGY_CASES[this.loadStrategy.ordinal()]) {
            case 1:
                Log.i(this.logTag, "loadAdInParallel strategy");
                for (AdUnit unit : this.pool) {
                    // One launch per unit, all sharing the same timeoutMillis, tryCount and
                    // adCallback.
                    loadInParallel(unit, context, timeoutMillis, tryCount, adCallback);
                }
                return;
            case 2:
                Log.i(this.logTag, "loadAdInAlternative strategy");
                // A single task receives the whole pool rather than one unit.
                loadInAlternative(context, timeoutMillis, tryCount, adCallback);
                return;
            default:
                return;
        }
    }

    /**
     * Returns the first unit, in array order, whose status is Ready. If none is Ready and
     * loadIfMissing is true, it starts loadAd with a 30000 ms timeout and 2 tries but still
     * returns null, so the caller gets no ad on this call.
     */
    public final AdUnit getReadyAd(Activity context, boolean loadIfMissing, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        InterstitialAdUnit[] units = (InterstitialAdUnit[]) this.pool;
        for (InterstitialAdUnit interstitialAdUnit : units) {
            if (interstitialAdUnit.status.getValue() == AdStatus.Ready) {
                return interstitialAdUnit;
            }
        }
        if (!loadIfMissing) {
            return null;
        }
        loadAd(context, 30000L, 2, adCallback);
        return null;
    }

    public final void showAds(Activity act, boolean reloadOnDismiss, boolean loadIfMissing, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(act, "act");
        // The activity is read back through the weak reference; if that yields null, nothing is
        // shown and no callback fires.
        WeakReference weakReference = new WeakReference(act);
        Log.d(this.logTag, "showAds pool: " + this.alias);
        // Three gates in order: the pool is enabled, the splash gate holds when requiresSafeInters
        // is set, and the pool status is Ready. Each refusal logs, then calls onShowHandled and
        // onAdClosed with an empty id on adCallback, as a refused unit does.
        if (this.enabled) {
            if (!this.requiresSafeInters || SplashAdHolder.isReady) {
                if (!(getStatus() != AdStatus.Ready)) {
                    Activity activity = (Activity) weakReference.get();
                    if (activity != null) {
                        // Passes a null callback, so a load started here through loadIfMissing
                        // reports to nobody.
                        InterstitialAdUnit interstitialAdUnit = (InterstitialAdUnit) getReadyAd(activity, loadIfMissing, null);
                        if (interstitialAdUnit != null) {
                            if (reloadOnDismiss) {
                                // With reloadOnDismiss, a dismissal of this unit's ad starts a
                                // refill of this pool that uses the same activity and callback.
                                interstitialAdUnit.showAd(activity, new ForwardingAdCallback(adCallback, this, activity, interstitialAdUnit));
                            } else {
                                interstitialAdUnit.showAd(activity, adCallback);
                            }
                        }
                    }
                } else {
                    Log.e(this.logTag, "showAds: pool " + this.alias + " not ready, status = " + getStatus());
                    adCallback.onShowHandled();
                    adCallback.onAdClosed("");
                }
            } else {
                Log.e(this.logTag, "showAds: pool " + this.alias + " not safe for other inters");
                adCallback.onShowHandled();
                adCallback.onAdClosed("");
            }
        } else {
            Log.e(this.logTag, "showAds: pool " + this.alias + " disabled");
            adCallback.onShowHandled();
            adCallback.onAdClosed("");
        }
    }
}
