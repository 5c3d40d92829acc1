/*
 * Looks up a service registered with ARouter by route path and returns it only when it is an
 * instance of the requested type.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 按路由路径取得 ARouter 注册的服务（IProvider）。
 */
public final class ServiceRouter {

    /**
     * No instances; the only entry point is the static lookup.
     */
    private ServiceRouter() {
    }

    /**
     * @return 路径对应的服务；未注册时为 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type, String path) {
        Object service = ARouter.getInstance().build(path).navigation();
        // A service of the wrong type gives null just like an unregistered path, so the unchecked
        // cast never fails at runtime.
        return type.isInstance(service) ? (T) service : null;
    }
}
