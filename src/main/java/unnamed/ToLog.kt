package unnamed

/**
 * 实名认证流程的调试日志（tag "yctappdebug"）。
 */
fun toLog(msg: String?) {
    Logger2.log("yctappdebug", msg ?: "null")
}
