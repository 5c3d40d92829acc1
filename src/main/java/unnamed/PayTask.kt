/*
 * Startup task, run after AppUtilsTask, that fills PayChannelManager with the app's payment
 * channels in a fixed order. Most channels are built here or taken from their own channel objects.
 * The channel from WeChatPayConfigProvider is set to ENABLE only when WeChatPayLauncher finds that
 * app installed; otherwise it keeps whatever state createPayChannel gave it.
 */
package unnamed

import com.alteria.pay.ypay.YPayInterceptor
import com.pellato.base.R
import javax.inject.Inject

/**
 * 启动任务：登记支付渠道。示例钱包、支付宝、招行一网通、建行数字人民币、工商银行、云闪付可选；
 * 微信支付只在手机装有微信时可选。登记之后 [PayManager] 才能发起支付。
 */
class PayTask @Inject constructor() : MainTask() {

    override fun dependsOn(): MutableList<Class<out StartupTask>> {
        val tasks = ArrayList<Class<out StartupTask>>()
        tasks.add(AppUtilsTask::class.java)
        return tasks
    }

    override fun run() {
        Logger.log("yctappdebug", "初始化>>> 支付")
        val context = AppContextHolder.getContext()
        val channels = PayChannelManager.instance
        // The account channel is registered first and pairs YPayInterceptor with
        // DefaultPayResultInterceptor, the same default check that PayRequestBuilder falls back
        // to.
        channels.register(
            PayChannel(
                YPayInterceptor.CODE, "示例钱包", R.mipmap.ycticon, YPayInterceptor(),
                DefaultPayResultInterceptor(), PayChannelCategory.ACCOUNT, PayChannelState.ENABLE
            )
        )
        val weChat = WeChatPayConfigProvider().createPayChannel()
        if (WeChatPayLauncher.isWeChatInstalled(context)) {
            weChat.state = PayChannelState.ENABLE
        }
        channels.register(weChat)
        channels.register(AlipayPayChannel.channel)
        channels.register(
            PayChannel(
                "ZPAY", context.getString(R.string.paychannel_zpay), R.mipmap.ic_zpay, PayInterceptor(),
                ZPayResultInterceptor(), PayChannelCategory.OTHERS, PayChannelState.ENABLE
            )
        )
        channels.register(
            PayChannel(
                CcbPaySession.CODE, "建设银行数字人民币", 0, CcbPayInterceptor(), CcbInterceptor(),
                PayChannelCategory.OTHERS, PayChannelState.ENABLE
            )
        )
        channels.register(IcbcChannel.channel)
        channels.register(UnionPayChannel.channel)
    }
}
