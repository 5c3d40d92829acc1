package unnamed

/**
 * Adds no members of its own to Interceptor2.
 */
interface ChainInterceptor2 : Interceptor2
