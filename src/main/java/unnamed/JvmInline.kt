package unnamed

/**
 * Marks a class as a JVM inline class.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
@SinceKotlin("1.5")
public annotation class JvmInline()
