/*
 * Shows a line search screen that switches between a tag cloud of saved history and a paged result
 * list. searchLine sends the keyword to the search API, fills lineList and redraws MylistAdapter;
 * SpringView pull and load callbacks repeat the last keyword. A row's follow button follows its
 * lineState, which the search response, follow_line and onActivityResult each set. Row taps go
 * through LineClickListener and LoginCallback, which append to the per-user history in prefs via
 * the static accessors. onActivityCreated must set up prefs and views before any of this runs.
 */
package com.pellato.community.view.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.res.http.bean.community.LineEvaluate;
import com.common.res.http.bean.community.LineListItem;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.FlowLayout;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.LineFollowReq;
import com.pellato.community.bean.RecommendReq;
import com.pellato.community.bean.SearchReq;
import com.pellato.community.bean.SearchResp;

import java.util.ArrayList;

import unnamed.SpringFooterView;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.UserManager;

/**
 * 线路搜索页面
 */

public class SearchlineFragment extends BaseFragment implements SpringView.OnFreshListener {

    /**
     * Modes for searchLine: refresh resets to page one and replaces the list, while load more
     * derives the next page from the current list size.
     */
    private static final int MODE_REFRESH = 1;
    private static final int MODE_LOAD_MORE = 2;

    /**
     * Key of the comma-separated line-number history inside prefs; also returned as the page name.
     */
    public static final String HISTORY_KEY = "CommunityFragment";
    /**
     * These subscribers are kept so the next request of the same kind can unsubscribe the previous
     * one before starting.
     */
    private BaseSubscriber<SearchResp> searchSubscriber;
    private BaseSubscriber<NoBase64BaseResponseEntity> recommendSubscriber;
    private BaseSubscriber<BaseResponseEntity> followSubscriber;

    private LinearLayout historyLayout;
    private FrameLayout clearBtn;
    private FlowLayout flowLayout;
    private FrameLayout resultLayout;
    private FrameLayout emptyView;
    private SpringView springView;

    /**
     * Last keyword passed to searchLine; pull-to-refresh and load-more reuse it, and while it is
     * null or empty they fall back to the history view.
     */
    private String keyword;
    /**
     * Per-user preferences, opened in onActivityCreated; null until then, so getHistory and the
     * static accessors must not run earlier.
     */
    private SharedPreferences prefs;
    private boolean isRecommendLoading = false;
    private int pageNo = 1;
    private final int PAGE_SIZE = 20;
    /**
     * Taken from the latest search response; bind shows the bottom divider on the last row only
     * when this is false.
     */
    private boolean hasMore;
    /**
     * Backing list for MylistAdapter; each item's lineState drives its follow button: 0 shows
     * follow, 2 shows following, and any other value shows a blank button that ignores clicks.
     */
    private ArrayList<LineListItem> lineList = new ArrayList<>();
    private MylistAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Kept from onCreateView so showHistory can inflate tag views later.
     */
    private LayoutInflater inflater;

    public SearchlineFragment() {
    }

    public static SearchlineFragment newInstance() {
        return new SearchlineFragment();
    }

    /**
     * These static accessors let LoginCallback, in the same package, read the history and prefs
     * and start the recommendation request on a given fragment.
     */
    public static ArrayList<String> getHistoryOf(SearchlineFragment fragment) {
        return fragment.getHistory();
    }

    public static SharedPreferences getPrefs(SearchlineFragment fragment) {
        return fragment.prefs;
    }

