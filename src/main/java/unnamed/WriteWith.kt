/*
 * Source-retained type annotation that takes a Parceler type as its parameter.
 */
package unnamed

import kotlinx.android.parcel.Parceler

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class WriteWith<P : Parceler<*>>
