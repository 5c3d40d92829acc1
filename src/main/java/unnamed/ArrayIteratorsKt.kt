package unnamed

/**
 * Returns an iterator over the elements of [array].
 */
public fun iterator(array: BooleanArray): BooleanIterator = BooleanArrayIterator(array)

/**
 * Returns an iterator over the elements of [array].
 */
public fun iterator(array: ByteArray): ByteIterator = ByteArrayIterator(array)

/**
 * Returns an iterator over the elements of [array].
 */
public fun iterator(array: CharArray): CharIterator = CharArrayIterator(array)

/**
 * Returns an iterator over the elements of [array].
 */
public fun iterator(array: DoubleArray): DoubleIterator = DoubleArrayIterator(array)

/**
 * Returns an iterator over the elements of [array].
 */
public fun iterator(array: FloatArray): FloatIterator = FloatArrayIterator(array)

/**
 * Returns an iterator over the elements of [array].
 */
public fun iterator(array: IntArray): IntIterator = IntArrayIterator(array)

/**
 * Returns an iterator over the elements of [array].
 */
public fun iterator(array: LongArray): LongIterator = LongArrayIterator(array)

/**
 * Returns an iterator over the elements of [array].
 */
public fun iterator(array: ShortArray): ShortIterator = ShortArrayIterator(array)
