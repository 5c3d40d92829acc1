package unnamed

/**
 * 建行数字人民币 H5 支付：渠道编码即支付页完成时通知的成功码（CCBPayActivity 的 successCode）。
 */
class CcbPaySession private constructor() {

    /** 当前建行支付等待的成功码 */
    fun current(): String = CODE

    companion object {
        const val CODE = "JSSP"

        @JvmStatic
        val instance = CcbPaySession()
    }
}
