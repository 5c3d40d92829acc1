package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面路由入口，即 ARouter 单例：Router.getInstance().build(path)...navigation()。
 */
object Router {

    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    val instance: ARouter
        @JvmName("instance") get() = ARouter.getInstance()
}
