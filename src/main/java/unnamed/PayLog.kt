/*
 * Sends every debug line under one fixed tag through Logger.
 */
package unnamed

/**
 * 支付流程日志。
 */
object PayLog {
    private const val TAG = "yctappdebug"

    @JvmStatic
    fun d(msg: String) {
        Logger.debug(TAG, msg)
    }
}
