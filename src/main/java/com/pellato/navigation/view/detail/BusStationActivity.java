/*
 * Shows a bus station's details: a Baidu map centered just south of the station, with the station
 * drawn by the map's location layer, plus a NestedTouchScrollingLayout holding the list of nearby
 * lines. Callers start it through navigate, which sends either a NaviStationResp or a
 * NearbyStationInfo, plus the coordinates, as route extras. onCreate builds a BusStationViewModel
 * from those fields, binds the layout, creates the map and container in initView, and schedules
 * the marker update 1.5 s later. The map view follows the activity's pause, resume and destroy
 * callbacks, and onDestroy also drops the pending marker update and calls the view model's
 * stopLocation.
 */
package com.pellato.navigation.view.detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.baidu.mapapi.model.LatLng;
import com.common.res.http.bean.community.NearbyStationInfo;
import com.common.res.http.bean.navigation.NaviStationResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ActivityNaviStationInfoBinding;

import jarvis.com.library.NestedTouchScrollingLayout;

import unnamed.BusStationViewModel;
import unnamed.DensityUtils;
import unnamed.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 公交站点详情
 */
@Route(path = "/navi/BusStationActivity")
public class BusStationActivity extends BaseActivity {

    /**
     * Filled from the route extra of the same name; navigate sends either this one, together with
     * uid, or nearbyStationInfo, never both.
     */
    @Autowired
    public NaviStationResp naviStationResp;

    @Autowired
    public NearbyStationInfo nearbyStationInfo;

    /**
     * Sent by navigate in both branches, but may still be null, in which case updateMyLocation and
     * moveMapToStation leave the map as it is.
     */
    @Autowired
    public LatLng stationLatLng;

    /**
     * Only sent alongside naviStationResp, so it stays unset when the screen is opened for a
     * NearbyStationInfo.
     */
    @Autowired
    public String uid;

    private static final String TAG = "BusStationActivity";


    private ActivityNaviStationInfoBinding binding;
    private BusStationViewModel viewModel;


    private MapView mapView;

    private Handler handler;
    private BaiduMap baiduMap;

    /**
     * Release speed, in the units the container's b callback reports, above which a release is
     * treated as a fling in either direction rather than judged by offset alone.
     */
    private int flingVelocity = 1300;
    /**
     * Assigned in initView as 320 dp in pixels, and used in b as the boundary between the two
     * fling outcomes.
     */
    private int expandedOffset; //展开状态下距离顶部的高度
    /**
     * Degrees of latitude subtracted from the station when centering the map, so the station sits
     * north of the center; for example, a station at 31.2300 gives a target of 31.2260.
     */
    private double latOffset = 0.004;

