/*
 * Marker annotation for properties, kept only in source and dropped at compilation.
 */
package unnamed

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
public annotation class IgnoredOnParcel
