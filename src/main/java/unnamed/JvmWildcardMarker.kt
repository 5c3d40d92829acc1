/*
 * Declares a documented, binary-retained annotation applied to type usages.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
public annotation class JvmWildcardMarker
