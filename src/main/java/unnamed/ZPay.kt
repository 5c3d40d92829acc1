/*
 * Wraps one CmbApi built from the activity and its package name: startPay sends the pay string,
 * payHandler exposes that api, and release detaches it and clears CmbApiFactory.
 */
package unnamed

import android.app.Activity

/**
 * 招行一网通支付：[startPay] 把支付串交给一网通，应答经 [payHandler] 的 handleIntent 交给页面。
 */
class ZPay(activity: Activity) {

    private val api: CmbApi = CmbApiFactory.create(activity, activity.packageName)

    fun payHandler(): CmbApi = api

    fun startPay(payInfo: String) {
        checkMessage("招行支付 发起支付")
        api.sendReq(payInfo)
    }

    fun release() {
        api.detach()
        CmbApiFactory.clear()
    }
}
