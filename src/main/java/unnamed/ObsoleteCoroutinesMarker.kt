/*
 * Opt-in annotation; using a marked declaration gives a compiler warning, not an error.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class ObsoleteCoroutinesMarker
