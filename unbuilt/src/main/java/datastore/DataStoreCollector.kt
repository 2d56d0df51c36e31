package datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlin.NoWhenBranchMatchedException

/**
 * Collector shared by two flows, chosen by [kind]:
 *
 *  - 0: unwraps a DataStore state and forwards its data to the downstream collector in [target],
 *    rethrowing the exceptions carried by failed states.
 *  - any other value: stores each emitted value in the reference held by [target].
 */
class DataStoreCollector(
    val kind: Int,
    val target: Any?
) : FlowCollector<Any?> {

    /**
     * Both casts depend on kind. A target or value of the wrong type fails with ClassCastException
     * instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = target as FlowCollector<Any?>
                // Only one state subtype reaches downstream. Every other subtype, including an
                // unknown one, ends the flow with an exception.
                when (val state = value as y0.m_2) {
                    is y0.b_2 -> downstream.emit(state.a)
                    is y0.e_2 -> throw state.a
                    is y0.d_2 -> throw state.a
                    is y0.n_2 -> error(
                        "This is a bug in DataStore. " +
                                "Please file a bug at: https://issuetracker.google.com/issues/new?" +
                                "component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                (target as com.google.firebase.sessions.b_2).c.set(value as l9.l_2)
            }
        }
    }
}
