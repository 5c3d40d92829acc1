/*
 * Holds the ICBC channel code, the return address and a lazily built PayChannel descriptor. The
 * several accessor functions all return one of the two constants.
 */
package unnamed

/**
 * 工商银行渠道：[IcbcPayInterceptor] 打开工行 H5 收银台（ICBCPayActivity），然后由订单校验拦截器向后台查询结果。
 */
class IcbcChannel private constructor() {

    companion object {
        const val CODE = "ICBC"

        /** 支付完成后工行页面跳回 App 的地址 */
        const val ATTACH = "demoapp://pay/icbc"

        @JvmStatic
        val channel: PayChannel by lazy {
            PayChannel(
                CODE, "工商银行", 0, IcbcPayInterceptor(), DefaultPayResultInterceptor(),
                PayChannelCategory.OTHERS, PayChannelState.ENABLE
            )
        }

        @JvmStatic
        fun code(): String = CODE

        @JvmStatic
        fun channelCode(): String = CODE

        @JvmStatic
        fun getChannelCode(): String = CODE

        @JvmStatic
        fun attach(): String = ATTACH

        @JvmStatic
        fun getAttach(): String = ATTACH
    }
}
