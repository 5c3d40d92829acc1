/*
 * Shows a single-column, pull-to-refresh list of lost-item posts, filtered by a row of category
 * tags. onCreate reads cached tag types from shared preferences, puts a selected "全部" tag first,
 * builds the views and starts the first load. fetchItems is the only path to the server. It drops
 * any pending request, works out the page number from how many items are already loaded, and on
 * success either replaces or extends the shared items list that the adapter draws. Tag clicks,
 * pull refresh, load-more, and results for request codes 3047 and 3051 all lead back into
 * fetchItems or change items directly.
 */
package com.pellato.community.view.friendlycar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.util.utils.OnLoadMoreListener;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.FriedlyCarMainDataItemItem;
import com.pellato.community.bean.FriedlyCarMainDataItemType;
import com.pellato.community.bean.ThingsType;
import com.pellato.community.bean.XunListReq;
import com.pellato.community.bean.XunListResp;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DateFormatter;
import unnamed.DefaultFooter;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;

public class XunwuListActivity extends BaseActivity implements SpringView.OnFreshListener {

    public static final String TAG = "XunwuListActivity";

    private FrameLayout backLayout;
    private View emptyView;
    private TextView titleView;
    private FrameLayout addButton;
    private LinearLayout tagsLayout;
    private RecyclerView recyclerView;
    private SpringView springView;
    /**
     * 1-based page requested by the most recent fetchItems call; it is recomputed on every fetch
     * rather than incremented.
     */
    private int pageNo = 1;
    private final int pageSize =30;
    private static final int LOAD_MODE_REFRESH = 1;
    private static final int LOAD_MODE_MORE = 2;
    /**
     * Copied from the last successful response; the adapter shows the bottom line under the final
     * row only when this is false.
     */
    private boolean hasMore;
    private boolean isWhiteUser;
    private MylistAdapter adapter;
    private LayoutInflater inflater;
    /**
     * The list the adapter reads. It is only cleared and refilled, never reassigned, so the
     * adapter always sees the current contents.
     */
    private ArrayList<FriedlyCarMainDataItemItem> items = new ArrayList<>();
    private ThingsType selectedType = null;
    private FriedlyCarMainDataItemType dataItemType;
    /**
     * Kept so the next fetchItems call can drop this request before starting another.
     */
    private BaseSubscriber<XunListResp> subscriber;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    /**
     * Draws the activity's items list and reads the tagUrls, hasMore and isWhiteUser fields
     * directly, so those must be set before rows are bound.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.ItemViewHolder> {

        public void refreshData() {
            this.notifyDataSetChanged();
        }

        @Override
        public MylistAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = View.inflate(parent.getContext(), R.layout.item_xunwu_list, null);
            return new MylistAdapter.ItemViewHolder(root);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, so a row's id changes whenever rows before it are
            // removed.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(MylistAdapter.ItemViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            public View rootView;
            public RoundedImageView avatarImage;
            public TextView titleText;
            public TextView nameText;
            public TextView timeText;
            public View bottomLine;

            public ItemViewHolder(final View itemView) {
                super(itemView);
                rootView = itemView;
                avatarImage = (RoundedImageView) itemView.findViewById(R.id.cardFaceImg);
                titleText = (TextView) itemView.findViewById(R.id.title);
                nameText = (TextView) itemView.findViewById(R.id.name);
                timeText = (TextView) itemView.findViewById(R.id.time);
                bottomLine = itemView.findViewById(R.id.bottom_line);
            }

            /**
             * Builds the row title as two spaces, the item title, " 在 ", line, a space, station,
             * then the fixed closing sentence, with each missing part replaced by an empty string.
             */
            public void bind(final int position) {
                final FriedlyCarMainDataItemItem item = items.get(position);
                // The span offsets in onLoaded depend on this exact layout, including the two
                // leading spaces, so keep them in step if the text changes.
                final String title = "  " + (TextUtils.isEmpty(item.getLostThingTitle()) ? "" : item.getLostThingTitle()) + " 在 " + (TextUtils.isEmpty(item.getLostLine()) ? "" : item.getLostLine()) + " " + (TextUtils.isEmpty(item.getLostLineStation()) ? "" : item.getLostLineStation()) + " 遗失，请有心人帮忙！";
                titleText.setText(title);
                // The icon URL is looked up by the item's thing type id in tagUrls, which is
                // filled only from the cached tag types in onCreate.
                ImageLoader.with(rootView).loadDrawable(tagUrls.get(item.getThingTypeId()), DiskCacheStrategy.ALL, new ImageLoadListener() {
                    @Override
                    public boolean onLoaded(Drawable resource, String model) {
                        // 设置图片显示的规格
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        if (intrinsicHeight != 0) {
                            // Scales the icon to 50 pixels high and keeps its aspect ratio, e.g. a
                            // 100x40 drawable becomes 125x50. A zero height would divide by zero,
                            // so it falls back to a fixed 160x50.
                            int width = 50 * intrinsicWidth / intrinsicHeight;
                            resource.setBounds(0, 0, width, 50);
                        } else {
                            resource.setBounds(0, 0, 160, 50);
                        }

                        // The tag icon replaces the first leading space of the title
                        ImageSpan span = new ImageSpan(resource);

                        // Connector words ("在" and the trailing sentence) are shown in gray
                        SpannableString text = new SpannableString(title);
                        int aPoint = Color.parseColor("#9B9B9B");
                        // Worked example: title "伞" (T=1), line of length 3, station of length 2.
                        // Then "在" sits at index 4, so the first gray span is 4 to 6, covering "在"
                        // and its space. suffixStart = 4+3+3+2 = 12, the space before "遗失".
                        int connectorStart = 3 + (TextUtils.isEmpty(item.getLostThingTitle()) ? 0 : item.getLostThingTitle().length());
                        int connectorEnd = connectorStart + 2;
                        int suffixStart = connectorStart + 3 + (TextUtils.isEmpty(item.getLostLine()) ? 0 : item.getLostLine().length()) + (TextUtils.isEmpty(item.getLostLineStation()) ? 0 : item.getLostLineStation().length());
                        int end = title.length();
                        text.setSpan(new ForegroundColorSpan(aPoint), connectorStart, connectorEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        text.setSpan(new ForegroundColorSpan(aPoint), suffixStart, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        text.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // The styled title is written here, after the tag icon has loaded.
                        // onLoadFailed leaves the plain title set before loading.
                        titleText.setText(text);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(Exception e, String model) {
                        return false;
                    }
                });
                // Empty defaults keep the avatar load and the name text working when the post has
                // no publisher info.
                String avatarUrl = "", picChineseName = "";
                if (item.getPublishUserinfo() != null) {
                    avatarUrl = item.getPublishUserinfo().getAvatarUrl();
                    picChineseName = item.getPublishUserinfo().getNickname();
                }
                ImageLoader.with(avatarImage).loadImage(avatarUrl, avatarImage, ImageLoader.DEFAULT_IMAGE);
                nameText.setText(picChineseName);
                timeText.setText("" + DateFormatter.formatTime(item.getLostTime()));

                // Marks the true end of the list: the last row, and only once the server has
                // reported no further pages.
                if (hasMore == false&&position == getItemCount() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }

                itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Opens the detail screen for this exact item and passes on whether the
                        // user is a white user.
                        XunwuDetailActivity.start(XunwuListActivity.this, item, isWhiteUser);
                    }
                });
            }
        }
    }

    /**
     * needLoading is passed to BaseSubscriber; only the first load in onCreate passes true. The
     * empty view is hidden first, so only an empty refresh result shows it again.
     */
    private void fetchItems(boolean needLoading, final int loadMode) {
        emptyView.setVisibility(View.GONE);
        // Drops the previous request, so a slow response for an old tag or page can't write into
        // items after a newer fetch has started.
        HttpHelper.unsubscriber(subscriber);
        // Refresh always asks for page 1. For load-more with pageSize 30: 0 items gives page 1, 60
        // items gives page 3, and 45 items (a short second page) also gives page 3.
        if (loadMode == LOAD_MODE_REFRESH) {
            pageNo = 1;
        } else if (loadMode == LOAD_MODE_MORE) {
            // Next page after the pages already loaded; a partial last page counts as loaded
            pageNo = items.size() % pageSize == 0 ? items.size() / pageSize + 1 : items.size() / pageSize + 2;
        }
        XunListReq req = new XunListReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setUserId(null);
        // Falls back to 10 when the screen was started without a dataItemType extra, as launch
        // does.
        req.setLovecarTypeId(dataItemType == null ? 10L : dataItemType.getId());
        // A null selection sends no thing type filter.
        req.setThingTypeId(selectedType == null ? null : selectedType.getId());
        // Every callback re-enables the spring view and ends its refresh or load animation, so the
        // pull indicator can't stay stuck after success, failure or cancel.
        subscriber = new BaseSubscriber<XunListResp>(this, needLoading) {
            @Override
            public void onSuccess(XunListResp resp) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                hasMore = resp.isHasMore();
                // This local list shadows the field, which is why the field is reached through
                // XunwuListActivity.this.
                ArrayList<FriedlyCarMainDataItemItem> items = resp.getLovecarInfos();
                if (loadMode == LOAD_MODE_REFRESH) {
                    // An empty refresh result clears the list and shows the empty view. An empty
                    // load-more result leaves the list as it is.
                    if (items.size() > 0) {
                        XunwuListActivity.this.items.clear();
                        XunwuListActivity.this.items.addAll(items);
                    } else {
                        XunwuListActivity.this.items.clear();
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else if (loadMode == LOAD_MODE_MORE) {
                    if (items.size() > 0) {
                        XunwuListActivity.this.items.addAll(items);
                    }
                }
                adapter.refreshData();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean needCache) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onCancel() {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }
        };
        // The field is replaced with the subscriber that HttpHelper returns and registered through
        // addSubscriber, so the next fetch drops the request that is actually running.
        addSubscriber(subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getXunList(req), subscriber));
    }

    /**
     * Maps thing type id to tag icon URL for the row titles.
     */
    private HashMap<Long, String> tagUrls = new HashMap<>();

    private SharedPreferences preferences;


    /**
     * One listener serves both header buttons and tells them apart by view identity.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                XunwuListActivity.this.finish();
            } else if (v == addButton) {
                // Passes the current dataItemType, which may be null, to the edit screen.
                XunwuEditActivity.start(XunwuListActivity.this, dataItemType);
            }
        }
    };

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);
        // Load-more can come from this scroll listener as well as the spring view's footer. Both
        // call the same fetch, and fetchItems drops the earlier request, so only the latest one is
        // applied.
        recyclerView.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                fetchItems(false, LOAD_MODE_MORE);
            }
        });
    }

    private ArrayList<ThingsType> tagTypes = new ArrayList<>();

    /**
     * Rebuilds the whole tag row from tagTypes on every call, styling each tag by its isSelected
     * flag. A click changes the flags and then calls this again.
     */
    private void renderTags() {
        tagsLayout.removeAllViewsInLayout();
        final int size = tagTypes == null ? 0 : tagTypes.size();
        for (int i = 0; i < size; i++) {
            final int position = i;
            final int total = size;
            final ThingsType type = tagTypes.get(i);
            LinearLayout itemTagLayout = (LinearLayout) inflater.inflate(R.layout.item_tag_layout, tagsLayout, false);
            itemTagLayout.setBackgroundColor(Color.TRANSPARENT);
            TextView textTitle = (TextView) itemTagLayout.findViewById(R.id.text_view);
            textTitle.setBackgroundResource(type.isSelected() ? R.drawable.barrage_bg_yellow_fill : R.drawable.barrage_bg_gray);
            textTitle.setTextColor(type.isSelected() ? Color.WHITE : Color.parseColor("#4A4A4A"));
            textTitle.setText(type.getName());
            textTitle.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Clicking the tag whose id matches the current selection does nothing, so
                    // there is no redundant reload.
                    if (selectedType != null) {
                        if (tagTypes.get(position).getId() == selectedType.getId()) {
                            return;
                        }
                    }

                    // Leaves exactly one tag selected, the clicked one, and makes it the filter
                    // used by fetchItems.
                    for (int i = 0; i < total; i++) {
                        if (position != i) {
                            ThingsType type = tagTypes.get(i);
                            type.setSelected(false);
                        } else {
                            ThingsType type = tagTypes.get(i);
                            type.setSelected(true);
                            selectedType = tagTypes.get(position);
                        }
                    }
                    // Redraws the tags and empties the list at once, so old-category rows vanish.
                    // callFresh then starts the spring view's refresh, which this activity handles
                    // in onRefresh.
                    renderTags();
                    items.clear();
                    adapter.refreshData();
                    springView.callFresh();
                }
            });
            tagsLayout.addView(itemTagLayout);
        }
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Starts the list without a dataItemType, so fetchItems uses the fallback type id. The result
     * comes back to the calling activity under request code 3043.
     */
    public static void launch(BaseActivity activity, boolean isWhiteUser) {
        Intent intent = new Intent(activity, XunwuListActivity.class);
        intent.putExtra(
                "isWhiteUser",
                isWhiteUser
        );
        activity.startActivityForResult(intent, 3043);
    }

    /**
     * Same request code, but the result goes to the fragment, and the given dataItemType sets the
     * type id for every fetch.
     */
    public static void launchFromFragment(BaseFragment fragment, boolean isWhiteUser, FriedlyCarMainDataItemType dataItemType) {
        Intent intent = new Intent(fragment.getContext(), XunwuListActivity.class);
        intent.putExtra("isWhiteUser", isWhiteUser);
        intent.putExtra("dataItemType", dataItemType);
        fragment.startActivityForResult(intent, 3043);
    }

    /**
     * Must run after setContentView and before renderTags, bindListeners and fetchItems, because
     * those use the views and adapter found here.
     */
    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        emptyView = findViewById(R.id.empty_view);
        titleView = (TextView) findViewById(R.id.title);
        addButton = (FrameLayout) findViewById(R.id.add_btn);
        tagsLayout = (LinearLayout) findViewById(R.id.tags_layout);
        springView = (SpringView) findViewById(com.pellato.base.R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // A staggered grid with one span works as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadmore() {
        fetchItems(false, LOAD_MODE_MORE);
    }

    @Override
    public void finish() {
        // Every exit, including the back button, reports RESULT_OK with an empty intent to the
        // caller.
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 3047, a returned thingsType becomes the selection, matched to the cached
        // tags by id. A refresh runs even when no type was returned.
        if (resultCode == RESULT_OK && requestCode == 3047) {
            if (data != null && data.getParcelableExtra("thingsType") != null) {
                selectedType = data.getParcelableExtra("thingsType");
                for (int i = 0; i < tagTypes.size(); i++) {
                    if (selectedType.getId() == tagTypes.get(i).getId()) {
                        tagTypes.get(i).setSelected(true);
                    } else {
                        tagTypes.get(i).setSelected(false);
                    }
                }
                renderTags();
                items.clear();
                adapter.refreshData();
            }
            fetchItems(false, LOAD_MODE_REFRESH);
        } else if (resultCode == RESULT_OK && requestCode == 3051) {
            if (data != null) {
                long backid = data.getLongExtra("backid", 0);
                boolean isdelete = data.getBooleanExtra("isdelete", false);
                final int size = items == null ? 0 : items.size();
                for (int i = 0; i < size; i++) {
                    if (backid == items.get(i).getId() && isdelete) {
                        items.remove(i);
                        adapter.notifyItemRemoved(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status bar flag is applied to the window before the activity's own setup in
        // super.onCreate.
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunwu_list);
        inflater = LayoutInflater.from(this);
        isWhiteUser = getIntent().getBooleanExtra("isWhiteUser", false);
        dataItemType = getIntent().getParcelableExtra("dataItemType");
        // Tag types are cached as a JSON array under "community_thingstype". Gson can yield null,
        // which is replaced by an empty list.
        preferences = getSharedPreferences("yct_sp", MODE_PRIVATE);
        if (preferences != null) {
            String json = preferences.getString("community_thingstype", "");
            if (!TextUtils.isEmpty(json)) {
                tagTypes = new Gson().fromJson(json, new TypeToken<ArrayList<ThingsType>>() {
                }.getType());
                if (tagTypes == null) {
                    tagTypes = new ArrayList<>();
                }
                for (int i = 0, size = tagTypes.size(); i < size; i++) {
                    tagUrls.put(tagTypes.get(i).getId(), tagTypes.get(i).getTagUrl());
                }
            }
        }
        // With no cached tags, an update event is posted, but this screen reads the cache only
        // here, so it shows just the "全部" tag for now.
        if (tagTypes.size() == 0) {
            RxBus.getInstance().post(new RxEvents.UpdateThingsTypeEvent());
        }
        // The "全部" tag is always first and starts selected, so the first fetch uses it as
        // selectedType.
        final ThingsType type = new ThingsType();
        type.setName("全部");
        type.setSelected(true);
        selectedType = type;
        tagTypes.add(0, type);
        initView();
        renderTags();
        bindListeners();
        fetchItems(true, LOAD_MODE_REFRESH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pull-down refresh reloads from page 1 and replaces the list without a loading dialog.
     */
    @Override
    public void onRefresh() {
        fetchItems(false, LOAD_MODE_REFRESH);
    }

}
