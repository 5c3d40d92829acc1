package unnamed

/**
 * Declares no members of its own; everything comes from PayChainInterceptor.
 */
interface PayService : PayChainInterceptor
