package unnamed

/**
 * Usable only by code compiled against Kotlin API level 1.3 or later.
 */
@SinceKotlin("1.3")
@jx2
@wv2
public interface ReturnsMarker : SimpleEffect
