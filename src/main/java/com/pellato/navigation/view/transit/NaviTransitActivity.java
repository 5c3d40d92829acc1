/*
 * Shows a planned transit route on a Baidu map, with a pager of per-route fragments in a bottom
 * sheet over it. The route list, selected index and start and end names arrive as intent extras in
 * the injected fields. Selecting a page updates index and redraws the overlay. Releasing the sheet
 * sets it to one of three states and also redraws. The overlay's padding depends on the sheet
 * state, and drawOverlay skips redraws unless the route changed or the sheet newly reached the
 * middle or expanded state. The first overlay and the page listener come 500 ms after onCreate.
 */
package com.pellato.navigation.view.transit;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.CustomMapStyleCallBack;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.MapView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanTransitInfo;
import com.pellato.navigation.databinding.ActivityNaviRouteTransitBinding;

import jarvis.com.library.NestedTouchScrollingLayout;

import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.Logger;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteTransitHandler;
import unnamed.TransitOverlay;

@Route(path = "/navi/NaviTransitActivity")
public class NaviTransitActivity extends BaseActivity {
    private static final String TAG = "NaviTransitActivity";

    /**
     * Filled from the intent extra of the same name. initView reads its size as the page count, so
     * it must be non-null by then.
     */
    @Autowired
    public ArrayList<RoutePlanTransitInfo> routePlanTransitInfos;
    /**
     * Position of the route being shown. The pager changes it, and drawOverlay compares it with
     * lastOverlayIndex.
     */
    @Autowired
    public int index;
    @Autowired
    public String start;
    @Autowired
    public String end;
    private MapView mapView;
    private BaiduMap baiduMap;
    private RouteTransitHandler mapHelper;
    private ActivityNaviRouteTransitBinding binding;
    /**
     * Release velocity, in either direction, above which the release handler treats the gesture as
     * a fling.
     */
    private int flingThreshold = 1300;
    /**
     * Set to 320 dp in initView. It is passed as the sheet offset for the middle state and is also
     * the offset cut-off after a fling.
     */
    private int middleHeight;
    // sheet position: 1 hidden, 2 middle, 3 expanded
    private int sheetState = 2;
    /**
     * Route index and sheet state of the last overlay drawn. -1 means nothing has been drawn yet,
     * so the first call always draws.
     */
    private int lastOverlayIndex = -1;
    private int lastOverlayState = -1;
    private PagerAdapter pagerAdapter;
    /**
     * One fragment per route, built once in initView. The adapter hands out these same instances,
     * and fetchCurrentPeekHeight reads their header heights.
     */
    private NaviTransitFragment[] fragments;
    private int fragmentCount;
    /**
     * Runs the delayed page-listener setup. onDestroy clears its queue, so that runnable cannot
     * run after the map is destroyed.
     */
    private Handler handler;

    /**
     * Draws the route at position, clearing any previous overlay, unless nothing relevant changed
     * since the last draw.
     */
    private void drawOverlay(int position) {
        Logger.e(TAG, "drawOverlay: " + index + " " + lastOverlayIndex
                + " " + sheetState + " " + lastOverlayState);
        // With the same route, the draw goes ahead only when the sheet is now 2 and was not
        // before, or is now 3 and was not before. Example: last state 2 and now 3 draws; last 3
        // and now 1 returns, so hiding the sheet keeps the old overlay.
        if (lastOverlayIndex == index) {
            // same route: redraw only when the sheet newly reached the middle or expanded state
            int state = sheetState;
            if ((state != 2 || lastOverlayState == 2) && (state != 3 || lastOverlayState == 3)) {
                return;
            }
        }
        // A missing list or an out-of-range position returns before the last-drawn markers are
        // updated.
        if (routePlanTransitInfos == null || position <= -1 || position >= routePlanTransitInfos.size())
            return;

        // Recorded before drawing, so a later call with the same index and state is skipped.
        lastOverlayIndex = index;
        lastOverlayState = sheetState;

        TransitOverlay         overlay = new TransitOverlay(this.baiduMap);
        // The overlay receives marker clicks from the map.
        this.baiduMap.setOnMarkerClickListener(overlay);
        overlay.setRouteLine(routePlanTransitInfos.get(position)
                                           .getTransitRouteLine());
        overlay.setShowStartEnd(true);
        // Clears the map before adding, so only the current route is on it.
        this.baiduMap.clear();
        overlay.addToMap();
        // Padding is applied after the overlay is on the map and depends on the current sheet
        // state.
        overlay.setPadding(computeOverlayPadding());
    }

