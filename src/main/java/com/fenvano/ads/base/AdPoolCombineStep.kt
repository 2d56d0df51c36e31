/*
 * Turns each array of the latest per-flow statuses into one combined status and emits it
 * downstream.
 */
package com.fenvano.ads.base

import adbase.AdStatusCombiner
import kotlinx.coroutines.flow.FlowCollector

internal class AdPoolCombineStep(private val combiner: AdStatusCombiner) {
    suspend operator fun invoke(collector: FlowCollector<AdStatus>, statuses: Array<AdStatus?>) {
        collector.emit(combiner.combine(statuses.asList()))
    }
}
