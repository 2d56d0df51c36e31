/*
 * Ignores values until one satisfies the predicate, then stores it in the shared reference and
 * throws AbortFlowException to stop collection.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class WhileCollector<T>(val predicate: suspend (T) -> Boolean, val result: Ref.ObjectRef<T?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}
