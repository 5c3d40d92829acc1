/*
 * Launches a WeChat mini program if WeChat is installed, and otherwise shows a short failure
 * toast. The install check runs once and caches its result in the shared, volatile wxInstallMark
 * (0 means unchecked, 1 installed, -1 not installed). Later calls from any instance then skip the
 * check. The two launch overloads differ only in the mini program type they send.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class WXMiniProgram {

    companion object {
        @kotlin.jvm.Volatile
        var wxInstallMark: Int = 0
    }

    private val wxInstall = 1
    private val wxNotInstall = -1

    private fun isWeChatAppInstalled(context: Context): Boolean {
        // Only an unchecked mark (0) triggers the check; a cached -1 stays until something else
        // resets wxInstallMark.
        if (wxInstallMark == 0) {
            onCheckWeChatInstall(context)
        }
        return wxInstallMark > 0
    }

    @Synchronized
    private fun onCheckWeChatInstall(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        var mark = wxNotInstall
        if (api.isWXAppInstalled) {
            mark = wxInstall
        } else {
            // This is a fallback for when the SDK reports not installed: it scans every installed
            // package for the WeChat package name, ignoring case.
            val packInfo = context.packageManager.getInstalledPackages(0)
            for (i in packInfo.indices) {
                if (packInfo[i].packageName.equals("com.tencent.mm", true)) {
                    mark = wxInstall
                }
            }
        }
        // The result is assigned once, after the scan, so readers never see a half-decided value;
        // @Synchronized locks only this instance.
        wxInstallMark = mark
    }

    /**
     * 跳转微信
     * @param context 上下文
     * @param appId 小程序AppId
     * @param path 小程序页面 为空则跳转主页
     */
    fun launch(context: Context, appId: String, path: String) {
        if (isWeChatAppInstalled(context)) {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = appId
            req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // The type is fixed at 0 here; the overload below lets callers choose it.
            req.miniprogramType = 0
            api.sendReq(req)
        } else {
            ToastUtils.showShort("跳转失败，没有安装微信")
        }
    }

    /**
     * 跳转微信
     * @param context 上下文
     * @param appId 小程序AppId
     * @param path 小程序页面 为空则跳转主页
     * @param miniprogramType 跳转环境
     */
    fun launch(context: Context, appId: String, path: String, miniprogramType: Int) {
        if (isWeChatAppInstalled(context)) {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = appId
            req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = miniprogramType
            api.sendReq(req)
        } else {
            ToastUtils.showShort("跳转失败，没有安装微信")
        }
    }
}
