package unnamed

/**
 * 服务实现登记的名字（可有多个）
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ServiceName(val value: Array<String>)
