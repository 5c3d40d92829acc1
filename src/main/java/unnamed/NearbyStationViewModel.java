/*
 * Loads the nearby-station page through two chained requests. loadData uses the coordinates set by
 * the caller, or gets a Baidu location fix first. queryStations sorts the returned stations by
 * distance and builds one bean per station. queryForecast then fetches line forecasts for all
 * station ids in one request and attaches them before the list is published. The bound
 * nearbyStationBeans list is replaced only when results are published, and the view hears success,
 * empty or failure where each request ends.
 */
package unnamed;

import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.LineListResp;
import com.common.res.http.bean.community.NearbyLineForecastResp;
import com.common.res.http.bean.community.NearbyLineInfo;
import com.common.res.http.bean.community.NearbyStationInfo;
import com.common.res.http.bean.community.NearbyStationResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.community.view.linetopic.LineTopicDetailActivity;
import com.pellato.community.view.linetopic.bean.NearbyStationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 附近站点页：按传入的位置（没有时先定位）查询附近站点，按距离排序，再查各站途经线路的到站预报。
 * 传入的 index 指定要定位到的站点：只展开该站，列表滚到它；没有 index 时全部展开。
 */
public class NearbyStationViewModel {
    private static final String TAG = "NearbyStationViewModel";

    private final BaseActivity activity;
    private final NearbyStationContract.NearbyStationView view;
    private final LineDataPresenter presenter;
    private BaiduLocationHelper locationHelper;

    /**
     * -1 marks unset: the coordinates stay -1 until the caller or a location fix fills them, and
     * an index of -1 means there is no target row.
     */
    private double lat = -1;
    private double lng = -1;
    private int index = -1;

    public final ObservableList<NearbyStationBean> nearbyStationBeans = new ObservableArrayList<>();

