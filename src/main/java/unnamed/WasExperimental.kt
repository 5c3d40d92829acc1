package unnamed

import kotlin.reflect.KClass

/**
 * 标记声明在某个版本之前属于实验性 API，markerClass 为当时需要的 opt-in 标记。
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.TYPEALIAS)
@Retention(AnnotationRetention.BINARY)
internal annotation class WasExperimental(vararg val markerClass: KClass<out Annotation>)
