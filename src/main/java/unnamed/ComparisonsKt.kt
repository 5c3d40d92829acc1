package unnamed

/**
 * Multifile facade that exposes the members of its part class.
 */
class UComparisonsKt private constructor() : UComparisonsKt___UComparisonsKt()
