/*
 * Internal marker annotation for functions and properties, kept in binaries but invisible to
 * reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY

@Retention(BINARY)
@Target(FUNCTION, PROPERTY)
internal annotation class DynamicExtension
