/*
 * Module-internal marker for functions, properties and constructors, stored in class files but not
 * visible through runtime reflection.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
internal annotation class LowPriorityInOverloadResolution
