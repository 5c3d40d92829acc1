/*
 * Shows one bus line and starts five things from onCreate: the static up and down station lists,
 * the real-time route stations for the current direction, the newest evaluations, and a comment
 * whitelist check when logged in. Real-time data flows from queryRouteStations to a single
 * location fix that picks the closest station, then to queryRealTimeBus for that station, whose
 * first forecast fills the latest-bus line. The public fields are the state the station adapter
 * draws from, so each change to them is followed by notifyDataSetChanged. Switching direction
 * resets that state and restarts the real-time chain.
 */
package com.pellato.community.view.linetopic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.common.res.http.bean.community.LineEvaluate;
import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.RealTimeLastestBusInfo;
import com.common.res.http.bean.community.RealTimeLineReq;
import com.common.res.http.bean.community.RealTimeLineResp;
import com.common.res.http.bean.community.RealTimeSingleStationBusInfo;
import com.common.res.http.bean.community.RealTimeStationInfo;
import com.common.res.http.bean.community.RealTimeStationReq;
import com.common.res.http.bean.community.RealTimeStationResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.community.R;
import com.pellato.community.bean.CheckLimitInfo;
import com.pellato.community.bean.CheckLimitReq;
import com.pellato.community.bean.CheckLimitResp;
import com.pellato.community.bean.LineEvaluateListReq;
import com.pellato.community.bean.LineEvaluateListResp;
import com.pellato.community.bean.LineFollowReq;
import com.pellato.community.bean.LineStation;
import com.pellato.community.bean.LineStationListResp;
import com.pellato.community.bean.LineStationReq;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import unnamed.BaiduLocationHelper;
import unnamed.CoordinateConverter;
import unnamed.LikeApi;
import unnamed.Logger;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;

/**
 * 线路说详情：线路信息、关注、上下行站点与实时公交、线路评价。
 * 有实时站点（route.static.query）时按实时站点画线路并显示车辆，点站点查询该站的来车；
 * 否则按线路站点（上行/下行）画静态线路。
 * 返回时把线路 id 与关注状态（backlineid / hasfollow）交还打开它的列表。
 */
@Route(path = "/community/LineTopicDetailActivity")
public class LineTopicDetailActivity extends BaseActivity {

    public static final String TAG = "LineTopicDetailActivity";
    public static final String EXTRA_LINE = "LineListItem";
    /**
     * Request code shared by both launch methods, so the caller can match the result that finish
     * builds.
     */
    public static final int REQUEST_CODE = 3029;
    /**
     * 方向：0 上行，1 下行
     */
    private static final String DIRECTION_UP = "0";
    private static final String DIRECTION_DOWN = "1";
    /**
     * Size of the evaluation preview; loadEvaluates always requests page 1 with this size.
     */
    private static final int EVALUATE_PAGE_SIZE = 3;

    /**
     * 实时公交接口
     */
    public interface Api {
        /**
         * Both calls post to the same path and differ only in their ApiServiceName value.
         */
        @POST("/yctpay/app/ext")
        @ApiServiceName("route.static.query")
        Observable<RealTimeStationResp> queryRouteStations(@Body RealTimeStationReq request);

        @POST("/yctpay/app/ext")
        @ApiServiceName("route.dynamic.query")
        Observable<RealTimeLineResp> queryRealTimeBus(@Body RealTimeLineReq request);
    }

    // 以下状态由 BusLineAdapter 在绑定时读取
    public boolean hasRealTimeStations;
    /**
     * Starts on the up direction; direction() turns it into "0" or "1" for every real-time
     * request.
     */
    public boolean isUpLine = true;
    public boolean isLoadingRealTime;
    /**
     * Index into routeStaticInfos of the selected station. It is reset to 0 on each direction
     * switch and moved by the location fix.
     */
    public int nearestStationIndex;
    public ArrayList<LineStation> upStations = new ArrayList<>();
    public ArrayList<LineStation> downStations = new ArrayList<>();
    /**
     * Real-time stations of the current direction; hasRealTimeStations is true exactly when this
     * list is non-empty after a load.
     */
    public ArrayList<RealTimeStationInfo> routeStaticInfos = new ArrayList<>();
    /**
     * Buses reported for the selected station by the last queryRealTimeBus; cleared on a direction
     * switch.
     */
    public ArrayList<RealTimeSingleStationBusInfo> stationBusInfos = new ArrayList<>();

