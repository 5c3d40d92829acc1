/*
 * Declares a documented type annotation kept only in source code.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
public annotation class UnsafeVariance
