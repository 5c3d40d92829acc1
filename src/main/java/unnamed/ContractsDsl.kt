/*
 * Internal marker annotation kept in binaries, declared as available since Kotlin 1.2.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY

@Retention(BINARY)
@SinceKotlin("1.2")
internal annotation class ContractsDsl
