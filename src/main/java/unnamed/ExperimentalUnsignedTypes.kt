/*
 * Opt-in marker annotation: uses of anything it marks draw a compiler warning unless the caller
 * opts in; it is kept in binaries and documented.
 */
package unnamed

@RequiresOptIn(
        level = RequiresOptIn.Level.WARNING
)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPEALIAS)
@MustBeDocumented
public annotation class ExperimentalUnsignedTypes
