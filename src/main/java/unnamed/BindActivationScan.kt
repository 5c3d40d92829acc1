package unnamed

import javax.inject.Qualifier

/**
 * 激活
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BindActivationScan
