/*
 * Drives the navigation home screen. It hosts a Baidu map child fragment, an advert banner,
 * nearby-station, followed-line and collected-place lists, two tabs, and a draggable bottom sheet.
 * Data work lives in NavigationViewModel, built with this fragment, while location results,
 * adverts and permission checks come back through the overrides here. The call order is
 * onCreateView, which inflates the binding, then onActivityCreated, which builds the view model
 * and wires the views, then onResume, which obtains the map once it exists and asks for location.
 * The sheet's final state is shared with centerMapOn, which shifts the map target by it.
 */
package com.pellato.navigation.view;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SpanUtils;
import com.common.res.http.bean.banner.AdvertBean;
import com.common.res.http.view.banner.AdvertImageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.FragmentNavigationBinding;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import jarvis.com.library.NestedTouchScrollingLayout;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ListUtils;
import unnamed.Logger;
import unnamed.NaviLocationCallback;
import unnamed.NavigationViewModel;
import unnamed.ValueCallback2;
import unnamed.UserManager;

public class NavigationFragment extends BaseFragment implements NaviLocationCallback.Callback {
    private static final String TAG = "NavigationFragment";

    private NavigationViewModel viewModel;
    private FragmentNavigationBinding binding;
    private BaiduMap baiduMap;
    private Banner banner;
    private AdvertImageAdapter bannerAdapter;
    private RecyclerView stationRecyclerView;
    private RecyclerView lineRecyclerView;
    private RecyclerView collectRecyclerView;
    private NaviNearbyStationAdapter stationAdapter;

    private TabLayout tabLayout;
    private SupportMapFragment mapFragment;
    /**
     * Reapplied on every recentre, so each location update or sheet move resets the zoom to this
     * value.
     */
    private float zoomLevel = 17.5f; // 默认缩放级别
    private String[] tabTitles = {"附近实时公交", "关注路线"};
    /**
     * Index of the tab currently shown in bold. onTabSelected reads it to restore the old tab
     * before overwriting it.
     */
    private int selectedTab = 0;
    /**
     * Only the sheet release handler writes it, while getLatOffset and the arrow icon read it. The
     * start value 2 matches the initial collapsedHeight call at the end of initMapAndLists.
     */
    private int sheetState=2; // 1=COLLAPSED, 2=HALF_EXPANDED, 3=EXPANDED

    private void bindViewModel() {
        binding.setViewModel(viewModel);
    }

    private void initTabs() {
        tabLayout=binding.tlStation;
        // Only the first tab starts bold because TabLayout selects the first tab added. The
        // listener is attached after this loop, so that automatic selection does not run it.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(new SpanUtils().append(tabTitles[i]).setBold().create()));
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 先把上一次选中的tab恢复
                TabLayout.Tab lastBind =tabLayout.getTabAt(selectedTab);
                // Drops the bold span by resetting the plain title. This relies on selectedTab
                // still holding the previous index, which is why it is updated last.
                lastBind.setText(tabTitles[selectedTab]);

                // 把当前选中的tab加粗
                tab.setText(new SpanUtils().append(tab.getText()).setBold().create());
                // 在分页切换，跳转不同的界面：
                int position = tab.getPosition();
                // Positions 0 and 1 map to the view model's tab keys. Any other position only
                // updates selectedTab.
                if(position==0) {
                    viewModel.selectTab("TAB_NEARBY");
                }else if(position==1) {
                    viewModel.selectTab("TAB_FOCUS");
                }
                selectedTab = position;// 更新选中的tab。
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    // 获取动态的纬度偏移量
    private double getLatOffset() {
        // Example: at latitude 30.0 the map targets 29.996 in state 3, and 29.994 in states 1 and
        // 2.
        if (sheetState == 3) {
            return 0.004; // 展开状态偏移较小
        } else {
            return 0.006; // 收缩/半展开偏移较大
        }
    }

    private void initMapAndLists() {
        // The map lives in a child fragment added by an asynchronous commit, which is why baiduMap
        // is fetched in onResume instead of here.
        mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_map_container, mapFragment).commit();

        stationRecyclerView = binding.rvNearbyStation;
        stationAdapter=new NaviNearbyStationAdapter();
        stationRecyclerView.setAdapter(stationAdapter);
        stationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        lineRecyclerView = binding.rvFocusStation;
        // The focus-line and collect adapters receive the view model so their row wrappers can
        // reach it. The station adapter takes none.
        lineRecyclerView.setAdapter(new NaviFocusLineAdapter(viewModel));
        lineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        collectRecyclerView = binding.rvCollect;
        collectRecyclerView.setAdapter(new NaviHomeCollectAdapter(viewModel));
        // Collected places are laid out two per row.
        collectRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        banner=binding.banner;
        bannerAdapter=new AdvertImageAdapter(null);
        banner.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(requireContext()))
                .addBannerLifecycleObserver(this);

