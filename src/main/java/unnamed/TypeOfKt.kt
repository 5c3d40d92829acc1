/*
 * Declares typeOf, whose body only throws, because the message says calls are implemented as an
 * intrinsic.
 */
package unnamed

import kotlin.reflect.KType

@WasExperimental(ExperimentalStdlibApi::class)
@SinceKotlin("1.6")
public inline fun <reified T> typeOf(): KType {
    throw UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.")
}
