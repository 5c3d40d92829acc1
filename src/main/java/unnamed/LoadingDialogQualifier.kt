/*
 * Qualifier annotation for injection bindings, kept in class files only.
 */
package unnamed

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LoadingDialogQualifier
