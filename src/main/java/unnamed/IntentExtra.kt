package unnamed

/**
 * 标注页面字段，从启动页面的 intent 中按 value（为空时用字段名）取参数填入。
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class IntentExtra(val value: String = "")
