package unnamed

/**
 * Adds no members of its own to PayChainInterceptor.
 */
interface ChainInterceptor2 : PayChainInterceptor
