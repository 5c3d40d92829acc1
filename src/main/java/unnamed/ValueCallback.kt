/*
 * Generic one-method callback that delivers an asynchronously produced value of type T.
 */
package unnamed

/**
 * 异步得到一个值时的回调。
 */
interface ValueCallback<T> {
    fun onResult(z: T)
}
