/*
 * Stores the first emitted value in the shared reference, then throws AbortFlowException so that
 * collection stops there.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector<T>(val result: Ref.ObjectRef<T?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        result.element = value
        throw AbortFlowException(this)
    }
}
