/*
 * Holds the system property key for coroutine IO parallelism as a public compile-time constant.
 */
package unnamed

public const val IO_PARALLELISM_PROPERTY_NAME: String = "kotlinx.coroutines.io.parallelism"
