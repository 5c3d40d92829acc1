/*
 * Forwards the device support query, with the caller's callback, to one ActivationLoader built for
 * the given activity.
 */
package unnamed

import com.common.res.http.bean.watch.XtcVersionSupportStatusResp
import com.pellato.base.baseview.BaseActivity

/**
 * 手表申办扫码时的请求：设备是否支持发卡。
 */
class XTCWatchHttp(activity: BaseActivity) {

    private val loader = ActivationLoader(activity)

    fun queryVersionSupportStatus(deviceCode: String, busiType: String, callback: IResponse<XtcVersionSupportStatusResp>) {
        loader.queryVersionSupport(deviceCode, busiType, callback)
    }
}
