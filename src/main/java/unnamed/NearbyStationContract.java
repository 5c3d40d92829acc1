/*
 * Lists the callbacks the nearby-station page provides to its view model: the adapter, success,
 * empty, failed or never-sent loads, and scrolling to a row. The private constructor keeps the
 * holder class from being instantiated.
 */
package unnamed;

import com.pellato.community.view.linetopic.adapter.NearbyStationAdapter;

/**
 * 附近站点页面与其视图模型之间的约定
 */
public final class NearbyStationContract {

    private NearbyStationContract() {
    }

    public interface NearbyStationView {

        NearbyStationAdapter getAdapter();

        /**
         * 加载成功（站点与线路预报都已到达）
         */
        void onSuccess();

        /**
         * 附近没有站点
         */
        void onEmptyData();

        void onFailed();

        /**
         * 定位失败等原因未发出请求
         */
        void onCancel();

        void scrollToPosition(int pos);
    }
}
