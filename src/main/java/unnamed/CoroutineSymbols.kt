package unnamed

import kotlin.jvm.JvmField

// Sentinel marker symbols
@JvmField
internal val NULL = eo3("NULL")

/**
 * Each marker is a separate instance, so it can be checked by reference.
 */
@JvmField
internal val UNINITIALIZED = eo3("UNINITIALIZED")

@JvmField
internal val DONE = eo3("DONE")
