/*
 * Dagger qualifier annotation, kept in compiled classes, that tells one injected binding apart
 * from others of the same type.
 */
package unnamed

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BindPayScan
