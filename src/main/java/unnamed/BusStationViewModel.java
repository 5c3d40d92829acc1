/*
 * Holds the data-binding state for a bus-station screen: the station name, a formatted distance
 * and the list of nearby lines. The constructor uses one data source. With a NearbyStationInfo it
 * shows that station's name and distance at once and fetches its lines through HomeItemRepository.
 * Otherwise, with a NaviStationResp, it takes the name and lines from that response and starts a
 * one-shot location fix, which fills in the distance to stationLatLng. Click handlers close the
 * activity, plan a route to the station, open the riding page through ARouter, or look up a line
 * by id and open its detail page.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.utils.DistanceUtil;
import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.LineListResp;
import com.common.res.http.bean.community.NearbyLineInfo;
import com.common.res.http.bean.community.NearbyStationInfo;
import com.common.res.http.bean.navigation.NaviStationResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.view.routeplan.NaviRoutePlanActivity;

import java.util.ArrayList;

public class BusStationViewModel {

    //---------------------------自己的
    private static final String TAG = "BusStaionViewModel";

    private BaseActivity activity;
    private LineDataPresenter lineRepository;
    private HomeItemRepository stationRepository;

    /**
     * stationLatLng is the fixed point for both the distance measurement and the route-plan
     * destination.
     */
    private LatLng stationLatLng;
    private String uid;
    /**
     * This stays the constructor argument; query results never replace it, so the uid check in
     * clickRoutePlan depends only on how the screen was opened.
     */
    private NaviStationResp naviStationResp;
    private NearbyStationInfo nearbyStationInfo;

    //---------------------------MVVM
    public final ObservableList<NearbyLineInfo> nearbyLines = new ObservableArrayList<>();
    public final ObservableField<String> stationName = new ObservableField<>();
    public final ObservableField<String> distanceText = new ObservableField<>();
    // Names the layout binds to (ActivityNaviStationInfoBinding).
    public final ObservableList<NearbyLineInfo> nearbyLineInfos = nearbyLines;
    public final ObservableField<String> name = stationName;
    public final ObservableField<String> distance = distanceText;

    public BusStationViewModel(BaseActivity activity, NaviStationResp naviStationResp, NearbyStationInfo nearbyStationInfo, LatLng stationLatLng, String uid) {
        this.activity = activity;
        this.stationLatLng = stationLatLng;
        this.uid = uid;
        this.naviStationResp = naviStationResp;
        this.nearbyStationInfo = nearbyStationInfo;
        Logger.e(TAG,"BusStaionViewModel: "+ naviStationResp);
        Logger.e(TAG,"BusStaionViewModel: "+ nearbyStationInfo);
        lineRepository = new LineDataPresenter(activity, null);
        stationRepository = new HomeItemRepository(activity, null);
        //判断数据来源，有附近站点信息时请求车站数据
        if (nearbyStationInfo != null) {
            stationName.set(nearbyStationInfo.getStationName());
            distanceText.set(DeviceLocator.formatDistance(nearbyStationInfo.getDistance()));
            // The lookup uses the nearby station's name and coordinates; on success the response's
            // station list replaces nearbyLines.
            stationRepository.queryStation(nearbyStationInfo.getStationName(), "", nearbyStationInfo.getLng(), nearbyStationInfo.getLat(), true, new ResponseCallback<NaviStationResp>() {
                @Override
                public void onError(int errCode, String errMsg, boolean hasShowToast) {
                    // On failure the toast shows and nearbyLines keeps its contents, which are
                    // empty for a new instance.
                    Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
                    refreshLineData(BusStationViewModel.this);
                }

                @Override
                public void onSuccess(NaviStationResp response) {
                    // Clearing before addAll makes a repeated response replace the list instead of
                    // appending to it.
                    nearbyLines.clear();
                    nearbyLines.addAll(response.getStationDataList());
                    refreshLineData(BusStationViewModel.this);
                }
            });
        } else if (naviStationResp != null) {
            // In this branch distanceText stays unset until the first location fix arrives.
            startLocation();
            stationName.set(naviStationResp.getJtStationName());
            nearbyLines.clear();
            nearbyLines.addAll(naviStationResp.getStationDataList());
            checkDataNum();
        }
    }

    public static void refreshLineData(BusStationViewModel busStaionViewModel) {
        busStaionViewModel.checkDataNum();
    }

    /**
     * These static accessors expose private state to code that holds an instance.
     */
    public static BaseActivity getActivity(BusStationViewModel busStaionViewModel) {
        return busStaionViewModel.activity;
    }

    public static LatLng getStationLatLng(BusStationViewModel busStaionViewModel) {
        return busStaionViewModel.stationLatLng;
    }

    /**
     * Returns null until startLocation has run at least once.
     */
    public static BaiduLocationHelper getLocationHelper(BusStationViewModel busStaionViewModel) {
        return busStaionViewModel.locationHelper;
    }

    private void checkDataNum() {
        Logger.e(TAG, "checkDataNum: ");
        nearbyLines.isEmpty();
    }


    //---------------------------定位服务
    private BaiduLocationHelper locationHelper;

    private void startLocation() {
        if (locationHelper == null) {
            // The helper is created once and reused; later startLocation calls only restart it.
            locationHelper = new BaiduLocationHelper(activity, null, new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    Logger.e(TAG, "onReceiveLocation: " + location);
                    if (location != null) {
                        LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // DistanceUtil gives meters as a double, and the int cast truncates, so
                        // 152.8 becomes 152 before formatting.
                        double distance = DistanceUtil.getDistance(stationLatLng, currentLatLng);
                        distanceText.set(DeviceLocator.formatDistance((int) distance));
                    }
                    // Stops after the first callback, whether or not the location is null, so each
                    // start yields one fix.
                    locationHelper.stop();
                }
            });
        }
        locationHelper.start();
    }

    //---------------------------view端的逻辑
    public void finishActivity() {
        activity.finish();
    }

    public void clickRoutePlan() {
        Logger.e(TAG, "clickRoutePlan: " + uid);
        // The destination is the station's coordinates, titled with whatever stationName currently
        // holds; "busStation" and 2 are passed through as given.
        RoutePlanNodeInfo routePlanNodeInfo = new RoutePlanNodeInfo(stationName.get(), "", PlanNode.withLocation(stationLatLng), "busStation", null, 2);
        if (naviStationResp != null) {
            // The uid is attached only when the constructor received a NaviStationResp.
            routePlanNodeInfo.setUid(uid);
        }
        NaviRoutePlanActivity.start(routePlanNodeInfo);
    }

    public void openRidingActivity() {
        // Always opens the riding page at position 0.
        ARouter.getInstance().build("/ride/RidingActivity")
                .withInt("mCurPosition", 0)
                .navigation();
    }

    public void stopLocation() {
        if (locationHelper != null) {
            // Does nothing if location was never started.
            locationHelper.stop();
        }
    }

    public void openLineDetail(long lineId) {
        // Ids of zero or below show the no-line toast and send no request.
        if (lineId > 0) {
            // Queries by line id alone, passing -1 or null for every other argument.
            lineRepository.queryLines(lineId, -1, -1, -1, null, null, null, null, new ResponseCallback<LineListResp>() {
                @Override
                public void onSuccess(LineListResp response) {
                    ArrayList<LineListItem> lines = response.getLines();
                    // Opens only the first returned line; an empty result does nothing.
                    if (!lines.isEmpty()) {
                        ARouter.getInstance().build("/community/LineTopicDetailActivity")
                                .withParcelable("LineListItem", lines.get(0))
                                .navigation();
                    }
                }

                @Override
                public void onError(int errCode, String errMsg, boolean hasShowToast) {
                    Toast.makeText(getActivity(BusStationViewModel.this), errMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(activity, "抱歉，暂无对应线路说说", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Thin click handlers that delegate to the methods above.
     */
    public void onBackClick() {
        finishActivity();
    }

    public void onQrcodeClick() {
        openRidingActivity();
    }

    public void onRouteClick() {
        clickRoutePlan();
    }
}
