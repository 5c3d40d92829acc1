/*
 * Documented, source-only class annotation with no parameters, available since Kotlin 1.5.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@SinceKotlin("1.5")
public annotation class JvmRecord
