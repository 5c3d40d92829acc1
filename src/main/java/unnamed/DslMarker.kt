/*
 * Declares a documented meta-annotation, kept in binary output, for marking annotations.
 */
package unnamed

@MustBeDocumented
@SinceKotlin("1.1")
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
public annotation class DslMarker
