/*
 * Counts flow values that the predicate accepts by incrementing the shared IntRef, which the
 * caller reads after collection ends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CountCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val counter: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) ++counter.element
    }
}
