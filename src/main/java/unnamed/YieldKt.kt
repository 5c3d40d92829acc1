package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Hands the current coroutine back to its dispatcher; finishes without suspending when nothing was dispatched.
public suspend fun yield(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    val context = continuation.context
    mf3.z(context)
    val dispatched = continuation.intercepted() as? ym3<Unit>
    // With no dispatching wrapper, yield returns at once without suspending.
    if (dispatched == null) {
        Unit
    } else if (dispatched.e.isDispatchNeeded(context)) {
        dispatched.m(context, Unit)
        COROUTINE_SUSPENDED
    } else {
        // If the dispatcher declines dispatch, the resume is posted with yieldContext. Its flag b
        // then decides whether zm3.h is consulted.
        val yieldContext = yg3()
        dispatched.m(context + yieldContext, Unit)
        if (yieldContext.b) {
            if (zm3.h(dispatched)) COROUTINE_SUSPENDED else Unit
        } else {
            COROUTINE_SUSPENDED
        }
    }
}
