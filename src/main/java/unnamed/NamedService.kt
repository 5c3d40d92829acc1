package unnamed

/**
 * 服务实现的名字；页面字段也用它标注要注入哪个名字的服务。
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
annotation class NamedService(val value: String)
