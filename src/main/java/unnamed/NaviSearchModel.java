/*
 * Lets search views show a loading indicator without extra wiring: implementing LoadingCallback
 * maps the contract's search start and end events onto showLoading and hideLoading.
 */
package unnamed;

/**
 * 出行搜索页的加载状态：检索开始时显示加载，结束时收起
 */
public interface NaviSearchModel {

    interface LoadingCallback extends NaviSearchContract.ViewCallback {

        void showLoading();

        void hideLoading();

        @Override
        default void onSearchStart() {
            showLoading();
        }

        @Override
        default void onSearchEnd() {
            hideLoading();
        }
    }
}
