package unnamed

/**
 * Opt-in marker; using a declaration marked with it without opting in is an error.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@SinceKotlin("1.3")
@MustBeDocumented
public annotation class ExperimentalInferenceMarker
