/*
 * Declares a binary-retained annotation applicable only to type parameters.
 */
package unnamed

@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
public annotation class PureReifiableMarker
