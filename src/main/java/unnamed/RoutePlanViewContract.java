/*
 * Callbacks the route-planning view receives around a route search: start, finish and a retry
 * request.
 */
package unnamed;

/**
 * 路线规划页
 */
public interface RoutePlanViewContract {

    interface RoutePlanViewCallback {
        /** 开始检索路线 */
        void onLoadStart();

        /** 路线检索结束 */
        void onLoadFinish();

        /** 重试 */
        void onRetry();
    }
}
