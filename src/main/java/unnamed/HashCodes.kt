/*
 * Hashes a nullable receiver, with null hashing to 0.
 */
package unnamed

private inline fun Any?.nullableHashCode(): Int = this?.hashCode() ?: 0