    private LineListItem lineItem;
    /**
     * Route id from queryRouteStations, which queryRealTimeBus needs. It keeps the previous
     * direction's value until the new route response arrives.
     */
    private String routeId;
    /**
     * Comment whitelist flag from checkLimit. It stays false when not logged in or when the check
     * fails.
     */
    private boolean whiteUser;
    /**
     * Preview rows for the evaluation section; replaced on each successful load.
     */
    private final ArrayList<LineEvaluate> evaluates = new ArrayList<>();

    private View backLayout;
    private TextView lineNameText, stationText, timeText, priceText, followBtn, directionBtn, latestBusText;
    private TextView commentCountText, allCommentBtn, writeCommentBtn, commentEmptyText;
    private LinearLayout commentList;
    private RatingBar ratingBar;
    private RecyclerView stationList;
    private BusLineAdapter busLineAdapter;

    /**
     * Kept so that a direction switch or a new station query can drop the bus request already in
     * flight.
     */
    private BaseSubscriber<RealTimeLineResp> realTimeSubscriber;
    private BaseSubscriber<BaseResponseEntity> followSubscriber;

    public static void launch(Activity activity, LineListItem item) {
        Intent intent = new Intent(activity, LineTopicDetailActivity.class);
        intent.putExtra(EXTRA_LINE, item);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void launchFromFragment(BaseFragment fragment, LineListItem item) {
        Intent intent = new Intent(fragment.getActivity(), LineTopicDetailActivity.class);
        intent.putExtra(EXTRA_LINE, item);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The light status bar flag is set before super.onCreate, like the other screens here.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_topic_detail);
        lineItem = getIntent().getParcelableExtra(EXTRA_LINE);
        // Every later step reads lineItem, so a missing extra closes the screen before any view or
        // request is set up. finish then skips setResult because lineItem is still null.
        if (lineItem == null) {
            ToastUtil.showToast(this, "线路信息有误", R.mipmap.icon_toast_exclamation, 0);
            finish();
            return;
        }
        initViews();
        bindLine();
        // The loads run side by side and each updates only its own views, so their completion
        // order does not matter. checkLimit returns at once for guests.
        loadStations();
        loadRouteStations();
        loadEvaluates();
        checkLimit();
    }

    private void initViews() {
        backLayout = findViewById(R.id.back_layout);
        lineNameText = findViewById(R.id.line_name_text);
        stationText = findViewById(R.id.line_station_text);
        timeText = findViewById(R.id.line_time_text);
        priceText = findViewById(R.id.line_price_text);
        ratingBar = findViewById(R.id.ratingbar);
        followBtn = findViewById(R.id.follow_btn);
        directionBtn = findViewById(R.id.direction_btn);
        latestBusText = findViewById(R.id.latest_bus_text);
        stationList = findViewById(R.id.station_list);
        commentCountText = findViewById(R.id.comment_count_text);
        allCommentBtn = findViewById(R.id.all_comment_btn);
        writeCommentBtn = findViewById(R.id.write_comment_btn);
        commentList = findViewById(R.id.comment_list);
        commentEmptyText = findViewById(R.id.comment_empty_text);

        // A horizontal list, so the stations run left to right along the route.
        stationList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        busLineAdapter = new BusLineAdapter(this);
        stationList.setAdapter(busLineAdapter);

        backLayout.setOnClickListener(clickListener);
        followBtn.setOnClickListener(clickListener);
        directionBtn.setOnClickListener(clickListener);
        allCommentBtn.setOnClickListener(clickListener);
        writeCommentBtn.setOnClickListener(clickListener);
    }

