/*
 * Parses the scanned text as a watch code and fetches that watch's card through ActivationLoader.
 * On success it opens the watch recharge page and closes the scanner.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.widget.Toast
import com.common.res.http.bean.watch.VirtualStucardScanGetCardResp
import com.pellato.base.baseview.BaseActivity
import javax.inject.Inject

/**
 * 充值扫码（busiType 2）：扫手表二维码取手表上的卡，打开手表充值页。
 */
class RechargeQrCodeScanner @Inject constructor() : QrCodeScan {

    override fun scanQrCode(msg: String, activity: BaseActivity) {
        val code = WatchQrCode.parse(msg)
        // Unparseable text stops here with a toast, and no request is made.
        if (code == null) {
            Toast.makeText(activity.applicationContext, "不支持当前业务", Toast.LENGTH_LONG).show()
            return
        }
        // Only onSuccess and onError are overridden; RealNameCallback's defaults route the other
        // aliases to them.
        ActivationLoader(activity).scanGetCard(code.openId, code.manuFlag, object : RealNameCallback<VirtualStucardScanGetCardResp> {
            override fun onSuccess(data: VirtualStucardScanGetCardResp) {
                ARouter.getInstance().build("/studentcard/XtcRechargeActivity")
                    .withString("openId", if (data.open_id.isNullOrEmpty()) code.openId else data.open_id)
                    .withString("manuFlag", code.manuFlag)
                    .withString("cardNumber", data.card_num)
                    .withString("nickName", data.nickName)
                    .navigation()
                // The scanner closes only on success; after an error the scanner page stays open.
                activity.finish()
            }

            override fun onError(errCode: Int, msg: String, data: Bundle?) {
                Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_LONG).show()
            }
        })
    }
}
