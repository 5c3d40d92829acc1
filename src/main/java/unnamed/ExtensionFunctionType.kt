/*
 * Marker annotation allowed only on type usages and included in generated documentation.
 */
package unnamed

@Target(AnnotationTarget.TYPE)
@MustBeDocumented
public annotation class ExtensionFunctionType
