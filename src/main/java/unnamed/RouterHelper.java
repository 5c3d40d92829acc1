package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 取得路由（ARouter 单例）。
 */
public final class RouterHelper {

    private RouterHelper() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static ARouter getRouter() {
        return ARouter.getInstance();
    }
}
