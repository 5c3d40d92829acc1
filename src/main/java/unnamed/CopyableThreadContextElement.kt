package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Child coroutines get this element through copyForChild, or mergeForChild when their context
 * overrides it.
 */
@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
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
