package unnamed

import javax.inject.Scope

/**
 * Scope of a view model's dependencies: one instance per view model.
 */
@Scope
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelScope
