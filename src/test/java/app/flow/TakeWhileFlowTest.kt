/*
 * Checks that TakeWhileFlow drops the leading values while its predicate holds, then emits every
 * later value unfiltered, and stops calling the predicate after the first false result.
 */
package app.flow

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TakeWhileFlowTest {
    @Test
    fun skipsWhileThePredicateHoldsThenPassesEverythingOn() = runBlocking {
        val tested = mutableListOf<Int>()
        val flow = TakeWhileFlow(flowOf(1, 2, 5, 1, 7)) { tested += it; it < 3 }

        assertEquals(listOf(5, 1, 7), flow.toList())
        // the first failing value ends the tests
        assertEquals(listOf(1, 2, 5), tested)
    }
}
