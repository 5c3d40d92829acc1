/*
 * Suspends until every Deferred succeeds or one fails, with all completion handlers sharing one
 * atomic counter.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 等待一组 Deferred 全部完成，按原顺序返回结果；任一失败时立即以该异常结束（不等其余的）。
 */
internal class AwaitAll<T>(private val deferreds: Array<out Deferred<T>>) {

    /**
     * Counts the successes still awaited. The first failure sets it to -1, so later successes
     * never reach 0 and later failures see no positive value.
     */
    private val notCompletedCount = AtomicInteger(deferreds.size)

    suspend fun await(): List<T> = suspendCancellableCoroutine { cont ->
        val handles = arrayOfNulls<DisposableHandle>(deferreds.size)
        // Disposing the handles removes the remaining completion listeners after a failure or a
        // cancellation.
        val disposeAll = { handles.forEach { it?.dispose() } }
        // start() launches lazily started Deferreds so that they can complete at all.
        deferreds.forEachIndexed { i, deferred ->
            deferred.start()
            handles[i] = deferred.invokeOnCompletion { cause -> onDone(cont, cause, disposeAll) }
        }
        cont.invokeOnCancellation { disposeAll() }
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun onDone(cont: CancellableContinuation<List<T>>, cause: Throwable?, disposeAll: () -> Unit) {
        if (cause != null) {
            // 第一个失败的结果决定整体结果
            if (notCompletedCount.getAndSet(-1) > 0 && cont.isActive) {
                disposeAll()
                cont.resumeWithException(cause)
            }
        } else if (notCompletedCount.decrementAndGet() == 0) {
            if (cont.isActive) {
                // Every Deferred has completed here, so getCompleted does not throw; the results
                // follow the array order.
                cont.resume(deferreds.map { it.getCompleted() })
            }
        }
    }
}
