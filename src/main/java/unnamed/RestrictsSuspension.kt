/*
 * Class-level marker annotation kept in binaries but not readable through reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS

@Retention(BINARY)
@Target(CLASS)
@SinceKotlin("1.3")
public annotation class RestrictsSuspension
