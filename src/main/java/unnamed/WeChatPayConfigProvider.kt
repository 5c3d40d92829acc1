/*
 * Builds the WeChat Pay channel with code WXIN, its icon, a new interceptor and handler, OTHERS
 * category and DISABLE state.
 */
package unnamed

import com.alteria.pay.wxin.R

/**
 *    desc   :  微信支付配置
 */
class WeChatPayConfigProvider {

    private val code = "WXIN"

    fun createPayChannel(): PayChannel {
        return PayChannel(
            code,
            "微信支付",
            R.mipmap.wxicon,
            WeChatPayInterceptor(),
            WeChatPayHandler(),
            PayChannelCategory.OTHERS,
            PayChannelState.DISABLE,
        )
    }
}
