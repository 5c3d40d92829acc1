/*
 * Single-method callback interface taking no arguments and returning nothing.
 */
package unnamed

interface CancelAction {
    fun onCancel()
}
