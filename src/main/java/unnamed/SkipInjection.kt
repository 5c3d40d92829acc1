package unnamed

/**
 * 标注页面类：不为它注入 intent 参数与服务。
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SkipInjection
