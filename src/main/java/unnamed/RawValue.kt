/*
 * A type-use annotation kept in compiled class files but not visible through reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class RawValue
