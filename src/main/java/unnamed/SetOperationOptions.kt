package unnamed

/**
 * Whether set operations first turn a plain iterable argument into a HashSet; off unless the
 * system property kotlin.collections.convert_arg_to_set_in_removeAll is "true".
 */
internal val discernedWrittenAsJavaCall: Boolean =
    System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll")?.toBoolean() ?: false
