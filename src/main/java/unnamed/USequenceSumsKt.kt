package unnamed

/**
 * Returns the sum of all elements in the sequence.
 */
@SinceKotlin("1.5")
@JvmName("sumOfUByte")
public fun Sequence<UByte>.sum(): UInt {
    // Each UByte is widened to UInt. Overflow wraps modulo 2^32, and an empty sequence gives 0u.
    var sum = 0u
    for (element in this) sum += element
    return sum
}

/**
 * Returns the sum of all elements in the sequence.
 */
@SinceKotlin("1.5")
@JvmName("sumOfUInt")
public fun Sequence<UInt>.sum(): UInt {
    var sum = 0u
    for (element in this) sum += element
    return sum
}

/**
 * Returns the sum of all elements in the sequence.
 */
@SinceKotlin("1.5")
@JvmName("sumOfULong")
public fun Sequence<ULong>.sum(): ULong {
    // The accumulator is a ULong, so the total wraps modulo 2^64.
    var sum = 0u.toULong()
    for (element in this) sum += element
    return sum
}

/**
 * Returns the sum of all elements in the sequence.
 */
@SinceKotlin("1.5")
@JvmName("sumOfUShort")
public fun Sequence<UShort>.sum(): UInt {
    // Adding 70000 UShort values of 65535 wraps past UInt.MAX_VALUE.
    var sum = 0u
    for (element in this) sum += element
    return sum
}
