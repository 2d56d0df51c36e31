package adbase

import ads.callback.AdCallback
import android.content.Context
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** One ad slot: its status, the SDK ad it holds and when that ad was loaded. */
abstract class AdUnit(adUnitId: String) {
    @JvmField
    val status = MutableStateFlow(AdStatus.Idle)

    @JvmField
    var ad: Any? = null

    @JvmField
    var loadedAt = 0L

    /** A unit that is loading or holds an unshown ad needs no load. */
    fun needsLoad(): Boolean = status.value != AdStatus.Loading && status.value != AdStatus.Ready

    abstract suspend fun loadAd(context: Context, timeoutMillis: Long, tryCount: Int, adCallback: AdCallback?): Boolean

    open fun destroy() {
        ad = null
        status.value = AdStatus.Idle
    }
}
