/*
 * Shows one searched place on a Baidu map, centered at zoom 17.5 on its location, with the
 * location layer drawing a marker there 1.5 s after onCreate. navigate starts the screen either
 * for a result or plainly, depending on source. onCreate builds a PoiInfoViewModel from the
 * searchItemInfo, source and naviCollectInfo fields and passes this activity as its
 * PoiInfoContract listener. The map follows the pause, resume and destroy callbacks, and onDestroy
 * also releases the view model and drops the pending marker update.
 */
package com.pellato.navigation.view.detail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.SearchItemInfo;
import com.pellato.navigation.databinding.ActivityPoiInfoBinding;

import unnamed.Logger;
import unnamed.PoiInfoContract;
import unnamed.PoiInfoViewModel;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 途经点详情
 */
@Route(path = "/navi/PoiInfoActivity")
public class PoiInfoActivity extends BaseActivity implements PoiInfoContract.Listener {

    private static final String TAG = "PoiInfoActivity";
    /**
     * Must carry a PoiInfo, because both updateMyLocation and moveMapToStation read its location.
     */
    @Autowired
    public SearchItemInfo searchItemInfo;

    /**
     * When it is 1 or 2 and an activity is given, navigate starts this screen for a result.
     */
    @Autowired
    public int source;

    /**
     * Only sent on navigate's plain path, so it is unset when the screen is started for a result.
     */
    @Autowired
    public NaviCollectInfo naviCollectInfo;
    private PoiInfoViewModel viewModel;
    private MapView mapView;
    private BaiduMap baiduMap;

    private ActivityPoiInfoBinding binding;

    private Handler handler;

    private void initBinding() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_poi_info);
        this.binding.setViewModel(viewModel);
    }

    /**
     * Kept in a field so onDestroy can cancel the runnable before it reaches a destroyed map.
     */
    private void delayLocationUpdate() {
        handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                updateMyLocation();
            }
        };

        handler.postDelayed(r, 1500);
    }

    /**
     * Example: source 2 with a non-null activity starts for a result with request code 3062 and
     * without naviCollectInfo. Source 2 with a null activity, or source 0, takes the plain path
     * with naviCollectInfo.
     */
    public static void navigate(SearchItemInfo searchItemInfo, int source, NaviCollectInfo naviCollectInfo, Activity activity) {
        if (activity != null && (source == 1 || source == 2)) {
            ARouter.getInstance().build("/navi/PoiInfoActivity").withInt("source", source)
                    .withParcelable("searchItemInfo", searchItemInfo)
                    .navigation(activity, 3062);
        } else {
            ARouter.getInstance().build("/navi/PoiInfoActivity").withInt("source", source)
                    .withParcelable("searchItemInfo", searchItemInfo)
                    .withParcelable("naviCollectInfo", naviCollectInfo)
                    .navigation();
        }

    }

    /**
     * Draws the place with the marker icon through the location layer, and skips the drawing when
     * the place has no location.
     */
    private void updateMyLocation() {
        if (searchItemInfo.getPoiInfo().getLocation() != null) {
            MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_location));
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(searchItemInfo.getPoiInfo().getLocation().latitude)
                    .longitude(searchItemInfo.getPoiInfo().getLocation().longitude)
                    .build();
            baiduMap.setMyLocationConfiguration(config);
            baiduMap.setMyLocationData(locData);
        }
    }

    /**
     * Centers exactly on the place, with no latitude shift, unlike the bus station screen.
     */
    private void moveMapToStation() {
        MapStatus.Builder statusBuilder = new MapStatus.Builder();
        statusBuilder.target(searchItemInfo.getPoiInfo().getLocation()).zoom(17.5f);
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(statusBuilder.build());
        baiduMap.setMapStatus(statusUpdate);
    }


    /**
     * Must follow initBinding so that fl_map_container exists, and it enables location display so
     * that updateMyLocation's data can be drawn.
     */
    private void initView() {

        BaiduMapOptions options = new BaiduMapOptions();
        options.zoomControlsEnabled(false);
        options.scaleControlEnabled(false);
        mapView = new MapView(PoiInfoActivity.this, options);
        FrameLayout flMapContainer = findViewById(R.id.fl_map_container);

        flMapContainer.addView(mapView);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);

        moveMapToStation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏字体改色

        super.onCreate(savedInstanceState);

        // The activity serves both as the context and as the listener, and the view model must
        // exist before initBinding passes it to the layout.
        viewModel = new PoiInfoViewModel(PoiInfoActivity.this, this, searchItemInfo, source, naviCollectInfo);

        initBinding();


        initView();

        delayLocationUpdate();
    }

    @Override
    public void onDestroy() {
        // The map is torn down first, then the view model is released, and the Handler is cleared
        // so the delayed marker update cannot run afterwards.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();

        viewModel.release();
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onResume() {
        Logger.error(TAG, "onResume: " + this);
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，重新绘制
        mapView.onResume();
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Returns no title, where BusStationActivity returns its TAG.
     */
    @Override
    public String getCustomTitle() {
        return null;
    }


}
