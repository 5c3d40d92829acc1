/*
 * Marker interface that declares no members of its own and only extends KMappedMarker.
 */
package unnamed

import kotlin.jvm.internal.markers.KMappedMarker

interface IteratorMarker : KMappedMarker
