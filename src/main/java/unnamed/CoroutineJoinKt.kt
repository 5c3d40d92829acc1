package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Returns a [List] with *all values* produced by the [Deferred] collection
 * when all of them are complete.
 */
public suspend fun <T> awaitAll(deferreds: Collection<Deferred<T>>): List<T> {
    // An empty collection returns at once without building an AwaitAll.
    if (deferreds.isEmpty()) return emptyList<T>()
    return AwaitAll(deferreds.toTypedArray()).await()
}

/**
 * Returns a [List] with *all values* produced by the given [Deferred] values
 * when all of them are complete.
 */
public suspend fun <T> awaitAll(vararg deferreds: Deferred<T>): List<T> {
    if (deferreds.isEmpty()) return emptyList()
    return AwaitAll(deferreds).await()
}

/**
 * Joins one job at a time in iteration order; returns once every job has completed.
 */
public suspend fun joinAll(jobs: Collection<Job>) {
    for (job in jobs){
        job.join()
    }
}

public suspend fun joinAll(vararg jobs: Job) {
    for (job in jobs){
        job.join()
    }
}