    public NearbyStationViewModel(BaseActivity activity, NearbyStationContract.NearbyStationView view) {
        this.activity = activity;
        this.view = view;
        // Results from the presenter arrive only through the callbacks passed to each query below.
        this.presenter = new LineDataPresenter(activity, null);
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 坐标小于 1 视为没有位置（与线路说首页相同），先定位
     */
    public void loadData() {
        // Any coordinate below 1, including the -1 default and 0, triggers a location fix; e.g.
        // lat 23.1 with lng still at -1 locates first.
        if (lat < 1 || lng < 1) {
            startLocation();
        } else {
            queryStations();
        }
    }

    /**
     * Because a fix stores lat and lng, a refresh after one queries again from the stored position
     * once it passes the check, instead of locating anew.
     */
    public void refresh() {
        loadData();
    }

    private void startLocation() {
        // The helper and its listener are built once and restarted on later calls; release
        // destroys it and clears the field, so the next call builds a new one.
        if (locationHelper == null) {
            locationHelper = new BaiduLocationHelper(activity, null, new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stopping on the first callback makes each start give a single fix.
                    locationHelper.stop();
                    if (location == null) {
                        Toast.makeText(activity, "定位失败，请检查定位权限", Toast.LENGTH_SHORT).show();
                        view.onCancel();
                        return;
                    }
                    // The converted pair is read as {lng, lat} and stored, so later refreshes
                    // reuse it.
                    double[] pos = CoordinateConverter.convert(location.getLongitude(), location.getLatitude());
                    lng = pos[0];
                    lat = pos[1];
                    queryStations();
                }
            });
        }
        locationHelper.start();
    }

    private void queryStations() {
        presenter.queryNearbyStations(lng, lat, new ResponseCallback<NearbyStationResp>() {
            @Override
            public void onSuccess(NearbyStationResp result) {
                // Sorted in place, nearest first; a missing distance counts as 0, so such stations
                // sort to the front.
                ArrayList<NearbyStationInfo> stations = result.getNearStations();
                Collections.sort(stations, new Comparator<NearbyStationInfo>() {
                    @Override
                    public int compare(NearbyStationInfo o1, NearbyStationInfo o2) {
                        return distanceOf(o1) - distanceOf(o2);
                    }
                });
                final List<NearbyStationBean> beans = new ArrayList<>();
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < stations.size(); i++) {
                    NearbyStationInfo info = stations.get(i);
                    // Ids are joined with a trailing comma, e.g. "a,b,", and sent together in one
                    // forecast request.
                    ids.append(info.getStationNameId()).append(",");
                    NearbyStationBean bean = new NearbyStationBean(info, info.getStationNameId(), distanceOf(info));
                    // With no target index every row starts expanded; otherwise only the row at
                    // that position in the sorted list does.
                    bean.setRvIsVisible(index < 0 || index == i);
                    beans.add(bean);
                }
                // An empty result clears the list and reports empty and then success; no forecast
                // request is made.
                if (beans.isEmpty()) {
                    nearbyStationBeans.clear();
                    view.onEmptyData();
                    view.onSuccess();
                    return;
                }
                queryForecast(ids.toString(), beans);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                Logger.e(TAG, "queryNearbyStations: " + errCode + " " + errMsg);
                view.onFailed();
            }
        });
    }

    /**
     * The comparator and the beans share this, so sorting and the shown distance use the same
     * value, with null read as 0.
     */
    private static int distanceOf(NearbyStationInfo info) {
        return info.getDistance() == null ? 0 : info.getDistance();
    }

    private void queryForecast(String stationNameIds, final List<NearbyStationBean> beans) {
        presenter.queryRouteForecast(stationNameIds, new ResponseCallback<NearbyLineForecastResp>() {
            @Override
            public void onSuccess(NearbyLineForecastResp result) {
                // Beans whose id is missing from the map get no forecast from this call; a null
                // map leaves every bean untouched.
                Map<String, ArrayList<NearbyLineInfo>> forecasts = result.getRouteForecastInfoMap();
                if (forecasts != null) {
                    for (NearbyStationBean bean : beans) {
                        if (forecasts.containsKey(bean.getStationNameId())) {
                            bean.setNearbyLineInfoList(forecasts.get(bean.getStationNameId()));
                        }
                    }
                }
                show(beans);
                view.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // 没有预报时仍显示站点
                show(beans);
                // The view gets onFailed after the rows were shown, so it receives both the list
                // and the failure.
                view.onFailed();
            }
        });
    }

    private void show(List<NearbyStationBean> beans) {
        nearbyStationBeans.clear();
        nearbyStationBeans.addAll(beans);
        // The index is checked against the published list; e.g. index 5 with 3 stations shows the
        // list without scrolling.
        if (index > -1 && index < beans.size()) {
            view.scrollToPosition(index);
        }
    }

    /**
     * 展开或收起一个站点的线路列表
     *
     * @param stationNameId 站点 id
     */
    public void onUpOrDownClick(String stationNameId) {
        // Linear search by id. Setting the bean back at its position makes the observable list
        // report a change for that row. An id that matches no bean, including null, changes
        // nothing.
        for (int i = 0; i < nearbyStationBeans.size(); i++) {
            NearbyStationBean bean = nearbyStationBeans.get(i);
            if (bean.getStationNameId() != null && bean.getStationNameId().equals(stationNameId)) {
                bean.setRvIsVisible(!bean.isRvIsVisible());
                nearbyStationBeans.set(i, bean);
                return;
            }
        }
    }

    /**
     * 打开线路的线路说：按线路 id 与线路名查到线路后进入详情
     */
    public void openLine(NearbyLineInfo line) {
        // A missing line id is sent as -1 along with the route name; the remaining arguments are
        // passed as shown.
        long lineId = line.getLineId() == null ? -1L : line.getLineId();
        presenter.queryLineList(lineId, 1, 1, 0, null, null, line.getRouteName(), null,
                new ResponseCallback<LineListResp>() {
                    @Override
                    public void onSuccess(LineListResp response) {
                        ArrayList<LineListItem> lines = response.getLines();
                        // Only the first returned line is opened; an empty list shows a not-found
                        // toast.
                        if (!lines.isEmpty()) {
                            LineTopicDetailActivity.launch(activity, lines.get(0));
                        } else {
                            Toast.makeText(activity, "抱歉，暂无对应线路说说", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // The error toast appears only when the request layer has not shown one
                        // already.
                        if (!hasShowToast) {
                            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void onBackClick() {
        activity.finish();
    }

    public void release() {
        // Clearing the field after destroy means a later loadData builds a fresh helper.
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }
}
