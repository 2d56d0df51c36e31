package com.fenvano.ads.base

import kotlinx.coroutines.flow.Flow

// Supplies the array that combine fills with the latest status of each flow.
internal class AdPoolCombineArray(
    private val flows: Array<Flow<AdStatus>>,
) : () -> Array<AdStatus?> {
    /**
     * Slots start null until each flow emits, so the size must match the flow count.
     */
    override fun invoke(): Array<AdStatus?> = arrayOfNulls(flows.size)
}
