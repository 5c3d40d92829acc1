package unnamed

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

/**
 * return the number of element in the flow
 */
public suspend fun <T> Flow<T>.count(): Int {
    var counter = 0
    collect { ++counter }
    return counter
}

/**
 * return the count of elements, satisfying the given predicate
 */
public suspend fun <T> Flow<T>.count(predicate: suspend (T) -> Boolean): Int {
    val counter = Ref.IntRef()
    collect(CountCollector(predicate, counter))
    return counter.element
}
