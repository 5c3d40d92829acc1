package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面路由（ARouter 单例）。
 */
object AppRouter {

    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
