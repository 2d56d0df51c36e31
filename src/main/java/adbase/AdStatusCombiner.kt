package adbase

import com.fenvano.ads.base.AdStatus

/** A pool's status from its units' statuses: the most useful one wins. */
object AdStatusCombiner {
    fun combine(statuses: List<AdStatus?>): AdStatus =
        listOf(AdStatus.Ready, AdStatus.Loading, AdStatus.Shown, AdStatus.Failure).firstOrNull { it in statuses }
            ?: AdStatus.Idle
}
