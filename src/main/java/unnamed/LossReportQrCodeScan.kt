/*
 * Handles a scanned QR payload of the form product-vendor. It splits the payload on hyphens and
 * checks the vendor part, then either finishes at once or asks ActivationLoader whether the
 * vendor's version is supported. A supported result, or the gat product, leads to finishScan.
 * finishScan returns RESULT_OK when the payload ends with the loss-report suffix and otherwise
 * opens the apply-success screen. Refusals and errors show toasts.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.common.res.http.bean.watch.XtcVersionSupportStatusResp
import com.pellato.base.baseview.BaseActivity
import javax.inject.Inject

class LossReportQrCodeScan @Inject constructor() : QrCodeScan {

  private val mark = -1L
  private var qrScanner : ActivationLoader?=null

  override fun scanQrCode(msg: String, activity: BaseActivity) {
    qrScanner = ActivationLoader(activity)
    val str = msg.split("-").toTypedArray()
    // When the split fails the two-part check, the method ends without showing any message.
    if(StringUtil.hasSize(str, 2)) {
      val productCode = str[0].lowercase()
      val vendorCode = str[1]
      if(TextUtils.isEmpty(vendorCode)) {
        Toast.makeText(activity.applicationContext,"\u4e0d\u652f\u6301\u5f53\u524d\u4e1a\u52a1", Toast.LENGTH_LONG).show()
      }else{
        // A "gat" prefix, in any case, finishes without the version query.
        if(productCode == "gat") {
          finishScan( msg, activity)
        } else {
          qrScanner!!.queryVersionSupport(vendorCode,"issuecard " ,object : RealNameCallback<XtcVersionSupportStatusResp>{
            override fun onRespOk(resp: XtcVersionSupportStatusResp) {
              resp.run {
                // The flag is compared as a string, so only exactly "1" counts as supported.
                if (versionSupport == "1") {
                  finishScan( msg, activity)
                }else{
                  Toast.makeText(activity.applicationContext, "\u5f53\u524d\u8bbe\u5907\u4e0d\u652f\u6301", Toast.LENGTH_SHORT).show()
                }
              }
            }

            override fun onRespErr(code: Int, msg: String, bundle: Bundle?) {
              Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
          })
        }
      }
    }
  }

  private fun finishScan(msgContent: String,activity: BaseActivity){
    if(isFromLossReport(msgContent)) {
      activity.setResult(Activity.RESULT_OK , Intent())
      activity.finish()
    }else{
      // The screen opens with request code 1 and the fixed mark of -1, and then this activity
      // closes.
      ARouter.getInstance().build("/studentcard/XtcApplySuccessActivity")
        .withLong("mark", mark)
        .withInt("busiType",1)
        .navigation(activity,1)
      activity.finish()
    }
  }

  private fun isFromLossReport(msgContent: String) : Boolean {
    return msgContent.endsWith("FROM_CARDLOSSREPOETCTRL")
  }
}
