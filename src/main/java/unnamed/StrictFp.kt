/*
 * Marker for functions, constructors, property accessors and classes; SOURCE retention keeps it
 * out of class files.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
public annotation class StrictFp
