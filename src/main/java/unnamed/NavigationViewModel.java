/*
 * Backs a navigation home screen through data-binding observables. The constructor registers
 * property callbacks, starts loading the home entry sections, followed lines, collected places and
 * an advert loader, and sets up a nearby POI search whose result opens a web page. Home entries
 * fill fixed slots (three notice, four common, two food plus an optional "更多" item), and their
 * lists are kept so clicks can be dispatched through handleSummarize, which branches on title and
 * link type. Location goes from a permission request to startLocating, or to the default location
 * when permission is denied; its listener uses one-shot bus and subway flags to pick a
 * nearby-station load or a subway POI search. refreshEmptyState derives listVisible and emptyState
 * from login status, the current tab and list contents, and the emptyState callback turns that
 * state into text.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.utils.DistanceUtil;
import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.LineListResp;
import com.common.res.http.bean.community.NearbyStationInfo;
import com.common.res.http.bean.community.NearbyStationResp;
import com.common.res.http.bean.navigation.ItemSummarize;
import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.common.res.http.bean.navigation.NaviHomeItemListResp;
import com.common.res.http.bean.navigation.WXMiniPara;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alteria.manage.service.RouteServiceImpl;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.view.collect.NaviCollectActivity;
import com.pellato.navigation.view.routeplan.NaviRoutePlanActivity;
import com.pellato.navigation.view.search.NaviSearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 导航模块的视图模型类，用于管理导航模块的业务逻辑和数据处理
 * 主要功能包括：
 * 1. 管理收藏项目、关注线路、附近站点等数据
 * 2. 处理地图定位和导航功能
 * 3. 管理导航模块的UI状态和交互逻辑
 */
public class NavigationViewModel {

    private static final String TAG = "NavigationViewModel";

    /**
     * Tab keys compared against currentTab in refreshEmptyState; currentTab starts at TAB_NEARBY.
     */
    public static final String TAB_NEARBY = "TAB_NEARBY";
    public static final String TAB_FOCUS = "TAB_FOCUS";

    /**
     * Values written to emptyState. The constructor's callback maps each one to emptyText and
     * emptyButtonText, and any other value leaves those two fields unchanged.
     */
    public static final String UI_NEARBY_EMPTY = "UI_NEARBY_EMPTY";
    public static final String UI_FOCUS_EMPTY = "UI_FOCUS_EMPTY";
    public static final String UI_LOG_OUT = "UI_LOG_OUT";

    /**
     * Keys looked up in the home item response map, and also matched by onItemClick to choose
     * which stored list a click refers to.
     */
    public static final String NOTICE_SECTION = "通知公告";
    public static final String COMMON_SECTION = "常用功能";
    public static final String FOOD_SECTION   = "吃喝玩乐";

    /**
     * Ordered longitude first, latitude second. loadDefaultNearby swaps them when building the
     * LatLng, which takes latitude first. The field is public, static and not final, so other code
     * can reassign it.
     */
    public static double[] DEFAULT_LOCATION = {113.270766D, 23.135618D};//默认位置

    /**
     * Filled only by loadNearbyStations, sorted by distance, and only when the user is logged in
     * at the moment the response arrives.
     */
    public final ObservableList<NearbyStationInfo> nearbyStations = new ObservableArrayList<>();
    
    /**
     * Replaced as a whole by loadFocusLines; refreshEmptyState reads whether it is empty when the
     * focus tab is selected.
     */
    public final ObservableList<LineListItem> focusLines = new ObservableArrayList<>();

    /**
     * Replaced only when a non-empty list arrives, so an empty result keeps the previous entries;
     * resetOnLogout clears it.
     */
    public final ObservableList<NaviCollectInfo> collectedItems = new ObservableArrayList<>();

    /**
     * Set to false whenever refreshEmptyState chooses an empty state, and to true when the current
     * tab has entries.
     */
    public final ObservableBoolean listVisible = new ObservableBoolean(true);

    public final ObservableBoolean expanded = new ObservableBoolean(false);

    /**
     * Kept in step with expanded by the constructor's callback; it starts at the down icon to
     * match expanded starting false.
     */
    public final ObservableInt arrowIcon = new ObservableInt(R.mipmap.icon_nearby_down);

    public final ObservableField<String> currentTab = new ObservableField<>(TAB_NEARBY);

