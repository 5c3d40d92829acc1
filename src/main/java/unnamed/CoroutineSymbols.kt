/*
 * Declares three internal Symbol sentinels, exposed as plain static fields through JvmField.
 */
package unnamed

import kotlin.jvm.JvmField

// Sentinel marker symbols
@JvmField
internal val NULL = Symbol("NULL")

@JvmField
internal val UNINITIALIZED = Symbol("UNINITIALIZED")

@JvmField
internal val DONE = Symbol("DONE")
