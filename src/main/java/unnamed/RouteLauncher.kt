package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.common.res.http.bean.life.ArouterPath
import com.common.res.http.bean.life.PathParams
import com.google.gson.Gson
import com.alteria.home.extensions.WXMiniProgramData

/**
 * Route kinds matched by the when blocks below; any other value falls through and nothing happens.
 */
const val ROUTE_APP  = 1
const val ROUTE_H5 = 2
const val ROUTE_WX_MINI = 3

/**
 * In the browser case the URL is written into the caller's own bundle, so a null bundle opens the
 * browser with no URL extra.
 */
fun ARouter.route(activity: Activity,routeType:Int,path: String, bundle: Bundle?){
    when(routeType){
        ROUTE_H5->{
            routeApp(path,this)
        }
        ROUTE_APP->{
            if(path.startsWith("alipays://")){
                val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                activity.startActivity(alipayIntent)
            }else{
                build("/webview/BrowserActivity").apply {
                    bundle?.putString("URL",path)
                    bundle?.let { with(it) }
                }.navigation(activity)
            }
        }
        ROUTE_WX_MINI->{
            // For this kind the path string is JSON, parsed with Gson into the mini program's
            // original id and page path.
            val miniProgram = Gson().fromJson(path, WXMiniProgramData::class.java)
            WXMiniProgram().launch(activity,miniProgram.wxMpAppOriginId, miniProgram.path)
        }

    }
}
/**
 * Same dispatch as route, but it builds a fresh bundle with URL, TITILE and, only when reference
 * is non-null, Reference.
 */
fun ARouter.routeWithReference(activity: Activity,routeType:Int,linkURl:String,reference:String?,H5Title:String){
    when(routeType){
        ROUTE_H5->{
            routeApp(linkURl,this)
        }
        ROUTE_APP->{
            if(linkURl.startsWith("alipays://")){
                val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkURl))
                activity.startActivity(alipayIntent)
            }else{
                val bundle = Bundle()
               bundle.putString("URL",linkURl)
                bundle.putString("TITILE",H5Title)
               reference?.let { bundle.putString("Reference", it) }
                build("/webview/BrowserActivity").with(bundle).navigation(activity)
            }
        }
        ROUTE_WX_MINI->{
            val miniProgram = Gson().fromJson(linkURl, WXMiniProgramData::class.java)
            WXMiniProgram().launch(activity,miniProgram.wxMpAppOriginId, miniProgram.path)
        }

    }
}
/**
 * Takes the mini program id and path as separate arguments instead of JSON; with no ROUTE_H5
 * branch, that kind does nothing here.
 */
fun ARouter.routeWithWxMini(activity: Activity,routeType:Int,gotoWebUrl:String?,title:String?,wxMpAppid:String?,wxMpPath:String?){
    when(routeType){

        ROUTE_APP->{
            // A null gotoWebUrl makes the ROUTE_APP case do nothing.
            gotoWebUrl?.let {
                if(it.startsWith("alipays://")){
                    val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gotoWebUrl))
                    activity.startActivity(alipayIntent)
                }else{
                    build("/webview/BrowserActivity").apply {
                        val bundle = Bundle()
                        bundle.putString("URL",it)
                        bundle.putString("TITILE",title)
                        with(bundle)
                    }.navigation(activity)
                }
            }
        }
        ROUTE_WX_MINI->{
            // Requires wxMpAppid and wxMpPath to be non-null for this route kind.
            WXMiniProgram().launch(activity,wxMpAppid!!, wxMpPath!!)
        }

    }
}
/**
 * Parses path with fastjson; the descriptor's Android page path picks the destination, and an
 * empty one shows a short toast instead of navigating.
 */
private fun routeApp(path: String, router: ARouter) {
    val arouterPath: ArouterPath= JSON.parseObject(path, ArouterPath::class.java)
    val activityPath = arouterPath.getANDROID()
    if (!TextUtils.isEmpty(activityPath)) {
        // The value vfcHCE maps to the virtual card activity with type vfcHce, and the
        // descriptor's params are ignored.
        if (("vfcHCE" == activityPath)) {
            ARouter.getInstance()
            router.build("/card/VirtualCardActivity").withString("type", "vfcHce").navigation()
        } else {
            applyPathParams(arouterPath, router.build(activityPath))
        }
    } else {
        ToastUtils.showShort("敬请期待")
    }
}

/**
 * Each param becomes an extra of the type named by its TypeValue, so key id, value 42, type _Int
 * gives withInt("id", 42); an Int, Float or Long value that fails to parse throws
 * NumberFormatException.
 */
private fun applyPathParams(arouterPath: ArouterPath, postcard: Postcard) {
    val pathParams = arouterPath.getParams()
    if (pathParams != null && pathParams.size > 0)
        for (i in pathParams.indices) {
            when (pathParams[i].getTypeValue()) {
                PathParams.TypeValue._String -> {
                    postcard.withString(pathParams[i].getKey(), pathParams[i].getValue())
                }
                PathParams.TypeValue._Bool -> {
                    postcard.withBoolean(pathParams[i].getKey(), pathParams[i].getValue().toBoolean())
                }
                PathParams.TypeValue._Int -> {
                    postcard.withInt(pathParams[i].getKey(), pathParams[i].getValue().toInt())
                }
                PathParams.TypeValue._Float -> {
                    postcard.withFloat(pathParams[i].getKey(), pathParams[i].getValue().toFloat())
                }
                PathParams.TypeValue._Long -> {
                    postcard.withLong(pathParams[i].getKey(), pathParams[i].getValue().toLong())
                }
            }
        }
    // Navigation happens even when params are null or empty, then with no extras.
    postcard.navigation()
}
