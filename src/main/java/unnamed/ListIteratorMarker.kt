/*
 * Declares a marker interface extending IteratorMarker with no members.
 */
package unnamed

interface ListIteratorMarker : IteratorMarker
