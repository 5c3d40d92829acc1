package unnamed

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY

/**
 * Marker annotation for extension functions that hide members on purpose
 */
@Retention(BINARY)
@Target(FUNCTION, PROPERTY)
internal annotation class HidesMembers
