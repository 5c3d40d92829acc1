package unnamed

/**
 * Marks experimental JS export API; using it requires opt-in.
 */
@SinceKotlin("1.4")
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)@MustBeDocumented
annotation class ExperimentalJsExport