    public static void triggerRecommend(SearchlineFragment fragment, boolean dialog, long lineId) {
        fragment.request_recommend_station(dialog, lineId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        return inflater.inflate(R.layout.fragment_search_line, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Prefs must exist before showHistory reads them, and initViews must run first so the
        // history views are found. The file name is the user id plus a fixed suffix, so each user
        // keeps a separate history.
        prefs = getContext().getSharedPreferences(UserManager.Companion.getInstance(getContext()).getUserId() + "seachline", Context.MODE_APPEND);
        initViews();
        initListeners();
        showHistory();
    }

    @Override
    public String getPageName() {
        return HISTORY_KEY;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies a follow change reported for this request code: the matching row takes the
        // returned hasfollow (default true), and its lineState becomes 0 if it went from followed
        // to unfollowed, 2 if the reverse; an unchanged flag leaves lineState as it was.
        if (requestCode == 3029 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;

            long backlineid = data.getLongExtra("backlineid", 0);
            boolean hasfollow = data.getBooleanExtra("hasfollow", true);

            int listsize = lineList == null ? 0 : lineList.size();
            for (int i = 0; i < listsize; i++) {
                if (lineList.get(i).getLineId() == backlineid) {
                    boolean hasfollow1 = lineList.get(i).isHasFollow();
                    lineList.get(i).setHasFollow(hasfollow);
                    if (hasfollow1 && !hasfollow) {
                        lineList.get(i).setLineState(0);
                    } else if (!hasfollow1 && hasfollow) {
                        lineList.get(i).setLineState(2);
                    }
                    // Line ids are treated as unique, so the loop stops at the first match.
                    break;
                }
            }
            // The list is redrawn even when no row matched the returned id.
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        final View root = getView();
        historyLayout = (LinearLayout) root.findViewById(R.id.history_layout);
        clearBtn = (FrameLayout) root.findViewById(R.id.history_clear_btn);
        flowLayout = (FlowLayout) root.findViewById(R.id.flowlayout);
        resultLayout = (FrameLayout) root.findViewById(R.id.result_layout);
        emptyView = (FrameLayout) root.findViewById(R.id.empty_view);

        springView = (SpringView) root.findViewById(R.id.springview);
        SpringHeaderView headerView = new SpringHeaderView(getContext());
        springView.setHeader(headerView);
        springView.setFooter(new SpringFooterView(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);

        recyclerView = (RecyclerView) root.findViewById(R.id.rv_list);
        // A single-column staggered grid, so rows lay out as a plain vertical list.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //  使用默认的ItemAnimator
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }

    private ArrayList<String> getHistory() {
        // Splits the stored string on commas and returns at most its first ten entries in reverse
        // order, e.g. "11,22,33" yields [33, 22, 11]. A missing or empty value yields an empty
        // list.
        ArrayList<String> list = new ArrayList<>();
        String str = prefs.getString(HISTORY_KEY, "");
        if (!TextUtils.isEmpty(str)) {
            String[] strArray = str.split(",");
            int count = Math.min(10, strArray == null ? 0 : strArray.length);
            if (count > 0) {
                for (int i = count - 1; i >= 0; i--) {
                    list.add(strArray[i]);
                }
            }
        }
        return list;
    }

    private void initListeners() {
        clearBtn.setOnClickListener(clearHistoryListener);
    }

    private SafeClickListener clearHistoryListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == clearBtn) {
                //不可恢复
                prefs.edit().clear().commit();
                // With no history left, the tag area is hidden and the result area is shown
                // instead.
                showResultLayout();
            }
        }
    };

    private void showHistory() {
        //文字搜索的历史记录
        final ArrayList<String> historyList = getHistory();
        int size = historyList.size();
        if (size == 0) {
            showResultLayout();
        } else {
            resultLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
            // Old tags are removed first so repeated calls don't duplicate them.
            flowLayout.removeAllViews();
            for (int i = 0; i < size; i++) {
                final String tag = historyList.get(i);
                if (!TextUtils.isEmpty(tag)) {
                    LinearLayout tagLayout = (LinearLayout) inflater.inflate(R.layout.item_tag_layout, flowLayout, false);
                    TextView textView = (TextView) tagLayout.findViewById(R.id.text_view);
                    textView.setBackgroundResource(R.drawable.barrage_bg_gray_fill);
                    textView.setTextColor(Color.parseColor("#4A4A4A"));
                    textView.setText(tag);
                    tagLayout.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // A tag tap runs a fresh search with that stored line number as the
                            // keyword, showing the loading dialog.
                            searchLine(true, tag, MODE_REFRESH);
                        }
                    });
                    flowLayout.addView(tagLayout);
                }
            }
        }
    }

    /**
     * 请求推荐站点信息
     *
     * @param dialog 加载框是否显示
     * @param lineId
     */
    private void request_recommend_station(boolean dialog, long lineId) {
        // Cancels any earlier recommendation request, then builds one carrying the line id, signs
        // it from the request and a key, uppercases the signature and sends it. The callbacks
        // below do not read the response.
        isRecommendLoading = true;
        HttpHelper.unsubscriber(recommendSubscriber);
        RecommendReq req = new RecommendReq();
        req.setLineId(lineId);
        String sign = SignUtil2.sign(req, "YOUR_SIGN_KEY");
        req.setSign(sign.toUpperCase());
        addSubscriber(recommendSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getRecommendStation(req), new BaseSubscriber<NoBase64BaseResponseEntity>(getContext(), dialog) {
            @Override
            public void onSuccess(NoBase64BaseResponseEntity response) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean alreadyToastMsg) {
            }
        }));
    }

    /**
     * 用户交互
     * 关注或取消关注
     *
     * @param lineId
     * @param signfollow
     */
    private void follow_line(Long lineId, String signfollow) {
        // Cancels an in-flight follow request, then sends the line id with the follow or unfollow
        // operation type.
        HttpHelper.unsubscriber(followSubscriber);
        LineFollowReq req = new LineFollowReq();
        req.setLineId(lineId);
        req.setOperationType(signfollow);//关注\取消
        addSubscriber(followSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).followLine(req), new BaseSubscriber<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                // On success, the first row with this id takes the new follow flag and lineState 2
                // for follow or 0 for unfollow, a toast confirms it, and rows are redrawn even if
                // none matched.
                int listsize = lineList == null ? 0 : lineList.size();
                for (int i = 0; i < listsize; i++) {
                    if (lineId == lineList.get(i).getLineId()) {
                        lineList.get(i).setHasFollow(LineFollowReq.TYPE_GUANZHU.equals(signfollow) ? true : false);
                        Toast.makeText(SearchlineFragment.this.getContext(), LineFollowReq.TYPE_GUANZHU.equals(signfollow) ? "关注成功" : "已取消关注", Toast.LENGTH_SHORT).show();
                        if (LineFollowReq.TYPE_GUANZHU.equals(signfollow)) {
                            lineList.get(i).setLineState(2);
                        } else {
                            lineList.get(i).setLineState(0);
                        }
                        break;
                    }
                }
                adapter.refreshData();
                //关注状态变化时，使用RxBus通知相关页面
                RxBus.getInstance().post(new RxEvents.LineCollectEvent());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean alreadyToastMsg) {
            }
        }));
    }

    @Override
    public void onRefresh() {
        // Both SpringView callbacks repeat the stored keyword without a loading dialog.
        searchLine(false, keyword, MODE_REFRESH);
    }

    @Override
    public void onLoadmore() {
        searchLine(false, keyword, MODE_LOAD_MORE);
    }

    /**
     * 根据关键字搜索线路
     *
     * @param dialog  ，加载框是否显示
     * @param keyword
     * @param MODE    刷新或加载
     */
    public void searchLine(boolean dialog, final String keyword, final int MODE) {
        // The keyword is stored first so later pulls repeat this search, even when it turns out
        // empty.
        this.keyword = keyword;
        emptyView.setVisibility(View.GONE);

        // Cancelling the previous search keeps a slower earlier response from landing in this
        // list.
        HttpHelper.unsubscriber(searchSubscriber);

        // A refresh empties the list at once, so old results vanish while the new page loads.
        if (MODE == MODE_REFRESH) {
            lineList.clear();
            adapter.refreshData();
        }


        // An empty keyword never reaches the API: the history view returns and the SpringView is
        // released.
        if (TextUtils.isEmpty(keyword)) {
            showHistory();
            springView.setEnable(true);
            springView.onFinishFreshAndLoad();
            return;
        }
        showResultLayout();

        if (MODE == MODE_REFRESH) {
            pageNo = 1;
        } else if (MODE == MODE_LOAD_MORE) {
            // The next page comes from the loaded row count at 20 per page: 40 rows give 40 % 20 =
            // 0, so page 40 / 20 + 1 = 3; 45 rows give 45 / 20 + 2 = 4.
            int page = lineList.size();
            pageNo = (page % PAGE_SIZE == 0) ? (page / PAGE_SIZE + 1) : (page / PAGE_SIZE + 2);
        }
        SearchReq req = new SearchReq();
        req.setSearchWord(keyword);
        req.setPageNo(pageNo);
        req.setPageSize(PAGE_SIZE);
        req.setSearchType("10");
        addSubscriber(searchSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).search(req), new BaseSubscriber<SearchResp>(getContext(), dialog) {
            @Override
            public void onSuccess(SearchResp response) {
                // Success, cancel and failure all re-enable the SpringView and finish its refresh
                // or load animation.
                springView.setEnable(true);
                hasMore = response.isHasMore();

                ArrayList<LineListItem> list = response.getLineinfos();
                for (int i = 0; i < list.size(); i++) {
                    // Server follow flags become lineState 1 or 0, so an already-followed line
                    // shows the blank button until a follow action or returned result sets it to
                    // 2.
                    list.get(i).setLineState(list.get(i).isHasFollow() ? 1 : 0);
                }

                if (MODE == MODE_REFRESH) {
                    // An empty refresh page leaves the already cleared list empty and shows the
                    // empty view; an empty load-more page changes nothing.
                    if (list.size() > 0) {
                        lineList.clear();
                        lineList.addAll(list);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }

                } else if (MODE == MODE_LOAD_MORE) {//加载
                    if (list.size() > 0) {
                        lineList.addAll(list);
                        emptyView.setVisibility(View.GONE);
                    }
                }
                adapter.refreshData();
                if (MODE == MODE_LOAD_MORE && list.size() > 0) {
                    //加载数据后 不动RecyclerView 则footer消失;
                    recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                    // Move time 0 makes the finish below snap back without animation; it is set
                    // back to 400 right after.
                    springView.setMoveTime(0);
                }

                springView.onFinishFreshAndLoad();
                springView.setMoveTime(400);
            }

            @Override
            public void onCancel() {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean alreadyToastMsg) {
                // A failure shows the empty view even on load more, when rows are already loaded.
                emptyView.setVisibility(View.VISIBLE);
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }
        }));
    }

    /**
     * Shows the result area, hides the empty view and history, and drops the tag views.
     */
    private void showResultLayout() {
        resultLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        historyLayout.setVisibility(View.GONE);

        //排除已展示的布局
        flowLayout.removeAllViews();
    }

    /**
     * Adapter over the fragment's lineList; it reads the outer list directly, so every change to
     * lineList needs a refreshData call to show.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.LineViewHolder> {

        @Override
        public void onBindViewHolder(LineViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final Context ctx = parent.getContext();
            final View view = View.inflate(ctx, R.layout.item_community_line2, null);
            return new LineViewHolder(view);
        }

        public void refreshData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return lineList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they shift whenever the list changes.
            return position;
        }

        /**
         * Holds one row's views; bind fills them from lineList and installs fresh click handlers.
         */
        public class LineViewHolder extends RecyclerView.ViewHolder {
            View                followButton;
            TextView            departureStationText;
            TextView            passbyText;
            TextView            lineNameText;
            RatingBar           ratingBar;
            TextView            startNameText;
            TextView            endNameText;
            TextView            noCommentText;
            RoundedImageView    commentAvatar;
            TextView            commentNickname;
            TextView            commentText;
            View                commentLayout;
            View                recommendStationLayout;
            View                rootView;
            View                bottomLine;
            /**
             * This row's own empty view, separate from the fragment field of the same name.
             */
            View                emptyView;
            View                recommendLayout;
            View                ruyueLayout;

            public LineViewHolder(final View itemView) {
                super(itemView);
                rootView = itemView;
                followButton = itemView.findViewById(R.id.guanzhu);
                departureStationText = (TextView) itemView.findViewById(R.id.ruyue_station);
                passbyText = (TextView) itemView.findViewById(R.id.ruyue_passby);
                lineNameText = (TextView) itemView.findViewById(R.id.line_name_text);
                ratingBar = (RatingBar) itemView.findViewById(R.id.ratingbar);
                startNameText = (TextView) itemView.findViewById(R.id.start_name_text);
                endNameText = (TextView) itemView.findViewById(R.id.end_name_text);
                noCommentText = (TextView) itemView.findViewById(R.id.line_comment_no_content);
                commentAvatar = (RoundedImageView) itemView.findViewById(R.id.line_comment_avatar);
                commentNickname = (TextView) itemView.findViewById(R.id.line_comment_nickname);
                commentText = (TextView) itemView.findViewById(R.id.line_comment_content);
                bottomLine = itemView.findViewById(R.id.bottom_line);
                emptyView = itemView.findViewById(R.id.empty_view);
                recommendStationLayout = itemView.findViewById(R.id.recommend_station_layout);
                recommendLayout = itemView.findViewById(R.id.recommend_layout);
                ruyueLayout = itemView.findViewById(R.id.ruyue_layout);
                commentLayout = itemView.findViewById(R.id.comment_layout);
            }

            private void bindComment(LineEvaluate evaluate) {
                // A comment is shown only when one exists with non-empty content; the avatar and
                // nickname come from its publisher info.
                if (evaluate != null && evaluate.getContent().length() > 0) {
                    noCommentText.setVisibility(View.GONE);
                    commentLayout.setVisibility(View.VISIBLE);
                    String url = evaluate.getPublish_userinfo().getAvatarUrl();
                    ImageLoader.with(commentAvatar).load(url, commentAvatar, ImageLoader.DEFAULT_OPTIONS);
                    commentNickname.setText(evaluate.getPublish_userinfo().getNickname());
                    commentText.setText(evaluate.getContent());
                } else {
                    noCommentText.setVisibility(View.VISIBLE);
                    commentLayout.setVisibility(View.GONE);
                }
            }

            public void bind(final int position) {
                final LineListItem c = lineList.get(position);
                // lineState 0 gives the follow background and text, 2 the following ones; any
                // other value clears the background (resource 0) and the text.
                if (c.getLineState() == 0) {
                    followButton.setBackgroundResource(R.mipmap.button_follow);
                } else if (c.getLineState() == 2) {
                    followButton.setBackgroundResource(R.mipmap.button_following);
                } else {
                    followButton.setBackgroundResource(0);
                }
                ((TextView) followButton).setText(c.getLineState() == 0 ? "关注" : c.getLineState() == 2 ? "已关注" : "");

                // Type "2" rows show the station-to-station span and the schools passed; other
                // rows show the line number, score and, when both are present, the start and end
                // stations.
                if (c.getType() != null && c.getType().equals("2")) {
                    recommendLayout.setVisibility(View.GONE);
                    ruyueLayout.setVisibility(View.VISIBLE);
                    departureStationText.setText(c.getDepartureStation() + "-" + c.getTerminateStation());
                    passbyText.setText("途经学校：" + c.getServiceSchool());
                } else {
                    recommendLayout.setVisibility(View.VISIBLE);
                    ruyueLayout.setVisibility(View.GONE);

                    lineNameText.setText("" + c.getLineNo());
                    ratingBar.setRating(c.getScore());

                    if (!TextUtils.isEmpty(c.getDepartureStation()) &&
                            !TextUtils.isEmpty(c.getTerminateStation())) {
                        recommendStationLayout.setVisibility(View.VISIBLE);
                        startNameText.setText("" + c.getDepartureStation());
                        endNameText.setText("" + c.getTerminateStation());
                    } else {
                        recommendStationLayout.setVisibility(View.GONE);
                    }
                }

                bindComment(c.getEvaluate());

                // The divider under the last row appears only once the server has reported no more
                // pages.
                if (!hasMore && position == getItemCount() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }

                // Listeners are recreated on every bind so they capture the item now at this
                // position.
                rootView.setOnClickListener(new LineClickListener(SearchlineFragment.this, this, c));

                followButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Clicks act only in states 0 and 2; the operation comes from hasFollow,
                        // so a followed line gets an unfollow request.
                        if (c.getLineState() == 0 || c.getLineState() == 2) {
                            follow_line(c.getLineId(), c.isHasFollow() ? LineFollowReq.TYPE_QUXIAO : LineFollowReq.TYPE_GUANZHU);
                        }
                    }
                });

            }
        }
    }
}
