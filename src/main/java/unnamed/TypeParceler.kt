package unnamed

import kotlinx.android.parcel.Parceler

/**
 * Specify parceler type. These can be repeated multiple times.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
public annotation class TypeParceler<T, P : Parceler<in T>>
