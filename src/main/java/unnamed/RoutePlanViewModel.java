/*
 * View model for a public-transit route planning screen. It keeps a start and an end node, mirrors
 * their text and gray state into observable fields for data binding, and runs a Baidu mass-transit
 * search once both nodes are usable. Every user action (picked node, swap, history entry,
 * collected place, tactic change) replaces startNodeInfo or endNodeInfo, rebinds the text through
 * bindNode and then calls tryTransitSearch. That call either starts a one-shot location fix for a
 * "my location" node or calls searchTransit directly. The result listener fills transitRoutes,
 * adds realtime bus data where it can, and re-enables searching; release() tears down the search
 * object and the locator.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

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
import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.core.PriceInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.baidu.mapapi.search.route.MassTransitRoutePlanOption;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.common.res.http.bean.navigation.RoutePlanBuslineInfo;
import com.common.res.http.bean.navigation.RoutePlanRealtimeResp;
import com.example.res.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.navigation.bean.RoutePlanHistoryItem;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.bean.RoutePlanTransitInfo;
import com.pellato.navigation.view.collect.NaviCollectActivity;
import com.pellato.navigation.view.search.NaviSearchActivity;
import com.pellato.navigation.view.transit.NaviTransitActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanViewModel {
    private static final String TAG = "NaviRoutePlanViewModel";
    /**
     * Values for uiState; the callback registered in the constructor maps each one to an arrow
     * icon in arrowIcon.
     */
    public static final String UI_STATE_NONE = "UI_STATE_NONE";
    public static final String UI_STATE_FLAG = "UI_STATE_FLAG";
    public static final String UI_STATE_TIME = "UI_STATE_TIME";
    /**
     * Values for routeTypeState: STATE_HISTORY is set when the screen opens without a destination,
     * and searchTransit sets the bus state.
     */
    public static final String STATE_HISTORY = "STATE_HISTORY";
    public static final String STATE_BUS = "STATE_BUS";
    public static final String STATE_WALK = "STATE_WALK";
    public final ObservableField<String> startText = new ObservableField<>();
    public final ObservableBoolean startGray = new ObservableBoolean(false);
    public final ObservableField<String> endText = new ObservableField<>();
    /**
     * Starts gray because the end node starts as the input placeholder; bindNode recomputes it
     * whenever a node is bound.
     */
    public final ObservableBoolean endGray = new ObservableBoolean(true);
    public final ObservableField<String> uiState = new ObservableField<>(UI_STATE_NONE);
    public final ObservableField<String> routeTypeState = new ObservableField<>();
    public final ObservableField<String> tacticsText = new ObservableField<>();
    public final ObservableInt arrowIcon = new ObservableInt(R.mipmap.ic_down_black);
    public final ObservableList<RoutePlanTransitInfo> transitRoutes = new ObservableArrayList<>();
    public final ObservableList<RoutePlanHistoryItem> historyItems = new ObservableArrayList<>();
    public final ObservableField<String> firstCollectName = new ObservableField<>();
    public final ObservableField<String> secondCollectName = new ObservableField<>();
    /**
     * Placeholder text from resources; bindNode grays a node whose text equals it, and the click
     * handlers do not prefill the search page with it.
     */
    private final String waitInputText;
    /**
     * A node showing this text counts as ready even without a PlanNode; its coordinates come from
     * a location fix at search time.
     */
    private final String myLocationText = "我的位置";
    
    private RoutePlanNodeInfo startNodeInfo;
    private RoutePlanNodeInfo endNodeInfo;
    /**
     * Which side a pending location fix belongs to: 1 for the start node, 2 for the end node,
     * matching the source types of RoutePlanNodeInfo.
     */
    private int nodeSource;
    /**
     * Tactic passed to every mass-transit search; only selectTactics changes it, and then it
     * re-runs the search.
     */
    private MassTransitRoutePlanOption.TacticsIncity tacticsIncity;
    private RoutePlanSearch routeSearch;
    private BaiduLocationHelper locator;
    /**
     * Last received location fix; it is stored even when no search follows from it.
     */
    private LatLng location;
    private BaseActivity activity;
    private RoutePlanViewContract.RoutePlanViewCallback view;
    private RoutePlanHistoryStore historyStore;
    /**
     * Only read and written through getRouteType and setRouteType; no shown logic depends on it.
     */
    private String routeType;
    private HomeItemRepository routeFetcher;
    private NaviCollectStore collectStore;
    public final ObservableBoolean searchEnabled = new ObservableBoolean(true);
    // Names the layout binds to (ActivityNaviRoutePlanBinding).
    public final ObservableField<String> startNode = startText;
    public final ObservableBoolean startNodeIsGray = startGray;
    public final ObservableField<String> endNode = endText;
    public final ObservableBoolean endNodeIsGray = endGray;
    public final ObservableField<String> flagName = tacticsText;
    public final ObservableInt timeFlag = arrowIcon;
    public final ObservableField<String> uiDownState = routeTypeState;
    public final ObservableField<String> homeName = firstCollectName;
    public final ObservableField<String> enterpriseName = secondCollectName;
    public final ObservableBoolean switchBtnEnable = searchEnabled;
    public final ObservableList<RoutePlanHistoryItem> routePlanHistoryItems = historyItems;
    public final ObservableList<RoutePlanTransitInfo> routePlanTransitInfos = transitRoutes;

    /**
     * Setup order matters: the nodes and the search listener must exist before the final
     * tryTransitSearch, because that call can issue a search straight away. The start node is "my
     * location" and the end node is the given node, or a placeholder when none is given.
     */
    public RoutePlanViewModel(BaseActivity activity, RoutePlanViewContract.RoutePlanViewCallback view, RoutePlanNodeInfo planNodeInfo) {
        this.nodeSource = 1;
        this.tacticsIncity = MassTransitRoutePlanOption.TacticsIncity.ETRANS_SUGGEST;
        this.routeType = "STATE_BUS";
        this.activity = activity;
        this.view = view;
        this.tacticsText.set(activity.getString(com.pellato.base.R.string.navi_route_plan_tactics_suggest));
        this.waitInputText = activity.getResources().getString(com.pellato.base.R.string.navi_node_wait_for_input);
        // No PlanNode but the my-location text, so isNodeReady accepts it and tryTransitSearch
        // resolves it with startLocating(1).
        this.startNodeInfo = new RoutePlanNodeInfo(myLocationText, (String) null, (PlanNode) null, "myself", (String) null, 1);
        if (planNodeInfo != null) {
            this.endNodeInfo = planNodeInfo;
        } else {
            // The placeholder has neither a PlanNode nor the my-location text, so the first
            // tryTransitSearch does nothing and the screen shows the history list instead.
            RoutePlanNodeInfo routePlanNodeInfo = new RoutePlanNodeInfo(this.waitInputText, (String) null, (PlanNode) null, "waitForInput", (String) null, 2);
            this.endNodeInfo = routePlanNodeInfo;
            this.routeTypeState.set(STATE_HISTORY);
        }
        // Keeps the arrow icon in step with uiState: FLAG shows an up arrow, NONE a dark down
        // arrow, TIME a light down arrow; any other value leaves the icon unchanged.
        this.uiState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public void onPropertyChanged(Observable sender, int propertyId) {
                String state = (String) ((ObservableField) sender).get();
                switch (state) {
                    case UI_STATE_FLAG:
                        RoutePlanViewModel.this.arrowIcon.set(R.mipmap.ic_up_black);
                        break;
                    case UI_STATE_NONE:
                        RoutePlanViewModel.this.arrowIcon.set(R.mipmap.ic_down_black);
                        break;
                    case UI_STATE_TIME:
                        RoutePlanViewModel.this.arrowIcon.set(R.mipmap.ic_down_light);
                        break;
                    default:
                        break;
                }
            }
        });
        bindNode(this.startNodeInfo, this.startText, this.startGray);
        bindNode(this.endNodeInfo, this.endText, this.endGray);
        this.routeFetcher = new HomeItemRepository(activity, null);
        this.routeSearch = RoutePlanSearch.newInstance();
        // Only the mass-transit callback does any work, because masstransitSearch is the only
        // search this class issues.
        this.routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            }

            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
                String error;
                // A null result returns without touching any state.
                if (massTransitRouteResult != null) {
                    Logger.e(RoutePlanViewModel.TAG, "onGetTransitRouteResult:0 " + massTransitRouteResult.error);
                    if (massTransitRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        RoutePlanViewModel.this.transitRoutes.clear();
                        Logger.e(RoutePlanViewModel.TAG, "onGetMassTransitRouteResult:1 " + massTransitRouteResult.getTotal());
                        List<MassTransitRouteLine> routeLines = massTransitRouteResult.getRouteLines();
                        if (routeLines != null) {
                            // Null lines are dropped first so that the positions from indexOf and
                            // the size of busLines both refer to the filtered list.
                            routeLines.removeAll(Collections.singleton(null));
                            if (!routeLines.isEmpty()) {
                                // One slot per route, parallel to transitRoutes; a slot stays null
                                // until a qualifying bus step is found for that route.
                                RoutePlanBuslineInfo[] busLines = new RoutePlanBuslineInfo[routeLines.size()];
                                boolean needFetch = false;
                                for (MassTransitRouteLine massTransitRouteLine : routeLines) {
                                    int pos = routeLines.indexOf(massTransitRouteLine);
                                    // transitRoutes was just cleared and gains one entry per line,
                                    // so the index passed here is 0, 1, 2… and matches pos.
                                    RoutePlanViewModel.this.transitRoutes.add(new RoutePlanTransitInfo(massTransitRouteLine, RoutePlanViewModel.this.transitRoutes.size()));
                                    Logger.e(RoutePlanViewModel.TAG, "onGetMassTransitRouteResult:2 " + massTransitRouteLine.getDuration() + " " + massTransitRouteLine.getPrice());
                                    List<PriceInfo> priceInfos = massTransitRouteLine.getPriceInfo();
                                    if (priceInfos != null) {
                                        for (PriceInfo info : priceInfos) {
                                            if (info != null) {
                                                Logger.e(RoutePlanViewModel.TAG, "onGetMassTransitRouteResult:6 " + info.getTicketPrice());
                                            }
                                        }
                                    }
                                    // Steps come as a list of step groups; the nested loops below
                                    // only log, except for the bus-line capture further down.
                                    List<List<MassTransitRouteLine.TransitStep>> steps = massTransitRouteLine.getNewSteps();
                                    if (steps != null && !steps.isEmpty()) {
                                        Logger.e(RoutePlanViewModel.TAG, "onGetMassTransitRouteResult:3 " + steps.size());
                                        for (List<MassTransitRouteLine.TransitStep> stepList : steps) {
                                            if (stepList != null && !stepList.isEmpty()) {
                                                Logger.e(RoutePlanViewModel.TAG, "onGetMassTransitRouteResult:4 " + stepList.size());
                                                for (MassTransitRouteLine.TransitStep step : stepList) {
                                                    if (step != null) {
                                                        Logger.e(RoutePlanViewModel.TAG, "onGetMassTransitRouteResult:5 " + step.getDistance() + " " + step.getDuration() + " " + step.getVehileType() + " " + step.getInstructions() + " " + step.getBusInfo() + " " + step.getCoachInfo() + " " + step.getPlaneInfo() + " " + step.getTrainInfo());
                                                        BusInfo busInfo = step.getBusInfo();
                                                        if (busInfo != null) {
                                                            Logger.e(RoutePlanViewModel.TAG, "onGetMassTransitRouteResult: " + busInfo.getName() + " " + busInfo.getArriveStation() + " " + busInfo.getArriveTime() + " " + busInfo.getDepartureStation() + " " + busInfo.getDepartureTime() + " " + busInfo.getStopNum());
                                                        }
                                                        // Only the first bus step of a route is used for the realtime query
                                                        if (stepList.indexOf(step) == 0) {
                                                            // The slot is filled only by the first group whose
                                                            // leading step is a bus with bus info. For example,
                                                            // groups [walk], [bus], [bus] fill the slot from the
                                                            // second group and ignore the third.
                                                            if (MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.equals(step.getVehileType()) && step.getBusInfo() != null && busLines[pos] == null) {
                                                                if (!TextValidator.isEmpty(step.getBusInfo().getName())) {
                                                                    busLines[pos] = new RoutePlanBuslineInfo(step);
                                                                } else {
                                                                    // A bus step without a name still fills the slot,
                                                                    // but with the "0" placeholder, so later groups no
                                                                    // longer replace it.
                                                                    busLines[pos] = new RoutePlanBuslineInfo("0");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Gaps are padded with "0" so the request has one entry per route,
                                // in route order. needFetch becomes true if any slot was filled
                                // above, including "0" slots from unnamed buses. For example,
                                // three routes where only route 1 had a bus give ["0", info, "0"]
                                // with needFetch true.
                                for (int i = 0; i < routeLines.size(); i++) {
                                    if (busLines[i] == null) {
                                        busLines[i] = new RoutePlanBuslineInfo("0");
                                    } else {
                                        needFetch = true;
                                    }
                                }
                                if (needFetch) {
                                    RoutePlanViewModel.this.routeFetcher.queryRealtimeInfo(Arrays.asList(busLines), new ApiCallback<RoutePlanRealtimeResp>() {
                                        public void onSuccess(RoutePlanRealtimeResp routePlanRealtimeResp) {
                                            // Realtime data is applied only when the reply has
                                            // exactly one entry per shown route, so entry j pairs
                                            // with route j. Otherwise the reply is dropped and the
                                            // routes stay as they are.
                                            if (routePlanRealtimeResp != null && routePlanRealtimeResp.getRoutePlanRealTimeInfos().size() == RoutePlanViewModel.this.transitRoutes.size()) {
                                                ObservableList<RoutePlanTransitInfo> list = new ObservableArrayList<>();
                                                for (int j = 0; j < RoutePlanViewModel.this.transitRoutes.size(); j++) {
                                                    list.add(new RoutePlanTransitInfo(RoutePlanViewModel.this.transitRoutes.get(j).getTransitRouteLine(), RoutePlanViewModel.this.transitRoutes.get(j).getIndex(), routePlanRealtimeResp.getRoutePlanRealTimeInfos().get(j)));
                                                }
                                                // The enriched list is built first and then swapped
                                                // in with clear plus addAll, so the bound list is
                                                // never left half-updated.
                                                RoutePlanViewModel.this.transitRoutes.clear();
                                                RoutePlanViewModel.this.transitRoutes.addAll(list);
                                            }
                                        }

                                        // A failed realtime query leaves the routes shown without
                                        // realtime data.
                                        public void onFailure(int errCode, String errMsg, boolean hasShowToast) {
                                        }
                                    });
                                }
                            }
                        }
                        // An empty error suppresses the toast below; a search error is turned into
                        // a message by RouteErrorMessages instead.
                        error = "";
                    } else {
                        error = RouteErrorMessages.getMessage(massTransitRouteResult.error);
                    }
                    if (!TextUtils.isEmpty(error)) {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                    // Runs on success and on error alike, undoing the disable and loading state
                    // that searchTransit set up.
                    RoutePlanViewModel.this.searchEnabled.set(true);
                    view.onLoadFinish();
                }
            }

            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            }

            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            }

            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            }

            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }
        });
        this.historyStore = RoutePlanHistoryStore.getInstance();
        this.historyStore.configure(false);
        loadHistory();
        activity.subscribeEvent(RxEvents.NaviCollectEvent.class, new ValueCallback2<RxEvents.NaviCollectEvent>() {
            public void call(RxEvents.NaviCollectEvent naviCollectEvent) {
                Logger.e(RoutePlanViewModel.TAG, "call: NaviCollectEvent");
                loadCollectNames();
            }
        });
        this.collectStore = NaviCollectStore.getInstance();
        loadCollectNames();
        tryTransitSearch();
    }

    /**
     * Reads the collected places and shows the first two as names. An entry without a POI uid
     * shows the "去设置" prompt instead of a name. With fewer than two entries, or a null list, the
     * names stay unchanged; errors are ignored.
     */
    private void loadCollectNames() {
        this.collectStore.queryCollects().subscribe(new SimpleSubscriber<ArrayList<NaviCollectInfo>>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
            }

            public void onNext(ArrayList<NaviCollectInfo> naviCollectInfos) {
                if (naviCollectInfos != null && naviCollectInfos.size() > 1) {
                    if (naviCollectInfos.get(0) != null) {
                        if (TextUtils.isEmpty(naviCollectInfos.get(0).getPoiUid())) {
                            RoutePlanViewModel.this.firstCollectName.set("去设置");
                        } else {
                            RoutePlanViewModel.this.firstCollectName.set(naviCollectInfos.get(0).getPoiName());
                        }
                    }
                    if (naviCollectInfos.get(1) != null) {
                        if (TextUtils.isEmpty(naviCollectInfos.get(1).getPoiUid())) {
                            RoutePlanViewModel.this.secondCollectName.set("去设置");
                        } else {
                            RoutePlanViewModel.this.secondCollectName.set(naviCollectInfos.get(1).getPoiName());
                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces historyItems with the store's current list; errors leave the old list in place.
     */
    private void loadHistory() {
        this.historyStore.queryHistory().subscribe(new SimpleSubscriber<ArrayList<RoutePlanHistoryItem>>() {
            public void onNext(ArrayList<RoutePlanHistoryItem> naviSearchHistoryInfos) {
                RoutePlanViewModel.this.historyItems.clear();
                RoutePlanViewModel.this.historyItems.addAll(naviSearchHistoryInfos);
            }

            public void onCompleted() {
            }

            public void onError(Throwable e) {
            }
        });
    }

    /**
     * A node is ready when it has a PlanNode or shows the my-location text. For example, the
     * placeholder node has neither and is not ready.
     */
    private boolean isNodeReady(RoutePlanNodeInfo node) {
        return node != null && (node.getPlanNode() != null || this.myLocationText.equals(node.getText()));
    }

    /**
     * Records which side to fill, creates the locator once with a reusable listener, and starts it
     * on every call. The listener stops it after each callback, so each start yields at most one
     * search.
     */
    private void startLocating(int source) {
        this.nodeSource = source;
        if (this.locator == null) {
            this.locator = new BaiduLocationHelper(this.activity, null, new BDAbstractLocationListener() {
                public void onReceiveLocation(BDLocation bdLocation) {
                    LatLng latLng;
                    Logger.e(RoutePlanViewModel.TAG, "onReceiveLocation: " + bdLocation + " " + RoutePlanViewModel.this.nodeSource + " " + RoutePlanViewModel.this.startText.get() + " " + RoutePlanViewModel.this.endText.get());
                    if (bdLocation != null) {
                        latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        RoutePlanViewModel.this.location = latLng;
                        // The search runs only if the side being located still shows the
                        // my-location text. A node chosen while the fix was pending therefore
                        // cancels the search, though location is still updated.
                        if (RoutePlanViewModel.this.nodeSource == 1 && RoutePlanViewModel.this.myLocationText.equals(RoutePlanViewModel.this.startText.get())) {
                            searchTransit(PlanNode.withLocation(RoutePlanViewModel.this.location), RoutePlanViewModel.this.endNodeInfo.getPlanNode());
                        } else if (RoutePlanViewModel.this.nodeSource == 2 && RoutePlanViewModel.this.myLocationText.equals(RoutePlanViewModel.this.endText.get())) {
                            searchTransit(RoutePlanViewModel.this.startNodeInfo.getPlanNode(), PlanNode.withLocation(RoutePlanViewModel.this.location));
                        }
                    }
                    // Stops even when bdLocation is null, so a failed fix produces no search until
                    // the next tryTransitSearch.
                    RoutePlanViewModel.this.locator.stop();
                }
            });
        }
        this.locator.start();
    }

    /**
     * A null node leaves the text and gray state unchanged; otherwise gray is true only when the
     * bound text is the placeholder.
     */
    private void bindNode(RoutePlanNodeInfo node, ObservableField<String> text, ObservableBoolean isGray) {
        if (node != null) {
            text.set(node.getText());
            isGray.set(this.waitInputText.equals(text.get()));
        }
    }

    /**
     * Cancels any pending realtime fetch and empties the list first, so a late reply from an
     * earlier search cannot attach to the new routes. The switch button stays disabled until the
     * result callback re-enables it. History stores the node infos rather than the resolved
     * PlanNodes passed in here.
     */
    private void searchTransit(PlanNode start, PlanNode end) {
        this.routeFetcher.cancelPending();
        this.transitRoutes.clear();
        this.searchEnabled.set(false);
        this.view.onLoadStart();
        this.routeTypeState.set("STATE_BUS");
        this.routeSearch.masstransitSearch(new MassTransitRoutePlanOption().from(start).to(end).tacticsIncity(this.tacticsIncity));
        saveHistory(new RoutePlanHistoryItem(this.startNodeInfo, this.endNodeInfo));
    }

    /**
     * Reloads right after adding so the bound history list includes the new entry.
     */
    private void saveHistory(RoutePlanHistoryItem info) {
        this.historyStore.addHistory(info);
        loadHistory();
    }

    /**
     * Both nodes must be ready; a ready node without a PlanNode is a my-location node and is
     * located first, with the start side checked before the end side. For example, start "my
     * location" plus an end with a PlanNode calls startLocating(1), and the fix then runs
     * searchTransit(fix, end).
     */
    private void tryTransitSearch() {
        Logger.e(TAG, "checkTransitSearch: " + isNodeReady(this.startNodeInfo) + " " + this.startNodeInfo + isNodeReady(this.endNodeInfo) + " " + this.endNodeInfo);
        if (isNodeReady(this.startNodeInfo) && isNodeReady(this.endNodeInfo)) {
            if (this.startNodeInfo.getPlanNode() == null) {
                startLocating(1);
            } else if (this.endNodeInfo.getPlanNode() == null) {
                startLocating(2);
            } else {
                searchTransit(this.startNodeInfo.getPlanNode(), this.endNodeInfo.getPlanNode());
            }
        }
    }

    /**
     * Queries the collected places again rather than reusing the loaded names. An unset entry
     * opens the collect page so the user can set it. A set entry becomes the end node (source type
     * 2) built from its coordinates, and then a search is attempted. index is 0 or 1 and is used
     * only when at least two entries exist.
     */
    private void clickCollect(final int index) {
        Logger.e(TAG, "clickCollect: " + index);
        this.collectStore.queryCollects().subscribe(new SimpleSubscriber<ArrayList<NaviCollectInfo>>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
            }

            public void onNext(ArrayList<NaviCollectInfo> naviCollectInfos) {
                if (naviCollectInfos != null && naviCollectInfos.size() > 1) {
                    NaviCollectInfo naviCollectInfo = naviCollectInfos.get(index);
                    Logger.e(RoutePlanViewModel.TAG, "onNext: " + naviCollectInfo);
                    if (naviCollectInfo != null) {
                        if (TextUtils.isEmpty(naviCollectInfo.getPoiUid())) {
                            NaviCollectActivity.launchWithSource(-1, 4);
                            return;
                        }
                        RoutePlanViewModel.this.endNodeInfo = new RoutePlanNodeInfo(naviCollectInfo.getPoiName(), naviCollectInfo.getPoiUid(), PlanNode.withLocation(new LatLng(naviCollectInfo.getLat().doubleValue(), naviCollectInfo.getLng().doubleValue())), "", naviCollectInfo.getPoiType(), 2);
                        RoutePlanViewModel.this.endNodeInfo.setSpecial(naviCollectInfo.getSpecial());
                        RoutePlanViewModel routePlanViewModel = RoutePlanViewModel.this;
                        routePlanViewModel.bindNode(routePlanViewModel.endNodeInfo, RoutePlanViewModel.this.endText, RoutePlanViewModel.this.endGray);
                        tryTransitSearch();
                    }
                }
            }
        });
    }

    /**
     * Closes the tactic panel, then rebuilds both nodes with their source types swapped to 1 and
     * 2. This matters because the source type decides which side handleNodeIntent and
     * startLocating later fill. For example, start "my location" and end X become start X and end
     * "my location", and the search then locates with source 2.
     */
    public void clickSwitchNode() {
        Logger.e(TAG, "clickSwitchNode: ");
        this.uiState.set(UI_STATE_NONE);
        RoutePlanNodeInfo temp = this.startNodeInfo;
        this.startNodeInfo = new RoutePlanNodeInfo(this.endNodeInfo.getText(), this.endNodeInfo.getUid(), this.endNodeInfo.getPlanNode(), this.endNodeInfo.getType(), this.endNodeInfo.getPoiInfoType(), 1);
        this.endNodeInfo = new RoutePlanNodeInfo(temp.getText(), temp.getUid(), temp.getPlanNode(), temp.getType(), temp.getPoiInfoType(), 2);
        bindNode(this.startNodeInfo, this.startText, this.startGray);
        bindNode(this.endNodeInfo, this.endText, this.endGray);
        tryTransitSearch();
    }

    public String getRouteType() {
        return this.routeType;
    }

    /**
     * Reads a node from the route-plan extra and puts it on the side its source type names. A
     * source type other than 1 or 2 replaces neither node but still triggers a search attempt.
     */
    public void handleRoutePlanResult(Intent data) {
        if (data != null) {
            RoutePlanNodeInfo node = (RoutePlanNodeInfo) data.getParcelableExtra("INTENT_EXTRA_KEY_ROUTE_PLAN");
            if (node != null) {
                if (node.getSourceType() == 1) {
                    this.startNodeInfo = node;
                    bindNode(node, this.startText, this.startGray);
                } else if (node.getSourceType() == 2) {
                    this.endNodeInfo = node;
                    bindNode(node, this.endText, this.endGray);
                }
                tryTransitSearch();
            }
        }
    }

    /**
     * The locator is created lazily by startLocating, so it is released only if a location was
     * ever requested.
     */
    public void release() {
        this.routeSearch.destroy();
        BaiduLocationHelper baiduLocationHelper = this.locator;
        if (baiduLocationHelper != null) {
            baiduLocationHelper.release();
        }
    }

    /**
     * Same handling as handleRoutePlanResult, but for intents carrying the node under the
     * "nodeInfo" extra.
     */
    public void handleNodeIntent(Intent data) {
        if (data != null) {
            RoutePlanNodeInfo node = (RoutePlanNodeInfo) data.getParcelableExtra("nodeInfo");
            data.getIntExtra("source", -1);
            if (node != null) {
                if (node.getSourceType() == 1) {
                    this.startNodeInfo = node;
                    bindNode(node, this.startText, this.startGray);
                } else if (node.getSourceType() == 2) {
                    this.endNodeInfo = node;
                    bindNode(node, this.endText, this.endGray);
                }
                tryTransitSearch();
            }
        }
    }

    public void refreshRoute() {
        tryTransitSearch();
    }

    public void resetUiState() {
        this.uiState.set(UI_STATE_NONE);
    }

    /**
     * A new tactic updates the label and re-runs the search; picking the current tactic only
     * closes the panel. For example, switching from ETRANS_SUGGEST to ETRANS_LEAST_TIME changes
     * the text and searches again.
     */
    public void selectTactics(MassTransitRoutePlanOption.TacticsIncity tactics) {
        if (this.tacticsIncity != tactics) {
            Logger.e(TAG, "selectFlag: " + tactics + " " + this.tacticsIncity);
            this.tacticsIncity = tactics;
            switch (tactics) {
                case ETRANS_LEAST_TIME:
                    this.tacticsText.set(this.activity.getString(com.pellato.base.R.string.navi_route_plan_tactics_least_time));
                    break;
                case ETRANS_LEAST_TRANSFER:
                    this.tacticsText.set(this.activity.getString(com.pellato.base.R.string.navi_route_plan_tactics_least_transfer));
                    break;
                case ETRANS_LEAST_WALK:
                    this.tacticsText.set(this.activity.getString(com.pellato.base.R.string.navi_route_plan_tactics_least_walk));
                    break;
                case ETRANS_NO_SUBWAY:
                    this.tacticsText.set(this.activity.getString(com.pellato.base.R.string.navi_route_plan_tactics_no_subway));
                    break;
                case ETRANS_SUBWAY_FIRST:
                    this.tacticsText.set(this.activity.getString(com.pellato.base.R.string.navi_route_plan_tactics_subway_first));
                    break;
                case ETRANS_SUGGEST:
                    this.tacticsText.set(this.activity.getString(com.pellato.base.R.string.navi_route_plan_tactics_suggest));
                    break;
            }
            tryTransitSearch();
        }
        this.uiState.set(UI_STATE_NONE);
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    /**
     * Reloads after clearing so the bound list empties.
     */
    public void clearHistory() {
        Logger.e(TAG, "clearList: ");
        this.historyStore.clearHistory();
        loadHistory();
    }

    public void closePage() {
        this.activity.finish();
    }

    /**
     * Opens node search for side 2 and prefills the current end text, unless that text is the
     * placeholder, in which case it passes null.
     */
    public void clickEndNode() {
        Logger.e(TAG, "clickEndNode: ");
        this.uiState.set(UI_STATE_NONE);
        NaviSearchActivity.startForResult(2, !this.waitInputText.equals(this.endText.get()) ? this.endText.get() : null, this.activity);
    }

    public void clickCollectEnd() {
        clickCollect(1);
    }

    public void clickRiding() {
        Logger.e(TAG, "clickGoToRidingActivity: ");
        // Opens the riding screen through its ARouter path with mCurPosition 0.
        ARouter.getInstance().build("/ride/RidingActivity").withInt("mCurPosition", 0).navigation();
    }

    /**
     * Both nodes come from the history entry; a my-location node without a PlanNode is located
     * again by tryTransitSearch.
     */
    public void selectHistory(@NonNull RoutePlanHistoryItem info) {
        this.startNodeInfo = info.getStartInfo();
        this.endNodeInfo = info.getEndInfo();
        bindNode(this.startNodeInfo, this.startText, this.startGray);
        bindNode(this.endNodeInfo, this.endText, this.endGray);
        tryTransitSearch();
    }

    public void clickCollectStart() {
        clickCollect(0);
    }

    public void clickTransitItem(int index) {
        Logger.e(TAG, "clickItem: " + index);
        // Out-of-range indexes are ignored. A valid index passes a copy of all routes together
        // with the selected position and both node texts.
        if (index > -1 && index < this.transitRoutes.size()) {
            ArrayList<RoutePlanTransitInfo> list = new ArrayList<>();
            list.addAll(this.transitRoutes);
            NaviTransitActivity.navigate(list, index, this.startText.get(), this.endText.get());
        }
    }

    /**
     * Hides the keyboard, then toggles between FLAG and NONE; from TIME the panel opens to FLAG.
     */
    public void clickToggleFlag() {
        Logger.e(TAG, "clickSelectFlag: " + this.uiState.get());
        KeyboardUtils.hideSoftInput(this.activity);
        if (this.uiState.get().equals(UI_STATE_FLAG)) {
            this.uiState.set(UI_STATE_NONE);
        } else {
            this.uiState.set(UI_STATE_FLAG);
        }
    }

    public void clickCollapseFlag() {
        Logger.e(TAG, "clickSelectFlagDown: " + this.uiState.get());
        this.uiState.set(UI_STATE_NONE);
    }

    public void clickStartNode() {
        Logger.e(TAG, "clickStartNode: ");
        this.uiState.set(UI_STATE_NONE);
        // Same as clickEndNode, but for the start side (source 1).
        NaviSearchActivity.startForResult(1, !this.waitInputText.equals(this.startText.get()) ? this.startText.get() : null, this.activity);
    }

    public void noop() {
    }

    /**
     * The on…Click methods are the handler names the layout binds to; each one forwards to a
     * single click method above.
     */
    public void onBackClick() {
        closePage();
    }

    public void onSwitchClick() {
        clickSwitchNode();
    }

    public void onStartNodeClick() {
        clickStartNode();
    }

    public void onEndNodeClick() {
        clickEndNode();
    }

    public void onFlagClick() {
        clickToggleFlag();
    }

    public void onFlagDownClick() {
        clickCollapseFlag();
    }

    /**
     * The home button opens collected entry 0 and the company button opens entry 1, and both make
     * that place the end node.
     */
    public void onHomeClick() {
        clickCollectStart();
    }

    public void onCompanyClick() {
        clickCollectEnd();
    }

    public void onRidingClick() {
        clickRiding();
    }
}
