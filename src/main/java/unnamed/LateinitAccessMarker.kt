package unnamed

/**
 * Marker annotation for value parameters, kept in the compiled binary.
 */
@SinceKotlin(version = "1.2")
@Target(allowedTargets = [AnnotationTarget.VALUE_PARAMETER])
@Retention(value = AnnotationRetention.BINARY)
internal annotation class LateinitAccessMarker
