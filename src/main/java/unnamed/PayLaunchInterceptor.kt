package unnamed

/**
 * Adds no members of its own to PayChainInterceptor.
 */
interface PayLaunchInterceptor : PayChainInterceptor
