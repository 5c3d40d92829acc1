/*
 * Source-only marker annotation for classes, discarded once compilation finishes.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.CLASS

@Target(CLASS)
@Retention(SOURCE)
@SinceKotlin("1.6")
public annotation class JvmDefaultWithCompatibility
