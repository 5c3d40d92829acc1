/*
 * Picks the Collection form used for set operations. Sets are returned as they are, and other
 * inputs become a HashSet or stay a list, depending on discernedWrittenAsJavaCall and
 * safeToConvertToSet.
 */
package unnamed

internal fun <T> Iterable<T>.convertToSetForSetOperation(): Collection<T> =
    when (this) {
        is Set -> this
        is Collection -> if (safeToConvertToSet()) this.toHashSet() else this
        else -> if (discernedWrittenAsJavaCall) toHashSet() else toList()
    }

internal fun <T> Sequence<T>.convertToSetForSetOperation(): Collection<T> =
    if (discernedWrittenAsJavaCall) toHashSet() else toList()

internal fun <T> Array<out T>.convertToSetForSetOperation(): Collection<T> =
    if (discernedWrittenAsJavaCall) toHashSet() else asList()

/**
 * A source collection with fewer than two elements leaves the receiver unconverted.
 */
internal fun <T> Iterable<T>.convertToSetForSetOperationWith(source: Iterable<T>): Collection<T> =
    when (this) {
        is Set -> this
        is Collection ->
            if (source is Collection && source.size < 2) this
            else if (this.safeToConvertToSet()) this.toHashSet() else this
        else -> if (discernedWrittenAsJavaCall) toHashSet() else toList()
    }

/**
 * True only for an ArrayList of more than two elements while discernedWrittenAsJavaCall holds; a
 * three-item ArrayList qualifies, but a two-item one does not.
 */
private fun <T> Collection<T>.safeToConvertToSet(): Boolean =
    discernedWrittenAsJavaCall && size > 2 && this is ArrayList
