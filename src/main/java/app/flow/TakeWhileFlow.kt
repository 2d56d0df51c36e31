/*
 * Drops the leading values of an upstream flow while the predicate returns true, then forwards the
 * first failing value and all later ones.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileFlow<T>(
    upstream: Flow<T>,
    val predicate: suspend (T) -> Boolean,
) : Flow<T> {

    val upstream: Flow<T> = upstream

    override suspend fun collect(collector: FlowCollector<T>) {
        // Created inside each collect call, so every collection starts out dropping again; once
        // set, it stays true.
        val emitting = Ref.BooleanRef()

        // Skips values while the predicate holds, then passes on everything after.
        val dropWhileCollector = FlowCollector<T> { value ->
            if (emitting.element) {
                collector.emit(value)
            } else if (!predicate(value)) {
                emitting.element = true
                collector.emit(value)
            }
        }

        upstream.collect(dropWhileCollector)
    }
}
