/*
 * Declares an opt-in marker; using marked APIs without opting in fails compilation.
 */
package unnamed

@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
@MustBeDocumented

annotation class ExperimentalContracts
