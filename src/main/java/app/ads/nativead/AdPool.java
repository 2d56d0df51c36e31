package app.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fenvano.ads.base.AdLoadStrategy;
import com.fenvano.ads.base.AdStatus;

import adbase.AdPoolBase;
import adbase.AdUnit;

import ads.callback.AdCallback;

import appopen.AppOpenAdUnit;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A pool to manage multiple native ads or app open ads.
 * This class handles the lifecycle of ads in the pool, including loading, state management, and callbacks.
 */
public final class AdPool extends AdPoolBase {
    /** 0 for a native ad pool, 1 for an app open ad pool. */
    public int poolType;
    public final String poolName;


    public final AdLoadStrategy adLoadStrategy;
    public final String logTag;


    public AdPool(NativeAdUnit[] pool, String poolName, AdLoadStrategy adLoadStrategy, boolean enabled, CoroutineScope coroutineScope) {
        super(Arrays.copyOf(pool, pool.length), enabled, coroutineScope);
        Intrinsics.checkNotNullParameter(adLoadStrategy, "adLoadStrategy");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");

        this.poolType = 0;
        this.poolName = poolName;

        this.adLoadStrategy = adLoadStrategy;
        this.logTag = "ads_NativeAdPool";
    }

    /**
     * Constructor for AdPool with default ad load strategy and coroutine scope.
     *
     * @param pool     An array of [NativeAdUnit] to be used in the pool.
     * @param poolName A name for the pool, used for logging.
     * @param enabled  A flag indicating whether the pool is enabled.
     */
    public AdPool(NativeAdUnit[] pool, String poolName, boolean enabled) {
        this(pool, poolName, AdLoadStrategy.Alternative, enabled, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public AdPool(AppOpenAdUnit[] pool, AdLoadStrategy adLoadStrategy, boolean enabled, CoroutineScope coroutineScope) {
        super(Arrays.copyOf(pool, pool.length), enabled, coroutineScope);
        Intrinsics.checkNotNullParameter(adLoadStrategy, "adLoadStrategy");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");

        this.poolType = 1;
        this.poolName = "app_open_manager";

        this.adLoadStrategy = adLoadStrategy;
        this.logTag = "ads_AppOpenAdPool";
    }

    /**
     * Constructor for an app open AdPool with default ad load strategy and coroutine scope.
     *
     * @param pool    An array of [AppOpenAdUnit] to be used in the pool.
     * @param enabled A flag indicating whether the pool is enabled.
     */
    public AdPool(AppOpenAdUnit[] pool, boolean enabled) {
        this(pool, AdLoadStrategy.Alternative, enabled, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }


    /**
     * Finds the first ready ad in the pool.
     *
     * @param context                 The context used to access necessary resources.
     * @param loadIfMissing           If true, loads an ad if none are available.
     * @param adCallback              A callback to handle ad interactions.
     * @return the first ready ad, or null if there is none
     */
    public final AdUnit findReadyAd(Activity context, boolean loadIfMissing, AdCallback adCallback) {
        switch (poolType) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                if (enabled) {
                    for (AdUnit adUnit : (NativeAdUnit[]) pool) {
                        if (adUnit.status.getValue() == AdStatus.Ready) {
                            return adUnit;
                        }
                    }
                    if (loadIfMissing) {
                        loadAd(context, 30000L, 2, null);
                    }
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                for (AdUnit adUnit : (AppOpenAdUnit[]) pool) {
                    if (adUnit.status.getValue() == AdStatus.Ready) {
                        return adUnit;
                    }
                }
                if (loadIfMissing) {
                    loadAd(context, 30000L, 2, adCallback);
                }
                return null;
        }
    }




    /**
     * Loads an ad for a given context.
     * Skips loading when the pool is already loading or ready (or, for a native ad pool, disabled),
     * otherwise delegates to the parallel or alternative ad load strategy.
     *
     * @param context        The context used to access necessary resources.
     * @param timeOut        The timeout duration for loading the ad.
     * @param retryAttempts  The number of load attempts handed to the ad units.
     * @param adCallback     A callback to handle ad loading events.
     */
    @Override
    public final void loadAd(Context context, long timeOut, int retryAttempts, AdCallback adCallback) {
        switch (poolType) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "ctx");
                Context applicationContext = context.getApplicationContext();



                if (getStatus() == AdStatus.Loading || getStatus() == AdStatus.Ready || !enabled) {
                    Log.i(logTag, new StringBuilder("").append(poolName)
                            .append(" is already loading or ready: status=").append(getStatus()).append(" or enable = ")
                            .append(enabled).toString());
                    return;
                }

                Log.i(logTag, new StringBuilder("").append(poolName).toString());
                switch (adLoadStrategy) {
                    case Alternative:

                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                        Log.i(logTag, "loadAd alternative strategy");
                        loadInAlternative(applicationContext, timeOut, retryAttempts, null);
                        return;
                    case Parallel:
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                        Log.i(logTag, "loadAd parallel strategy");
                        for (AdUnit unit : pool) {
                            NativeAdUnit adUnit = (NativeAdUnit) unit;
                            loadInParallel(adUnit, applicationContext, timeOut, retryAttempts, null);
                        }

                        return;
                    default:
                        return;
                }
            }
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                if (getStatus() == AdStatus.Loading || getStatus() == AdStatus.Ready) {
                    Log.i(logTag, new StringBuilder("").append(poolName)
                            .append(" is already loading or ready: status=").append(getStatus()).toString());
                    return;
                }

                Log.i(logTag, new StringBuilder("").append(poolName).toString());
                switch (adLoadStrategy) {
                    case Parallel:
                        Log.i(logTag, "loadAdInParallel strategy");
                        for (AdUnit unit : pool) {
                            AppOpenAdUnit adUnit = (AppOpenAdUnit) unit;
                            loadInParallel(adUnit, context, timeOut, retryAttempts, adCallback);
                        }
                        return;
                    case Alternative:
                        Log.i(logTag, "loadAdInAlternative strategy");
                        loadInAlternative(context, timeOut, retryAttempts, adCallback);
                        return;
                    default:
                        return;
                }
        }
    }

}