    /**
     * 65 dp in pixels, subtracted from the container's measured height to form the deepest offset
     * that b passes to V.
     */
    private int getPeekHeight() {
        return  DensityUtils.dpToPx(65.0F);
    }
    @Override
    public boolean needsLogin() {  //无需登录
        return false;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    /**
     * viewModel must already exist, because it is handed to the binding here as its item.
     */
    private void initBinding() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_navi_station_info);
        this.binding.setItem(viewModel);
    }

    /**
     * The Handler is kept in a field so onDestroy can remove this runnable if the activity ends
     * within the 1500 ms delay.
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
     * naviStationResp takes priority: when it is non-null, nearbyStationInfo is ignored even if
     * set, and when both are null nothing is started.
     */
    public static void navigate(NaviStationResp naviStationResp, NearbyStationInfo nearbyStationInfo, LatLng stationLatLng, String uid) {
        if (naviStationResp != null) {
            ARouter.getInstance().build("/navi/BusStationActivity")
                    .withParcelable("naviStationResp", naviStationResp)
                    .withParcelable("stationLatLng", stationLatLng)
                    .withString("uid", uid)
                    .navigation();
        } else if (nearbyStationInfo != null) {
            ARouter.getInstance().build("/navi/BusStationActivity")
                    .withParcelable("nearbyStationInfo", nearbyStationInfo)
                    .withParcelable("stationLatLng", stationLatLng)
                    .navigation();
        }

    }


    /**
     * Feeds the station's own coordinates to the location layer, so the ic_marker_location icon
     * marks the station, not the device.
     */
    private void updateMyLocation() {
        if(stationLatLng != null) {
            MyLocationConfiguration config =
                    new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                            false, BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_location));
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(stationLatLng.latitude)
                    .longitude(stationLatLng.longitude)
                    .build();
            baiduMap.setMyLocationConfiguration(config);
            baiduMap.setMyLocationData(locData);
        }
    }

    /**
     * Does nothing without stationLatLng.
     */
    private void moveMapToStation() {
        if (stationLatLng == null) {
            return;
        }
        MapStatus.Builder statusBuilder = new MapStatus.Builder();
        Logger.error(TAG, "setMapStatus: " + stationLatLng);
        // Zoom 17.5 on a point latOffset south of the station.
        statusBuilder.target(new LatLng(stationLatLng.latitude - latOffset, stationLatLng.longitude)).zoom(17.5f);
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(statusBuilder.build());
        baiduMap.setMapStatus(statusUpdate);
    }

     /**
      * Must run after initBinding, because it looks up fl_map_container and the binding's views in
      * the inflated layout. The map is created in code with zoom and scale controls off, and
      * location display is enabled here so that the data from updateMyLocation can be drawn.
      */
     private void initView() {

        BaiduMapOptions options = new BaiduMapOptions();
        options.zoomControlsEnabled(false);
        options.scaleControlEnabled(false);
         mapView = new MapView(BusStationActivity.this, options);
        FrameLayout flMapContainer = findViewById(R.id.fl_map_container);

        flMapContainer.addView(mapView);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);

        moveMapToStation();


        // The adapter shares the view model but starts with no items, so the list shows zero rows
        // until setItems is called.
        binding.rvListLine.setAdapter(new NearbyLineAdapter(viewModel));
        binding.rvListLine.setLayoutManager(new LinearLayoutManager(this));


        expandedOffset = DensityUtils.dpToPx(320.0F);
        binding.nslContainer.setSheetDirection(2);

        // Posted rather than called directly, so expandedOffset is passed to V only after the
        // container has been laid out.
        binding.nslContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.nslContainer.V(expandedOffset);
            }
        });

        // Only b, called with the content offset and velocity on release, does any work; it
        // chooses between V with one of two offsets and q.
        binding.nslContainer.b0(new NestedTouchScrollingLayout.g() {
            @Override
            public void e(float velocityY) {
            }

            @Override
            public void d(int state) {
            }

            @Override
            public void a(MotionEvent ev, float contentScrollOffset, float containerScrollOffset) {
            }

            @Override
            public void c(float contentScrollOffset, float containerScrollOffset) {

            }

            @Override
            public void b(final float contentScrollOffset, final int velocityY) {
                // Example: with a height of 2000, dpToPx(100) of 300, a peek of 195 and an
                // expandedOffset of 960, expandedThreshold is 660 and collapsedThreshold is 1505.
                int containerHeight = binding.nslContainer.getMeasuredHeight();
                int expandedThreshold = expandedOffset - DensityUtils.dpToPx(100.0F);
                int collapsedThreshold = containerHeight - DensityUtils.dpToPx(100.0F) - getPeekHeight();

                Logger.error(TAG, "onNestChildScrollRelease: " + containerHeight + " " + expandedThreshold + " " + collapsedThreshold + " " + contentScrollOffset + " " + velocityY);

                // A positive fling: an offset beyond expandedOffset goes to V with height minus
                // peek, and any other offset goes to V with expandedOffset.
                if (velocityY > flingVelocity && velocityY > 0) {
                    if (Math.abs(contentScrollOffset) > expandedOffset) {
                        Logger.error(TAG, "onNestChildScrollRelease1: ");
                        binding.nslContainer.V(binding.nslContainer.getMeasuredHeight() - getPeekHeight());
                    } else {
                        Logger.error(TAG, "onNestChildScrollRelease2: ");
                        binding.nslContainer.V(expandedOffset);
                    }

                } else if (velocityY < -flingVelocity && velocityY < 0) {
                    // A negative fling: an offset short of expandedOffset calls q, and otherwise V
                    // gets expandedOffset.
                    if (Math.abs(contentScrollOffset) < expandedOffset) {
                        Logger.error(TAG, "onNestChildScrollRelease3: ");
                        binding.nslContainer.q();
                    } else {
                        Logger.error(TAG, "onNestChildScrollRelease4: ");
                        binding.nslContainer.V(expandedOffset);
                    }

                } else {
                    // A slow release is judged by offset alone. With the numbers above, 1600 goes
                    // to height minus peek, 1200 to expandedOffset, and 400 to q.
                    if (Math.abs(contentScrollOffset) > collapsedThreshold) {
                        Logger.error(TAG, "onNestChildScrollRelease5: ");
                        binding.nslContainer.V(binding.nslContainer.getMeasuredHeight() - getPeekHeight());

                    } else if (Math.abs(contentScrollOffset) > expandedThreshold) {
                        Logger.error(TAG, "onNestChildScrollRelease6: ");
                        binding.nslContainer.V(expandedOffset);

                    } else {
                        Logger.error(TAG, "onNestChildScrollRelease7: ");
                        binding.nslContainer.q();
                    }


                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏字体改色

        super.onCreate(savedInstanceState);


        // Built after super.onCreate, from the route fields as they stand at that point, and
        // before initBinding, which needs it.
        viewModel = new BusStationViewModel(BusStationActivity.this, naviStationResp, nearbyStationInfo, stationLatLng, uid);

        initBinding();


        initView();

        delayLocationUpdate();
    }

    @Override
    public void onDestroy() {
        // Map teardown follows the superclass call. The Handler is then cleared, so the delayed
        // updateMyLocation cannot reach the destroyed map.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();

        handler.removeCallbacksAndMessages(null);


        viewModel.stopLocation();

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
        //在activity执行onResume时执行mMapView. onResume ()，重新绘制加载地图
        mapView.onResume();
    }


}
