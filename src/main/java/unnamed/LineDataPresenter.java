/*
 * Builds requests for lines, nearby stations and arrival forecasts, and sends them through the
 * shared HttpHelper API. Each query method fills a request object and calls the matching Api
 * method. It then passes the Observable to subscribe, which wraps the callback and registers the
 * subscriber with the activity if one is given, otherwise with the fragment. The subscriber is
 * returned so the caller can hold it.
 */
package unnamed;

import com.common.res.http.bean.community.LineListReq;
import com.common.res.http.bean.community.LineListResp;
import com.common.res.http.bean.community.NearbyLineForecastReq;
import com.common.res.http.bean.community.NearbyLineForecastResp;
import com.common.res.http.bean.community.NearbyStationReq;
import com.common.res.http.bean.community.NearbyStationResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 线路说的数据：线路列表（推荐、关注、如约，或按线路 id / 线路名查询）、附近站点、站点途经线路的到站预报。
 * 请求随所在页面（activity 或 fragment，二选一）销毁而取消。
 */
public class LineDataPresenter {
    private static final String TAG = "LineDataPresenter";

    /**
     * 线路说接口
     */
    public interface Api {
        /**
         * All three calls post to the same path and differ only in their ApiServiceName value.
         */
        @POST("/yctpay/app/ext")
        @ApiServiceName("community.sayline.line.query")
        Observable<LineListResp> queryLines(@Body LineListReq request);

        @POST("/yctpay/app/ext")
        @ApiServiceName("near.station.query")
        Observable<NearbyStationResp> queryNearbyStations(@Body NearbyStationReq request);

        @POST("/yctpay/app/ext")
        @ApiServiceName("station.name.forecast")
        Observable<NearbyLineForecastResp> queryRouteForecast(@Body NearbyLineForecastReq request);
    }

    protected final BaseActivity activity;
    protected final BaseFragment fragment;

    public LineDataPresenter(BaseActivity activity, BaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Looked up from HttpHelper on every request; this class keeps no reference to the Api.
     */
    private Api api() {
        return HttpHelper.getInstance().getApi(Api.class);
    }

    protected <T> BaseSubscriber<T> subscribe(Observable<T> observable, final ResponseCallback<T> callback) {
        // The wrapper forwards success and failure to callback unchanged, including the
        // hasShowToast flag. onCancel is empty, so callback gets no call when the subscription is
        // cancelled, and a null callback fails only when the first result arrives.
        BaseSubscriber<T> subscriber = HttpHelper.subscriber(observable, new BaseSubscriber<T>() {
            @Override
            public void onSuccess(T t) {
                callback.onSuccess(t);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                callback.onFailed(errCode, errMsg, hasShowToast);
            }

            @Override
            public void onCancel() {
            }
        });
        // The activity is used when both are set; with neither, the subscriber is only returned
        // and no page holds it.
        if (activity != null) {
            activity.addSubscriber(subscriber);
        } else if (fragment != null) {
            fragment.addSubscriber(subscriber);
        }
        return subscriber;
    }

    /**
     * 线路列表。数值参数小于等于 0 时不作为条件。
     *
     * @param lineId     线路 id
     * @param pageNo     页码
     * @param pageSize   每页条数
     * @param condition  1 推荐，2 关注，3 如约
     * @param startPlace 如约：起点
     * @param endPlace   如约：终点
     * @param routeName  线路名
     * @param routeUid   百度线路 uid
     */
    public BaseSubscriber<LineListResp> queryLineList(long lineId, int pageNo, int pageSize, int condition,
                                                      String startPlace, String endPlace, String routeName,
                                                      String routeUid, ResponseCallback<LineListResp> callback) {
        LineListReq req = new LineListReq();
        // A lineId of 0 or less becomes null, meaning no line id, while 42 is sent as 42.
        req.setLineId(lineId > 0 ? lineId : null);
        // Negative page, size and condition values are clamped to 0 rather than nulled, so a
        // pageNo of -3 is sent as 0.
        req.setPageNo(Math.max(pageNo, 0));
        req.setPageSize(Math.max(pageSize, 0));
        req.setCondition(Math.max(condition, 0));
        // Text parameters are copied as given, including null.
        req.setStartPlace(startPlace);
        req.setEndPlace(endPlace);
        req.setRouteName(routeName);
        req.setRouteUid(routeUid);
        return subscribe(api().queryLines(req), callback);
    }

    /**
     * Alias of queryLineList with the same arguments and result.
     */
    public BaseSubscriber<LineListResp> queryLines(long lineId, int pageNo, int pageSize, int condition,
                                                   String startPlace, String endPlace, String routeName,
                                                   String routeUid, ResponseCallback<LineListResp> callback) {
        return queryLineList(lineId, pageNo, pageSize, condition, startPlace, endPlace, routeName, routeUid, callback);
    }

    /**
     * 附近站点（GCJ-02 坐标）
     */
    public BaseSubscriber<NearbyStationResp> queryNearbyStations(double lng, double lat, ResponseCallback<NearbyStationResp> callback) {
        NearbyStationReq req = new NearbyStationReq();
        // Longitude and latitude are set without range checks.
        req.setLng(lng);
        req.setLat(lat);
        return subscribe(api().queryNearbyStations(req), callback);
    }

    /**
     * 站点途经线路的到站预报
     *
     * @param stationNameIds 逗号分隔的站点 id
     */
    public BaseSubscriber<NearbyLineForecastResp> queryRouteForecast(String stationNameIds, ResponseCallback<NearbyLineForecastResp> callback) {
        NearbyLineForecastReq req = new NearbyLineForecastReq();
        // The id string is passed through as is, and building the comma-separated list is up to
        // the caller.
        req.setStationNameIds(stationNameIds);
        return subscribe(api().queryRouteForecast(req), callback);
    }
}
