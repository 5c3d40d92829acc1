/*
 * Shows paged search results for lost-item and missing-person posts in a pull-to-refresh list.
 * After the activity is created, it reads cached thing-type tag image URLs from shared
 * preferences, builds the list views, asks the server for the two per-type flags and runs a first
 * search. The host can call search, either directly or through the refresh and load-more
 * callbacks. Each reply adds to or replaces the shared items list, which the inner adapter reads
 * directly. Each row picks its card layout from the item's type, and a tap opens a detail screen
 * with the matching server flag.
 */
package com.pellato.community.view.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.CheckLimitInfo;
import com.pellato.community.bean.CheckLimitReq;
import com.pellato.community.bean.CheckLimitResp;
import com.pellato.community.bean.FriedlyCarMainDataItemItem;
import com.pellato.community.bean.SearchReq;
import com.pellato.community.bean.SearchResp;
import com.pellato.community.bean.ThingsType;
import com.pellato.community.view.friendlycar.XunrenDetailActivity;
import com.pellato.community.view.friendlycar.XunwuDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DateFormatter;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.DefaultFooter;
import unnamed.UserManager;

/**
 * Acts as its own SpringView listener, so pull-down and pull-up gestures both come back as search
 * calls that reuse the last keyword.
 */
public class SearchXunFragment extends BaseFragment implements SpringView.OnFreshListener{
    public static final String TAG20 = "SearchXunFragment";
    @Override
    public String getPageName() {
        return TAG20;
    }
    private LayoutInflater inflater;
    /**
     * Refresh requests start again at page 1 and replace the list, while load-more requests append
     * to it.
     */
    private static final int TYPE_REFRESH = 1;
    private static final int TYPE_LOAD_MORE = 2;
    private String keyword;
    private FrameLayout resultLayout;
    private FrameLayout emptyView;
    private SpringView springView;
    private RecyclerView recyclerView;
    private MylistAdapter adapter;
    /**
     * Set only inside search, just before each request, and sent as the request's page number.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    private BaseSubscriber<SearchResp> searchSubscriber;
    /**
     * Taken from the last successful reply and read in bind to decide whether the last row shows
     * its bottom line.
     */
    private boolean hasMore;
    /**
     * Shared by reference with the adapter: getItemCount and bind read it directly, so every
     * change must be followed by adapter.refresh().
     */
    private ArrayList<FriedlyCarMainDataItemItem> items = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    /**
     * Maps a thing type id to its tag image URL, filled from the cached JSON in onActivityCreated
     * and looked up per lost-item row.
     */
    private HashMap<Long, String> tagUrls = new HashMap<>();
    private ArrayList<ThingsType> thingsTypes = new ArrayList<>();
    private BaseSubscriber<CheckLimitResp> limitSubscriber;
    /**
     * Flags filled by checkTypeWhite for types "1" and "2", passed to the lost-item and
     * missing-person detail screens. They stay false until a successful reply arrives.
     */
    private boolean wuWhite;
    private boolean renWhite;

