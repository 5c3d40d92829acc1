/*
 * Declares a top-level checkMessage function that takes a message string and has an empty body.
 */
package unnamed

fun checkMessage(msg: String) {
}
