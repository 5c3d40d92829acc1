package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.common.res.http.bean.life.ArouterPath
import com.common.res.http.bean.life.PathParams
import com.google.gson.Gson
import com.alteria.home.extensions.WXMiniProgramData

/**
 * The URL is written into the caller's Bundle, mutating it; when info is null the browser route
 * opens with no extras at all.
 */
fun ARouter.routeWithBundle(activity: Activity, linkType: Int, linkURl: String, info: Bundle?){
    when(linkType) {
        1-> { // 外链接
            // The prefix test is case-sensitive; startActivity throws ActivityNotFoundException if
            // no installed app handles the scheme.
            if(linkURl.startsWith("alipays://")){
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkURl)))
            }
            else {
                val build = build("/webview/BrowserActivity").apply {
                    if (null != info) {
                        info.putString("URL", linkURl)
                        // Inside apply the receiver is the Postcard, so this is
                        // Postcard.with(Bundle), not Kotlin's scope function.
                        with(info)
                    }
                }
                build.navigation(activity)
            }
        }
        2->{ // 内部链接
            //跳转ARouter页面
            routeByArouterPath(linkURl, this)
        }
        3->{//小程序类型
            val str = linkURl

            // Gson throws JsonSyntaxException when the link is not valid JSON.
            val miniProgramData = Gson().fromJson<WXMiniProgramData>(str, WXMiniProgramData::class.java)


            val wxMpAppOriginId  = miniProgramData.getWxMpAppOriginId()
            val path = miniProgramData.getPath()

            //启动小程序
            WXMiniProgram().launch(
                activity,
                wxMpAppOriginId,
                path
            )

        }
    }
}
/**
 * Unlike routeWithBundle, a fresh Bundle always carries the URL plus the title under the key
 * "TITILE", which a receiver must read with that exact spelling.
 */
fun ARouter.routeWithTitle(activity: Activity, linkType: Int, linkURl: String, title: String){
    when(linkType) {
        1-> { // 外链接
            if(linkURl.startsWith("alipays://")){
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkURl)))
            }
            else {
                val build = Bundle().apply {
                    putString("URL", linkURl)
                    putString("TITILE", title)// 标题
                }

                // A String argument makes this resolve to ARouter.build, even though the local val
                // is also named build.
                build("/webview/BrowserActivity")
                    .with(build)
                    .navigation(activity)
            }
        }
        2->{ // 内部链接
            //跳转ARouter页面
            routeByArouterPath(linkURl, this)
        }
        3->{//小程序类型
            val str = linkURl

            // Same parsing as routeWithBundle; malformed JSON throws before any launch.
            val miniProgramData = Gson().fromJson<WXMiniProgramData>(str, WXMiniProgramData::class.java)


            val wxMpAppOriginId  = miniProgramData.getWxMpAppOriginId()
            val path = miniProgramData.getPath()

            //启动小程序
            WXMiniProgram().launch(
                activity,
                wxMpAppOriginId,
                path
            )

        }
    }
}

/**
 * 路由方式进行跳转，参数被解析为小程序的格式
 */
fun ARouter.routeWithMiniProgram(activity: Activity, linkType: Int, linkURl: String?, title: String?, appId: String?, path: String?){
    // Null linkURl makes type 1 a no-op; type 2 links are ignored by this function.
    when(linkType) {
        1-> { // 外链接
            if (linkURl != null) {
                if(linkURl.startsWith("alipays://")){
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkURl)))
                }
                else {
                    val build = Bundle().apply {
                        putString("URL", linkURl)
                        putString("TITILE", title)// 标题
                    }

                    build("/webview/BrowserActivity")
                        .with(build)
                        .navigation(activity)
                }
            }
        }
        3->{//小程序类型
            //启动小程序
            val miniProgram = WXMiniProgram()
            // Both !! throw NullPointerException if a type 3 caller passes a null appId or path.
            miniProgram.launch(activity, appId!!, path!!)
        }
    }
}

private fun routeByArouterPath(linkURl: String, arouter: ARouter) {
    // fastjson maps the link into ArouterPath; the Android path and optional params list drive
    // everything below.
    val arouterPath = JSON.parseObject(linkURl, ArouterPath::class.java)

    val path = arouterPath.getANDROID()
    // A null or empty path means no page exists yet, so only a short toast is shown.
    if(!TextUtils.isEmpty(path)) {
        // This one path string is mapped to the virtual card route with a fixed "type" extra
        // instead of being used as a route itself.
        if("vfcHCE" == path){
            ARouter.getInstance()
            arouter.build("/card/VirtualCardActivity")
                .withString("type", "vfcHce")
                .navigation()

        } else{
            val postcard = arouter.build(path)

            arouterPath.params?.let { params ->
                if (params.size > 0) {
                    for (pathParams in params) {
                        // At most one branch matches each entry because the type values differ; an
                        // entry with any other type is skipped. Example: key "id", value "42",
                        // type _Int gives withInt("id", 42).
                        if (pathParams.getTypeValue() === PathParams.TypeValue._String) {
                            postcard.withString(pathParams.getKey(), pathParams.getValue())
                        }
                        if (pathParams.getTypeValue() === PathParams.TypeValue._Bool) {
                            postcard.withBoolean(
                                pathParams.getKey(),
                                java.lang.Boolean.parseBoolean(pathParams.getValue())
                            )
                        }
                        if (pathParams.getTypeValue() === PathParams.TypeValue._Int) {
                            postcard.withInt(
                                pathParams.getKey(),
                                pathParams.getValue()!!.toInt()
                            )
                        }
                        if (pathParams.getTypeValue() === PathParams.TypeValue._Float) {
                            postcard.withFloat(
                                pathParams.getKey(),
                                pathParams.getValue()!!.toFloat()
                            )
                        }
                        if (pathParams.getTypeValue() === PathParams.TypeValue._Long) {
                            postcard.withLong(
                                pathParams.getKey(),
                                pathParams.getValue()!!.toLong()
                            )
                        }

                    }
                }
            }
            // Navigates without an Activity argument, unlike the type 1 branches.
            postcard.navigation()
        }
    }
    else{
        ToastUtils.showShort("敬请期待")
    }
}
