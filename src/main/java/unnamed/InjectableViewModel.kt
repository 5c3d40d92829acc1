package unnamed

/**
 * Marks a view model that the view-model component builds by constructor injection.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class InjectableViewModel
