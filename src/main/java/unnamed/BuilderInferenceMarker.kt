/*
 * Declares a binary-retained, experimental annotation usable on value parameters, functions and
 * properties, marked ExperimentalTypeInference.
 */
package unnamed

import kotlin.experimental.ExperimentalTypeInference

@SinceKotlin(version = "1.3")
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
@ExperimentalTypeInference
public annotation class BuilderInferenceMarker
