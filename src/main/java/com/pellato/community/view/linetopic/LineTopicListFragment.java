/*
 * Drives a scrolling list whose first row is a header, with up to three nearby stations and three
 * filter tabs, and whose other rows are lines fetched page by page from LineDataPresenter. A
 * refresh starts two request chains. One gets the device position through LocationHelper, then the
 * nearby stations, then the route forecast for those stations, and each step repaints only row 0.
 * The other pages through lines for the current filter type into lineItems. The view holder reads
 * the fragment's fields directly, and the static accessors give it the same access. Follow and
 * unfollow go through LikeApi, and detail-screen results are merged back by line id.
 */
package com.pellato.community.view.linetopic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.common.res.http.bean.community.LineEvaluate;
import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.LineListResp;
import com.common.res.http.bean.community.NearbyLineForecastResp;
import com.common.res.http.bean.community.NearbyLineInfo;
import com.common.res.http.bean.community.NearbyStationInfo;
import com.common.res.http.bean.community.NearbyStationResp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.util.utils.OnLoadMoreListener;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.LineFollowReq;
import com.pellato.community.bean.TagInfo;
import com.pellato.community.view.linetopic.bean.NearbyStationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CoordinateConverter;
import unnamed.DefaultFooter;
import unnamed.DeviceLocator;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.LineDataPresenter;
import unnamed.Logger;
import unnamed.LocationHelper;
import unnamed.LoginCallback;
import unnamed.ResponseCallback;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;
import unnamed.UserManager;

/**
 * Acts as the SpringView refresh listener, so pull-to-refresh reaches onRefresh and pull-up
 * reaches onLoadmore, and both go into loadLines.
 */
