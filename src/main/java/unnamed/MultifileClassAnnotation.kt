/*
 * Declares a documented marker annotation for whole source files, which the compiler discards
 * after reading the source.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FILE)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
public annotation class MultifileClassAnnotation
