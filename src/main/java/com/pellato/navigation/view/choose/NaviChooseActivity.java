/*
 * Lets the user pick a point on a Baidu map. The screen opens centred on a coordinate passed
 * through ARouter, pins a marker there and lists nearby POIs found by reverse geocoding that
 * point. The marker and the first reverse-geocode request wait until the map has loaded. After
 * that, each finished pan or zoom that moves the centre sends a new request. Results arrive
 * asynchronously in onGetReverseGeoCodeResult and go to the ChooseViewModel bound to the layout,
 * while the center field is shared by all these steps and follows the map.
 */
package com.pellato.navigation.view.choose;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ActivityNaviChooseBinding;

import unnamed.ChooseViewModel;
import unnamed.DeviceLocator;
import unnamed.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 选点页
 */
@Route(path = "/navi/NaviChooseActivity")
public class NaviChooseActivity extends BaseActivity implements BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

    private static final String TAG = "NaviChooseActivity";

    private MapView mapView;
    private BaiduMap baiduMap;

    /**
     * Filled from the "mCenter" extra by ARouter injection, then replaced by each new map centre
     * in onMapStatusChangeFinish.
     */
    @Autowired
    public LatLng center;
    private ChooseViewModel viewModel;
    private ActivityNaviChooseBinding binding;

    /**
     * When true, the next finished map move only updates center and sends no lookup; the flag is
     * cleared after that one move.
     */
    private boolean skipNextUpdate = false;

    @Override
    public String getCustomTitle() {
        return null;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Static entry points that the map-loaded callback uses to reach the private methods below.
     */
    public static void invokeReverseGeocode(NaviChooseActivity activity, LatLng center) {
        activity.reverseGeocode(center);
    }

    public static void invokeAddCenterMarker(NaviChooseActivity activity) {
        activity.addCenterMarker();
    }

    private GeoCoder geoCoder;

    /**
     * Sends an asynchronous reverse-geocode request for location, limited to SEARCH_RADIUS metres,
     * and the answer comes back through onGetReverseGeoCodeResult. The GeoCoder is created on
     * first use, reused for later requests and destroyed in onDestroy.
     */
    private void reverseGeocode(LatLng location){
        if (location == null) return; // 无坐标不初始化
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                .location(location)
                .newVersion(1)
                .radius(SEARCH_RADIUS);
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }

        geoCoder.setOnGetGeoCodeResultListener(this);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    private static final int SEARCH_RADIUS = 500; // 限制500m范围内

    /**
     * Opens this screen with center stored under "mCenter", the key that injection reads back.
     */
    public static void launch(LatLng center){
        ARouter.getInstance().build("/navi/NaviChooseActivity")
                .withParcelable("mCenter",center)
                .navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 浅色状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // The view model must exist before initBinding, which hands it to the layout binding.
        viewModel = new ChooseViewModel(this);
        initBinding();
        initView();
        initData();
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navi_choose);
        binding.setItem(viewModel);
    }

    /**
     * If the map view or its map is missing, this returns early, so no listener, marker or lookup
     * is set up. Otherwise it centres the map on center at zoom 16 and defers the marker and the
     * first lookup to onMapLoaded.
     */
    private void initView() {
        mapView = findViewById(R.id.mapview);
        if (mapView == null) return;

        baiduMap = mapView.getMap();
        if (baiduMap == null) return;

        // 设置中心点和缩放级别
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(
                center, 16.0f);
        baiduMap.setMapStatus(mapStatusUpdate);

        // 添加地图状态变化监听器
        baiduMap.setOnMapStatusChangeListener(this);

        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                NaviChooseActivity.invokeAddCenterMarker(NaviChooseActivity.this);
                NaviChooseActivity.invokeReverseGeocode(NaviChooseActivity.this,center);
            }
        });
    }

    private void initData() {

    }

    /**
     * Converts center to its current screen point and pins the icon there with
     * fixedScreenPosition. The marker then stays at that screen spot while the map moves under it,
     * marking whatever point is at the centre.
     */
    private void addCenterMarker() {
        // 获取投影对象
        Projection projection = baiduMap.getProjection();
        if (projection == null) return; // 安全检查

        // 获取中心点的屏幕坐标
        Point point = projection.toScreenLocation(center);

        // 创建图钉图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_binding_point);
        if (bitmap == null) return; // 安全检查 防止bitmap对象为空导致崩溃

        MarkerOptions options = new MarkerOptions()
                .position(center)
                .icon(bitmap)
                .flat(false)
                .fixedScreenPosition(point);

        baiduMap.addOverlay(options);
        bitmap.recycle(); // 释放资源
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result is ignored; otherwise its POI list is handed to the view model for
        // display.
        if (result != null){
            Logger.e(TAG, "onGetReverseGeoCodeResult: "+result.getPoiList() );
            Logger.e(TAG, "onGetReverseGeoCodeResult: "+result );
            viewModel.setPoiList(result.getPoiList());
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // target is the latitude and longitude now at the centre of the map.
        LatLng newCenter = mapStatus.target; // 获取地图中心点经纬度
        // skipNextUpdate 为 true 时只更新中心点，不发起逆地理编码
        if (skipNextUpdate){
            if (!DeviceLocator.isSameLocation(center,newCenter)){
                center = newCenter; // 移动后计算新的中心点
            }
            skipNextUpdate = false;
            return;
        }

        // isSameLocation drops moves that end on the same centre, so a gesture that returns to
        // where it started sends no new request.
        if (!DeviceLocator.isSameLocation(center,newCenter)){
            center = newCenter; // 移动后计算新的中心点
            reverseGeocode(center);
        }
    }

    @Override
    public void onResume() {
        Logger.e(TAG, "onResume: "+this);
        super.onResume();
        // MapView is given the activity's resume, pause and destroy calls so it can manage its own
        // rendering lifecycle.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // geoCoder exists only once reverseGeocode has run, hence the null check.
        if (geoCoder != null){
            geoCoder.destroy();
        }
    }
}