public class LineTopicListFragment extends BaseFragment
        implements SpringView.OnFreshListener {
    public static final String TAG = "LineTopicListFragment";

    /**
     * Load modes passed to loadLines: REFRESH_MODE resets to page 1 and replaces lineItems,
     * LOAD_MORE_MODE works out the next page from how many items are already held and appends.
     */
    private static final int REFRESH_MODE = 1;
    private static final int LOAD_MORE_MODE = 2;

    /**
     * SharedPreferences管理器
     */
    private SharedPreferences sharedPreferences;
    private SpringView springView;
    private RecyclerView recyclerView;
    private MylistAdapter adapter;

    /**
     * Backs adapter rows 1..n, so adapter position p shows lineItems.get(p - 1) and row 0 is the
     * header.
     */
    private ArrayList<LineListItem> lineItems = new ArrayList<>();
    /**
     * Filled in onActivityCreated from the cached tag JSON, keyed by tag id, with values of the
     * form title + "&&" + score.
     */
    private HashMap<Long, String> tagTitleMap = new HashMap<>();
    /**
     * Header stations, rebuilt on each successful nearby query from the sorted and trimmed
     * response, then filled in place with forecast lines by requestRouteForecast.
     */
    private List<NearbyStationBean> nearbyStations = new ArrayList<>();
    private LineDataPresenter lineDataPresenter;
    //当前页数, 分页用
    private int pageNo = 1;
    //每页数据条数
    private final int PAGE_SIZE = 10;
    //筛选条件 1 推荐 2 关注 3 入越
    private int lineFilterType = 1;
    //是否有下一页
    private boolean hasMore = true;

    //定位
    private LocationHelper locationHelper;

    /**
     * Tip shown in the header's empty-station group; loadNearbyStations and requestRouteForecast
     * switch it between the station1, station2 and station3 strings depending on how far the
     * lookup got.
     */
    private String emptyTipText;

    /**
     * Label of the header's retry button: retry2 while waiting for a position, retry1 once a
     * position exists or a location fix arrives.
     */
    private String retryText;

    /**
     * Holds the last follow request so that followLine can pass it to HttpHelper.unsubscriber
     * before it starts the next one.
     */
    private BaseSubscriber<BaseResponseEntity> followSubscriber;

    /**
     * Static accessors from here on take the fragment as an argument and read, write or call its
     * private members; the setters return the value they stored.
     */
    public static String getEmptyTipText(LineTopicListFragment lineTopicListFragment) {
        return lineTopicListFragment.emptyTipText;
    }

    public static List getNearbyStations(LineTopicListFragment lineTopicListFragment) {
        return lineTopicListFragment.nearbyStations;
    }

    public static void doFollowLine(LineTopicListFragment lineTopicListFragment, Long lineId, String operationType) {
        lineTopicListFragment.followLine(lineId, operationType);
    }

    public static LocationHelper getLocationHelper(LineTopicListFragment lineTopicListFragment) {
        return lineTopicListFragment.locationHelper;
    }

    public static void dispatchRouteForecast(LineTopicListFragment lineTopicListFragment, String stationNameIds) {
        lineTopicListFragment.requestRouteForecast(stationNameIds);
    }

    public static boolean isHasMore(LineTopicListFragment lineTopicListFragment) {
        return lineTopicListFragment.hasMore;
    }

    public static boolean setHasMore(LineTopicListFragment lineTopicListFragment, boolean hasMore) {
        lineTopicListFragment.hasMore = hasMore;
        return hasMore;
    }

    public static ArrayList getLineItems(LineTopicListFragment lineTopicListFragment) {
        return lineTopicListFragment.lineItems;
    }

    public static MylistAdapter getAdapter(LineTopicListFragment lineTopicListFragment) {
        return lineTopicListFragment.adapter;
    }

    public static void refreshNearbyStations(LineTopicListFragment lineTopicListFragment) {
        lineTopicListFragment.loadNearbyStations();
    }

    /**
     * Both stay 0.0 until a location fix arrives, and loadNearbyStations treats any value below 1
     * as "no position yet".
     */
    private double latitude;
    private double longitude;

    public static double getLatitude(LineTopicListFragment lineTopicListFragment) {
        return lineTopicListFragment.latitude;
    }

    public static double setLatitude(LineTopicListFragment lineTopicListFragment, double latitude) {
        lineTopicListFragment.latitude = latitude;
        return latitude;
    }

    public static double getLongitude(LineTopicListFragment lineTopicListFragment) {
        return lineTopicListFragment.longitude;
    }

    public static double setLongitude(LineTopicListFragment lineTopicListFragment, double longitude) {
        lineTopicListFragment.longitude = longitude;
        return longitude;
    }

    public static int getLineFilterType(LineTopicListFragment lineTopicListFragment) {
        return lineTopicListFragment.lineFilterType;
    }

    public static int setLineFilterType(LineTopicListFragment lineTopicListFragment, int lineFilterType) {
        lineTopicListFragment.lineFilterType = lineFilterType;
        return lineFilterType;
    }

    /**
     * 查询附近站点途经线路的预报
     * @param stationNameIds 逗号分隔的站点ID
     */
    private void requestRouteForecast(String stationNameIds) {
        //Station ID is empty
        if (TextUtils.isEmpty(stationNameIds)) {
            // With no station ids, for example when the nearby query returned no stations and the
            // id string stayed "", no forecast is requested and only the header row is repainted
            // with the station1 tip.
            emptyTipText = getString(R.string.empty_nearby_station1);
            adapter.notifyItemChanged(0);
            return;
        }

        // Set before the request so the header shows the station3 tip both when the forecast fails
        // and when it succeeds.
        emptyTipText = getString(R.string.empty_nearby_station3);

        lineDataPresenter.queryRouteForecast(stationNameIds, new ResponseCallback<NearbyLineForecastResp>() {
            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // A failed forecast keeps the station names and distances already in
                // nearbyStations, so the header still shows them, only without route text.
                adapter.notifyItemChanged(0);
            }

            @Override
            public void onSuccess(NearbyLineForecastResp result) {
                //把线路预报填到对应的站点
                Map<String, ArrayList<NearbyLineInfo>> forecastMap = result.getRouteForecastInfoMap();
                // Matches forecast entries to stations by stationNameId; a station with no entry
                // in the map keeps its earlier line list, which for a freshly built bean is
                // whatever NearbyStationBean starts with.
                for (NearbyStationBean item : nearbyStations) {
                    if (forecastMap.containsKey(item.getStationNameId())) {
                        item.setNearbyLineInfoList(forecastMap.get(item.getStationNameId()));
                    }
                }
                // Only position 0 changes, so the line rows below the header are not rebound.
                adapter.notifyItemChanged(0);
            }
        });
    }

    /**
     * 查询附近的站点
     */
    private void loadNearbyStations() {

        //Location information has not been obtained
        Logger.e(TAG, "getNearbyStation: "+ latitude +" " + longitude);
        // Zero coordinates mean no fix yet. On a fresh fragment latitude is 0.0, so this branch
        // asks for a location and leaves the query to the location callback.
        if (latitude < 1|| longitude < 1) {
            // Tells the location callback to call loadNearbyStations again once a fix arrives;
            // without it the fix would only be stored.
            needLocationRefresh = true;
            //启动定位
            startLocation();

            // These texts are set but the header is not notified here, so they show at its next
            // bind.
            retryText = getString(R.string.empty_nearby_retry2);
            emptyTipText = getString(R.string.empty_nearby_station2);
            return;
        }

        emptyTipText = getString(R.string.empty_nearby_station3);
        retryText = getString(R.string.empty_nearby_retry1);

        // Cleared because a position now exists, so a later fix will not trigger a second station
        // query.
        needLocationRefresh = false;

        // The presenter takes longitude before latitude, the reverse of how the fields are
        // declared.
        lineDataPresenter.queryNearbyStations(longitude, latitude, new ResponseCallback<NearbyStationResp>() {
            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // A failed query empties the header stations, so bind falls into the zero-station
                // case and shows group4 with the retry button.
                nearbyStations.clear();
                adapter.notifyItemChanged(0);
            }

            @Override
            public void onSuccess(NearbyStationResp result) {
                // The list is rebuilt rather than merged, so stations from an earlier refresh
                // never mix with the new ones.
                nearbyStations.clear();
                StringBuilder stationNameIds = new StringBuilder();

                //距离排序
                ArrayList<NearbyStationInfo> nearStations = result.getNearStations();
                // Sorts ascending by the integer part of each distance, so 12.9 and 12.1 compare
                // equal and keep their relative order.
                Collections.sort(nearStations, new Comparator<NearbyStationInfo>() {
                    @Override
                    public int compare(NearbyStationInfo o1, NearbyStationInfo o2) {
                        return o1.getDistance().intValue() - o2.getDistance().intValue();
                    }
                });

                // Only stations past the first three are handed to removeAll, so no more than
                // three reach the header.
                if (nearStations.size() > 3) {
                    nearStations.removeAll(nearStations.subList(3, nearStations.size()));
                }

                Logger.e(TAG, "onSuccess: "+ nearStations.size());
                // Builds a comma list with a trailing comma: stations "a", "b" give "a,b,", which
                // is the form requestRouteForecast sends to the presenter.
                for (NearbyStationInfo item : nearStations) {
                    stationNameIds.append(item.getStationNameId()).append(",");
                    nearbyStations.add(new NearbyStationBean(item, item.getStationNameId(),
                            item.getDistance().intValue()));
                }
                //查询站点的线路预报
                dispatchRouteForecast(LineTopicListFragment.this, stationNameIds.toString());
            }
        });
    }

    /**
     * 请求线路列表，刷新时同时查询附近站点
     *
     * @param showLoading 是否显示loading
     * @param loadMode 1 刷新   2 加载更多
     */
    private void loadLines(boolean showLoading, final int loadMode) {

        // Only a refresh reloads nearby stations; paging down leaves the header as it is.
        if (loadMode == REFRESH_MODE) {
            //刷新时同时查询附近站点
            loadNearbyStations();
        }

        //当前页数, 分页用
        if (loadMode == REFRESH_MODE) {
            // A refresh always asks for page 1, and its success branch replaces lineItems.
            pageNo = 1;
        } else if (loadMode == LOAD_MORE_MODE) {
            // Next page from the number of items held: 10 items gives 1 + 10/10 = 2; 15 items
            // gives 1 + (1 + 15/10) = 3, so a partly filled last page makes the next request skip
            // a page number.
            pageNo = 1 + (lineItems.size() % PAGE_SIZE == 0? lineItems.size() / PAGE_SIZE : 1 + lineItems.size() / PAGE_SIZE);
        }
        // The request carries pageNo, PAGE_SIZE and the current lineFilterType, so a tab switch
        // must change lineFilterType before the refresh that reloads the list.
        lineDataPresenter.queryLineList(-1L, pageNo,
                PAGE_SIZE, lineFilterType, null, null, null, null,
                new ResponseCallback<LineListResp>() {
                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // The SpringView indicator is finished on failure too; lineItems and
                        // hasMore are left unchanged.
                        finishRefreshing();
                    }

                    @Override
                    public void onSuccess(LineListResp result) {

                        finishRefreshing();

                        // hasMore is taken from the response on every success, and bind reads it
                        // to decide whether the last row shows the bottom line.
                        hasMore = result.isHasMore();
                        ArrayList<LineListItem> tmpList = result.getLines();
                        for (int i = 0; i < tmpList.size(); i++) {
                            // Derives the display state from the follow flag: followed lines get 1
                            // and others 0. bind and the follow click handle 0 and 2, so state 1
                            // falls into their other branches.
                            tmpList.get(i).setLineState(tmpList.get(i).isHasFollow() ? 1 : 0);
                        }

                        // A refresh replaces the previous items, even when it returns no lines. A
                        // load-more that returns none adds nothing. In both cases hasMore is still
                        // updated.
                        if (loadMode == REFRESH_MODE) {
                            lineItems.clear();
                            lineItems.addAll(tmpList);
                        } else if (loadMode == LOAD_MORE_MODE) {
                            if (tmpList.size() > 0) {
                                lineItems.addAll(tmpList);
                            }
                        }
                        // A full notify is needed because a refresh can shrink the list and a
                        // load-more appends at the end.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Handle load more data
     */
    private void setupLoadMore() {
        // Scrolling to the end and the SpringView pull-up (onLoadmore) both lead to loadLines with
        // LOAD_MORE_MODE.
        recyclerView.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadLines(false, LOAD_MORE_MODE);
            }
        });
    }
    /**
     * Need to get new location flag
     */
    public boolean needLocationRefresh = false;

    /**
     * Start positioning
     */
    private void startLocation() {
        // The helper is built once and reused; each later call just starts it again, and the
        // callback stops it after each fix.
        if (locationHelper == null) {
            locationHelper = new LocationHelper(null, this, new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // A fix arrived, so the retry button goes back to the retry1 label set in the
                    // normal case.
                    retryText = getString(R.string.empty_nearby_retry1);
                    // The converted pair comes back as [longitude, latitude], the same order as
                    // the arguments.
                    double[] convertedPos = CoordinateConverter.convert(bdLocation.getLongitude(), bdLocation.getLatitude());
                    longitude = convertedPos[0];
                    latitude = convertedPos[1];
                    String coorType = bdLocation.getCoorType();
                    int locType = bdLocation.getLocType();
                    Logger.e(TAG, "onReceiveLocation: " + latitude + " " + longitude + " " + needLocationRefresh + " " + coorType + " " + locType + " " + bdLocation);
                    // Only refetches stations when loadNearbyStations asked for this fix;
                    // otherwise the new position is only stored for the next refresh or station
                    // tap.
                    if (needLocationRefresh) {
                        refreshNearbyStations(LineTopicListFragment.this);
                    }
                    // Stops after the first fix, so the position is not refreshed until
                    // loadNearbyStations calls startLocation again.
                    getLocationHelper(LineTopicListFragment.this).stop();
                }
            });
        }
        locationHelper.start();
    }

    /**
     * Needs getView() to be non-null, so it may only run after onCreateView; it also creates the
     * adapter that loadLines and the network callbacks repaint.
     */
    private void initViews() {
        View rootView = getView();
        springView = (SpringView) rootView.findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        // One span in vertical orientation, so the staggered grid lays rows out as a single
        // column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }

    public static LineTopicListFragment newInstance() {
        return new LineTopicListFragment();
    }

    public LineTopicListFragment() {
    }

    /**
     * One view type and one layout for all rows: bind shows headerLayout at position 0 and
     * contentLayout elsewhere, so each holder can be reused for either kind of row.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.LineViewHolder> {
        public class LineViewHolder extends RecyclerView.ViewHolder {
            public TextView emptyStationText, emptyStationButton, moreStationText, bg1StationText, bg1LineText,
                    bg1DistanceText, bg2StationText, bg2LineText, bg2DistanceText,
                    bg3StationText, bg3LineText, bg3DistanceText, recommendButton
                    , ruyueButton, recommendDescriptionButton
                    , ruyueDescriptionButton, ruyueStationText, ruyuePassbyText;

            public TextView guanzhuButton, guanzhuDescriptionButton;

            public View guanzhuView, emptyView, emptyViewButton, bottomLine
                    , recommendLayout, ruyueLayout, commentLayout;

            public TextView lineNameText, startNameText, endNameText, commentContentText
                    , commentNoContentText, commentNickname;
            public RatingBar ratingBar;

            public RoundedImageView commentAvatar;

            public View itemView, recommendStationLayout;

            public ConstraintLayout headerLayout;

            public CardView contentLayout;

            public View bgView1, bgView2, bgView3;

            public View group1View, group2View, group3View, group4View;

            /**
             * Looks up both the header and the line-row views, since any holder may be bound to
             * either kind of row.
             */
            public LineViewHolder(final View itemView) {

                super(itemView);
                this.itemView = itemView;

                headerLayout = itemView.findViewById(R.id.header_layout);
                group1View = itemView.findViewById(R.id.group1);
                group2View = itemView.findViewById(R.id.group2);
                group3View = itemView.findViewById(R.id.group3);
                group4View = itemView.findViewById(R.id.group4);

                bgView1 = itemView.findViewById(R.id.v_bg1);
                bgView2 = itemView.findViewById(R.id.v_bg2);
                bgView3 = itemView.findViewById(R.id.v_bg3);

                emptyStationButton = itemView.findViewById(R.id.bt_empty_staton);
                emptyStationText = itemView.findViewById(R.id.tv_empty_staton);
                moreStationText = itemView.findViewById(R.id.tv_more_station);
                bg1StationText = itemView.findViewById(R.id.v_bg1_station);
                bg1LineText = itemView.findViewById(R.id.v_bg1_line);
                bg1DistanceText = itemView.findViewById(R.id.v_bg1_distance);
                bg2StationText = itemView.findViewById(R.id.v_bg2_station);
                bg2LineText = itemView.findViewById(R.id.v_bg2_line);
                bg2DistanceText = itemView.findViewById(R.id.v_bg2_distance);
                bg3StationText = itemView.findViewById(R.id.v_bg3_station);
                bg3LineText = itemView.findViewById(R.id.v_bg3_line);
                bg3DistanceText = itemView.findViewById(R.id.v_bg3_distance);

                recommendButton = itemView.findViewById(R.id.recommend_btn);
                ruyueButton = itemView.findViewById(R.id.ruyue_btn);
                guanzhuButton = itemView.findViewById(R.id.guanzhu_btn);
                recommendDescriptionButton = itemView.findViewById(R.id.recommend_description_btn);
                ruyueDescriptionButton = itemView.findViewById(R.id.ruyue_description_btn);
                guanzhuDescriptionButton = itemView.findViewById(R.id.guanzhu_description_btn);

                contentLayout = itemView.findViewById(R.id.content_layout);

                ruyueStationText = itemView.findViewById(R.id.ruyue_station);
                ruyuePassbyText = itemView.findViewById(R.id.ruyue_passby);

                lineNameText = itemView.findViewById(R.id.line_name_text);
                ratingBar = itemView.findViewById(R.id.ratingbar);

                guanzhuView = itemView.findViewById(R.id.guanzhu);

                startNameText = itemView.findViewById(R.id.start_name_text);
                endNameText = itemView.findViewById(R.id.end_name_text);

                commentAvatar = itemView.findViewById(R.id.line_comment_avatar);
                commentNickname = itemView.findViewById(R.id.line_comment_nickname);
                commentContentText = itemView.findViewById(R.id.line_comment_content);
                commentNoContentText = itemView.findViewById(R.id.line_comment_no_content);

                recommendStationLayout = itemView.findViewById(R.id.recommend_station_layout);
                recommendLayout = itemView.findViewById(R.id.recommend_layout);
                ruyueLayout = itemView.findViewById(R.id.ruyue_layout);
                commentLayout = itemView.findViewById(R.id.comment_layout);

                bottomLine = itemView.findViewById(R.id.bottom_line);
                emptyView = itemView.findViewById(R.id.empty_view);
                emptyViewButton = itemView.findViewById(R.id.empty_view_button);

                // clickListener is a field initializer, so it already exists here: Java runs field
                // initializers after super(itemView) and before the rest of the constructor body.
                emptyStationButton.setOnClickListener(clickListener);
                moreStationText.setOnClickListener(clickListener);
                recommendButton.setOnClickListener(clickListener);
                ruyueButton.setOnClickListener(clickListener);
                guanzhuButton.setOnClickListener(clickListener);
                recommendDescriptionButton.setOnClickListener(clickListener);
                ruyueDescriptionButton.setOnClickListener(clickListener);
                guanzhuDescriptionButton.setOnClickListener(clickListener);
                emptyViewButton.setOnClickListener(clickListener);
                bgView1.setOnClickListener(clickListener);
                bgView2.setOnClickListener(clickListener);
                bgView3.setOnClickListener(clickListener);
            }

            private SafeClickListener clickListener = new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The retry button reruns the station lookup, which may start location first
                    // when no position exists yet.
                    if (v == emptyStationButton) {
                        //重试
                        refreshNearbyStations(getOwnerAdapter().getOwnerFragment());
                    } else if (v == moreStationText) {
                        //跳转新的页面展示所有站点
                        NearbyStationActivity.start(getOwnerAdapter().getOwnerFragment());
                    } else if (v == bgView1) {
                        //跳转至站点附近路线
                        NearbyStationActivity.startWithLocation(getOwnerAdapter().getOwnerFragment(), latitude, longitude, 0);
                    } else if (v == bgView2) {
                        //跳转至站点附近路线
                        NearbyStationActivity.startWithLocation(getOwnerAdapter().getOwnerFragment(), latitude, longitude, 1);
                    } else if (v == bgView3) {
                        //跳转至站点附近路线
                        NearbyStationActivity.startWithLocation(getOwnerAdapter().getOwnerFragment(), latitude, longitude, 2);
                    }

                    else if (v == recommendButton || v == recommendDescriptionButton) {
                        //推荐
                        if (lineFilterType != 1) {
                            // Switching to a different tab clears the old rows and re-enables
                            // paging before the refresh; tapping the tab already selected skips
                            // the reset and just refreshes.
                            lineFilterType = 1;
                            hasMore = true;
                            lineItems.clear();
                            adapter.notifyDataSetChanged();
                        }
                        updateTabState(1);
                        // callFresh goes through SpringView's refresh path, which ends in
                        // onRefresh and loadLines with REFRESH_MODE.
                        springView.callFresh();
                    } else if (v == ruyueButton || v == ruyueDescriptionButton) {
                        //入越
                        if (lineFilterType != 3) {
                            lineFilterType = 3;
                            hasMore = true;
                            lineItems.clear();
                            adapter.notifyDataSetChanged();
                        }
                        updateTabState(3);
                        springView.callFresh();
                    } else if (v == guanzhuButton || v == guanzhuDescriptionButton) {
                        //关注
                        if (lineFilterType != 2) {
                            lineFilterType = 2;
                            hasMore = true;
                            lineItems.clear();
                            adapter.notifyDataSetChanged();
                        }
                        updateTabState(2);
                        springView.callFresh();
                    } else if (v == emptyViewButton) {
                        //关注列表空视图去推荐
                        checkLogin(new LoginCallback() {
                            @Override
                            public void onLoginSuccess() {
                                if (lineFilterType != 1) {
                                    lineFilterType = 1;
                                    hasMore = true;
                                    lineItems.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                updateTabState(1);
                                springView.callFresh();
                            }
                        });
                    }
                }
            };

            /**
             * 切换筛选标签的选中状态
             *
             * @param type 1 (推荐), 2 (关注), 3 (入越)
             */
            private void updateTabState(int type) {
                // Sets the selected state on both button sets and also writes lineFilterType, so
                // calling it keeps the tabs and the filter in step.
                switch (type) {
                    case 1:
                        recommendButton.setSelected(true);
                        ruyueButton.setSelected(false);
                        guanzhuButton.setSelected(false);

                        recommendDescriptionButton.setSelected(true);
                        ruyueDescriptionButton.setSelected(false);
                        guanzhuDescriptionButton.setSelected(false);
                        setLineFilterType(LineTopicListFragment.this, 1);
                        break;
                    case 2:
                        recommendButton.setSelected(false);
                        ruyueButton.setSelected(false);
                        guanzhuButton.setSelected(true);

                        recommendDescriptionButton.setSelected(false);
                        ruyueDescriptionButton.setSelected(false);
                        guanzhuDescriptionButton.setSelected(true);
                        setLineFilterType(LineTopicListFragment.this, 2);
                        break;
                    case 3:
                        recommendButton.setSelected(false);
                        ruyueButton.setSelected(true);
                        guanzhuButton.setSelected(false);

                        recommendDescriptionButton.setSelected(false);
                        ruyueDescriptionButton.setSelected(true);
                        guanzhuDescriptionButton.setSelected(false);
                        setLineFilterType(LineTopicListFragment.this, 3);
                        break;
                }
            }

            private void bindComment(LineEvaluate evaluate) {
                // A null evaluation or empty content shows the no-content text and hides the
                // comment block.
                if (evaluate == null || evaluate.getContent().length() <= 0) {
                    commentNoContentText.setVisibility(View.VISIBLE);
                    commentLayout.setVisibility(View.GONE);
                } else {
                    commentNoContentText.setVisibility(View.GONE);
                    commentLayout.setVisibility(View.VISIBLE);
                    // Avatar and nickname come from getPublish_userinfo(), so a non-empty
                    // evaluation is expected to carry publisher info.
                    ImageLoader.with(commentAvatar).load(evaluate.getPublish_userinfo().getAvatarUrl(),
                            commentAvatar, ImageLoader.DEFAULT_OPTIONS);

                    commentNickname.setText(evaluate.getPublish_userinfo().getNickname());
                    commentContentText.setText(evaluate.getContent());
                }
            }

            /**
             * 绑定附近站点
             */
            private void bindNearbyStation(TextView stationNameText, TextView lineNameText,
                                           TextView distanceText, NearbyStationBean nearbyStationBean) {
                stationNameText.setText(nearbyStationBean.getNearbyStationInfo().getStationName());
                // The line text shows the first route's name when a forecast with at least one
                // route exists, and is cleared otherwise.
                if (nearbyStationBean.getNearbyLineInfoList() != null && !nearbyStationBean.getNearbyLineInfoList().isEmpty()) {
                    lineNameText.setText("途经" + nearbyStationBean.getNearbyLineInfoList().get(0).getRouteName() + "公交");
                } else {
                    lineNameText.setText("");
                }
                // The distance is the integer stored in the bean, formatted by
                // DeviceLocator.formatDistance.
                distanceText.setText("距您" + DeviceLocator.formatDistance(nearbyStationBean.getDistance()));
            }

            public void bind(final int position) {
                if (position == 0) {
                    // Position 0 is always the header: it shows the station groups and tabs and
                    // hides the line card.
                    headerLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    // Texts are copied from the fragment at bind time, which is why the fragment
                    // changes them before notifying item 0.
                    emptyStationButton.setText(retryText);
                    emptyStationText.setText(emptyTipText);

                    // The station count picks the groups: 0 shows only group4, the empty tip and
                    // retry; 1 or 2 keep unused slots INVISIBLE so the space stays; 3 fills all
                    // three slots.
                    switch (nearbyStations.size()) {
                        case 0:
                            group1View.setVisibility(View.GONE);
                            group2View.setVisibility(View.GONE);
                            group3View.setVisibility(View.GONE);
                            group4View.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            bindNearbyStation(bg1StationText, bg1LineText, bg1DistanceText, nearbyStations.get(0));
                            group1View.setVisibility(View.VISIBLE);
                            group2View.setVisibility(View.INVISIBLE);
                            group3View.setVisibility(View.INVISIBLE);
                            group4View.setVisibility(View.GONE);
                            break;
                        case 2:
                            bindNearbyStation(bg1StationText, bg1LineText, bg1DistanceText, nearbyStations.get(0));
                            bindNearbyStation(bg2StationText, bg2LineText, bg2DistanceText, nearbyStations.get(1));
                            group1View.setVisibility(View.VISIBLE);
                            group2View.setVisibility(View.VISIBLE);
                            group3View.setVisibility(View.INVISIBLE);
                            group4View.setVisibility(View.GONE);
                            break;
                        case 3:
                        // Counts above three share the three-slot layout, and only the first three
                        // stations are shown.
                        default:
                            bindNearbyStation(bg1StationText, bg1LineText, bg1DistanceText, nearbyStations.get(0));
                            bindNearbyStation(bg2StationText, bg2LineText, bg2DistanceText, nearbyStations.get(1));
                            bindNearbyStation(bg3StationText, bg3LineText, bg3DistanceText, nearbyStations.get(2));
                            group1View.setVisibility(View.VISIBLE);
                            group2View.setVisibility(View.VISIBLE);
                            group3View.setVisibility(View.VISIBLE);
                            group4View.setVisibility(View.GONE);
                            break;
                    }
                    // Asks for a new layout because group visibility just changed between GONE,
                    // INVISIBLE and VISIBLE.
                    itemView.requestLayout();

                    // Brings the tab selection back in line with lineFilterType whenever the
                    // header is rebound, for example after a recycled holder is reused.
                    if (getLineFilterType(LineTopicListFragment.this) == 1) {
                        updateTabState(1);
                    } else if (getLineFilterType(LineTopicListFragment.this) == 3) {
                        updateTabState(3);
                    } else if (getLineFilterType(LineTopicListFragment.this) == 2) {
                        updateTabState(2);
                    }
                } else {
                    headerLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);

                    // Offset by one for the header: adapter position 3 shows lineItems.get(2).
                    final LineListItem lineItem = (LineListItem) getLineItems(LineTopicListFragment.this).get(position - 1);
                    // State 0 shows the follow background, state 2 the following background, and
                    // any other state, such as 1 from loadLines, clears the background and text.
                    if (lineItem.getLineState() == 0) {
                        guanzhuView.setBackgroundResource(R.mipmap.button_follow);
                    } else if (lineItem.getLineState() == 2) {
                        guanzhuView.setBackgroundResource(R.mipmap.button_following);
                    } else {
                        guanzhuView.setBackgroundResource(0);
                    }
                    ((TextView) guanzhuView).setText(lineItem.getLineState() == 0 ? "关注" : lineItem.getLineState() == 2 ? "已关注" : "");

                    // Type "2" uses the ruyue layout with the route ends and school; any other
                    // type, including null, uses the recommend layout with line number and rating.
                    if (lineItem.getType() != null && lineItem.getType().equals("2")) {
                        recommendLayout.setVisibility(View.GONE);
                        ruyueLayout.setVisibility(View.VISIBLE);

                        ruyueStationText.setText(lineItem.getDepartureStation() + "-" + lineItem.getTerminateStation());
                        ruyuePassbyText.setText("途经学校：" + lineItem.getServiceSchool());

                    } else {
                        recommendLayout.setVisibility(View.VISIBLE);
                        ruyueLayout.setVisibility(View.GONE);
                        lineNameText.setText(lineItem.getLineNo() + "");
                        ratingBar.setRating(lineItem.getScore());

                        // The start-end row is shown only when both station names are non-empty.
                        if (!TextUtils.isEmpty(lineItem.getDepartureStation()) && !TextUtils.isEmpty(lineItem.getTerminateStation())) {
                            recommendStationLayout.setVisibility(View.VISIBLE);
                            startNameText.setText(lineItem.getDepartureStation() + "");
                            endNameText.setText(lineItem.getTerminateStation() + "");
                        } else {
                            recommendStationLayout.setVisibility(View.GONE);
                        }
                    }

                    bindComment(lineItem.getEvaluate());
                    // Listeners are set again on every bind so they capture this row's lineItem,
                    // not the one from an earlier use of the holder.
                    contentLayout.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // Logged-out taps only start login and open nothing.
                            if (!UserManager.Companion.getInstance(LineTopicListFragment.this.getContext()).isLogin()) {
                                checkLogin(null);
                                return;
                            }
                            LineTopicDetailActivity.launchFromFragment(LineTopicListFragment.this, lineItem);
                        }
                    });

                    //关注按钮
                    guanzhuView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            if (!UserManager.Companion.getInstance(LineTopicListFragment.this.getContext()).isLogin()) {
                                checkLogin(null);
                            }
                            else if (lineItem.getLineState() == 0 || lineItem.getLineState() == 2) {
                                // The request type comes from the follow flag: a followed line
                                // sends TYPE_QUXIAO and any other line sends TYPE_GUANZHU. Only
                                // states 0 and 2 reach this call.
                                doFollowLine(LineTopicListFragment.this, lineItem.getLineId(), lineItem.isHasFollow() ?
                                        LineFollowReq.TYPE_QUXIAO : LineFollowReq.TYPE_GUANZHU);
                            }
                        }
                    });
                }

                // Filter 2 with no lines (item count 1, only the header) shows the empty view that
                // leads to type 1; otherwise the bottom line marks the last row once hasMore is
                // false, which can be the header itself when the list is empty.
                if (getLineFilterType(LineTopicListFragment.this) == 2 && getItemCount() == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.GONE);
                } else if (!isHasMore(LineTopicListFragment.this) && position == getItemCount() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                }
            }

            final MylistAdapter getOwnerAdapter() {
                return MylistAdapter.this;
            }
        }

        public MylistAdapter() {
        }

        @Override
        public int getItemCount() {
            // One more than the line count, for the header row at position 0.
            return getLineItems(LineTopicListFragment.this).size() + 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift when rows are removed or inserted.
            return (long) position;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public LineViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated with no parent, so the root's layout params are not taken from the
            // RecyclerView.
            View view = View.inflate(viewGroup.getContext(), R.layout.item_community_line2, null);
            return new LineViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LineViewHolder holder, int position) {
            holder.bind(position);
        }

        final LineTopicListFragment getOwnerFragment() {
            return LineTopicListFragment.this;
        }
    }

    /**
     * 关注或取消关注线路
     *
     * @param lineId 线路ID
     * @param operationType LineFollowReq.TYPE_GUANZHU 关注, LineFollowReq.TYPE_QUXIAO 取消关注
     */
    private void followLine(final Long lineId, final String operationType) {
        // Passes the previous follow request to HttpHelper.unsubscriber before starting a new one,
        // so rapid taps rely on it to drop the earlier request.
        HttpHelper.unsubscriber(followSubscriber);
        LineFollowReq req = new LineFollowReq();
        req.setLineId(lineId);
        req.setOperationType(operationType);
        addSubscriber(followSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class)
                .postLineFollow(req), new BaseSubscriber<BaseResponseEntity>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
            }

            @Override
            public void onSuccess(BaseResponseEntity baseResponseEntity) {
                // A null list is treated as size 0. lineId is unboxed in the comparison, so it
                // must be non-null.
                int size = getLineItems(LineTopicListFragment.this) == null ? 0 : getLineItems(LineTopicListFragment.this).size();
                int index = 0;
                while (true) {
                    if (index >= size) {
                        break;
                    } else if (lineId.longValue() == ((LineListItem) getLineItems(LineTopicListFragment.this).get(index)).getLineId()) {
                        ((LineListItem) getLineItems(LineTopicListFragment.this).get(index)).setHasFollow(LineFollowReq.TYPE_GUANZHU.equals(operationType));
                        // A success updates the first item whose id matches and shows the toast;
                        // when no item matches, no toast appears but the adapter is still notified
                        // and the event posted.
                        Toast.makeText(LineTopicListFragment.this.getContext(), LineFollowReq.TYPE_GUANZHU.equals(operationType) ? "关注成功" : "已取消关注", Toast.LENGTH_SHORT).show();
                        // Success moves the state to 2 or 0, the two values that bind draws as a
                        // button and that a later tap can toggle.
                        if (LineFollowReq.TYPE_GUANZHU.equals(operationType)) {
                            ((LineListItem) getLineItems(LineTopicListFragment.this).get(index)).setLineState(2);
                        } else {
                            ((LineListItem) getLineItems(LineTopicListFragment.this).get(index)).setLineState(0);
                        }
                        break;
                    } else {
                        index++;
                    }
                }
                getAdapter(LineTopicListFragment.this).notifyDataSetChanged();
                // Posts LineCollectEvent on each successful follow or unfollow, whether or not a
                // matching item was found.
                RxBus.getInstance().post(new RxEvents.LineCollectEvent());
            }
        }));
    }

    private void finishRefreshing() {
        // Re-enables SpringView and finishes both refresh and load-more animations, so one call
        // works for either mode.
        springView.setEnable(true);
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void onRefresh() {
        //设置刷新
        loadLines(false, REFRESH_MODE);
    }

    @Override
    public void onLoadmore() {
        //加载更多
        loadLines(false, LOAD_MORE_MODE);
    }

    /**
     * After login the old rows are cleared at once, then a refresh loads them again.
     */
    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        lineItems.clear();
        adapter.notifyDataSetChanged();
        loadLines(false, REFRESH_MODE);
    }

    @Override
    public void clearCookies() {
        super.clearCookies();
        // Null checks allow this to run before onActivityCreated; without an adapter nothing is
        // reloaded.
        if (lineItems != null) {
            lineItems.clear();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
            loadLines(false, REFRESH_MODE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //加载本地缓存数据
        sharedPreferences = getContext().getSharedPreferences("yct_sp", Context.MODE_PRIVATE);
        // Parses the cached tag list only when the stored string is non-empty; otherwise
        // tagTitleMap stays as it was.
        if (sharedPreferences != null){
            String tagsStr = sharedPreferences.getString("community_tags_xianlu", "");

            if (!TextUtils.isEmpty(tagsStr)){
                ArrayList<TagInfo> taglist = new Gson().fromJson(tagsStr, new TypeToken<ArrayList<TagInfo>>() {}.getType());
                if (taglist != null){
                    int size = taglist.size();
                    tagTitleMap = new HashMap<>();
                    for (int i = 0; i < size; i++) {
                        // A later duplicate tag id overwrites the earlier one in the map.
                        tagTitleMap.put(taglist.get(i).getTag_id(), taglist.get(i).getTitle() + "&&" + taglist.get(i).getScore());
                    }
                }
            }
        }

        // With no cached tags, UpdateTagsEvent is posted on RxBus.
        if (tagTitleMap.size() == 0){
            //通知更新标签
            RxBus.getInstance().post(new RxEvents.UpdateTagsEvent());
        }

        // Defaults for the header texts before the first refresh changes them.
        emptyTipText = getString(R.string.empty_nearby_station3);
        retryText = getString(R.string.empty_nearby_retry1);

        // Created before loadLines runs, since loadLines, loadNearbyStations and
        // requestRouteForecast all call the presenter.
        lineDataPresenter = new LineDataPresenter(null, this);

        // Views and adapter must exist before setupLoadMore and loadLines, which use recyclerView
        // and repaint through the adapter.
        initViews();
        setupLoadMore();

        loadLines(true, REFRESH_MODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = 0;

        // Without a "backlineid" extra the id is 0, and
        // "hasfollow" defaults to true.
        if (requestCode == 3029 && resultCode == Activity.RESULT_OK && data != null) {
            //Return line ID
            long lineId = data.getLongExtra("backlineid", 0);
            //follow or not
            boolean followedNow = data.getBooleanExtra("hasfollow", true);
            // Finds the first item with the returned id; with the default id 0 a match happens
            // only if an item has id 0.
            int lineItemSize = lineItems == null ? 0 : lineItems.size();
            while (true) {
                if (index >= lineItemSize) {
                    break;
                } else if (lineItems.get(index).getLineId() != lineId) {
                    index++;
                } else {
                    // The old follow flag is kept so the state is changed only on a real change of
                    // follow status.
                    boolean hasFollowed = lineItems.get(index).isHasFollow();
                    lineItems.get(index).setHasFollow(followedNow);

                    // On filter 2 an unfollowed line is removed from the list; on the other
                    // filters the row stays and only its state changes.
                    if (lineFilterType == 2 && !followedNow) {
                        //关注列表中取消关注的线路直接移除
                        lineItems.remove(index);
                        // The removed row's adapter position is index + 1 because of the header row.
                        adapter.notifyItemRemoved(index + 1);
                        adapter.notifyDataSetChanged();
                    } else if (hasFollowed && !followedNow) {
                        // A line that went from followed to not followed returns to state 0, the
                        // follow button.
                        lineItems.get(index).setLineState(0);
                    } else if (!hasFollowed && followedNow) {
                        lineItems.get(index).setLineState(2);
                    }
                    break;
                }
            }
            // Notifies even when no item matched, so the list is redrawn after every result with
            // request code 3029.
            adapter.notifyDataSetChanged();

        } else if (requestCode == 3035 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with request code 3035 reloads the list from page 1 and refetches nearby
            // stations.
            loadLines(false, REFRESH_MODE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment system adds the view to the container.
        return layoutInflater.inflate(R.layout.fragment_line_topic_list, viewGroup, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the location helper with the view; startLocation only builds a new helper when
        // the field is null.
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
