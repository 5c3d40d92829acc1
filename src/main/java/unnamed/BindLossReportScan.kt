package unnamed

import javax.inject.Qualifier

/**
 * 挂失
 */
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
annotation class BindLossReportScan
