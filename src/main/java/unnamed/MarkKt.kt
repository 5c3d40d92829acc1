/*
 * Holds a shared REHASH symbol exposed through a read-only getter, and a mark() extension that
 * wraps values in Marked. Also provides noImpl(), which always throws
 * UnsupportedOperationException.
 */
package unnamed

private const val MAGIC = -1640531527

private const val MIN_CAPACITY = 16

private val REHASH: Symbol = Symbol("REHASH")

internal val rehash: Symbol
    get() {
        return REHASH
    }

private val MARKED_NULL = Marked(null)

private val MARKED_TRUE = Marked(true)

internal fun Any?.mark(): Marked =
    markValue()

@Suppress("NOTHING_TO_INLINE")
private inline fun Any?.markValue(): Marked = if (this == null) MARKED_NULL
else if (this == true) MARKED_TRUE else Marked(this)

@Suppress("NOTHING_TO_INLINE")
private inline fun throwNotImplemented(): Nothing {
    throw UnsupportedOperationException("not implemented")
}

internal fun noImpl(): Nothing = throwNotImplemented()
