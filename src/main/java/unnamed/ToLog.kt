/*
 * Logs through Logger under a fixed tag and writes null as "null".
 */
package unnamed

/**
 * 实名认证流程的调试日志（tag "yctappdebug"）。
 */
fun toLog(msg: String?) {
    Logger.log("yctappdebug", msg ?: "null")
}
