package unnamed

/**
 * Marker interface for classes that represent suspend functions.
 */
@SinceKotlin("1.3")
internal interface SuspendFunctionMarker
