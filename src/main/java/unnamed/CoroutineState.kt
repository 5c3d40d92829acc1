/*
 * Declares three internal string constants, CREATED, RUNNING and SUSPENDED, as state labels.
 */
package unnamed

internal const val stateCreated = "CREATED"

internal const val stateRunning = "RUNNING"

internal const val stateSuspended = "SUSPENDED"
