// The coroutine machinery used here is kotlinx.coroutines' own internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.yieldUndispatched

// Hands the current coroutine back to its dispatcher; finishes without suspending when nothing was dispatched.
public suspend fun yield(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    val context = continuation.context
    context.ensureActive()
    val dispatched = continuation.intercepted() as? DispatchedContinuation<Unit>
    // With no dispatching wrapper, yield returns at once without suspending.
    if (dispatched == null) {
        Unit
    } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
        dispatched.dispatchYield(context, Unit)
        COROUTINE_SUSPENDED
    } else {
        // If the dispatcher declines dispatch, the resume is posted with yieldContext. Its flag dispatcherWasUnconfined
        // then decides whether yieldUndispatched is consulted.
        val yieldContext = YieldContext()
        dispatched.dispatchYield(context + yieldContext, Unit)
        if (yieldContext.dispatcherWasUnconfined) {
            if (dispatched.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
        } else {
            COROUTINE_SUSPENDED
        }
    }
}
