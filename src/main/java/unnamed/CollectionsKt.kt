package unnamed

/**
 * Multifile facade that exposes the members of its part class.
 */
class UCollectionsKt private constructor() : UCollectionsKt___UCollectionsKt()