    /**
     * Starts null and is only ever set, never cleared. When a tab gains entries, listVisible turns
     * true but the last empty state value stays.
     */
    public final ObservableField<String> emptyState = new ObservableField<>();

    public final ObservableField<String> emptyText = new ObservableField<>();

    public final ObservableField<String> emptyButtonText = new ObservableField<>();

    // Notice items
    public final ObservableField<String> noticeTitle1 = new ObservableField<>();
    public final ObservableField<String> noticeTitle2 = new ObservableField<>();
    public final ObservableField<String> noticeTitle3 = new ObservableField<>();
    public final ObservableField<String> noticeDesc1 = new ObservableField<>();
    public final ObservableField<String> noticeDesc2 = new ObservableField<>();
    public final ObservableField<String> noticeDesc3 = new ObservableField<>();
    public final ObservableField<String> noticeImg1 = new ObservableField<>();
    public final ObservableField<String> noticeImg2 = new ObservableField<>();
    public final ObservableField<String> noticeImg3 = new ObservableField<>();
    /**
     * True only after all three notice slots were filled; a missing section or fewer than three
     * items sets it false.
     */
    public final ObservableBoolean noticeLoaded = new ObservableBoolean(false);

    // Common items
    public final ObservableField<String> commonTitle1 = new ObservableField<>();
    public final ObservableField<String> commonTitle2 = new ObservableField<>();
    public final ObservableField<String> commonTitle3 = new ObservableField<>();
    public final ObservableField<String> commonTitle4 = new ObservableField<>();
    public final ObservableField<String> commonImg1 = new ObservableField<>();
    public final ObservableField<String> commonImg2 = new ObservableField<>();
    public final ObservableField<String> commonImg3 = new ObservableField<>();
    public final ObservableField<String> commonImg4 = new ObservableField<>();
    /**
     * True only when the common section had at least four items, one per slot.
     */
    public final ObservableBoolean commonLoaded = new ObservableBoolean(false);

    // Food items
    public final ObservableField<String> foodTitle1 = new ObservableField<>();
    public final ObservableField<String> foodTitle2 = new ObservableField<>();
    public final ObservableField<String> foodDesc1 = new ObservableField<>();
    public final ObservableField<String> foodDesc2 = new ObservableField<>();
    public final ObservableField<String> foodImg1 = new ObservableField<>();
    public final ObservableField<String> foodImg2 = new ObservableField<>();
    public final ObservableBoolean foodLoaded = new ObservableBoolean(false);
    /**
     * True only when a "更多" entry was found and pulled out of the food list during loading.
     */
    public final ObservableBoolean foodHasMore = new ObservableBoolean(false);

    // Store data lists for click handling
    private List<ItemSummarize> noticeItems;
    /**
     * Kept so onItemClick can map a slot position back to its item. Each list is set to null when
     * its section fails to fill its slots.
     */
    private List<ItemSummarize> commonItems;
    private List<ItemSummarize> foodItems;
    /**
     * Holds the food section's "更多" entry after it is removed from foodItems; null when no such
     * entry exists or the section failed.
     */
    private ItemSummarize moreItem; // 更多 button

    private NavigationContract.View view;
    private BaseFragment fragment;
    private BaseActivity activity;
    private HomeItemRepository homeRepository;
    private CommunityRepository communityRepository;
    /**
     * Created with the activity and view and loaded once in the constructor; nothing else in this
     * class uses it.
     */
    private AdvertPresenter loginRepository;
    private NaviCollectStore naviRepository;
    private Gson gson;
    private PoiSearch poiSearch;
    /**
     * Created lazily by the first startLocating call and reused afterwards; destroy releases it
     * only if it was created.
     */
    private BaiduLocationHelper locationHelper;
    /**
     * One-shot request flags. startLocating raises them and the location listener lowers each one
     * after acting on it, so a single location result can serve a pending bus request and a
     * pending subway request together.
     */
    private boolean busEnabled;
    private boolean subwayEnabled;
    private RouteServiceImpl routeService;

    /**
     * Set from each location result or from the default location. It stays null until one arrives,
     * and the POI result comparator reads it.
     */
    private LatLng currentLatLng;//当前位置

