/*
 * Class-level marker annotation with default retention, so it stays visible at runtime.
 */
package unnamed

import kotlin.annotation.AnnotationTarget.CLASS

@Target(CLASS)
@SinceKotlin("1.4")
public annotation class JvmDefaultWithoutCompatibility
