package adbase

import ads.callback.AdCallback
import android.content.Context
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** A fixed set of ad units loaded in one coroutine scope. */
abstract class AdPoolBase(
    @JvmField val pool: Array<out AdUnit>,
    @JvmField val enabled: Boolean,
    @JvmField val coroutineScope: CoroutineScope,
) {
    val status: AdStatus
        get() = AdStatusCombiner.combine(pool.map { it.status.value })

    /** The same status as it changes, for screens that wait for a pool to be ready. */
    val statusFlow: Flow<AdStatus> = combine(pool.map { it.status }) { AdStatusCombiner.combine(it.asList()) }

    abstract fun loadAd(context: Context, timeoutMillis: Long, tryCount: Int, adCallback: AdCallback?)

    /** Parallel strategy: the unit loads in a coroutine of its own. */
    fun loadInParallel(unit: AdUnit, context: Context, timeoutMillis: Long, tryCount: Int, adCallback: AdCallback?): Job =
        coroutineScope.launch { unit.loadAd(context, timeoutMillis, tryCount, adCallback) }

    /** Alternative strategy: the units load one after another until one succeeds. */
    fun loadInAlternative(context: Context, timeoutMillis: Long, tryCount: Int, adCallback: AdCallback?): Job =
        coroutineScope.launch {
            for (unit in pool) {
                if (unit.loadAd(context, timeoutMillis, tryCount, adCallback)) break
            }
        }
}
