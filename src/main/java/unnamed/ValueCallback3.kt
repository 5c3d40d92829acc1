/*
 * Single-method callback interface that passes a value of type T to accept.
 */
package unnamed

public interface ValueCallback3<T> {
    fun accept(load: T)
}
