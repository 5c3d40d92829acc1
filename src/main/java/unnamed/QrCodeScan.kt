/*
 * Contract for a scan handler. handleScanResult filters out empty text before calling scanQrCode,
 * so implementations never receive an empty msg through that entry.
 */
package unnamed

import com.pellato.base.baseview.BaseActivity

/**
 * 扫码业务：手表二维码扫出的文字交给一个业务（激活、申办、充值、挂失）处理。
 */
interface QrCodeScan {

    /**
     * 处理扫到的文字 msg；activity 为扫码页
     */
    fun scanQrCode(msg: String, activity: BaseActivity)

    /**
     * 扫码页的入口：空文字不处理
     */
    fun handleScanResult(msg: String, activity: BaseActivity) {
        if (msg.isNotEmpty()) {
            scanQrCode(msg, activity)
        }
    }
}