    public NavigationViewModel(BaseFragment fragment, BaseActivity activity, NavigationContract.View view) {
        this.fragment = fragment;
        this.activity = activity;
        this.view = view;
        gson = new Gson();

        routeService = new RouteServiceImpl(AppContext.get());

        // Callbacks are registered before any load starts, so the first emptyState value set by a
        // load callback already produces text and the arrow icon follows every later toggle.
        this.expanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Boolean expanded = ((ObservableBoolean) sender).get();
                if (expanded) {
                    arrowIcon.set(R.mipmap.icon_nearby_up);
                } else {
                    arrowIcon.set(R.mipmap.icon_nearby_down);
                }
            }
        });

        this.emptyState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String emptyState = ((ObservableField<String>) sender).get();
                // emptyState starts null, and a switch on a null String throws
                // NullPointerException, so null notifications are skipped.
                if (emptyState == null) return;
                switch (emptyState) {
                    case UI_NEARBY_EMPTY:
                        emptyText.set("未找到附近公交站，搜索一下试试");
                        emptyButtonText.set("搜索线路");
                        break;
                    case UI_FOCUS_EMPTY:
                        emptyText.set("还没有关注线路哦，搜索一下试试");
                        emptyButtonText.set("搜索线路");
                        break;
                    case UI_LOG_OUT:
                        emptyText.set("你还没有登录哦，登录后可查看");
                        emptyButtonText.set("立即登录");
                        break;
                }
            }
        });

        // The three loads below start in the constructor; their results arrive later through
        // callbacks that write the observables.
        homeRepository = new HomeItemRepository(null, fragment);
        loadHomeItems();//请求首页入口数据
        
        communityRepository = new CommunityRepository(null, fragment);
        loadFocusLines();// 加载关注的线路

        loginRepository = new AdvertPresenter(activity, "1424", view);
        loginRepository.load();

        // Marks the shared store's cache invalid before the first loadCollectedItems call below.
        naviRepository = NaviCollectStore.getInstance();
        naviRepository.setCacheValid(false);

        loadCollectedItems();

        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Starts from the bare base URL, so the browser still opens when the search
                // returns nothing or the result is null.
                String baseUrl = getWebBaseUrl();
                if (poiResult != null) {
                    List<PoiInfo> allPoi = poiResult.getAllPoi();
                    if (allPoi != null && !allPoi.isEmpty()) {
                        // Sorts nearest first by distance from the current location. The
                        // difference is cast to int, so 350.7 m against 120.2 m gives 230 and the
                        // first station sorts after the second.
                        if (allPoi.size() > 1) {
                            Collections.sort(allPoi, new Comparator<PoiInfo>() {
                                @Override
                                public int compare(PoiInfo o1, PoiInfo o2) {
                                    return (int) (DistanceUtil.getDistance(o1.getLocation(), getCurrentLatLng())
                                            - DistanceUtil.getDistance(o2.getLocation(), getCurrentLatLng()));
                                }
                            });
                        }
                        // After sorting, the first element is the closest station. Its name goes
                        // into the station parameter, and nearest=true is appended.
                        PoiInfo poiInfo = allPoi.get(0);
                        baseUrl = baseUrl + "?station=" + poiInfo.getName() + "&nearest=true";
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("URL", baseUrl);
                bundle.putString("TITILE", "地铁线路");
                ARouter.getInstance().build("/webview/BrowserActivity")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    /**
     * Dispatches a home item click. The title "地铁线网" takes priority over any link type and
     * requests a subway-only location, whose result lands in the POI listener. Otherwise link type
     * 1 with a URL opens the browser, type 2 passes the link to routeService after permission, and
     * type 3 parses the link as JSON mini-program parameters after permission. A null item or any
     * other type does nothing.
     */
    private void handleSummarize(ItemSummarize item) {
        LogUtil.log(TAG, "clickItemSummarize", item);
        if (item != null) {
            if ("地铁线网".equals(item.getTitle())) {//如果是地铁线网
                view.requestLocationPermission(new BaseFragment.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> grantedPermissions) {
                        // bus false and subway true, so only the subway POI search runs when the
                        // location arrives.
                        startLocating(false, true);
                    }

                    @Override
                    public void onPermissionsDenied(List<String> grantedPermissions, List<String> deniedPermissions) {

                    }
                }, true);
                return;
            }

            // Type 1 with an empty URL falls through the else-if chain and, matching no other
            // type, does nothing.
            if ("1".equals(item.getLinkType())
                    && !TextUtils.isEmpty(item.getLinkUrl())) {//跳转网页
                Bundle bundle = new Bundle();
                bundle.putString("URL", item.getLinkUrl());
                bundle.putString("TITILE", "乘车卡");
                ARouter.getInstance().build("/webview/BrowserActivity")
                        .with(bundle)
                        .navigation();

            } else if ("2".equals(item.getLinkType())) {//路线规划
                view.requestLocationPermission(new BaseFragment.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> grantedPermissions) {
                        // Exceptions from navigate are caught and printed, so a bad link ends only
                        // this callback.
                        try {
                            LogUtil.log(TAG, item.getLinkUrl());
                            routeService.navigate(
                                    false,
                                    item.getLinkUrl(),
                                    null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionsDenied(List<String> grantedPermissions, List<String> deniedPermissions) {

                    }
                }, true);

            } else if ("3".equals(item.getLinkType())) {//微信小程序
                view.requestLocationPermission(new BaseFragment.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> grantedPermissions) {
                        LogUtil.log(TAG, item.getLinkUrl());
                        try {
                            // The link text itself is the JSON payload. A null parse result is
                            // ignored, and malformed JSON is caught below, so nothing launches.
                            WXMiniPara para = gson.fromJson(item.getLinkUrl(), WXMiniPara.class);
                            if (para == null) return;
                            LogUtil.log(TAG, "onSuccess", para);
                            new WXMiniProgram().launch(
                                    activity,
                                    para.getWxMpAppOriginId(),
                                    para.getPath());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionsDenied(List<String> grantedPermissions, List<String> deniedPermissions) {

                    }
                }, true);
            }
        }
    }

    /**
     * Login is checked first, so a logged-out user sees UI_LOG_OUT on either tab. For the current
     * tab, an empty list hides the list and sets that tab's empty state; a non-empty list only
     * shows the list. A tab value other than the two constants changes nothing.
     */
    private void refreshEmptyState() {
        //判断是否登录
        if (!UserManager.Companion.getInstance(activity).isLoggedIn()) {//未登录
            listVisible.set(false);
            emptyState.set(UI_LOG_OUT);
            return;
        }

        if (TAB_FOCUS.equals(currentTab.get())) {//关注列表
            if (focusLines.isEmpty()) {
                listVisible.set(false);
                emptyState.set(UI_FOCUS_EMPTY);

            } else {
                listVisible.set(true);
            }

        } else if (TAB_NEARBY.equals(currentTab.get())) {//附近站点列表
            if (nearbyStations.isEmpty()) {
                listVisible.set(false);
                emptyState.set(UI_NEARBY_EMPTY);
            } else {
                listVisible.set(true);
            }
        }
    }

    /**
     * 加载首页的入口数据
     */
    public void loadHomeItems() {
        // Each of the three sections is parsed in its own try block, so a failure in one (missing
        // key, null map, or fewer items than slots) marks only that section unloaded. For example,
        // a notice list of two items sets title1, desc1, title2 and desc2, then throws at index 2;
        // those values stay set, noticeLoaded becomes false and noticeItems becomes null.
        homeRepository.getHomeItems(null, new ApiCallback<NaviHomeItemListResp>() {
            @Override
            public void onSuccess(NaviHomeItemListResp naviHomeItemListResp) {
                LogUtil.logObject(naviHomeItemListResp);

                try {
                    noticeItems = naviHomeItemListResp.getItems().get(NOTICE_SECTION);

                    // Update notice views
                    noticeTitle1.set(noticeItems.get(0).getTitle());
                    noticeDesc1.set(noticeItems.get(0).getDescribe());
                    noticeTitle2.set(noticeItems.get(1).getTitle());
                    noticeDesc2.set(noticeItems.get(1).getDescribe());
                    noticeTitle3.set(noticeItems.get(2).getTitle());
                    noticeDesc3.set(noticeItems.get(2).getDescribe());

                    noticeImg1.set(noticeItems.get(0).getCoverImgUrl());
                    noticeImg2.set(noticeItems.get(1).getCoverImgUrl());
                    noticeImg3.set(noticeItems.get(2).getCoverImgUrl());

                    noticeLoaded.set(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    noticeLoaded.set(false);
                    noticeItems = null;
                }

                try {

                    // Needs at least four items; with three, the first three titles are set before
                    // get(3) throws and the section is marked unloaded.
                    commonItems = naviHomeItemListResp.getItems().get(COMMON_SECTION);

                    // Update common views
                    commonTitle1.set(commonItems.get(0).getTitle());
                    commonTitle2.set(commonItems.get(1).getTitle());
                    commonTitle3.set(commonItems.get(2).getTitle());
                    commonTitle4.set(commonItems.get(3).getTitle());

                    commonImg1.set(commonItems.get(0).getCoverImgUrl());
                    commonImg2.set(commonItems.get(1).getCoverImgUrl());
                    commonImg3.set(commonItems.get(2).getCoverImgUrl());
                    commonImg4.set(commonItems.get(3).getCoverImgUrl());

                    commonLoaded.set(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    commonLoaded.set(false);
                    commonItems = null;
                }

                try {
                    moreItem = null;
                    foodItems = naviHomeItemListResp.getItems().get(FOOD_SECTION);
                    // Only the first "更多" entry is removed from the response's list in place. The
                    // break right after remove ends the loop before the iterator advances. For
                    // example, [A, 更多, B] becomes [A, B] with moreItem set, and A and B fill the
                    // two slots.
                    for (ItemSummarize item : foodItems) {//把"更多"的入口bean单独拉出来处理
                        if ("更多".equals(item.getTitle())) {
                            moreItem = item;
                            foodItems.remove(item);
                            break;
                        }
                    }

                    // Update food views
                    foodTitle1.set(foodItems.get(0).getTitle());
                    foodDesc1.set(foodItems.get(0).getDescribe());
                    foodTitle2.set(foodItems.get(1).getTitle());
                    foodDesc2.set(foodItems.get(1).getDescribe());

                    foodImg1.set(foodItems.get(0).getCoverImgUrl());
                    foodImg2.set(foodItems.get(1).getCoverImgUrl());

                    foodLoaded.set(true);
                    foodHasMore.set(moreItem != null);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing moreItem on failure makes onMoreItemClick pass null, which
                    // handleSummarize ignores.
                    foodLoaded.set(false);
                    foodHasMore.set(false);
                    foodItems = null;
                    moreItem = null;
                }
            }

            // A failed request leaves every slot, flag and stored list as it was.
            @Override
            public void onFailure(int errorCode, String errorMsg, boolean isShowLoginPage) {
            }
        });
    }

    /**
     * refreshEmptyState runs first and reads login status, so it shows UI_LOG_OUT provided the
     * user is already logged out. The lists cleared afterwards do not trigger it again, and
     * collected items reload fresh because the cache is invalidated.
     */
    public void resetOnLogout() {
        refreshEmptyState();

        collectedItems.clear();
        naviRepository.setCacheValid(false);

        focusLines.clear();

        nearbyStations.clear();

        communityRepository.reset();
    }

    /**
     * poiSearch always exists because the constructor creates it; locationHelper is null if no
     * location was ever requested.
     */
    public void destroy() {
        poiSearch.destroy();
        BaiduLocationHelper helper = locationHelper;
        if (helper != null) {
            helper.destroy();
        }
    }

    /**
     * The nearby list reloads through requestLocationPermission, which uses the default location
     * when permission is denied.
     */
    public void refreshData() {
        loadCollectedItems();
        loadFocusLines();
        requestLocationPermission();
    }

    /**
     * The empty state is recomputed at once from the lists already held; nothing is reloaded.
     */
    public void selectTab(String tab) {
        currentTab.set(tab);
        refreshEmptyState();
    }

    /**
     * The ride screen opens only after the login check reports a logged-in user.
     */
    public void openRidingActivity() {
        fragment.checkLogin(new LoginCallback() {
            @Override
            public void onLoggedIn() {
                ARouter.getInstance().build("/ride/RidingActivity")
                        .withInt("mCurPosition", 0)
                        .navigation();
            }
        });
    }

    public void openCollectActivity() {
        fragment.checkLogin(new LoginCallback() {
            @Override
            public void onLoggedIn() {
                NaviCollectActivity.launchWithSource(-1, 3);
            }
        });
    }

    public void onMoreItemClick() {
        handleSummarize(moreItem);
    }

    /**
     * A click is dispatched only when its section's list was stored with at least as many items as
     * that section has slots: three notice, four common, two food. Failed sections are null and
     * ignored.
     */
    public void onItemClick(String section, int position) {
        LogUtil.log(TAG, "clickItem", section, position);
        if (NOTICE_SECTION.equals(section) && noticeItems != null && noticeItems.size() >= 3) {
            handleSummarize(noticeItems.get(position));

        } else if (COMMON_SECTION.equals(section) && commonItems != null && commonItems.size() >= 4) {
            handleSummarize(commonItems.get(position));

        } else if (FOOD_SECTION.equals(section) && foodItems != null && foodItems.size() >= 2) {
            handleSummarize(foodItems.get(position));
        }
    }

    /**
     * The search screen opens only after permission is granted; denial does nothing.
     */
    public void openSearch() {
        view.requestLocationPermission(new BaseFragment.PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> g) {
                NaviSearchActivity.startForResult(3, null, null);
            }

            @Override
            public void onPermissionsDenied(List<String> g, List<String> f) {

            }
        }, true);
    }

    /**
     * Does nothing when logged out. Completion and errors are ignored, and a null or empty
     * emission leaves the current entries in place.
     */
    public void loadCollectedItems() {
        if (UserManager.Companion.getInstance(activity).isLoggedIn()) {
            naviRepository.getCollects().subscribe(new SimpleSubscriber<ArrayList<NaviCollectInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ArrayList<NaviCollectInfo> naviCollectInfoList) {
                    if (naviCollectInfoList != null && naviCollectInfoList.size() > 0) {
                        collectedItems.clear();
                        collectedItems.addAll(naviCollectInfoList);
                    }
                }
            });
        }
    }

    /**
     * Items with a POI uid go to route planning with the saved latitude and longitude as a
     * location node and their special value; items without one open the collect list.
     */
    public void openCollectedItem(@NonNull final NaviCollectInfo item) {
        fragment.checkLogin(new LoginCallback() {
            @Override
            public void onLoggedIn() {
                if (!TextUtils.isEmpty(item.getPoiUid())) {
                    //路线规划
                    RoutePlanNodeInfo routePlanNodeInfo = new RoutePlanNodeInfo(
                            item.getPoiName(), item.getPoiUid(),
                            PlanNode.withLocation(new LatLng(item.getLat(), item.getLng())),
                            "", item.getPoiType(), 2);
                    routePlanNodeInfo.setSpecial(item.getSpecial());
                    NaviRoutePlanActivity.start(routePlanNodeInfo);

                } else {
                    //打开收藏列表界面
                    NaviCollectActivity.launchWithSource(-1, 3);
                }
            }
        });
    }

    /**
     * The expanded callback in the constructor updates arrowIcon after this toggle.
     */
    public void toggleExpanded() {
        expanded.set(!expanded.get());
    }

    public void openLineDetail(LineListItem item) {
        fragment.checkLogin(new LoginCallback() {
            @Override
            public void onLoggedIn() {
                ARouter.getInstance().build("/community/LineTopicDetailActivity")
                        .withParcelable("LineListItem", item)
                        .navigation();
            }
        });
    }

    /**
     * 加载关注的线路列表
     */
    public void loadFocusLines() {
        long areaId = -1;
        // The response replaces focusLines only if the user is still logged in when it arrives;
        // otherwise the old list stays.
        communityRepository.getLines(areaId,
                1,
                1024,
                2, null, null, null, null,
                new ApiCallback<LineListResp>() {
                    @Override
                    public void onSuccess(LineListResp lineListResp) {
                        if (UserManager.Companion.getInstance(activity).isLoggedIn() && lineListResp != null) {
                            focusLines.clear();
                            focusLines.addAll(lineListResp.getLines());
                        }
                        // refreshEmptyState runs on both success and failure, so the empty view
                        // always reflects whatever list remains.
                        refreshEmptyState();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, boolean isShowLoginPage) {
                        refreshEmptyState();
                    }
                });
    }

    /**
     * 加载附近站点列表
     * 根据当前位置信息获取附近站点数据
     *
     * @param location 位置坐标
     */
    private void loadNearbyStations(double[] location) {
        // location is read as [0] then [1], in the order CoordinateConverter.convert produced them
        // from a longitude-then-latitude input.
        communityRepository.getNearbyStations(location[0], location[1], new ApiCallback<NearbyStationResp>() {// 回调接口
            @Override
            public void onSuccess(NearbyStationResp nearbyStationResp) {
                if (UserManager.Companion.getInstance(activity).isLoggedIn() && nearbyStationResp != null) {// 登录状态和数据校验
                    nearbyStations.clear();// 清空现有数据
                    // Sorts the response's list in place by the integer part of each distance.
                    // 512.9 and 512.1 both compare as 512, and Collections.sort is stable, so the
                    // two keep their response order.
                    Collections.sort(nearbyStationResp.getNearStations(), new Comparator<NearbyStationInfo>() {
                        @Override
                        public int compare(NearbyStationInfo o1, NearbyStationInfo o2) {
                            return o1.getDistance().intValue() - o2.getDistance().intValue();
                        }
                    });
                    nearbyStations.addAll(nearbyStationResp.getNearStations());// 添加新数据
                }
                refreshEmptyState();// 刷新空状态UI
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, boolean isShowLoginPage) {
                refreshEmptyState();
            }
        });
    }

    /**
     * 获取Web基础URL
     * @return 用于H5页面的基础URL
     */
    public static String getWebBaseUrl() {
        // A stored base_index of 1 selects the test address; any other value selects the other
        // address.
        if (SpUtil.getInt(AppContext.get(), "base_index") == 1) {
            return "http://weixin.citycard.example/test/";
        } else {
            return  "https://r2.citycard.example/app_metro_map";
        }
    }

    /**
     * 加载默认位置的附近站点信息
     * 当用户未授权定位权限时使用
     */
    private void loadDefaultNearby() {
        // DEFAULT_LOCATION holds longitude at index 0, so index 1 is passed first as the latitude.
        currentLatLng = new LatLng(DEFAULT_LOCATION[1], DEFAULT_LOCATION[0]); //默认当前位置
        view.showLocation(currentLatLng);
        // convert receives longitude then latitude, the same order used for live locations in the
        // location listener.
        loadNearbyStations(CoordinateConverter.convert(currentLatLng.longitude, currentLatLng.latitude)); // 坐标转化
    }

    /**
     * 开始定位服务
     *
     * @param bus 是否获取公交站点
     * @param subway 是否获取地铁站
     */
    private void startLocating(boolean bus, boolean subway) {
        // The listener is created once, and the flags are read when each result arrives, so
        // requests made before a result accumulate.
        if (locationHelper == null) {
            locationHelper = new BaiduLocationHelper(null, fragment, new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A null location skips both actions but still stops the helper; the raised
                    // flags stay set and wait for the next start.
                    if (location != null) {
                        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        view.showLocation(currentLatLng);

                        if (subwayEnabled) {//地铁界面的定位
                            // Searches within 1000 m of the new position; the result reaches
                            // onGetPoiResult, which opens the subway page.
                            poiSearch.searchNearby(new PoiNearbySearchOption().location(currentLatLng).radius(1000).keyword("地铁站"));
                            subwayEnabled = false;
                        }

                        if (busEnabled) {//公交站的定位
                            //经纬度坐标转化
                            double[] s = CoordinateConverter.convert(location.getLongitude(), location.getLatitude());
                            loadNearbyStations(s);
                            busEnabled = false;
                        }
                    }
                    // Stopping after every callback makes each start yield a single location
                    // reading.
                    locationHelper.stop();
                }
            });
        }

        // Flags are only raised here, never lowered, so a bus-only call does not cancel a pending
        // subway request.
        if (bus) {
            busEnabled = bus;
        }
        if (subway) {
            subwayEnabled = subway;
        }
        locationHelper.start();
    }

    /**
     * Null until the first location result or default location; the POI comparator calls this for
     * each comparison.
     */
    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    /**
     * 请求定位权限
     * 检查并申请定位相关权限
     */
    public void requestLocationPermission() {
        view.requestLocationPermission(new BaseFragment.PermissionCallback() {// 权限请求回调
            @Override
            public void onPermissionsGranted(List<String> granted) {
                // Requests a bus-only location, so the result loads nearby stations; denial falls
                // back to the default location instead.
                startLocating(true, false);// 启动定位
            }

            @Override
            public void onPermissionsDenied(List<String> granted, List<String> denied) {
                loadDefaultNearby();// 权限拒绝时加载默认位置
            }
        }, false);
    }
}
