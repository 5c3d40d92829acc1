/*
 * Shows the signed-in user's own list entries in a single-column pull-to-refresh list, with two
 * card layouts chosen by each entry's type id. On startup it reads cached tag types from shared
 * preferences into an id-to-icon-URL map. Then it builds the views, asks the server which of types
 * "1" and "2" the user is cleared for, and loads the first page. Refresh and load-more gestures
 * from the SpringView call back into loadData, which keeps the shared items list in step with the
 * server pages. The adapter reads items, tagUrls, hasMore and the two cleared flags from the
 * fragment. It binds each row from that shared state and opens a detail screen on click.
 */
package com.pellato.community.view.mytopic;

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
import android.widget.LinearLayout;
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
import com.pellato.community.bean.ThingsType;
import com.pellato.community.bean.XunListReq;
import com.pellato.community.bean.XunListResp;
import com.pellato.community.view.friendlycar.XunrenDetailActivity;
import com.pellato.community.view.friendlycar.XunwuDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DateFormatter;
import unnamed.DefaultFooter;
import unnamed.ImageLoader;
import unnamed.ImageRequestListener;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.UserManager;

/**
 * Acts as the SpringView listener, so pull-down calls onRefresh and pull-up calls onLoadmore on
 * this instance.
 */
public class MyXunFragment extends BaseFragment implements SpringView.OnFreshListener {
    public static final String TAG = "MyXunFragment";
    /**
     * Passed to loadData: MODE_REFRESH restarts at page 1, and MODE_LOAD_MORE appends the next
     * page.
     */
    private final static int MODE_REFRESH = 0x01;
    private final static int MODE_LOAD_MORE = 0x02;
    private SpringView springView;
    private RecyclerView recyclerView;
    private FrameLayout resultLayout;
    private LinearLayout emptyView;
    /**
     * Kept so a new list request can unsubscribe the one still in flight before starting.
     */
    private BaseSubscriber<XunListResp> listSubscriber;
    private int pageNo = 1;
    private final int pageSize = 30;
    /**
     * The adapter's only data source; its size also drives the next page number when loading more.
     */
    private ArrayList<FriedlyCarMainDataItemItem> items = new ArrayList();
    /**
     * Maps a thing type id to its tag icon URL, filled from the cached type list and read when
     * binding type-10 rows.
     */
    private HashMap<Long, String> tagUrls = new HashMap();
    /**
     * Taken from the last list response; when false, the last row shows its bottom line.
     */
    private boolean hasMore;
    private BaseSubscriber<CheckLimitResp> checkSubscriber;
    /**
     * Set from the limit check for type "1" and passed to the detail screen of type-10 rows; type
     * "2" is passed for type-30 rows.
     */
    private boolean typeOneWhite;
    private boolean typeTwoWhite;
    private MylistAdapter adapter;
    private SharedPreferences preferences;
    private LayoutInflater layoutInflater;
    private ArrayList<ThingsType> thingsTypes = new ArrayList();

