package unnamed

import javax.inject.Qualifier

/**
 * 充值
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BindRechargeScan
