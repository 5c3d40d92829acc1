/*
 * Internal alias letting module code use AtomicInteger under this name.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal typealias LocalAtomicInt = AtomicInteger
