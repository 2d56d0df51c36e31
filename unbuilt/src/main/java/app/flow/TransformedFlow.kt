/*
 * Forwards an upstream value only when its key from transform differs, by areEquivalent, from the
 * key of the last forwarded value. The first value always passes because the stored key starts as
 * the NO_VALUE marker.
 */
package app.flow

import kotlin.jvm.internal.Ref
import markers.FlowMarkers

class TransformedFlow<T>(
    val upstream: Flow<T>,
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    val transform: (T) -> Any? = kotlinx.coroutines.flow.d_2.a as (T) -> Any?

    @Suppress("UNCHECKED_CAST")
    val areEquivalent: (Any?, Any?) -> Boolean = kotlinx.coroutines.flow.d_2.b as (Any?, Any?) -> Boolean

    override suspend fun collect(collector: FlowCollector<T>) {
        // Created inside each collect call, so separate collections never share a previous key.
        val previousKey = Ref.ObjectRef<Any?>()
        previousKey.element = FlowMarkers.NO_VALUE

        // Passes a value on only when its key differs from the previous one.
        val transformingCollector = FlowCollector<T> { value ->
            val key = transform(value)
            if (previousKey.element === FlowMarkers.NO_VALUE || !areEquivalent(previousKey.element, key)) {
                previousKey.element = key
                collector.emit(value)
            }
        }

        upstream.collect(transformingCollector)
    }
}