    /**
     * Does nothing for a logged-out user, so both flags keep their current values.
     */
    private void requestWhiteStatus() {
        if (!UserManager.Companion.getInstance(getContext()).isLogin())
            return;
        // Drops any earlier check still running so its late result cannot overwrite this one.
        HttpHelper.unsubscriber(checkSubscriber);
        CheckLimitReq checkLimitReq = new CheckLimitReq();
        ArrayList<String> types = new ArrayList<>();
        types.add("1");
        types.add("2");
        checkLimitReq.setTypes(types);
        // The signature is computed over the request before the sign field is set, then
        // upper-cased and stored on it.
        String sign = SignUtil2.sign(checkLimitReq, "SIGN_KEY_PLACEHOLDER").toUpperCase();
        checkLimitReq.setSign(sign);
        addSubscriber(checkSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class)
                .checkLimit(checkLimitReq), new BaseSubscriber<CheckLimitResp>(){
            @Override
            public void onSuccess(CheckLimitResp checkLimitResp) {
                // Both flags are cleared first, so a type missing from the response counts as not
                // cleared; if a type appears twice, the last entry wins.
                typeOneWhite = false;
                typeTwoWhite = false;
                ArrayList<CheckLimitInfo> typeWhiteinfos = checkLimitResp.getTypeWhiteinfos();
                for (int i = 0; i < typeWhiteinfos.size(); i++) {
                    if ("1".equals(typeWhiteinfos.get(i).getType())) {
                        typeOneWhite = typeWhiteinfos.get(i).isWhite();
                    } else if ("2".equals(typeWhiteinfos.get(i).getType())) {
                        typeTwoWhite = typeWhiteinfos.get(i).isWhite();
                    }
                }
            }

            // On cancel or failure the flags are left as they were.
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int resultCode, String msg, boolean hasShowed) {

            }
        }));
    }

    /**
     * Must run after onCreateView, since it looks views up in getView(); loadData relies on
     * emptyView and adapter being set here.
     */
    private void initViews() {
        View view = getView();
        resultLayout = view.findViewById(R.id.result_layout);
        emptyView = view.findViewById(R.id.empty_view);
        springView = view.findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = view.findViewById(R.id.rv_list);
        // A staggered grid with one span acts as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }


    public static MyXunFragment newInstance() {
        return new MyXunFragment();
    }

    private void setupListeners() {
    }

    /**
     * Triggered by the SpringView footer when the user pulls up.
     */
    @Override
    public void onLoadmore() {
        // onLoadmore() always asks for the next page; the page number is derived from items in loadData.
        loadData(false,MODE_LOAD_MORE);
    }

    /**
     * showLoading is handed to the subscriber, which decides whether a loading indicator is shown.
     */
    public void loadData(boolean showLoading, final int mode) {
        emptyView.setVisibility(View.GONE);
        // Cancels the previous list request so responses from an older page or mode cannot land
        // after this one.
        HttpHelper.unsubscriber(listSubscriber);
        // On refresh the list is emptied and redrawn at once, before the response comes back.
        if (mode == MODE_REFRESH) {
            items.clear();
            adapter.refreshData();
        }
        if (mode == MODE_REFRESH) {
            pageNo = 1;
        } else if (mode == MODE_LOAD_MORE) {
            // Example: with 60 items loaded, 60 % 30 is 0, so page 3 is asked for; with 45 items,
            // 45 / 30 + 2 also gives page 3.
            if (items.size() % pageSize == 0) {
                pageNo = items.size() / pageSize + 1;
            } else {
                pageNo = items.size() / pageSize + 2;
            }
        }
        final XunListReq xunListReq = new XunListReq();
        xunListReq.setPageNo(pageNo);
        xunListReq.setPageSize(pageSize);
        // Only entries of type id 30 are asked for.
        xunListReq.setLovecarTypeId(30L);
        addSubscriber(listSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getXunList(xunListReq), new BaseSubscriber<XunListResp>(getContext(), showLoading) {
            @Override
            public void onSuccess(XunListResp response) {
                // Every outcome (success, cancel or failure) re-enables the SpringView and ends
                // its refresh or load animation, so the gesture never stays stuck.
                springView.setEnable(true);
                hasMore = response.isHasMore();
                ArrayList<FriedlyCarMainDataItemItem> lovecarInfos = response.getLovecarInfos();
                // A refresh with no entries leaves items empty and shows the empty view; a
                // load-more with no entries leaves items and the empty view unchanged.
                if (mode == MODE_REFRESH) {
                    if (lovecarInfos.size() > 0) {
                        items.clear();
                        items.addAll(lovecarInfos);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else if (mode == MODE_LOAD_MORE){
                    if (lovecarInfos.size() > 0) {
                        items.addAll(lovecarInfos);
                        emptyView.setVisibility(View.GONE);
                    }
                }
                // Called whatever the outcome, so the bottom line of the last row also follows the
                // new hasMore value.
                adapter.refreshData();
                // After new rows are appended, the list scrolls by the footer's height and the
                // move time drops to 0, so the footer closes without an animation.
                if (mode == MODE_LOAD_MORE && lovecarInfos.size() > 0) {
                    recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                    springView.setMoveTime(0);
                }
                springView.onFinishFreshAndLoad();
                // Puts the normal 400 ms animation back for the next gesture.
                springView.setMoveTime(400);
            }

            @Override
            public void onCancel() {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailed(int resultCode, String msg, boolean hasShowed) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }
        }));
    }

    /**
     * Safe to call before the views exist; it does nothing while recyclerView is null.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field for later use; the view is inflated without attaching it to the
        // container.
        this.layoutInflater = inflater;
        return inflater.inflate(R.layout.fragment_my_xun, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the cached tag types from the "yct_sp" preferences under "community_thingstype",
        // stored as a JSON array.
        preferences = getContext().getSharedPreferences("yct_sp", Context.MODE_PRIVATE);
        if (null != preferences) {
            String fileThings = preferences.getString("community_thingstype","");
            if (!TextUtils.isEmpty(fileThings)) {
                Type listType = new TypeToken<ArrayList<ThingsType>>() {
                }.getType();
                // Gson can return null for some inputs, so the list is reset to an empty one to
                // keep the size check below valid.
                thingsTypes = new Gson().fromJson(fileThings,listType);
                if (thingsTypes == null) {
                    thingsTypes = new ArrayList<>();
                }
                // Each type's id becomes a key in tagUrls; a duplicate id keeps the last tag URL.
                int size = thingsTypes.size();
                for (int i = 0; i < size; i++) {
                    tagUrls.put(thingsTypes.get(i).getId(), thingsTypes.get(i).getTagUrl());
                }
            }
        }
        // If the cache was empty, missing or unparsable into entries, an update event is posted on
        // the RxBus; this screen does not wait for it.
        if (thingsTypes.size() == 0) {
            //缓存的类型文件为空，要重新去拉取。
            RxBus.getInstance().post(new RxEvents.UpdateThingsTypeEvent());
        }
        // Order matters: views are set up before loadData, which touches emptyView, adapter and
        // springView.
        initViews();
        setupListeners();
        requestWhiteStatus();
        loadData(false, MODE_REFRESH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Triggered by the SpringView header when the user pulls down.
     */
    @Override
    public void onRefresh() {
        loadData(false,MODE_REFRESH);
    }

    /**
     * These static accessors read or write the fragment's private state; each setter returns the
     * value it just stored.
     */
    public static boolean isTypeTwoWhite(MyXunFragment fragment) {
        return fragment.typeTwoWhite;
    }

    public static boolean setTypeOneWhite(MyXunFragment fragment, boolean flag) {
        return fragment.typeOneWhite = flag;
    }

    public static boolean setTypeTwoWhite(MyXunFragment fragment, boolean flag) {
        return fragment.typeTwoWhite = flag;
    }

    public static SpringView getSpringView(MyXunFragment fragment) {
        return fragment.springView;
    }

    public static boolean isHasMore(MyXunFragment fragment) {
        return fragment.hasMore;
    }

    public static boolean setHasMore(MyXunFragment fragment, boolean flag) {
        return fragment.hasMore = flag;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the adapter.
     */
    public static ArrayList getItems(MyXunFragment fragment) {
        return fragment.items;
    }

    public static LinearLayout getEmptyView(MyXunFragment fragment) {
        return fragment.emptyView;
    }

    public static MylistAdapter getAdapter(MyXunFragment fragment) {
        return fragment.adapter;
    }

    public static RecyclerView getRecyclerView(MyXunFragment fragment) {
        return fragment.recyclerView;
    }

    public static HashMap getTagUrls(MyXunFragment fragment) {
        return fragment.tagUrls;
    }


    /**
     * Reads the fragment's items directly, so refreshData must be called after items change.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.MyXunViewHolder> {



        @Override
        public MyXunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent view.
            View view = View.inflate(parent.getContext(), R.layout.item_my_xun_list, null);
            return new MyXunViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyXunViewHolder holder, int position) {
            holder.bindData(position);
        }

        /**
         * Redraws every row; the fragment uses this after both clears and appends.
         */
        public void refreshData() {
            notifyDataSetChanged();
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
            // The position serves as the item id.
            return position;
        }

        /**
         * Holds both card layouts; each bind shows one and hides the other based on the entry's
         * type id.
         */
        public class MyXunViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public CardView wuCard;
            public CardView renCard;
            public RoundedImageView wuImage;
            public TextView wuTitle;
            public TextView wuName;
            public TextView wuTime;
            public RoundedImageView renImage;
            public TextView renTitle;
            public TextView renName;
            public TextView renAge;
            public TextView renTime;
            public TextView renAddress;
            public View bottomLine;
            /**
             * Records which entry this holder currently shows, so an icon load that finishes after
             * the holder is reused can be told apart.
             */
            private FriedlyCarMainDataItemItem boundItem;

            public MyXunViewHolder(final View itemView) {
                super(itemView);
                rootView = itemView;
                wuCard = itemView.findViewById(R.id.card_wu);
                renCard = itemView.findViewById(R.id.card_ren);
                wuImage = itemView.findViewById(R.id.imageview_wu);
                wuTitle = itemView.findViewById(R.id.title_wu);
                wuName = itemView.findViewById(R.id.name_wu);
                wuTime = itemView.findViewById(R.id.time_wu);
                renImage = itemView.findViewById(R.id.cardFaceImg);
                renTitle = itemView.findViewById(R.id.title);
                renName = itemView.findViewById(R.id.name);
                renAge = itemView.findViewById(R.id.age);
                renTime = itemView.findViewById(R.id.time);
                renAddress = itemView.findViewById(R.id.address);
                bottomLine = itemView.findViewById(R.id.bottom_line);
            }

            /**
             * Rows whose type id is neither 10 nor 30 keep whichever card, texts and click
             * listener were left from the holder's last use.
             */
            public void bindData(final int position) {
                final FriedlyCarMainDataItemItem item = items.get(position);
                boundItem = item;
                String avatarUrl = "";
                String nickname = "";
                // Type-10 rows build a sentence from the thing's title, line and station; empty
                // parts become empty strings.
                if (item.getLovecarTypeId() == 10) {//寻物
                    renCard.setVisibility(View.GONE);
                    wuCard.setVisibility(View.VISIBLE);
                    String title = TextUtils.isEmpty(item.getLostThingTitle()) ? "" : item.getLostThingTitle();
                    String line = TextUtils.isEmpty(item.getLostLine()) ? "" : item.getLostLine();
                    String lineStation = TextUtils.isEmpty(item.getLostLineStation()) ? "" : item.getLostLineStation();
                    // The two leading spaces leave room for the tag icon, which replaces the first
                    // space once it loads.
                    final StringBuilder titleBuilder = new StringBuilder();
                    titleBuilder.append("  ");
                    titleBuilder.append(title).append(" 在 ").append(line).append(" ").append(lineStation).append(" 遗失，请有心人帮忙！");

                    // The plain title is set at once; the styled title replaces it once the icon has loaded.
                    wuTitle.setText(titleBuilder.toString());
                    // The icon is looked up by thing type id; an unknown id gives a null URL.
                    final String iconUrl = tagUrls.get(item.getThingTypeId());
                    ImageLoader.with(rootView).loadDrawable(iconUrl, DiskCacheStrategy.ALL, new ImageRequestListener() {
                        @Override
                        public boolean onResourceReady(Drawable resource, String url) {
                            // Returns without touching the view if the holder has since been bound
                            // to a different entry.
                            if (boundItem != item) {
                                return false;
                            }
                            // Scales the icon to 50 pixels high, keeping its aspect ratio: 200×100
                            // becomes 100×50; a height of 0 falls back to 160×50.
                            final int w = resource.getIntrinsicWidth();
                            final int h = resource.getIntrinsicHeight();
                            if (h != 0) {
                                resource.setBounds(0, 0, w * 50 / h, 50);
                            } else {
                                resource.setBounds(0, 0, 160, 50);
                            }
                            ImageSpan imageSpan = new ImageSpan(resource);
                            SpannableString spannableString = new SpannableString(titleBuilder.toString());
                            // The icon span and two grey spans are applied to a fresh copy of the
                            // same text.
                            int greyColor = Color.parseColor("#9B9B9B");
                            // Worked example with title "bag", line "L1", station "S": the text is
                            // "  bag 在 L1 S 遗失，请有心人帮忙！", so startIndexTwo is 6 and greys "在 " up
                            // to 8, and startIndexThree is 12.
                            final int startIndexTwo = 3 + (TextUtils.isEmpty(item.getLostThingTitle()) ? 0 : item.getLostThingTitle().length());
                            final int endIndexTwo = startIndexTwo + 2;
                            // The offset of 3 skips "在", its space and the space after the line,
                            // so the span starts at the space before the trailing phrase.
                            final int startIndexThree = startIndexTwo + 3 + (TextUtils.isEmpty(item.getLostLine()) ? 0 : item.getLostLine().length()) + (TextUtils.isEmpty(item.getLostLineStation()) ? 0 : item.getLostLineStation().length());
                            final int endIndexThree = titleBuilder.toString().length();
                            spannableString.setSpan(new ForegroundColorSpan(greyColor), startIndexTwo, endIndexTwo, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(greyColor), startIndexThree, endIndexThree, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            // The image span covers only the character at index 0, the first of
                            // the two leading spaces.
                            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            wuTitle.setText(spannableString);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(Exception e, String url) {
                            return false;
                        }
                    });
                    // Without publisher info the avatar and nickname stay as empty strings.
                    if (item.getPublishUserinfo() != null) {
                        avatarUrl = item.getPublishUserinfo().getAvatarUrl();
                        nickname = item.getPublishUserinfo().getNickname();
                    }
                    ImageLoader.with(wuImage).displayImage(avatarUrl, wuImage, ImageLoader.STYLE_AVATAR);
                    wuName.setText(nickname);
                    // The empty-string prefix turns the formatted date into a String before it is
                    // set.
                    wuTime.setText("" + DateFormatter.formatDate(item.getLostTime()));
                    // A new listener is set on each bind so the click opens the entry this holder
                    // now shows.
                    itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            XunwuDetailActivity.startFromFragment(MyXunFragment.this, item, typeOneWhite);
                        }
                    });
                } else if (item.getLovecarTypeId() == 30L) {//寻人
                    renCard.setVisibility(View.VISIBLE);
                    wuCard.setVisibility(View.GONE);
                    String renimageUrl = "";
                    // The picture field may hold several comma-separated URLs; only the first is
                    // shown, and an empty field gives an empty URL.
                    if (!TextUtils.isEmpty(item.getMissPicUrl())) {
                        String subString[] = item.getMissPicUrl().split(",");
                        renimageUrl = subString[0];
                    }
                    ImageLoader.with(renImage).displayImage(renimageUrl, renImage, ImageLoader.STYLE_PHOTO);
                    // Missing values are shown as "null", since they are joined into strings as
                    // they are.
                    renTitle.setText("" + item.getMissDescription());
                    renName.setText("姓名：" + item.getMissName() + "(" + item.getMissGender() + ")");
                    renAge.setText("年龄：" + item.getMissAge());
                    renTime.setText("失踪日期：" + DateFormatter.formatDate(item.getMissTime()));
                    renAddress.setText("失踪地点：" + item.getMissPlace());
                    itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // Uses the type "2" flag, read at click time, so a later limit-check
                            // result is taken into account.
                            XunrenDetailActivity.startFromFragment(MyXunFragment.this, item, isTypeTwoWhite(MyXunFragment.this));
                        }
                    });
                }
                //没有更多数据时，在最后一项下面显示下划线
                if (!isHasMore(MyXunFragment.this) && position == getItemCount() - 1) {
                    // The bottom line shows only on the last row, and only once the server reports
                    // no more pages.
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }
            }
        }
    }
}
