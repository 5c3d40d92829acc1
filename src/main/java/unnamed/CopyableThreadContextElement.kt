package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Child coroutines get this element through copyForChild, or mergeForChild when their context
 * overrides it.
 */
@be3
@xe3
interface CopyableThreadContextElement<S> : ThreadContextElement<S> {

    /**
     * Creates a copy of this element to be used in a child coroutine.
     */
    fun copyForChild(): CopyableThreadContextElement<S>

    /**
     * Merges this element with [overwritingElement] for the context of a child coroutine.
     */
    fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext
}
