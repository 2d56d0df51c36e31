/*
 * Collects the upstream through catchImpl and, if that returns a throwable, hands it to the
 * handler together with the downstream collector.
 */
package app.flow

import kotlinx.coroutines.flow.catchImpl

class CatchFlow<T>(val upstream: Flow<T>, val handler: suspend (FlowCollector<T>, Throwable) -> Unit) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val throwable = upstream.catchImpl(collector)
        if (throwable != null) {
            handler(collector, throwable)
        }
    }

}
