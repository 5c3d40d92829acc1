/*
 * Startup task that prepares ARouter and registers each module's route group table by class name.
 * run() first enables logging in debug builds, then registers the built-in group before init, then
 * initialises ARouter. After that it adds each listed group, and finally invokes LogisticsCenter's
 * non-public register method to load the providers table. loadGroup builds a table instance by
 * reflection and returns null when the class is absent, so a listed group without routes is logged
 * and skipped.
 */
package unnamed

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import javax.inject.Inject

/**
 * 初始化路由。ARouter 在 JVM 上扫描不到生成的路由表（Gradle 构建时由 arouter-register 插件登记），
 * 所以这里按类名逐个登记各模块的路由分组表。
 */
class RouteInitTask @Inject constructor(val app: Application) : MainTask() {

    companion object {
        private const val ROUTE_TABLE_PREFIX = "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$"

        /**
         * ARouter 自带的分组（拦截器服务、@Autowired 注入服务），须在 init 之前登记，
         * init 时才能取到拦截器服务
         */
        private const val AROUTER_GROUP = "arouter"

        /**
         * 各模块的路由分组
         */
        val ROUTE_GROUPS = listOf(
            "AppGoto", "JalveLioService", "RealNameService", "adress", "base", "bluetooth", "card",
            "commnunity", "community", "home", "manage", "navi", "nfc", "realname", "ride", "riding",
            "service", "setting", "studentcard", "usercenter", "suckcard", "webview", "yctbacct"
        )
    }

    override fun run() {
        Logger.log("yctappdebug", "初始化>>> 路由")
        if (AppInfo.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        loadGroup(AROUTER_GROUP)?.let { LogisticsCenter.addRouteGroupDynamic(AROUTER_GROUP, it) }
        ARouter.init(app)
        for (group in ROUTE_GROUPS) {
            // addRouteGroup 会拒收 RouteMeta 分组名为小写的表（JalveLioService 等服务），按分组名直接登记
            loadGroup(group)?.let { LogisticsCenter.addRouteGroupDynamic(group, it) }
        }
        // 按接口找的服务（SerializationService 等）：Gradle 构建里 arouter-register 插件在 loadRouterMap 中调用 register 登记
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        // register is not public, so accessibility is enabled first. It is static, hence the null
        // receiver passed to invoke.
        register.isAccessible = true
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$base")
    }

    private fun loadGroup(group: String): IRouteGroup? {
        return try {
            // Requires a public no-argument constructor. For example, group "ride" loads
            // ROUTE_TABLE_PREFIX + "ride". Only ClassNotFoundException is caught, so any other
            // reflection failure propagates out of run().
            Class.forName(ROUTE_TABLE_PREFIX + group).getConstructor().newInstance() as IRouteGroup
        } catch (e: ClassNotFoundException) {
            Logger.log("yctappdebug", "路由分组 $group 没有路由表")
            null
        }
    }

    override fun needWait(): Boolean = true
}
