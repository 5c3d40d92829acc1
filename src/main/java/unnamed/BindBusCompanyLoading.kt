/*
 * Dagger qualifier annotation, kept in binary output, that tells apart injected bindings.
 */
package unnamed

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BindBusCompanyLoading
