/*
 * Backs a place-search screen with data-binding state. A keyword drives either suggestion queries
 * or paged POI searches, both limited to one city, and the results land in observable lists that
 * the view binds to. The constructor wires every listener up front and starts a one-shot location
 * fix, a history load and a home/company label load. uiState switches among the history,
 * suggestion and search views, while idle and the callback's onSearchStart/onSearchEnd bracket
 * each POI request. Click handlers route by the integer source and the item's type string to route
 * planning, detail pages, a web page or a line topic; destroy() releases the search and location
 * objects.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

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
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.LineListResp;
import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.common.res.http.bean.navigation.NaviSearchHistoryInfo;
import com.common.res.http.bean.navigation.NaviStationResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.bean.SearchItemInfo;
import com.pellato.navigation.bean.SearchSugItem;
import com.pellato.navigation.view.choose.NaviChooseActivity;
import com.pellato.navigation.view.collect.NaviCollectActivity;
import com.pellato.navigation.view.detail.BusStationActivity;
import com.pellato.navigation.view.detail.PoiInfoActivity;
import com.pellato.navigation.view.routeplan.NaviRoutePlanActivity;

import java.util.ArrayList;
import java.util.List;

public class NaviSearchViewModel {
    private static final String TAG = "NaviSearchViewModel";
    /**
     * Intent extra key under which clickRoutePlan hands the chosen RoutePlanNodeInfo back to the
     * calling activity when source is 1 or 2.
     */
    public static final String ROUTE_PLAN_EXTRA_KEY = "INTENT_EXTRA_KEY_ROUTE_PLAN";
    public final ObservableField<String> keyword = new ObservableField<>();
    public final ObservableInt selectedTab = new ObservableInt(0);
    /**
     * False from the moment doSearch sends a POI request until the POI result listener or
     * resetSearch sets it back to true.
     */
    public final ObservableBoolean idle = new ObservableBoolean(true);
    public final ObservableList<SearchItemInfo> searchResults = new ObservableArrayList<>();
    public final ObservableList<SearchSugItem> suggestions = new ObservableArrayList<>();
    public final ObservableList<NaviSearchHistoryInfo> historyItems = new ObservableArrayList<>();
    /**
     * Follows keyword through the property callback registered in the constructor. It is also set
     * directly when the constructor receives an initial keyword, because that keyword is set
     * before the callback exists.
     */
    public final ObservableBoolean hasKeyword = new ObservableBoolean(false);

    /**
     * Values for uiState: suggestion while requestSuggestions is active, history at start and
     * after resetSearch, and search once doSearch sends a request.
     */
    public static final String STATE_SUGGESTION = "UI_STATE_SUGGESTION";
    public static final String STATE_HISTORY = "UI_STATE_HISTORY";
    public static final String STATE_SEARCH = "UI_STATE_SEARCH";

    public final ObservableField<String> uiState = new ObservableField<>();
    /**
     * Set by updateCollectVisibility: VISIBLE for source 1 to 3 and GONE for 4. Any other source
     * leaves the ObservableInt default of 0, which has the same value as View.VISIBLE.
     */
    public final ObservableInt collectVisibility = new ObservableInt();
    public final ObservableField<String> homeAddress = new ObservableField<>();
    /**
     * The same ObservableField instance as homeAddress, so setting either one updates every
     * binding of both names.
     */
    public final ObservableField<String> homeName = homeAddress;
    public final ObservableField<String> companyAddress = new ObservableField<>();

    private BaseActivity activity;
    /**
     * 搜索专用对象
     */
    private PoiSearch poiSearch;
    /**
     * Zero-based page index sent with each POI search. doSearch(true) and resetSearch reset it to
     * 0, and doSearch(false) increments it before sending.
     */
    private int pageNum = 0;
    /**
     * 抽象的View层回调
     */
    private NaviSearchContract.ViewCallback callback;

    private BaiduLocationHelper locationHelper;

    /**
     * Latest fix from startLocating. It stays null until the first location callback; until then
     * results carry no current position and openLocationChoose falls back to the default location.
     */
    private LatLng location;
    /**
     * Keyword of the most recent POI request. The result listener stamps it on each row as the
     * real keyword, and the location listener compares it with the first row to see whether
     * searchResults still belong to that search.
     */
    private String lastSearchKeyword;
    /**
     * Entry mode chosen by the caller. The shown code branches on the values 1, 2, 3 and 4 to
     * decide what collect clicks, route-plan clicks and result clicks do.
     */
    private int source;
    private HomeItemRepository stationService;
    private LineDataPresenter lineService;
    /**
     * Passed through unchanged to every PoiInfoActivity.navigate call.
     */
    private NaviCollectInfo collectInfo;
    private NaviSearchRepository historyStore;
    private NaviCollectStore collectStore;
    private SuggestionSearch suggestionSearch;
    /**
     * Text last sent by requestSuggestions, used by the suggestion listener to highlight the
     * matching part of each suggestion.
     */
    private String suggestionKeyword;

    /**
     * Steps run in a set order. The initial keyword is applied before the keyword watcher is
     * attached, so hasKeyword is set by hand here, and allowSearchSug is cleared for that
     * prefilled text. Locating, history loading and collect-label loading start before poiSearch
     * and suggestionSearch are created. Search requests therefore only work after the constructor
     * returns.
     */
    public NaviSearchViewModel(final BaseActivity activity, NaviSearchContract.ViewCallback callback, int source, String s,
                               NaviCollectInfo collectInfo) {
        this.activity = activity;
        this.callback = callback;
        this.source = source;
        this.collectInfo = collectInfo;
        // Re-reads the home and company labels whenever a collect change event is published
        // through the activity's event subscription.
        activity.subscribeEvent(RxEvents.NaviCollectEvent.class, new ValueCallback2<RxEvents.NaviCollectEvent>() {
            @Override
            public void call(RxEvents.NaviCollectEvent naviCollectEvent) {
                Logger.e(TAG, "call: NaviCollectEvent");
                loadCollectLabels();
            }
        });

        // An empty or null initial keyword leaves keyword unset, hasKeyword false and
        // allowSearchSug true.
        if (!TextUtils.isEmpty(s)) {
            allowSearchSug = false;
            keyword.set(s);
            hasKeyword.set(true);
        }

        uiState.set(STATE_HISTORY);
        updateCollectVisibility();

        // Attached after the initial keyword is set, so from here on every keyword change updates
        // hasKeyword. For example, resetSearch setting "" turns it false.
        keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ObservableField<String> observableString = (ObservableField<String>) observable;
                hasKeyword.set(!TextUtils.isEmpty(observableString.get()));
            }
        });

        lineService = new LineDataPresenter(activity, null);
        stationService = new HomeItemRepository(activity, null);

        startLocating();
        historyStore = NaviSearchRepository.getInstance();
        historyStore.setCacheValid(false);
        loadHistory();
        collectStore = NaviCollectStore.getInstance();
        loadCollectLabels();
        poiSearch = PoiSearch.newInstance();
        // Handles every page of POI results. Rows are appended, never replaced, so doSearch(true)
        // clears the list before requesting while next-page loads add to what is shown.
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                Logger.e(TAG, "onGetPoiResult: ");
                if (poiResult != null) {
                    String errorMsg;
                    // Only NO_ERROR yields rows; any other code maps to a message through
                    // RouteErrorMessages, which is toasted when non-empty. A null poiResult skips
                    // both, but the search still ends below.
                    switch (poiResult.error) {
                        case NO_ERROR:
                            errorMsg = "";
                            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
                            if (poiInfoList != null && !poiInfoList.isEmpty()) {
                                for (PoiInfo poiInfo : poiInfoList) {
                                    Logger.e(TAG, "onGetPoiResult: " + poiInfo);
                                    // Entries without a uid are dropped, so a page can add fewer
                                    // rows than the SDK returned, or none.
                                    if (poiInfo == null || TextUtils.isEmpty(poiInfo.getUid()))
                                        continue;
                                    SearchItemInfo info = new SearchItemInfo(poiInfo);
                                    // The type string set here is what clickSearchResult and
                                    // clickRoutePlan compare against values such as subwayStation,
                                    // busStation, busLine and subwayLine.
                                    info.setType(TextValidator.getItemType(poiInfo));
                                    Logger.e(TAG, "onGetPoiResult: " + poiInfo.getTag());
                                    // The title is chosen from the detail tag by substring, and
                                    // the first match wins. Only subway-station and bus-station
                                    // tags get a suffix; every other tag, and a missing tag, gives
                                    // the plain name.
                                    if (poiInfo.getPoiDetailInfo() != null &&
                                            poiInfo.getPoiDetailInfo().getTag() != null) {
                                        String type = poiInfo.getPoiDetailInfo().getTag();
                                        info.setPoiType(type);
                                        if (type.contains("地铁站")) {
                                            // The span starts at the name's length, so only the
                                            // appended suffix is colored. For a 4-character name
                                            // plus the 6-character suffix " - 地铁站", it covers
                                            // indices 4 to 10 and the name keeps its normal color.
                                            SpannableString s = new SpannableString(poiInfo.getName() + " - 地铁站");
                                            s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R
                                                            .color.orange2)),
                                                    poiInfo.getName().length(),
                                                    s.length(),
                                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                            );
                                            info.setTitle(s);
                                        } else if (type.contains("地铁线路")) {
                                            info.setTitle(
                                                    new SpannableString(poiInfo.getName())
                                            );
                                        } else if (type.contains("公交车站")) {
                                            SpannableString s = new SpannableString(poiInfo.getName() + " - 公交车站");
                                            s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R
                                                            .color.orange2)),
                                                    poiInfo.getName().length(),
                                                    s.length(),
                                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                            );
                                            info.setTitle(s);
                                        } else if (type.contains("公交线路")) {
                                            info.setTitle(
                                                    new SpannableString(poiInfo.getName())
                                            );
                                        } else if (type.contains("港口")) {
                                            info.setTitle(
                                                    new SpannableString(poiInfo.getName())
                                            );
                                        } else if (type.contains("公司")) {
                                            info.setTitle(
                                                    new SpannableString(poiInfo.getName())
                                            );
                                        } else if (type.contains("住宅")) {
                                            info.setTitle(
                                                    new SpannableString(poiInfo.getName())
                                            );
                                        } else {
                                            info.setTitle(
                                                    new SpannableString(poiInfo.getName())
                                            );
                                        }
                                    } else {
                                        info.setTitle(
                                                new SpannableString(poiInfo.getName())
                                        );
                                    }
                                    // Rows that arrive before any location fix carry no current
                                    // position. The location listener rebuilds them once a fix
                                    // arrives.
                                    if (location != null) {
                                        info.setCurrentLatlng(location);
                                    }
                                    info.setRealKeyWord(lastSearchKeyword);
                                    searchResults.add(info);
                                }
                            }
                            break;
                        default:
                            errorMsg = RouteErrorMessages.getMessage(poiResult.error);
                            break;
                    }
                    if (!TextUtils.isEmpty(errorMsg)) {
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for success, error and null results alike, so each response ends the
                // loading state and notifies the view.
                idle.set(true);
                callback.onSearchEnd();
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
        suggestionSearch = SuggestionSearch.newInstance();
        // Builds highlighted suggestion rows from each response and swaps them into suggestions in
        // one step.
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {
                    List<SearchSugItem> sugItems = new ArrayList<>();
                    for (SuggestionResult.SuggestionInfo suggestionInfo : suggestionResult
                            .getAllSuggestions()) {
                        // Suggestions missing a key, district or city are skipped entirely.
                        if (suggestionInfo.getKey() == null || suggestionInfo.getDistrict() == null ||
                                suggestionInfo
                                        .getCity() ==
                                        null) continue;
                        int orangeColor = activity.getResources().getColor(R.color.orange2);
                        SpannableString string = new SpannableString(suggestionInfo.getKey());
                        // Case-insensitive match that highlights only the first occurrence. For
                        // example, keyword "abc" and key "XABCY" give index 1, so characters 1 to
                        // 4 turn orange. Keys that do not contain the keyword stay uncolored.
                        if (!TextUtils.isEmpty(suggestionKeyword) && suggestionInfo.getKey().toLowerCase()
                                .contains(suggestionKeyword.toLowerCase())) {
                            string.setSpan(new ForegroundColorSpan(orangeColor),
                                    suggestionInfo.getKey().toLowerCase().indexOf(suggestionKeyword.toLowerCase()),
                                    suggestionInfo.getKey().toLowerCase().indexOf(suggestionKeyword.toLowerCase()) +
                                            suggestionKeyword.length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        sugItems.add(new SearchSugItem(
                                string,
                                suggestionInfo.getKey()));
                    }
                    // Replaced only after filtering, so a null response leaves the list empty,
                    // because requestSuggestions has already cleared it.
                    suggestions.clear();
                    suggestions.addAll(sugItems);
                } else {
                    Logger.e(TAG, "onGetSuggestionResult: fail");
                }
            }
        });
    }

    /**
     * Creates the helper once and reuses it. Each call starts a new one-shot fix, because the
     * listener stops the helper after every callback; doSearch calls this so each search can
     * refresh the position attached to its results.
     */
    private void startLocating() {
        if (locationHelper == null) {
            locationHelper = new BaiduLocationHelper(activity, null, new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    Logger.e(TAG, "onReceiveLocation: " + bdLocation);
                    if (bdLocation != null) {
                        location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        //update location info
                        if (!searchResults.isEmpty() && lastSearchKeyword != null && lastSearchKeyword
                                .equals(searchResults.get(0)
                                        .getRealKeyWord())) {
                            ObservableList<SearchItemInfo> tempList = new ObservableArrayList<>();
                            for (SearchItemInfo searchItemInfo : searchResults) {
                                if (searchItemInfo != null) {
                                    tempList.add(new SearchItemInfo(searchItemInfo.getPoiInfo(), location,
                                            searchItemInfo.getType(), searchItemInfo.getTitle(),
                                            searchItemInfo.getPoiType()));
                                }
                            }
                            // Clearing and re-adding notifies the bound list, so every row redraws
                            // with the new position.
                            searchResults.clear();
                            searchResults.addAll(tempList);
                        }

                    }
                    // Stopped even when bdLocation is null, so a failed fix is not retried until
                    // startLocating runs again.
                    locationHelper.stop();
                }
            });
        }
        locationHelper.start();
    }

    /**
     * Returns to the history view and clears results and paging. Setting keyword to "" also drops
     * hasKeyword through the watcher. onSearchEnd fires even when no search was running.
     */
    public void resetSearch() {
        uiState.set(STATE_HISTORY);
        updateCollectVisibility();
        searchResults.clear();
        keyword.set("");
        idle.set(true);
        pageNum = 0;
        callback.onSearchEnd();
    }

    /**
     * A null, empty or whitespace-only keyword returns with no state change. With isRefresh true,
     * results are cleared and page 0 is requested. With false, results are kept and the next page
     * is requested: after pages 0 and 1, the next call sends pageNum 2.
     */
    private void doSearch(boolean isRefresh) {
        if (TextUtils.isEmpty(keyword.get()) || TextUtils.isEmpty(keyword.get().trim())) {
            return;
        }
        uiState.set(STATE_SEARCH);
        callback.onSearchStart();
        if (isRefresh) {
            searchResults.clear();
            pageNum = 0;
        } else {
            pageNum++;
        }
        // The search is limited to one city through cityLimit, and scope 2 asks for detailed POI
        // information, which the title logic reads as the detail tag.
        poiSearch.searchInCity(new PoiCitySearchOption()
                .city("广州")
                .keyword(keyword.get())
                .scope(2) //结果详细度，POI详细信息 检索结果详细程度
                .cityLimit(true)
                .pageNum(pageNum));
        // Cleared only after the request is sent; the POI result listener sets it back to true.
        idle.set(false);
        lastSearchKeyword = keyword.get();
        startLocating();
        KeyboardUtils.hideKeyboard(activity);
    }

    /**
     * Cleared whenever code, rather than typing, sets the keyword (the initial keyword and
     * selectSuggestion). In the shown code only setAllowSearchSug sets it back.
     */
    private boolean allowSearchSug = true;

    public boolean isAllowSearchSug() {
        return allowSearchSug;
    }

    /**
     * Releases the POI search, the location helper and the suggestion search. Only
     * suggestionSearch is set to null afterwards.
     */
    public void destroy() {
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (locationHelper != null) {
            locationHelper.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
            suggestionSearch = null;
        }
    }

    /**
     * Appends the next page to the current results, using the keyword as it is now.
     */
    public void loadNextPage() {
        doSearch(false);
    }

    /**
     * Starts again at page 0 with cleared results; restartSearch does exactly the same.
     */
    public void searchFromStart() {
        doSearch(true);
    }

    public void setAllowSearchSug(boolean allowSearchSug) {
        this.allowSearchSug = allowSearchSug;
    }

    /**
     * Source 0, negative values and values above 4 leave collectVisibility unchanged.
     */
    public void updateCollectVisibility() {
        if (source > 0 && source < 4) {
            collectVisibility.set(View.VISIBLE);
        } else if (source == 4) {
            collectVisibility.set(View.GONE);
        }
    }

    /**
     * Expects at least two entries, with index 0 as home and index 1 as company; with fewer, both
     * labels stay as they were. An entry with an empty poi uid counts as unset and shows the
     * set-up prompt instead of a name. Errors are ignored.
     */
    private void loadCollectLabels() {
        collectStore.queryCollects().subscribe(new SimpleSubscriber<ArrayList<NaviCollectInfo>>() {
            @Override
            public void onNext(ArrayList<NaviCollectInfo> collectInfos) {
                if (collectInfos != null && collectInfos.size() > 1) {
                    if (collectInfos.get(0) != null) {
                        if (TextUtils.isEmpty(collectInfos.get(0).getPoiUid())) {
                            homeAddress.set("去设置");
                        } else {
                            homeAddress.set(collectInfos.get(0).getPoiName());
                        }
                    }
                    if (collectInfos.get(1) != null) {
                        if (TextUtils.isEmpty(collectInfos.get(1).getPoiUid())) {
                            companyAddress.set("去设置");
                        } else {
                            companyAddress.set(collectInfos.get(1).getPoiName());
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Replaces historyItems with whatever the repository emits. An error leaves the list as it
     * was.
     */
    private void loadHistory() {
        historyStore.loadHistory().subscribe(new SimpleSubscriber<ArrayList<NaviSearchHistoryInfo>>() {
            @Override
            public void onNext(ArrayList<NaviSearchHistoryInfo> searchHistoryInfos) {
                historyItems.clear();
                historyItems.addAll(searchHistoryInfos);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Switches to the suggestion view and empties the list at once, so old suggestions disappear
     * while the city-limited request is pending. The keyword is stored for highlighting when the
     * response arrives.
     */
    public void requestSuggestions(String keyword) {
        uiState.set(STATE_SUGGESTION);
        suggestions.clear();
        suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .keyword(keyword).city("广州").citylimit(true));
        suggestionKeyword = keyword;
    }

    /**
     * Clears the repository, then reloads so historyItems reflects the emptied store.
     */
    public void clearHistory() {
        Logger.e(TAG, "clearList: ");
        historyStore.clear();
        loadHistory();
    }

    /**
     * Hands the item to the repository's addItem and reloads the history list. Several detail-page
     * paths call this before navigating.
     */
    private void deleteHistory(NaviSearchHistoryInfo historyInfo) {
        historyStore.addItem(historyInfo);
        loadHistory();
    }

    public void finishActivity() {
        activity.finish();
    }

    /**
     * DEFAULT_LOCATION is read as [longitude, latitude]: index 1 goes to LatLng's latitude
     * argument and index 0 to its longitude.
     */
    public void openLocationChoose() {
        if (location != null) {
            NaviChooseActivity.launch(location);
        } else {
            double[] default_loc = NavigationViewModel.DEFAULT_LOCATION;
            NaviChooseActivity.launch(new LatLng(default_loc[1], default_loc[0]));
        }
    }

    /**
     * i is 0 for home and 1 for company, the same indexing as loadCollectLabels. Nothing happens
     * unless source is 1 to 3, and the store is queried again instead of reading the labels. An
     * unset entry opens the collect screen with -1; a set entry becomes a route node.
     */
    private void clickCollect(final int i) {
        Logger.e(TAG, "clickCollect: " + i);
        if (source > 0 && source < 4) {
            collectStore.queryCollects().subscribe(new SimpleSubscriber<ArrayList<NaviCollectInfo>>() {
                @Override
                public void onNext(ArrayList<NaviCollectInfo> naviCollectInfos) {
                    if (naviCollectInfos != null && naviCollectInfos.size() > 1) {
                        NaviCollectInfo collectInfo = naviCollectInfos.get(i);
                        Logger.e(TAG, "onNext: " + collectInfo);
                        if (collectInfo != null) {
                            if (TextUtils.isEmpty(collectInfo.getPoiUid())) {
                                NaviCollectActivity.launchWithSource(-1, source);
                            } else {
                                // Source 3 builds the node with source argument 2 and uses start.
                                // Source 1 or 2 keeps its own value and uses startWithSource.
                                if (source == 3) {
                                    RoutePlanNodeInfo routePlanNodeInfo = new RoutePlanNodeInfo(
                                            collectInfo.getPoiName(),
                                            collectInfo.getPoiUid(),
                                            PlanNode.withLocation(new LatLng(collectInfo.getLat(),
                                                    collectInfo.getLng())), "",
                                            collectInfo
                                                    .getPoiType(), 2);
                                    routePlanNodeInfo.setSpecial(collectInfo.getSpecial());
                                    NaviRoutePlanActivity.start(
                                            routePlanNodeInfo
                                    );
                                } else {
                                    RoutePlanNodeInfo routePlanNodeInfo = new RoutePlanNodeInfo(collectInfo
                                            .getPoiName(), collectInfo
                                            .getPoiUid(), PlanNode
                                            .withLocation(new LatLng(collectInfo.getLat(),
                                                    collectInfo.getLng())), "", collectInfo
                                            .getPoiType(), source);
                                    routePlanNodeInfo.setSpecial(collectInfo.getSpecial());
                                    NaviRoutePlanActivity
                                            .startWithSource(
                                                    routePlanNodeInfo,
                                                    source
                                            );
                                }
                            }
                        }
                    }
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }

    public void clickHome() {
        clickCollect(0);
    }

    public void clickCompany() {
        clickCollect(1);
    }

    /**
     * Passes the clicked entry to deleteHistory, then opens its detail page with this activity.
     */
    public void clickHistoryItem(NaviSearchHistoryInfo item) {
        Logger.e(TAG, "clickItem: " + item);
        deleteHistory(item);
        PoiInfoActivity.navigate(new SearchItemInfo(item), source, collectInfo, activity);
    }

    /**
     * Line results (busLine and subwayLine) are ignored. For source 3, route planning starts with
     * node source 2. For source 1 or 2, the node goes back to the caller as a RESULT_OK extra and
     * this screen closes. Source 4 and any other value do nothing.
     */
    public void clickRoutePlan(SearchItemInfo searchItemInfo) {
        String type = searchItemInfo.getType();
        Logger.e(TAG, "clickRoutePlan: " + source + " " + type);
        if (!TextUtils.equals("busLine", type) && !TextUtils.equals("subwayLine", type)) {
            PoiInfo poiInfo = searchItemInfo.getPoiInfo();
            if (source == 3) {
                NaviRoutePlanActivity.start(new RoutePlanNodeInfo(poiInfo.getName(), poiInfo.getUid(),
                        PlanNode.withLocation(poiInfo.getLocation()), type, searchItemInfo.getPoiType(),
                        2));
            } else if (source == 1 || source == 2) {
                RoutePlanNodeInfo nodeInfo = new RoutePlanNodeInfo(poiInfo.getName(), poiInfo.getUid(),
                        PlanNode.withLocation
                                (poiInfo.getLocation()), type, searchItemInfo.getPoiType(), source);
                Intent intent = new Intent();
                intent.putExtra(ROUTE_PLAN_EXTRA_KEY, nodeInfo);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }


    public void restartSearch() {
        doSearch(true);
    }

    /**
     * Dispatches on the row's type string first and then on source. Station types open web or
     * station pages for source 3, return a route node for 1 or 2, and open the detail page for 4.
     * Line types open line pages for source 3 and toast for any other source. Every other type
     * opens the detail page.
     */
    public void clickSearchResult(final SearchItemInfo searchItemInfo) {
        Logger.e(TAG, "clickSearchResultItem: " +
                searchItemInfo.getPoiInfo() + " " + searchItemInfo.getType() + " " +
                source);
        if (searchItemInfo.getType().equals("subwayStation")) {//如果点击的是地铁站
            if (source == 3) {
                Logger.e(TAG, "clickSearchResultItem: " + searchItemInfo
                        .getPoiInfo().getName());
                // The station name becomes the station query parameter appended to the web base
                // URL.
                String reqURL = NavigationViewModel.getWebBaseUrl()
                        + "?station=" + searchItemInfo.getPoiInfo().getName();
                Bundle bundle = new Bundle();
                bundle.putString("URL", reqURL);
                bundle.putString("TITILE", "地铁线路");
                ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation
                        ();
            } else {
                if (source == 1 || source == 2) {
                    clickRoutePlan(searchItemInfo);
                } else if (source == 4) {
                    PoiInfoActivity.navigate(searchItemInfo, source, collectInfo, activity);
                }
            }
        } else if (searchItemInfo.getType().equals("busStation")) {//如果点击的是公交站
            if (source == 3) {
                Logger.e(TAG, "clickSearchResultItem: " + searchItemInfo.getPoiInfo().getName());
                final LatLng latLng = searchItemInfo.getPoiInfo().getLocation();
                if (latLng != null) {
                    // The position is converted before the station query, and the result is read
                    // as [lng, lat]. A row with no location makes this click do nothing.
                    double[] loc = CoordinateConverter.convert(latLng.longitude, latLng.latitude);
                    Double lng = loc[0];
                    Double lat = loc[1];
                    stationService.queryStation(searchItemInfo.getPoiInfo().getName(), searchItemInfo
                            .getPoiInfo().getUid(), lng, lat, true, new ResponseCallback<NaviStationResp>() {
                        @Override
                        public void onSuccess(NaviStationResp station) {
                            Logger.e(TAG, "onSuccess: " + station);
                            BusStationActivity.navigate(station, null, latLng, searchItemInfo.getPoiInfo()
                                    .getUid());
                        }

                        @Override
                        public void onError(int errCode, String errMsg, boolean hasShowToast) {
                            // This one error code falls back to the plain detail page, passing
                            // null in place of the activity. Any other error is shown as a toast.
                            if (errCode == 3033003) {
                                deleteHistory(
                                        new NaviSearchHistoryInfo(searchItemInfo.getPoiInfo(), searchItemInfo
                                                .getPoiType()));
                                PoiInfoActivity.navigate(searchItemInfo, source, collectInfo, null);
                            } else {
                                Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            } else {
                if (source == 1 || source == 2) {
                    clickRoutePlan(searchItemInfo);
                } else if (source == 4) {
                    PoiInfoActivity.navigate(searchItemInfo, source, collectInfo, activity);
                }
            }
        } else if (searchItemInfo.getType().equals("busLine")) {//如果点击的是公交线路
            if (source == 3) {
                Logger.e(TAG, "clickSearchResultItem: " + searchItemInfo.getPoiInfo().getName());
                String key = searchItemInfo.getPoiInfo().getName();
                // Text from the first "(" onward is cut off before querying; for example,
                // "B12(North-South)" becomes "B12".
                if (key.contains("(")) {
                    key = key.substring(0, key.indexOf("("));
                }
                lineService.queryLines(-1L, -1, -1, -1,
                        null, null, key, searchItemInfo.getPoiInfo()
                                .getUid(), new ResponseCallback<LineListResp>() {

                    @Override
                    public void onError(int errCode, String errMsg, boolean hasShowToast) {
                        Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(LineListResp result) {
                        ArrayList<LineListItem> item = result.getLines();
                        // The first matching line opens its topic page. An empty list falls back
                        // to the detail page.
                        if (!item.isEmpty()) {
                            ARouter.getInstance().build("/community/LineTopicDetailActivity")
                                    .withParcelable("LineListItem", item.get(0)).navigation();
                        } else {
                            deleteHistory(new NaviSearchHistoryInfo
                                    (searchItemInfo.getPoiInfo
                                            (), searchItemInfo.getPoiType()));
                            PoiInfoActivity.navigate(searchItemInfo, source, collectInfo, null);
                        }
                    }
                });
            } else {
                // Source values other than 3 reject bus lines with a toast and navigate nowhere.
                Toast.makeText(activity, "该地址无效，请重新选择", Toast
                        .LENGTH_SHORT).show();
            }
        } else if (searchItemInfo.getType().equals("subwayLine")) {
            if (source == 3) {
                deleteHistory(new NaviSearchHistoryInfo(searchItemInfo.getPoiInfo(), searchItemInfo
                        .getPoiType()));
                PoiInfoActivity.navigate(searchItemInfo, source, collectInfo, null);
            } else {
                Toast.makeText(activity, "该地址无效，请重新选择", Toast
                        .LENGTH_SHORT).show();
            }
        } else {

            // Any other type, including an empty or unknown one, goes to the detail page for every
            // source.
            deleteHistory(new NaviSearchHistoryInfo(searchItemInfo.getPoiInfo(), searchItemInfo.getPoiType()));
            PoiInfoActivity.navigate(searchItemInfo, source, collectInfo, activity);
        }
    }

    /**
     * Clears allowSearchSug before setting the keyword, then runs a fresh search from page 0 with
     * the chosen text.
     */
    public void selectSuggestion(String sugItem) {
        allowSearchSug = false;
        keyword.set(sugItem);
        doSearch(true);
    }
}
