/*
 * Sends a WeChat pay request built from server JSON, which may arrive URL-encoded, and returns
 * whether the SDK took it. Parsing, the appid check and the installed check each return false
 * before anything is sent, and isWeChatInstalled offers the installed check on its own.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLDecoder

/**
 * 用后台下发的支付参数（JSON：appid、partnerid、prepayid、package、noncestr、timestamp、sign，
 * 可带 URL 编码）向微信发起支付。需要手机上装有微信；结果由 WXPayEntryActivity 收到后经 RxBus 发出。
 */
class WeChatPayLauncher(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    /**
     * @param extData 随请求带给微信、结果里原样带回的标记
     * @return 请求是否已交给微信
     */
    @JvmOverloads
    fun sendPayRequest(payData: String?, extData: String? = null): Boolean {
        // Null, empty or unparsable data ends here with false.
        val params = parse(payData) ?: return false
        val appId = params.getString("appid")
        if (appId.isNullOrEmpty()) {
            return false
        }
        val api = WXAPIFactory.createWXAPI(appContext, appId, false)
        // Checked before registerApp, so nothing is registered or sent when WeChat is absent.
        if (!api.isWXAppInstalled) {
            checkMessage("微信支付 --> 未安装微信")
            return false
        }
        api.registerApp(appId)
        val req = PayReq()
        req.appId = appId
        req.partnerId = params.getString("partnerid")
        req.prepayId = params.getString("prepayid")
        req.packageValue = params.getString("package")
        req.nonceStr = params.getString("noncestr")
        req.timeStamp = params.getString("timestamp")
        req.sign = params.getString("sign")
        req.extData = extData
        // True only means the SDK accepted the request; the payment outcome arrives later.
        return api.sendReq(req)
    }

    private fun parse(payData: String?): JSONObject? {
        if (payData.isNullOrEmpty()) {
            return null
        }
        return try {
            // Trimmed text that does not start with a brace is treated as URL-encoded, e.g.
            // "%7B%22appid%22..." decodes to {"appid"... before JSON parsing.
            val text = if (payData.trim().startsWith("{")) payData else URLDecoder.decode(payData, "utf-8")
            JSON.parseObject(text)
        } catch (e: Exception) {
            Logger.log("微信支付参数错误", payData)
            null
        }
    }

    companion object {
        /** 手机上是否装有微信 */
        @JvmStatic
        fun isWeChatInstalled(context: Context): Boolean =
            WXAPIFactory.createWXAPI(context.applicationContext ?: context, null, false).isWXAppInstalled
    }
}
