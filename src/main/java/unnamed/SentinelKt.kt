package unnamed

/**
 * Sentinel marker object named REMOVE_PREPARED.
 */
@JvmField
internal val REMOVE_PREPARED = Symbol("REMOVE_PREPARED")