        // 底部sheet滑动处理
        int collapsedHeight = DensityUtils.dp2px(140.0F); // 半展开状态高度
        int expandedHeight = DensityUtils.dp2px(376.0F); // 展开状态高度
        // Worked example, if dp2px returns 420 for 140, 1128 for 376 and 90 for 30:
        // collapsedHeight is 420, expandedHeight 1128, medianHeight 330 and medianHeight2 1038.
        int medianHeight =collapsedHeight-DensityUtils.dp2px(30.0F) ; // 半展开状态与收缩状态的死区
        int medianHeight2 =expandedHeight-DensityUtils.dp2px(30.0F) ; // 半展开状态与展开状态的死区

        binding.nslContainer.setSheetDirection(2);
        binding.nslContainer.b0(new NestedTouchScrollingLayout.g() {
            @Override
            public void a(MotionEvent ev, float deltaY, float deltaX) {  }
            @Override
            public void e(float deltaY) { }
            @Override
            public void d(int state) { }
            @Override
            public void c(float deltaY , float velocity) { }
            @Override
            public void b(final float yOffset, final int velocity) {
                // Compares the signed velocity. Above 1300 takes the upward branch, below -1300
                // the downward one, and anything between falls to the distance rules. Each branch
                // records state 3 with expandedHeight, state 2 with collapsedHeight, and state 1
                // when q is called.
                if (velocity>1300) { // 快速 向上 // 速度超过阈值时快速展开（fling）
                    // Upward fling with the example numbers: an offset of absolute value 500
                    // passes 420 and ends in state 3, while 300 ends in state 2.
                    if(Math.abs(yOffset)>collapsedHeight) {
                        binding.nslContainer.V(expandedHeight);
                        sheetState=3;
                    }else {
                        binding.nslContainer.V(collapsedHeight);
                        sheetState=2;
                    }
                } else if (velocity < -1300) { // 快速 向下
                    // Downward fling with the example numbers: under 420 ends in state 1, and 420
                    // or more ends in state 2.
                    if(Math.abs(yOffset)<collapsedHeight) {
                        binding.nslContainer.q();
                        sheetState=1;
                    }else {
                        binding.nslContainer.V(collapsedHeight);
                        sheetState=2;
                    }
                } else { // 慢速
                    // 根据拖动距离决定展开、半展开或收缩
                    if (Math.abs(yOffset) > medianHeight2) {
                        binding.nslContainer.V(expandedHeight);
                        sheetState=3;
                    } else if (Math.abs(yOffset) > medianHeight){
                        binding.nslContainer.V(collapsedHeight);
                        sheetState=2;
                    } else {
                        binding.nslContainer.q();
                        sheetState=1;
                    }
                }
                // Recentres after sheetState changes because getLatOffset depends on it. Nothing
                // happens while the current position or the map is null.
                centerMapOn(viewModel.getCurrentLatLng()); // 重新定位以偏移地图
                // The plain arrow shows only in state 3. States 1 and 2 share the down arrow.
                binding.ivArrow.setImageResource(sheetState==3
                    ?R.mipmap.ic_arrow_plain_gray:R.mipmap.ic_arrow_down_gray);
            }
        });

