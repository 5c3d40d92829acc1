/*
 * Handles scanned text shaped like prefix-id. A "gat" prefix opens the apply-success screen at
 * once. Any other prefix first asks the server whether the id supports "issuecard" and opens the
 * same screen only if it does. Each successful path navigates with request code 1 and then
 * finishes the scanning activity, while failures only show a toast.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.common.res.http.bean.watch.XtcVersionSupportStatusResp
import com.pellato.base.baseview.BaseActivity
import javax.inject.Inject

class ApplyQrCodeScan @Inject constructor(

) : IQrCodeScan {
    /**
     * Created from the first activity that scans and reused on later calls, even if a different
     * activity is passed then.
     */
    private var applyPresenter: XTCWatchHttp? = null
    /**
     * Fixed mark, sent as -1 on both navigation paths.
     */
    private val mark = -1L
    override fun scanQrCode(msg: String, activity: BaseActivity) {
        if (null == applyPresenter) applyPresenter = XTCWatchHttp(activity)

        // Kotlin split keeps empty pieces, so "abc-" gives ["abc", ""]. If the length check then
        // passes, the empty id reaches the toast branch below; if the check fails, the method does
        // nothing.
        val ss = msg.split("-").toTypedArray()
        if (StringUtil.checkArrayLength(ss, 2)) {
            // Lowercasing makes the prefix match ignore case, so "GAT-7" takes the direct route.
            ss[0] = ss[0].lowercase()
            if (TextUtils.isEmpty(ss[1])) {
                Toast.makeText(activity.applicationContext, "不支持当前业务", Toast.LENGTH_LONG).show()
            } else {
                if (ss[0] == "gat") {
                    ARouter.getInstance()
                        .build("/studentcard/XtcApplySuccessActivity")
                        .withLong("mark", mark).withInt("busiType", 1)
                        .navigation(activity, 1)
                    activity.finish()
                } else {
                    applyPresenter!!.queryVersionSupportStatus(
                        ss[1],
                        "issuecard",
                        object : IResponse<XtcVersionSupportStatusResp> {
                            override fun onRespErr(
                                code: Int, msg: String, bundle: Bundle?
                            ) {
                                Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT)
                                    .show()
                            }

                            override fun onRespOk(resp: XtcVersionSupportStatusResp) {
                                // Only the exact string "1" counts as supported; any other value
                                // shows the unsupported-device toast.
                                if (resp.versionSupport == "1") {
                                    ARouter.getInstance().build("/studentcard/XtcApplySuccessActivity")
                                        .withInt("busiType", 1)
                                        .withLong("mark", mark).navigation(activity, 1)
                                    activity.finish()
                                } else {
                                    Toast.makeText(
                                        activity.applicationContext,
                                        "当前设备不支持",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                        })
                }
            }
        }
    }
}
