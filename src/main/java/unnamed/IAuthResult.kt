/*
 * Callback that receives the boolean result of an authentication step.
 */
package unnamed

interface IAuthResult {
  fun getResult(result: Boolean)
}
