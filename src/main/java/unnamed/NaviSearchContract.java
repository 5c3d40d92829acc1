/*
 * Callbacks a search page gets around each place search.
 */
package unnamed;

/**
 * 出行搜索页：视图模型回调给页面的接口
 */
public interface NaviSearchContract {

    interface ViewCallback {
        /** 开始一次地点检索 */
        void onSearchStart();

        /** 检索结束（成功、失败都会回调） */
        void onSearchEnd();
    }
}
