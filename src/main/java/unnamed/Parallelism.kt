/*
 * Throws IllegalArgumentException through require for any parallelism level below one.
 */
package unnamed

internal fun Int.checkParallelism() =
    require(this >= 1) { "Expected positive parallelism level, but got $this" }