    private final SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == followBtn) {
                if (!isLogin()) {
                    checkLogin(null);
                } else {
                    // The operation is chosen from the current follow flag. lineItem only changes
                    // after the server accepts the request.
                    followLine(lineItem.isHasFollow() ? LineFollowReq.TYPE_QUXIAO : LineFollowReq.TYPE_GUANZHU);
                }
            } else if (v == directionBtn) {
                switchDirection();
            } else if (v == allCommentBtn) {
                LineAllCommentListActivity.start(LineTopicDetailActivity.this, lineItem.getLineId());
            } else if (v == writeCommentBtn) {
                if (!isLogin()) {
                    checkLogin(null);
                } else {
                    LineCommentEditActivity.launchFromActivity(LineTopicDetailActivity.this, lineItem);
                }
            }
        }
    };

    private void bindLine() {
        lineNameText.setText(lineItem.getLineNo());
        // The down direction swaps the ends. Departure A and terminus B read "A → B" going up and
        // "B → A" going down. If either end is empty, the text is cleared.
        String from = isUpLine ? lineItem.getDepartureStation() : lineItem.getTerminateStation();
        String to = isUpLine ? lineItem.getTerminateStation() : lineItem.getDepartureStation();
        if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
            stationText.setText(from + " → " + to);
        } else {
            stationText.setText("");
        }
        // Each direction has its own service-hours field.
        String time = isUpLine ? lineItem.getOperationTime() : lineItem.getBackOperationTime();
        timeText.setText(TextUtils.isEmpty(time) ? "" : "首末班：" + time);
        StringBuilder price = new StringBuilder();
        // Price and company are joined by two spaces only when both exist. Price 2 with company X
        // gives the price text, two spaces, then X; the company alone gives just X.
        if (!TextUtils.isEmpty(lineItem.getPrice())) {
            price.append("票价：").append(lineItem.getPrice()).append("元");
        }
        if (!TextUtils.isEmpty(lineItem.getBusCompany())) {
            if (price.length() > 0) {
                price.append("  ");
            }
            price.append(lineItem.getBusCompany());
        }
        priceText.setText(price);
        ratingBar.setRating(lineItem.getScore());
        followBtn.setText(lineItem.isHasFollow() ? "已关注" : "关注");
    }

    private String direction() {
        return isUpLine ? DIRECTION_UP : DIRECTION_DOWN;
    }

    private void switchDirection() {
        // Flipped first because direction(), bindLine and loadRouteStations all read isUpLine.
        isUpLine = !isUpLine;
        // The old direction's bus query is dropped and its state cleared before the new load, so a
        // late response or a stale list cannot show under the new direction.
        HttpHelper.unsubscriber(realTimeSubscriber);
        isLoadingRealTime = false;
        nearestStationIndex = 0;
        hasRealTimeStations = false;
        routeStaticInfos.clear();
        stationBusInfos.clear();
        latestBusText.setText("");
        bindLine();
        // Redraws with the real-time data cleared, so the adapter falls back to the static
        // stations until the new route arrives.
        busLineAdapter.notifyDataSetChanged();
        loadRouteStations();
    }

    /**
     * 线路的上下行站点（静态）
     */
    private void loadStations() {
        // Both directions come back in one response, so this runs only from onCreate and a
        // direction switch needs no reload.
        LineStationReq req = new LineStationReq();
        req.setLineId(lineItem.getLineId());
        addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getLineStations(req),
                new BaseSubscriber<LineStationListResp>() {
                    @Override
                    public void onSuccess(LineStationListResp resp) {
                        upStations.clear();
                        if (resp.getUpStations() != null) {
                            upStations.addAll(resp.getUpStations());
                        }
                        downStations.clear();
                        if (resp.getDownStations() != null) {
                            downStations.addAll(resp.getDownStations());
                        }
                        busLineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        Logger.e(TAG, "getLineStations: " + errCode + " " + errMsg);
                    }
                }));
    }

    /**
     * 实时线路的站点；有站点时查询所选站点的来车
     */
    private void loadRouteStations() {
        RealTimeStationReq req = new RealTimeStationReq();
        req.setLineNo(lineItem.getLineNo());
        req.setDirection(direction());
        // Captured so the response can be compared with the direction that is current when it
        // arrives.
        final String requestedDirection = direction();
        addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class).queryRouteStations(req),
                new BaseSubscriber<RealTimeStationResp>() {
                    @Override
                    public void onSuccess(RealTimeStationResp resp) {
                        // This subscription is not kept in a field, so switchDirection cannot
                        // cancel it. A response for a direction the user has already left is
                        // dropped here instead of overwriting the new one.
                        if (!requestedDirection.equals(direction())) {
                            return;
                        }
                        routeId = resp.getRouteId();
                        routeStaticInfos.clear();
                        routeStaticInfos.addAll(resp.getRouteStaticInfos());
                        // An empty list keeps the static station view and skips the location step
                        // entirely.
                        hasRealTimeStations = !routeStaticInfos.isEmpty();
                        busLineAdapter.notifyDataSetChanged();
                        if (hasRealTimeStations) {
                            requestNearestRealTimeBus();
                        } else {
                            latestBusText.setText("暂无实时公交信息");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        latestBusText.setText("暂无实时公交信息");
                    }
                }));
    }

    /**
     * 定位后把离手机最近的站点设为所选站点（nearestStationIndex），再查询来车；没有定位时为第一站
     */
    private void requestNearestRealTimeBus() {
        // The one-element array lets the listener reach the helper it is passed to. The anonymous
        // class needs an effectively final reference, and the helper does not exist until its
        // constructor returns.
        final BaiduLocationHelper[] helper = new BaiduLocationHelper[1];
        helper[0] = new BaiduLocationHelper(this, null, new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Destroyed on the first callback, so only one fix is taken per route load.
                helper[0].destroy();
                if (location != null) {
                    // 站点为 GCJ-02 坐标，CoordinateConverter 返回 {经度, 纬度}
                    double[] pos = CoordinateConverter.convert(location.getLongitude(), location.getLatitude());
                    // LatLng takes latitude first, so the converted pair is read in reverse.
                    LatLng me = new LatLng(pos[1], pos[0]);
                    for (int i = 0; i < routeStaticInfos.size(); i++) {
                        // Moves to a station only when it is strictly closer than the current
                        // best, starting from the current index. With distances of 500, 200 and
                        // 300 metres, the index moves to 1 and stays there. A tie keeps the
                        // earlier station.
                        if (DistanceUtil.getDistance(me, stationLatLng(i)) < DistanceUtil.getDistance(me, stationLatLng(nearestStationIndex))) {
                            nearestStationIndex = i;
                        }
                    }
                }
                // The bus query runs with or without a location. Without one, the selected station
                // stays at its current index, which is 0 after a fresh load or switch.
                requestRealTimeBus(false);
            }
        });
        helper[0].start();
    }

    private LatLng stationLatLng(int index) {
        return new LatLng(routeStaticInfos.get(index).getLat(), routeStaticInfos.get(index).getLng());
    }

    /**
     * 查询所选站点（nearestStationIndex）的来车
     */
    public void requestRealTimeBus(boolean showLoading) {
        // Returns without a request when there are no real-time stations or the index falls
        // outside routeStaticInfos, for example right after switchDirection clears the list.
        if (!hasRealTimeStations || nearestStationIndex < 0 || nearestStationIndex >= routeStaticInfos.size()) {
            return;
        }
        // Setting the flag and redrawing lets the adapter show a loading state before the request
        // goes out.
        isLoadingRealTime = true;
        busLineAdapter.notifyDataSetChanged();
        RealTimeStationInfo station = routeStaticInfos.get(nearestStationIndex);
        RealTimeLineReq req = new RealTimeLineReq();
        req.setRouteId(routeId);
        req.setDirection(direction());
        req.setRouteStationId(station.getRouteStationId());
        req.setLat(station.getLat());
        req.setLng(station.getLng());
        HttpHelper.unsubscriber(realTimeSubscriber);
        realTimeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class).queryRealTimeBus(req),
                new BaseSubscriber<RealTimeLineResp>(this, showLoading) {
                    @Override
                    public void onSuccess(RealTimeLineResp resp) {
                        isLoadingRealTime = false;
                        stationBusInfos.clear();
                        stationBusInfos.addAll(resp.getStationBusInfos());
                        // Only the first forecast feeds the text line; the station list draws from
                        // stationBusInfos.
                        bindLatestBus(resp.getTimeForecastInfos());
                        busLineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        // A cancel only resets the flag and does not redraw the list.
                        isLoadingRealTime = false;
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        isLoadingRealTime = false;
                        latestBusText.setText("暂无实时公交信息");
                    }
                });
        addSubscriber(realTimeSubscriber);
    }

    private void bindLatestBus(ArrayList<RealTimeLastestBusInfo> forecasts) {
        String stationName = routeStaticInfos.get(nearestStationIndex).getRouteStationName();
        // A null list, an empty list, a null time or a negative time all count as no bus coming.
        if (forecasts == null || forecasts.isEmpty() || forecasts.get(0).getTime() == null || forecasts.get(0).getTime() < 0) {
            latestBusText.setText(stationName + "：暂无来车");
            return;
        }
        RealTimeLastestBusInfo bus = forecasts.get(0);
        int count = bus.getCount() == null ? 0 : bus.getCount();
        int minutes = bus.getTime();
        // A zero count or zero minutes means the bus is at or about to reach the station; a null
        // count becomes 0 and reads the same. Count 3 with time 7 reads as 3 stops, about 7
        // minutes.
        if (count <= 0 || minutes <= 0) {
            latestBusText.setText(stationName + "：车辆即将到站");
        } else {
            latestBusText.setText(stationName + "：最近一辆还有" + count + "站，约" + minutes + "分钟");
        }
    }

    /**
     * 本线路的评价（最新几条）
     */
    private void loadEvaluates() {
        LineEvaluateListReq req = new LineEvaluateListReq();
        req.setType(LineEvaluateListReq.TYPE_ID);
        req.setCondition(LineEvaluateListReq.TYPE_ALL);
        req.setLineId(lineItem.getLineId());
        req.setPageNo(1);
        req.setPageSize(EVALUATE_PAGE_SIZE);
        addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getLineEvaluateList(req),
                new BaseSubscriber<LineEvaluateListResp>() {
                    @Override
                    public void onSuccess(LineEvaluateListResp resp) {
                        evaluates.clear();
                        evaluates.addAll(resp.getEvaluates());
                        // The header shows the server's total count, not the at most three rows
                        // listed below it.
                        commentCountText.setText("线路评价（" + resp.getTotalEvaluateCount() + "）");
                        bindEvaluates();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // On failure the previous list is rebuilt. On the first load that list is
                        // empty, so only the empty hint shows.
                        bindEvaluates();
                    }
                }));
    }

    private void bindEvaluates() {
        // Rows are rebuilt from scratch on each call, so a reload never appends duplicates.
        commentList.removeAllViews();
        commentEmptyText.setVisibility(evaluates.isEmpty() ? View.VISIBLE : View.GONE);
        for (final LineEvaluate evaluate : evaluates) {
            TextView item = new TextView(this);
            // Missing user info gives an empty name before the separator.
            String name = evaluate.getPublish_userinfo() == null ? "" : evaluate.getPublish_userinfo().getNickname();
            item.setText(name + "：" + evaluate.getContent());
            // setPadding takes pixels, so this gap does not scale with screen density.
            item.setPadding(0, 16, 0, 16);
            item.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // whiteUser is read at click time, so a checkLimit result that arrives after
                    // the rows are built still applies.
                    LineCommentDetailActivity.start(LineTopicDetailActivity.this, evaluate, whiteUser);
                }
            });
            commentList.addView(item);
        }
    }

    /**
     * 是否可以评论（白名单）；未登录时不查
     */
    private void checkLimit() {
        // Runs only from onCreate, so logging in later on this screen does not trigger the check.
        if (!isLogin()) {
            return;
        }
        CheckLimitReq req = new CheckLimitReq();
        ArrayList<String> types = new ArrayList<>();
        types.add(CheckLimitReq.TYPE_COMMENT);
        req.setTypes(types);
        addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).checkLimit(req),
                new BaseSubscriber<CheckLimitResp>() {
                    @Override
                    public void onSuccess(CheckLimitResp resp) {
                        // If several entries carry the comment type, the last one wins.
                        for (CheckLimitInfo info : resp.getTypeWhiteinfos()) {
                            if (CheckLimitReq.TYPE_COMMENT.equals(info.getType())) {
                                whiteUser = info.isWhite();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }
                }));
    }

    private void followLine(final String operationType) {
        HttpHelper.unsubscriber(followSubscriber);
        LineFollowReq req = new LineFollowReq();
        req.setLineId(lineItem.getLineId());
        req.setOperationType(operationType);
        followSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).followLine(req),
                new BaseSubscriber<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        // The new state comes from the operation that was sent, not from the
                        // response body.
                        boolean follow = LineFollowReq.TYPE_GUANZHU.equals(operationType);
                        lineItem.setHasFollow(follow);
                        followBtn.setText(follow ? "已关注" : "关注");
                        ToastUtil.showToast(LineTopicDetailActivity.this, follow ? "关注成功" : "已取消关注", R.mipmap.icon_toast_ok, 0);
                        // Posted so that other screens listening on RxBus can refresh their
                        // followed lines.
                        RxBus.getInstance().post(new RxEvents.LineCollectEvent());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // Skips the toast when the subscriber reports that it already showed one.
                        if (!hasShowToast) {
                            ToastUtil.showToast(LineTopicDetailActivity.this, errMsg, R.mipmap.icon_toast_exclamation, 0);
                        }
                    }
                });
        addSubscriber(followSubscriber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 发表评价（3042）或在评价详情里操作（3044）后刷新评价
        if ((requestCode == 3042 || requestCode == 3044) && resultCode == RESULT_OK) {
            loadEvaluates();
        }
    }

    @Override
    public void finish() {
        // Any exit, the back button included, returns RESULT_OK with the current follow state,
        // even when nothing changed. lineItem is null only when onCreate closed the screen for a
        // missing extra.
        if (lineItem != null) {
            Intent data = new Intent();
            data.putExtra("backlineid", lineItem.getLineId());
            data.putExtra("hasfollow", lineItem.isHasFollow());
            setResult(RESULT_OK, data);
        }
        super.finish();
    }
}