    public static SearchXunFragment newInstance() {

        SearchXunFragment fragment = new SearchXunFragment();

        return fragment;
    }
    /**
     * Fetches the two flags only for a logged-in user. Otherwise it returns early and both flags
     * keep their current values.
     */
    private void checkTypeWhite() {
        //没登录操作白名单
        if (!UserManager.Companion.get(getContext()).isLogin() ) {
            return;
        }
        // Drops any earlier flag request so that an older reply cannot overwrite the result of
        // this one.
        HttpHelper.unsubscriber(limitSubscriber);

        CheckLimitReq req = new CheckLimitReq();
        ArrayList<String> list = new ArrayList<String>();
        list.add("1");
        list.add("2");
        req.setTypes(list);
        //签名，转大写
        String md5 = SignUtil2.sign(req, "SIGN_KEY_PLACEHOLDER").toUpperCase();
        req.setSign(md5);
        addSubscriber(limitSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).checkLimit(req), new BaseSubscriber<CheckLimitResp>() {

            @Override
            public void onSuccess(CheckLimitResp checkLimitResp) {
                // Both flags are reset first, so a type missing from the reply ends up false
                // rather than keeping its old value.
                wuWhite = false;
                renWhite = false;
                ArrayList<CheckLimitInfo> typeWhiteinfos = checkLimitResp.getTypeWhiteinfos();
                for (int i = 0; i < typeWhiteinfos.size(); i++) {
                    if ("1".equals(typeWhiteinfos.get(i).getType())) {
                        wuWhite = typeWhiteinfos.get(i).isWhite();
                    } else if ("2".equals(typeWhiteinfos.get(i).getType())) {
                        renWhite = typeWhiteinfos.get(i).isWhite();
                    }
                }
            }

            @Override
            public void onCancel() {
            }

            // On failure or cancel the flags are left as they were.
            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
            }
        }));
    }

    /**
     * Must run after onCreateView has returned a view, since getView() is used here. Every view
     * field that search touches is set here.
     */
    private void initViews() {
        View view = getView();
        resultLayout = (FrameLayout) view.findViewById(R.id.result_layout);
        emptyView = (FrameLayout) view.findViewById(R.id.empty_view);
        springView = (SpringView) view.findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        // A one-column staggered grid lays rows out as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onRefresh() {
        search(false, keyword, TYPE_REFRESH);
    }
    @Override
    public void onLoadmore() {
        search(false, keyword, TYPE_LOAD_MORE);
    }
    /**
     * Sets the remembered keyword, cancels any search still in flight, and on a refresh empties
     * the list straight away. An empty keyword therefore shows a cleared list and just closes the
     * header or footer. On load-more the page comes from the count already loaded. For example, 40
     * items gives 40 % 20 == 0, so page 40 / 20 + 1 = 3 is requested.
     */
    public void search(boolean showLoading, String searchWord, final int type) {
        keyword = searchWord;
        emptyView.setVisibility(View.GONE);
        // Only the newest request may update the list, so a slow earlier reply cannot mix its
        // results with this one.
        HttpHelper.unsubscriber(searchSubscriber);
        if (type == TYPE_REFRESH) {
            items.clear();
            adapter.refresh();
        }
        if (TextUtils.isEmpty(searchWord)) {
            springView.setEnable(true);
            springView.onFinishFreshAndLoad();
            return;
        }
        if (type == TYPE_REFRESH) {
            pageNo = 1;
        } else if (type == TYPE_LOAD_MORE) {
            pageNo = items.size() % pageSize == 0 ?
                    items.size() / pageSize + 1
                    : items.size() / pageSize + 2;
        }
        SearchReq req = new SearchReq();
        req.setSearchWord(searchWord);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // Search type "30" is sent as a fixed value.
        req.setSearchType("30");


        addSubscriber(searchSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).search(req), new BaseSubscriber<SearchResp>(getContext(), showLoading) {

            @Override
            public void onSuccess(SearchResp searchResp) {
                springView.setEnable(true);
                hasMore = searchResp.isHasMore();
                ArrayList<FriedlyCarMainDataItemItem> list = searchResp.getLovecarInfos();
                // On refresh an empty reply shows the empty view. Items were already cleared
                // before the request, so the list stays empty.
                if (type == TYPE_REFRESH) {
                    if (list.size() > 0) {
                        items.clear();
                        items.addAll(list);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else if (type == TYPE_LOAD_MORE) {
                    // An empty load-more reply leaves the list and the empty view unchanged.
                    if (list.size() > 0) {
                        items.addAll(list);
                        emptyView.setVisibility(View.GONE);
                    }
                }
                adapter.refresh();
                // After new rows are appended, the list is scrolled up by the footer's height, and
                // the move time is set to 0 so the footer closes without animating over the new
                // rows. The time is set back to 400 once the footer has closed.
                if (type == TYPE_LOAD_MORE) {
                    if (list.size() > 0) {
                        recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                        springView.setMoveTime(0);
                    }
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
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // A failed request shows the empty view but leaves whatever items are already
                // loaded.
                emptyView.setVisibility(View.VISIBLE);
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }
        }));
    }

    /**
     * Does nothing if called before initViews has created the list.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cached thing types are a JSON array under one preferences key. Gson parses it into
        // ThingsType objects, and each id is mapped to its tag URL.
        sharedPreferences = getContext().getSharedPreferences("yct_sp", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            String thingTypeList = sharedPreferences.getString("community_thingstype", "");
            if (!TextUtils.isEmpty(thingTypeList)) {
                Gson gson = new Gson();
                thingsTypes = gson.fromJson(thingTypeList, new TypeToken<ArrayList<ThingsType>>() {
                }.getType());
                // Gson can return null here, so an empty list is put in its place to keep the size
                // check below valid.
                if (thingsTypes == null) {
                    thingsTypes = new ArrayList<>();
                }
                for (int i = 0, len = thingsTypes.size(); i < len; i++) {
                    tagUrls.put(thingsTypes.get(i).getId(), thingsTypes.get(i).getTagUrl());
                }
            }
        }
        // 先取缓存，取不到就从服务器取
        if (thingsTypes.size() == 0) {
            // With no cached types, an update event is posted on RxBus. Until the types arrive,
            // tagUrls stays empty and lost-item rows show plain text without a tag image.
            RxBus.getInstance().post(new RxEvents.UpdateThingsTypeEvent());
        }
        // The order matters: the views must exist before search touches emptyView and springView.
        // The first search uses a keyword that is still null unless search was called earlier, so
        // it only clears and ends the spring state.
        initViews();
        initData();
        checkTypeWhite();
        search(false, keyword, TYPE_REFRESH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is kept in a field here, and the layout returned becomes getView() for
        // initViews.
        this.inflater=inflater;
        return inflater.inflate(R.layout.fragment_search_xun, container, false);
    }

    private void initData() {

    }

    /**
     * Reads the fragment's items, tagUrls, hasMore and flag fields directly. It has no data of its
     * own, and refresh() rebinds every row.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.ResultHolder> {
        @Override
        public void onBindViewHolder(ResultHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView = View.inflate(parent.getContext(), R.layout.item_search_xun_list, null);
            return new ResultHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Looks up both card layouts once. bind then shows only the one that fits each item's
         * type.
         */
        public class ResultHolder extends RecyclerView.ViewHolder {
            public View rootView,bottomLine;
            public CardView cardWu, cardRen;
            public RoundedImageView imageWu;
            public TextView titleWu, nameWu, timeWu;
            public RoundedImageView cardFaceImg;
            public TextView title, name, age, time, address;

            public ResultHolder(final View itemView) {
                super(itemView);
                rootView = itemView;
                cardWu = (CardView) itemView.findViewById(R.id.card_wu);
                cardRen = (CardView) itemView.findViewById(R.id.card_ren);
                imageWu = (RoundedImageView) itemView.findViewById(R.id.imageview_wu);
                titleWu = (TextView) itemView.findViewById(R.id.title_wu);
                nameWu = (TextView) itemView.findViewById(R.id.name_wu);
                timeWu = (TextView) itemView.findViewById(R.id.time_wu);
                cardFaceImg = (RoundedImageView) itemView.findViewById(R.id.cardFaceImg);
                title = (TextView) itemView.findViewById(R.id.title);
                name = (TextView) itemView.findViewById(R.id.name);
                age = (TextView) itemView.findViewById(R.id.age);
                time = (TextView) itemView.findViewById(R.id.time);
                address = (TextView) itemView.findViewById(R.id.address);
                bottomLine= itemView.findViewById(R.id.bottom_line);
            }

            /**
             * Type 10 fills the lost-item card and type 30 the missing-person card. The click
             * listener is replaced on each bind, so a recycled row opens the item it currently
             * shows.
             */
            public void bind(final int position) {
                final FriedlyCarMainDataItemItem item = items.get(position);
                if (item.getLovecarTypeId() == 10L) {//失物类型
                    cardRen.setVisibility(View.GONE);
                    cardWu.setVisibility(View.VISIBLE);
                    final String lostTitle = TextUtils.isEmpty(item.getLostThingTitle()) ? "" : item.getLostThingTitle();
                    // The text is two spaces, the title, " 在 ", the line, a space, the station,
                    // then a fixed ending. The first space is later covered by the tag image.
                    final String str = "  " + lostTitle
                            + " 在 " + (TextUtils.isEmpty(item.getLostLine()) ? "" : item.getLostLine()) + " " + (TextUtils.isEmpty(item.getLostLineStation()) ? "" : item.getLostLineStation()) + " 遗失，请有心人帮忙！";
                    String key = tagUrls.get(item.getThingTypeId());
                    titleWu.setText(str);
                    // The item is stored as a tag so the async image callback can tell whether
                    // this holder has since been rebound to another item.
                    titleWu.setTag(item);
                    // titleWu shows the plain text until the tag image for the item's thing type
                    // is ready, and this callback then adds the image.
                    ImageLoader.with(rootView).loadDrawable(key, DiskCacheStrategy.ALL, new ImageLoadListener() {
                        @Override
                        public boolean onResourceReady(Drawable drawable, String s) {
                            // A recycled holder now showing another item keeps its text unchanged.
                            if (titleWu.getTag() != item) {
                                return false;
                            }
                            int w = drawable.getIntrinsicWidth();// 获取图片宽度
                            int h = drawable.getIntrinsicHeight();// 获取图片高度
                            // The image is scaled to a height of 50 while keeping its aspect
                            // ratio. For example, 64×32 gives a width of 64 * 50 / 32 = 100. A
                            // zero height falls back to a fixed 160×50 box.
                            if (h != 0) { // 等比例自适应
                                drawable.setBounds(0, 0, w * 50 / h, 50);// 设置图片大小
                            } else {
                                drawable.setBounds(0, 0, 160, 50);// 设置图片大小
                            }
                            ImageSpan span = new ImageSpan(drawable);//构建图片 span
                            SpannableString msp = new SpannableString(str);
                            // The offsets mirror how str is built. Take title "包", line "2号线" and
                            // station "站": p1 = 3 + 1 = 4 and p2 = 6, so "在 " is greyed. Then p4 =
                            // 6 + 3 + 1 + 1 = 11, so " 遗失…" to the end is greyed. The title, line
                            // and station keep their normal colour.
                            int num = 3;
                            num += TextUtils.isEmpty(item.getLostThingTitle()) ? 0 : item.getLostThingTitle().length();
                            int p1 = num;
                            num += 2;
                            int p2 = num;
                            num += TextUtils.isEmpty(item.getLostLine()) ? 0 : item.getLostLine().length();
                            num += TextUtils.isEmpty(item.getLostLineStation()) ? 0 : item.getLostLineStation().length();
                            num += 1;
                            int p4 = num;
                            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#9B9B9B")), p1, p2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#9B9B9B")), p4, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            // The image span replaces the first leading space, at index 0 to 1.
                            msp.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            titleWu.setText(msp);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(Exception e, String s) {
                            return false;
                        }
                    });
                    // Without publisher info, the avatar and name are shown as empty strings.
                    String avatarUrl = "", nickName = "";
                    if (item.getPublishUserinfo() != null) {
                        avatarUrl = item.getPublishUserinfo().getAvatarUrl();
                        nickName = item.getPublishUserinfo().getNickname();
                    }
                    ImageLoader.with(imageWu).display(avatarUrl, imageWu, ImageLoader.AVATAR_OPTIONS);
                    nameWu.setText(nickName);
                    timeWu.setText(  DateFormatter.formatDate(item.getLostTime())+"");

                    itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {

                            XunwuDetailActivity.startFromFragment(SearchXunFragment.this, item, wuWhite);
                        }
                    });
                } else if (item.getLovecarTypeId() == 30L) {//失人类型
                    cardRen.setVisibility(View.VISIBLE);
                    cardWu.setVisibility(View.GONE);
                    String cardFaceSt = "";
                    if (!TextUtils.isEmpty(item.getMissPicUrl())) {
                        // Only the first URL of the comma-separated picture list is shown.
                        cardFaceSt = item.getMissPicUrl().split(",")[0];
                    }
                    ImageLoader.with(cardFaceImg).display(cardFaceSt, cardFaceImg, ImageLoader.PICTURE_OPTIONS);
                    String missDescription = item.getMissDescription() + "";
                    title.setText(missDescription);
                    name.setText("姓名：" + item.getMissName() + "(" + item.getMissGender() + ")");
                    age.setText("年龄：" + item.getMissAge());
                    time.setText("失踪日期：" + DateFormatter.formatDate(item.getMissTime()));
                    address.setText("失踪地点：" + item.getMissPlace());

                    itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {

                            XunrenDetailActivity.startFromFragment(SearchXunFragment.this, item, renWhite);
                        }
                    });
                }
                // The bottom line is hidden on every row except the last, and on the last row too
                // while more pages remain. So it shows only under the final item once the server
                // reports no more pages.
                if (hasMore || position!=getItemCount()-1) {//有更多的时候不显示线
                    bottomLine.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Rebinds every row at once, with no item-level change animations.
         */
        public void refresh() {
            notifyDataSetChanged();
        }

    }
}