    /**
     * Returns four paddings: the first three are a fixed 30 dp and the fourth follows the sheet.
     * Expanded (3): 30 dp plus the current header height. Otherwise: container height minus 290
     * dp; with a 2000 px container at 3 px per dp, that is 2000 - 870 = 1130 px.
     */
    private int[] computeOverlayPadding() {
        int[] paddings = new int[4];

        paddings[0] = DensityUtils.dpToPx(30);
        paddings[1] = DensityUtils.dpToPx(30);
        paddings[2] = DensityUtils.dpToPx(30);
        if (sheetState == 3) {
            paddings[3] = DensityUtils.dpToPx(30) + fetchCurrentPeekHeight();
        } else {
            paddings[3] = binding.nestedScrollContainer.getMeasuredHeight() - DensityUtils.dpToPx(140 + 150);
        }
        return paddings;
    }

    /**
     * Uses the current page's header height, falling back to 140 dp when the lookup throws, such
     * as before the fragments or their views exist. A header that is not yet measured gives 0.
     */
    private int fetchCurrentPeekHeight() {
        int peekHeight = DensityUtils.dpToPx(140);
        try {
            peekHeight = fragments[binding.viewpagerContainer.getCurrentItem()].getHeaderHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return peekHeight;
    }

    /**
     * mapHelper must exist first, because it becomes the layout's bound item.
     */
    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navi_route_transit);
        binding.setItem(mapHelper);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The light status-bar flag is set on the decor view before the base class runs.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // Order matters: initBinding needs mapHelper, initView needs the binding, and the listener
        // setup needs the views.
        mapHelper = new RouteTransitHandler(this);
        initBinding();
        initView();
        setupPageListener();
    }

    private void setupPageListener() {
        handler = new Handler();
        // The listener is attached inside this delayed runnable, so the setCurrentItem call in
        // initView is never reported to it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawOverlay(index);
                binding.viewpagerContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Logger.e(TAG, "onPageSelected: " + position);
                        // When expanded, the sheet offset is recomputed from the new page's header
                        // height, since headers can differ between routes.
                        if (sheetState == 3)
                            binding.nestedScrollContainer.V(binding.nestedScrollContainer.getMeasuredHeight() - fetchCurrentPeekHeight());
                        // index changes before drawOverlay, so a new page never matches
                        // lastOverlayIndex and always redraws.
                        index = position;
                        drawOverlay(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        // Turns off location and the custom style before destroying the map view, then releases
        // the helper.
        super.onDestroy();
        baiduMap.setMyLocationEnabled(false);
        mapView.setMapCustomStyleEnable(false);
        mapView.onDestroy();

        mapHelper.release();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        Logger.e(TAG, "onResume: " + this);
        super.onResume();
        mapView.onResume();
    }

    /**
     * 初始化map相关
     */
    private void initView() {
        // Builds the map view in code without zoom or scale controls and places it in
        // fl_map_container. It then sets up the sheet and the pager.
        BaiduMapOptions options = new BaiduMapOptions();
        options.zoomControlsEnabled(false);
        options.scaleControlEnabled(false);
        mapView = new MapView(this, options);
        FrameLayout fl = findViewById(R.id.fl_map_container);
        fl.addView(mapView);
        baiduMap = mapView.getMap();
        //显示定位图标
        baiduMap.setMyLocationEnabled(true);

        MapCustomStyleOptions styleOptions = new MapCustomStyleOptions();
        styleOptions.customStyleId("YOUR_MAP_STYLE_ID");
        mapView.setMapCustomStyleEnable(true);
        mapView.setMapCustomStyle(styleOptions, new CustomMapStyleCallBack() {
            @Override
            public boolean onPreLoadLastCustomMapStyle(String customStylePath) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadSuccess(boolean isCustomStyleFileExist, String
                    customStyleFilePath) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadFailed(int status, String Message, String customStylePath) {
                return false;
            }
        });
        middleHeight = DensityUtils.dpToPx(320);
        binding.nestedScrollContainer.setSheetDirection(2);
        // Of the listener's callbacks, only b has a body. On release, it picks the sheet state
        // from velocity and offset, passes the matching offset to the container and redraws.
        binding.nestedScrollContainer.b0(new NestedTouchScrollingLayout.g() {
            @Override
            public void a(MotionEvent event, float dx, float dy) {
            }

            @Override
            public void e(float dx) {
            }

            @Override
            public void c(float top, float offset) {
            }

            @Override
            public void b(float top, int velocity) {
                int max = binding.nestedScrollContainer.getMeasuredHeight();
                // Thresholds for a slow release: middleLow is 220 dp, and collapse is the
                // container height less 100 dp and the header height. With 3 px per dp, a 2000 px
                // container and a 420 px header: middle 960, middleLow 660, collapse 1280.
                int middleLow = middleHeight - DensityUtils.dpToPx(100);

                int collapse = binding.nestedScrollContainer.getMeasuredHeight()
                        - DensityUtils.dpToPx(100) - fetchCurrentPeekHeight();

                Logger.e(TAG, "onNestChildScrollRelease: "
                        + max + " " + middleLow + " " + collapse + " " + top + " " + velocity);
                // Fast positive fling: past the middle height it goes to state 3, otherwise to the
                // middle (2).
                if (velocity > flingThreshold && velocity > 0) {
                    if (Math.abs(top) > middleHeight) {
                        Logger.e(TAG, "onNestChildScrollRelease1: ");
                        binding.nestedScrollContainer.V(binding.nestedScrollContainer.getMeasuredHeight() - fetchCurrentPeekHeight());
                        sheetState = 3;
                    } else {
                        Logger.e(TAG, "onNestChildScrollRelease2: ");
                        binding.nestedScrollContainer.V(middleHeight);
                        sheetState = 2;
                    }
                } else if (velocity < -flingThreshold && velocity < 0) {
                    if (Math.abs(top) < middleHeight) {
                        Logger.e(TAG, "onNestChildScrollRelease3: ");
                        binding.nestedScrollContainer.q();
                        sheetState = 1;
                    } else {
                        Logger.e(TAG, "onNestChildScrollRelease4: ");
                        binding.nestedScrollContainer.V(middleHeight);
                        sheetState = 2;
                    }
                } else {
                    // A slow release is decided by offset alone. With the numbers above, top 1400
                    // goes to 3, 1000 goes to 2 and 500 goes to 1.
                    if (Math.abs(top) > collapse) {
                        Logger.e(TAG, "onNestChildScrollRelease5: ");
                        binding.nestedScrollContainer.V(binding.nestedScrollContainer.getMeasuredHeight() - fetchCurrentPeekHeight());
                        sheetState = 3;
                    } else if (Math.abs(top) > middleLow) {
                        Logger.e(TAG, "onNestChildScrollRelease6: ");
                        binding.nestedScrollContainer.V(middleHeight);
                        sheetState = 2;
                    } else {
                        Logger.e(TAG, "onNestChildScrollRelease7: ");
                        binding.nestedScrollContainer.q();
                        sheetState = 1;
                    }
                }
                // Redraws after every release. drawOverlay itself skips unless the state newly
                // reached 2 or 3.
                drawOverlay(index);
            }

            @Override
            public void d(int state) {
            }
        });
        // Posted, so the starting offset is applied after onCreate returns, matching the initial
        // sheetState of 2.
        binding.nestedScrollContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.nestedScrollContainer.V(middleHeight);
            }
        });

        // The page count equals the route count. Each fragment gets its route plus the total count
        // and the start and end names.
        fragmentCount = routePlanTransitInfos.size();
        Logger.e(TAG, "initView: " + fragmentCount);
        fragments = new NaviTransitFragment[fragmentCount];
        for (int i = 0; i < fragmentCount; i++) {
            fragments[i] = NaviTransitFragment.newInstance(routePlanTransitInfos.get(i),
                    fragmentCount, start, end);
        }
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        binding.viewpagerContainer.setAdapter(pagerAdapter);
        // Opens on the injected index.
        binding.viewpagerContainer.setCurrentItem(index);
    }

    @Override
    public String getCustomTitle() {
        return "NaviTransitActivity";
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Starts this activity with the four extras under the names the injector reads.
     */
    public static void navigate(ArrayList<RoutePlanTransitInfo> routePlanTransitInfos,
                                int index, String start, String end) {
        ARouter.getInstance()
              .build("/navi/NaviTransitActivity")
              .withParcelableArrayList("routePlanTransitInfos", routePlanTransitInfos)
              .withInt("index", index)
              .withString("start", start)
              .withString("end", end)
              .navigation();
    }

    /**
     * Serves the prebuilt fragments and returns null outside the array.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position > -1 && position < fragments.length) {
                return fragments[position];
            }
            return null;
        }

        @Override
        public int getCount() {
            return NaviTransitActivity.this.fragmentCount;
        }
    }
}
