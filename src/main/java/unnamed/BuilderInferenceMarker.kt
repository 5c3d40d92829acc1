package unnamed

/**
 * Binary retention keeps this marker in class files but hides it from runtime reflection.
 */
@aq2(version = "1.3")
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
@hx2
public annotation class BuilderInferenceMarker
