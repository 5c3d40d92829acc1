/*
 * Field annotation kept at runtime, so reflection can find it. It has no parameters.
 */
package unnamed

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)

annotation class LoadingBinding
