/*
 * Handles a scanned watch QR code: parses it, requires a cached record serial, fetches the watch
 * card through ActivationLoader, stores card number, maker flag and name in ActivationCache, then
 * opens the status page with status 0 and finishes. Any rejection or error only shows a long
 * toast.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.widget.Toast
import com.common.res.http.bean.watch.VirtualStucardScanGetCardResp
import com.pellato.base.baseview.BaseActivity
import javax.inject.Inject

/**
 * 激活扫码（busiType 0）：扫手表二维码取手表上的卡，记下手表与学生，打开激活状态页（激活中），
 * 由它发出激活请求。申办记录已在前一页选好（ActivationCache）。
 */
class XtcCardReader @Inject constructor() : QrCodeScan {

    override fun scanQrCode(msg: String, activity: BaseActivity) {
        val code = WatchQrCode.parse(msg)
        if (code == null) {
            Toast.makeText(activity.applicationContext, "不支持当前业务", Toast.LENGTH_LONG).show()
            return
        }
        // Checked after parsing, so an unreadable code gets the unsupported-business toast even
        // when no record was chosen.
        if (ActivationCache.getRecordSerial().isNullOrEmpty()) {
            Toast.makeText(activity.applicationContext, "请先选择要激活的申办记录", Toast.LENGTH_LONG).show()
            return
        }
        ActivationLoader(activity).scanGetCard(code.openId, code.manuFlag, object : RealNameCallback<VirtualStucardScanGetCardResp> {
            override fun onSuccess(data: VirtualStucardScanGetCardResp) {
                // The server's open_id wins; when it is empty, the open id from the QR code is
                // stored.
                ActivationCache.saveCardNo(if (data.open_id.isNullOrEmpty()) code.openId else data.open_id)
                ActivationCache.saveIdNumber(code.manuFlag)
                // A cached name is kept; only an empty one takes the watch nickname.
                if (ActivationCache.getName().isNullOrEmpty()) {
                    ActivationCache.saveName(data.nickName)
                }
                ARouter.getInstance().build("/studentcard/XtcActivationStatusActivity")
                    .withInt("status", 0)
                    .navigation()
                activity.finish()
            }

            override fun onError(errCode: Int, msg: String, data: Bundle?) {
                Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_LONG).show()
            }
        })
    }
}
