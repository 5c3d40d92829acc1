package unnamed

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

/**
 * Marks a multiplatform annotation class to be optional.
 */
@Retention(BINARY)
@Target(ANNOTATION_CLASS)
@ExperimentalMultiplatform
annotation class OptionalExpectation
