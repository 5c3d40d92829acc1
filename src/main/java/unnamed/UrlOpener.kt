/*
 * open trims the link and picks one of four branches by prefix, checking JSON first, then route
 * paths, then web addresses.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 打开一个应用内链接：ARouter 的 JSON（{"ANDROID": 路径, "params": [...]}）、ARouter 路径、
 * 网页地址（应用内浏览器），其他协议交给系统（如 alipays://）
 */
class UrlOpener(private val activity: Activity) {

    fun open(url: String?) {
        // A whitespace-only string passes this check, trims to empty and reaches the system-intent
        // branch.
        if (url.isNullOrEmpty()) return
        val link = url.trim()
        when {
            link.startsWith("{") -> ARouter.getInstance().route(activity, ROUTE_H5, link, null)
            link.startsWith("/") -> ARouter.getInstance().build(link).navigation(activity)
            link.startsWith("http://") || link.startsWith("https://") ->
                ARouter.getInstance().route(activity, ROUTE_APP, link, Bundle())
            else -> try {
                // No NEW_TASK flag is needed because an Activity starts it; an unmatched scheme is
                // only logged.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                Logger.log("yctappdebug", "没有应用能打开 $link")
            }
        }
    }
}
