package unnamed

/**
 * Declares no members of its own; everything comes from Interceptor2.
 */
interface PayService : Interceptor2
