/*
 * Nests a marker Entry interface; neither level declares any members.
 */
package unnamed

interface KMutableMap : KMappedMarker {
  interface Entry : KMappedMarker {
  }
}