        // Sets the starting position, which matches sheetState starting at 2.
        binding.nslContainer.V(collapsedHeight); // 默认中间
    }

    private void requestLocationPermission(final PermissionCallback callback) {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Requests fine and coarse location together, with a title built from two string
        // resources. The inner callback forwards each outcome to the caller unchanged.
        requestPermissions(getString(R.string.permission_title_prefix) + getString(R.string.permission_title_location),
                "用于获取位置展示对应实时公交信息，否则无法使用",
                getString(R.string.permission_name_location),
                canRequestPermission(), new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> grantedPermissions) {
                        callback.onPermissionsGranted(grantedPermissions);
                    }
                    @Override
                    public void onPermissionsDenied(List<String> grantedPermissions, List<String> deniedPermissions) {
                        callback.onPermissionsDenied(grantedPermissions, deniedPermissions);
                    }
                }, permissions);
    }

    // 定位以适应其的动态高度：
    private void centerMapOn(LatLng latLng) {
        // Does nothing until both a position and the map exist. The target latitude is lowered by
        // getLatOffset, the longitude is kept, and the zoom is reset to zoomLevel.
        if (latLng != null && baiduMap != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(latLng.latitude-getLatOffset(), latLng.longitude)).zoom(zoomLevel);
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(builder.build());
            baiduMap.setMapStatus(update);
        }
    }

    @Override public void onHintHidden() {
        super.onHintHidden();
        Logger.e(TAG, "onHide: ");
    }
    @Override public void onHintVisible() {
        super.onHintVisible();
        Logger.e(TAG, "onShow: ");
    }

    @Override public String getPageName() {
        return null;
    }
    @Override public void onLoginSuccess() {
        super.onLoginSuccess();
        // After login the view model reloads its data. On clearCookies it resets instead.
        viewModel.refreshData();
    }
    @Override public void clearCookies() {
        super.clearCookies();
        viewModel.resetOnLogout();
    }

    @Override
    public void onLocationUpdate(LatLng latLng) {
        // Fixes that arrive before onResume has obtained the map are ignored, so they place no
        // marker.
        if(latLng!=null && baiduMap!=null) {
            //设置定位图标
            MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                    false, BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_location));
            MyLocationData myLocationData = new MyLocationData.Builder().latitude(latLng.latitude)
                    .longitude(latLng.longitude).build();
            // The configuration is set before the location data, so this fix uses the custom
            // marker image. The map is then recentred with the current sheet offset.
            baiduMap.setMyLocationConfiguration(configuration);
            baiduMap.setMyLocationData(myLocationData);

            centerMapOn(latLng); // 地图居中
        }
    }

    @Override
    public void onLocationFailed(int locationType, String errorMsg, boolean isDeviceNoOpen) {
        // A location failure hides only the advert banner. The map and lists are left as they are.
        banner.setVisibility(View.GONE);
    }

    @Override
    public void checkLoginAndPermission(final PermissionCallback callback, final boolean needLogin) {
        requestLocationPermission(new PermissionCallback() {
            @Override public void onPermissionsGranted(List<String> grantedPermissions) {
                // With needLogin set and no logged-in user, checkLogin is started and the caller's
                // callback is not called for this request.
                if(needLogin) {
                    if (UserManager.Companion.getInstance(getActivity()).isLogin()) {
                        callback.onPermissionsGranted(grantedPermissions);
                    } else {
                        checkLogin(null);
                    }
                }else {
                    callback.onPermissionsGranted(grantedPermissions);
                }
            }
            @Override public void onPermissionsDenied(List<String> grantedPermissions, List<String> deniedPermissions) {
                callback.onPermissionsDenied(grantedPermissions, deniedPermissions);
            }
        });
    }

    // 广告banner
    @Override
    public void onAdvertLoaded(List<AdvertBean> advertBean) {
        // Any list ListUtils reports as empty hides the banner instead of leaving old adverts
        // visible.
        if(ListUtils.isNotEmpty(advertBean)){
            banner.setVisibility(View.VISIBLE);
            banner.setDatas(advertBean);
        }else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerRxEvents() {
        super.registerRxEvents();

        // 收藏列表更新
        subscribeEvent(RxEvents.NaviCollectEvent.class, new ValueCallback2<RxEvents.NaviCollectEvent>() {
            @Override
            public void call(RxEvents.NaviCollectEvent naviCollectEvent) {
                // Collected places reload on every event, whether or not a user is logged in.
                viewModel.loadCollectedItems();
            }
        });

        // 关注列表更新
        subscribeEvent(RxEvents.LineCollectEvent.class, new ValueCallback2<RxEvents.LineCollectEvent>() {
            @Override
            public void call(RxEvents.LineCollectEvent lineCollectEvent) {
                boolean isLogin = UserManager.Companion.getInstance(getActivity()).isLogin();
                // Followed lines reload only for a logged-in user. Otherwise the event has no
                // effect.
                if (isLogin) {
                    viewModel.loadFocusLines();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before initMapAndLists and initTabs, which pass it to adapters
        // and call it from listeners. The binding is already set because onCreateView ran first.
        viewModel= new NavigationViewModel(this,(BaseActivity)getActivity(),this);
        bindViewModel();
        initMapAndLists();
        initTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map may still be null if onResume never obtained it.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        viewModel.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e(TAG, "onPause: " );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only until the map is obtained. Once baiduMap is non-null, later resumes skip this
        // block, so gestures, the location layer and the permission request are set up a single
        // time.
        if(baiduMap==null && mapFragment!=null) {
            baiduMap=mapFragment.getBaiduMap();
            if (baiduMap != null) {
                baiduMap.getUiSettings().setAllGesturesEnabled(false);//地图手势禁用
                baiduMap.setMyLocationEnabled(true);

                // Location permission is requested only after the map exists, so the first fix can
                // be drawn on it.
                viewModel.requestLocationPermission();
            }
        }
    }
}
