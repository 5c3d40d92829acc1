/*
 * Creates coroutine dispatchers on a scheduled pool of daemon threads, which do not keep the JVM
 * alive. Threads take the given name, plus a suffix counting up from 1 when there is more than one
 * thread. The single-thread variant passes nThreads 1.
 */
package unnamed

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

fun newFixedThreadPoolContext(nThreads: Int, name: String): ExecutorCoroutineDispatcher {
    require(nThreads >= 1) { "Expected at least one thread, but $nThreads specified" }
    val threadNo = AtomicInteger()
    val executor = Executors.newScheduledThreadPool(nThreads) { runnable ->
        Thread(runnable, if (nThreads == 1) name else name + "-" + threadNo.incrementAndGet()).apply {
            isDaemon = true
        }
    }
    return executor.asCoroutineDispatcher()
}

fun newSingleThreadContext(name: String): ExecutorCoroutineDispatcher {
    return newFixedThreadPoolContext(1, name)
}
