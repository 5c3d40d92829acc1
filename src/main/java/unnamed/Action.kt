/*
 * Single-method callback interface that takes one value of type T.
 */
package unnamed

interface Action<T> {
    fun action(t: T)
}
