/*
 * Wraps the two line-data queries inherited from LineDataPresenter so that callers receive an
 * ApiCallback, and keeps one in-flight subscriber per query type. Each getter cancels its earlier
 * subscriber before it issues a new request, so only the latest lines query and the latest nearby
 * query are tracked. Failures pass the error code, message and toast flag to onFailure unchanged.
 */
package unnamed;

import com.common.res.http.bean.community.LineListResp;
import com.common.res.http.bean.community.NearbyStationResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 出行首页用的线路说数据（关注线路、附近站点）。每类只保留最近一次请求，新请求取消旧请求；reset 取消全部（退出登录时）。
 */
public class CommunityRepository extends LineDataPresenter {

    /**
     * Holds the subscriber of the most recent lines request; each getLines call replaces it, and
     * reset clears it.
     */
    private BaseSubscriber<LineListResp> linesSubscriber;
    private BaseSubscriber<NearbyStationResp> stationsSubscriber;

    public CommunityRepository(BaseActivity activity, BaseFragment fragment) {
        super(activity, fragment);
    }

    public void getLines(long lineId, int pageNo, int pageSize, int condition, String startPlace, String endPlace,
                         String routeName, String routeUid, final ApiCallback<LineListResp> callback) {
        // Stops an earlier page or filter query that has not answered yet before the new one
        // starts.
        HttpHelper.unsubscriber(linesSubscriber);
        linesSubscriber = queryLineList(lineId, pageNo, pageSize, condition, startPlace, endPlace, routeName, routeUid,
                new ResponseCallback<LineListResp>() {
                    @Override
                    public void onSuccess(LineListResp data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailure(errCode, errMsg, hasShowToast);
                    }
                });
    }

    /**
     * Longitude comes before latitude here, and both are passed through unchanged.
     */
    public void getNearbyStations(double lng, double lat, final ApiCallback<NearbyStationResp> callback) {
        HttpHelper.unsubscriber(stationsSubscriber);
        stationsSubscriber = queryNearbyStations(lng, lat, new ResponseCallback<NearbyStationResp>() {
            @Override
            public void onSuccess(NearbyStationResp data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                callback.onFailure(errCode, errMsg, hasShowToast);
            }
        });
    }

    /**
     * 取消还没返回的请求
     */
    public void reset() {
        HttpHelper.unsubscriber(linesSubscriber);
        HttpHelper.unsubscriber(stationsSubscriber);
        // The fields are nulled so that the next getter call finds nothing left to cancel.
        linesSubscriber = null;
        stationsSubscriber = null;
    }
}
