/*
 * Wraps NaviApi calls for the travel home page and passes results to caller-supplied callbacks.
 * keep registers each request with the activity, or with the fragment when no activity was given.
 * queryRealtimeInfo and queryRealtime both go through requestRealtime. It cancels the previous
 * realtime request and stores the new subscriber in realtimeSubscriber until that request answers;
 * cancelPending and prepareRealtime clear it from outside.
 */
package unnamed;

import android.content.Context;

import com.common.res.http.bean.navigation.NaviHomeItemListResp;
import com.common.res.http.bean.navigation.NaviStationReq;
import com.common.res.http.bean.navigation.NaviStationResp;
import com.common.res.http.bean.navigation.RoutePlanBuslineInfo;
import com.common.res.http.bean.navigation.RoutePlanRealtimeReq;
import com.common.res.http.bean.navigation.RoutePlanRealtimeResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 出行首页的数据：首页入口（通知公告、常用功能、吃喝玩乐）、站点信息、换乘方案的实时公交。
 * 请求随所在页面（activity 或 fragment）销毁而取消；同一时间只保留一个实时公交请求，新的请求会取消旧的。
 */
public class HomeItemRepository {
    private static final String TAG = "HomeItemRepository";

    private final BaseActivity activity;
    private final BaseFragment fragment;
    /**
     * Non-null only while a realtime request is outstanding. It is reset on success, on failure,
     * or by cancelPending.
     */
    private BaseSubscriber<RoutePlanRealtimeResp> realtimeSubscriber;

    public HomeItemRepository(BaseActivity activity, BaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    private NaviApi api() {
        return HttpHelper.getInstance().getApi(NaviApi.class);
    }

    /**
     * The activity takes precedence over the fragment. With neither, null is handed to the
     * queryStation subscriber.
     */
    private Context context() {
        if (activity != null) {
            return activity;
        }
        return fragment != null ? fragment.getContext() : null;
    }

    /**
     * With neither an activity nor a fragment, the subscriber is registered nowhere, so no page
     * lifecycle cancels it.
     */
    private <T> void keep(BaseSubscriber<T> subscriber) {
        if (activity != null) {
            activity.addSubscriber(subscriber);
        } else if (fragment != null) {
            fragment.addSubscriber(subscriber);
        }
    }

    /**
     * 首页入口，按栏目名分组；req 为空时用默认请求
     */
    public void getHomeItems(NoBase64BasePostEntity req, final ApiCallback<NaviHomeItemListResp> callback) {
        NoBase64BasePostEntity request = req != null ? req : new NoBase64BasePostEntity();
        keep(HttpHelper.subscriber(api().getHomeItems(request), new BaseSubscriber<NaviHomeItemListResp>() {
            @Override
            public void onSuccess(NaviHomeItemListResp resp) {
                callback.onSuccess(resp);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                callback.onFailure(errCode, errMsg, hasShowToast);
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    /**
     * 查询公交站（站名、百度 uid、GCJ-02 坐标）的停靠线路
     *
     * @param showLoading 请求期间显示加载框
     */
    public void queryStation(String stationName, String stationUid, Double lng, Double lat, boolean showLoading,
                             final ResponseCallback<NaviStationResp> callback) {
        NaviStationReq req = new NaviStationReq();
        req.setStationName(stationName);
        req.setStationUid(stationUid);
        req.setLng(lng);
        req.setLat(lat);
        // Only this request gives the subscriber a context and the showLoading flag. The other
        // requests use the no-argument subscriber.
        keep(HttpHelper.subscriber(api().queryStation(req), new BaseSubscriber<NaviStationResp>(context(), showLoading) {
            @Override
            public void onSuccess(NaviStationResp resp) {
                callback.onSuccess(resp);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                callback.onFailed(errCode, errMsg, hasShowToast);
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    /**
     * 各方案首段公交的实时到站，结果与 buslines 一一对应（"0" 占位的方案不查询）
     */
    public void queryRealtimeInfo(List<RoutePlanBuslineInfo> buslines, final ApiCallback<RoutePlanRealtimeResp> callback) {
        // Adapts ApiCallback, whose failure method is onFailure, to the ResponseCallback with
        // onFailed that requestRealtime takes.
        requestRealtime(buslines, new ResponseCallback<RoutePlanRealtimeResp>() {
            @Override
            public void onSuccess(RoutePlanRealtimeResp data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                callback.onFailure(errCode, errMsg, hasShowToast);
            }
        });
    }

    /**
     * 换乘方案各步的实时到站，结果与 buslines 一一对应
     */
    public void queryRealtime(List<RoutePlanBuslineInfo> buslines, ResponseCallback<RoutePlanRealtimeResp> callback) {
        requestRealtime(buslines, callback);
    }

    private void requestRealtime(List<RoutePlanBuslineInfo> buslines, final ResponseCallback<RoutePlanRealtimeResp> callback) {
        // Cancelling first keeps at most one realtime subscriber live at a time.
        cancelPending();
        RoutePlanRealtimeReq req = new RoutePlanRealtimeReq();
        // The list is copied, so later changes to the caller's list do not alter the request; null
        // becomes an empty list.
        req.setRouteParams(buslines == null ? new ArrayList<RoutePlanBuslineInfo>() : new ArrayList<>(buslines));
        realtimeSubscriber = HttpHelper.subscriber(api().queryRealtime(req), new BaseSubscriber<RoutePlanRealtimeResp>() {
            @Override
            public void onSuccess(RoutePlanRealtimeResp resp) {
                // Clearing the field before calling back means a later cancelPending finds nothing
                // to unsubscribe for a finished request.
                realtimeSubscriber = null;
                callback.onSuccess(resp);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                realtimeSubscriber = null;
                callback.onFailed(errCode, errMsg, hasShowToast);
            }

            @Override
            public void onCancel() {
            }
        });
        // Both the owning page and cancelPending hold this same subscriber, so either one can stop
        // it.
        keep(realtimeSubscriber);
    }

    /**
     * 页面隐藏时调用：放弃还没返回的实时公交请求，页面再次显示时重新查询
     */
    public void prepareRealtime() {
        cancelPending();
    }

    /**
     * 取消还没返回的实时公交请求，避免旧结果套到新的方案上
     */
    public void cancelPending() {
        if (realtimeSubscriber != null) {
            HttpHelper.unsubscriber(realtimeSubscriber);
            realtimeSubscriber = null;
        }
    }
}
