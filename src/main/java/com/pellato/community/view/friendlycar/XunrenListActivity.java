/*
 * Shows a paged list of missing-person notices fetched from the server, and lets the user pull to
 * refresh, load more, open a notice or open the editor. loadList builds the request from pageNo,
 * pageSize and the category id. Its callback then rewrites or extends the shared items list that
 * MylistAdapter reads by position, and stores hasMore for the last-row divider. onCreate runs one
 * refresh; SpringView drives later refresh and load-more calls through onRefresh and onLoadmore.
 * Results from child screens either trigger a refresh or drop a deleted entry from items, and
 * finish always reports RESULT_OK to the caller.
 */
package com.pellato.community.view.friendlycar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.FriedlyCarMainDataItemItem;
import com.pellato.community.bean.FriedlyCarMainDataItemType;
import com.pellato.community.bean.XunListReq;
import com.pellato.community.bean.XunListResp;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.DefaultFooter;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;

public class XunrenListActivity extends BaseActivity implements SpringView.OnFreshListener {
    public static final String TAG = "XunrenListActivity";
    /**
     * Modes passed to loadList: refresh restarts at page 1 and replaces items, while load-more
     * derives the next page from how many items are loaded and appends to them.
     */
    private static final int MODE_REFRESH = 1;
    private static final int MODE_LOAD_MORE = 2;
    private LayoutInflater inflater;

    private FrameLayout backLayout;
    private TextView titleView;
    private LinearLayout tagsLayout;
    private SpringView springView;
    private RecyclerView recyclerView;
    private FrameLayout addBtn;
    private TextView refreshTagView;
    private View emptyView;

    private BaseSubscriber<XunListResp> listSubscriber;

    /**
     * Recomputed at the start of every loadList call from the mode and items.size(), never simply
     * incremented.
     */
    private int pageNo = 1;
    private final int pageSize = 30;

    /**
     * Rendered directly by the adapter; only the list callback and the deletion branch of
     * onActivityResult change it, and each change is followed by a notify call.
     */
    private ArrayList<FriedlyCarMainDataItemItem> items = new ArrayList<>();
    private boolean isWhiteUser;
    private FriedlyCarMainDataItemType dataItemType;

    private MylistAdapter adapter;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    private void loadList(boolean showLoading, final int mode) {
        // Hidden at the start of each load; only a refresh that returns no entries shows it again.
        emptyView.setVisibility(View.GONE);
        HttpHelper.unsubscriber(listSubscriber);
        // Refresh always restarts at page 1. For load-more, 60 loaded items give 60 % 30 == 0 and
        // page 60/30+1 = 3, while 45 items give remainder 15 and page 45/30+2 = 3.
        if (mode == MODE_REFRESH) {
            pageNo = 1;
        } else if (mode == MODE_LOAD_MORE) {
            // 根据已加载条数计算下一页页码
            pageNo = items.size() % pageSize == 0 ? (items.size() / pageSize + 1) : (items.size() / pageSize + 2);
        }
        XunListReq req = new XunListReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setUserId(null);
        // The start entry point passes no category, so dataItemType is null there and the type id
        // falls back to 10.
        req.setLovecarTypeId(dataItemType == null ? 10L : dataItemType.getId());
        listSubscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                .getApi(LikeApi.class).getXunList(req), new BaseSubscriber<XunListResp>(this, showLoading) {
            @Override
            public void onSuccess(XunListResp response) {
                springView.setEnable(true);
                // Kept in the field so ItemViewHolder.bind can show bottomLine on the last row
                // only when the server reports no further pages.
                hasMore = response.isHasMore();
                ArrayList<FriedlyCarMainDataItemItem> lovecarInfos = response.getLovecarInfos();
                // A refresh replaces the whole list, and an empty refresh clears it and shows
                // emptyView. Load-more only appends, so an empty page leaves items as they were.
                if (mode == MODE_REFRESH) {
                    if (lovecarInfos.size() > 0) {
                        items.clear();
                        items.addAll(lovecarInfos);
                    } else {
                        items.clear();
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else if (mode == MODE_LOAD_MORE) {
                    if (lovecarInfos.size() > 0) {
                        items.addAll(lovecarInfos);
                    }
                }
                // Full redraw in both modes, because a refresh may replace every row and a changed
                // hasMore alters the last row's divider.
                adapter.refreshData();
                if (mode == MODE_LOAD_MORE) {
                    if (lovecarInfos.size() > 0) {
                        // 加载更多后按 footer 高度滚动列表
                        recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                        // The move time is 0 only for the finish call that follows a non-empty
                        // load-more, and it is set back to 400 right after that call.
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
            public void onFailed(int code, String msg, boolean isShowTip) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }
        });
        addSubscriber(listSubscriber);
    }

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        addBtn.setOnClickListener(clickListener);
    }

    /**
     * 
     * @param activity
     * @param isWhiteUser
     *            true 白名单用户 false
     */
    public static void start(BaseActivity activity, boolean isWhiteUser) {
        // Opens the list without a category, so loadList uses type id 10. Both entry points use
        // request code 3048, and finish always answers it with RESULT_OK.
        Intent intent = new Intent(activity, XunrenListActivity.class);
        intent.putExtra("isWhiteUser", isWhiteUser);
        activity.startActivityForResult(intent, 3048);
    }

    public static void startFromFragment(BaseFragment fragment, boolean isWhiteUser,
            FriedlyCarMainDataItemType dataItemType) {
        // Unlike start, this also passes the category, which onCreate reads back as a Parcelable
        // extra.
        Intent intent = new Intent(fragment.getContext(), XunrenListActivity.class);
        intent.putExtra("isWhiteUser", isWhiteUser);
        intent.putExtra("dataItemType", dataItemType);
        fragment.startActivityForResult(intent, 3048);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        emptyView = findViewById(R.id.empty_view);
        titleView = (TextView) findViewById(R.id.title);
        refreshTagView = (TextView) findViewById(R.id.refresh_tag_view);
        addBtn = (FrameLayout) findViewById(R.id.add_btn);
        tagsLayout = (LinearLayout) findViewById(R.id.tags_layout);

        // The SpringView id comes from the base module's resources, not from this module's R.
        springView = (SpringView) findViewById(com.pellato.base.R.id.springview);
        // The header and footer back the pull-to-refresh and load-more gestures, which the
        // listener routes to onRefresh and onLoadmore.
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // One span in vertical orientation, laid out like a plain list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onLoadmore() {
        loadList(false, MODE_LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        loadList(false, MODE_REFRESH);
    }

    @Override
    public void finish() {
        // Every finish, including the one from the back button, sets RESULT_OK with an empty
        // Intent, whether or not anything changed.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for 3049 calls springView.callFresh().
        if(resultCode == RESULT_OK && requestCode == 3049){
            if(springView != null)
                springView.callFresh();
        }else if(resultCode == RESULT_OK && requestCode == 3052){
            // For 3052 the returned data holds an id under backid and a delete flag. An entry is
            // removed only when isdelete is true and an entry with that id exists.
            if(data != null){
                long backid = data.getLongExtra("backid",0L);
                boolean isdelete = data.getBooleanExtra("isdelete",false);
                int itemcount = items == null ? 0 : items.size();
                // With items whose ids are 5, 8 and 9, backid 8 and isdelete true, index 1 is
                // removed and the loop stops, so only the first matching entry goes.
                for(int i=0;i<itemcount;i++){
                    if(backid == items.get(i).getId() && isdelete){
                        items.remove(i);
                        adapter.notifyItemRemoved(i);
                        // The full refresh after notifyItemRemoved rebinds every row, so bind
                        // re-evaluates its last-position check for the divider.
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunren_list);
        inflater = LayoutInflater.from(this);

        isWhiteUser = getIntent().getBooleanExtra("isWhiteUser", false);
        dataItemType = getIntent().getParcelableExtra("dataItemType");
        // initView has to run before loadList, because loadList touches emptyView and its callback
        // uses springView and adapter.
        initView();
        bindListeners();
        // Only this first load passes showLoading as true; onRefresh and onLoadmore pass false.
        loadList(true, MODE_REFRESH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private Dialog loadingDialog4;
    private boolean hasMore;


    /**
     * Holds no data of its own: count and rows come straight from the activity's items, and row
     * ids are simply positions.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.ItemViewHolder> {

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_xunren_list, null);
            return new ItemViewHolder(itemView);
        }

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
            return position;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public TextView titleText;
            public TextView nameText;
            public TextView ageText;
            public TextView addressText;
            public RoundedImageView cardFaceImg;
            public TextView timeText;
            public View bottomLine;

            public ItemViewHolder(final View itemView) {
                super(itemView);
                this.itemView = itemView;
                cardFaceImg = (RoundedImageView) itemView.findViewById(R.id.cardFaceImg);
                titleText = (TextView) itemView.findViewById(R.id.title);
                nameText = (TextView) itemView.findViewById(R.id.name);
                ageText = (TextView) itemView.findViewById(R.id.age);
                timeText = (TextView) itemView.findViewById(R.id.time);
                addressText = (TextView) itemView.findViewById(R.id.address);
                bottomLine = itemView.findViewById(R.id.bottom_line);

            }

            /**
             * Fills one row from items at position. The image is the first entry of the
             * comma-separated MissPicUrl, so "a.jpg,b.jpg" gives "a.jpg", and with no URL an empty
             * string is passed to ImageLoader. bottomLine shows only on the last row and only when
             * hasMore is false.
             */
            public void bind(final int position) {
                final FriedlyCarMainDataItemItem item = items.get(position);
                String picUrl = "";
                if (!TextUtils.isEmpty(item.getMissPicUrl())) {
                    picUrl = item.getMissPicUrl().split(",")[0];
                }
                ImageLoader.with(cardFaceImg).load(picUrl, cardFaceImg, ImageLoader.DEFAULT_OPTIONS);
                titleText.setText(item.getMissDescription() + "");
                nameText.setText("姓名：" + item.getMissName() + "(" + item.getMissGender() + ")");
                ageText.setText("年龄：" + item.getMissAge());
                timeText.setText("失踪日期：" + DateFormatter.formatDate(item.getMissTime()));
                addressText.setText("失踪地点：" + item.getMissPlace());
                if (!hasMore && position == getItemCount() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }
                // The listener captures the item, not the position, so the detail screen receives
                // the entry that was bound to this row.
                itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        XunrenDetailActivity.start(XunrenListActivity.this, item, isWhiteUser);

                    }
                });
            }
        }

    }

    /**
     * Back goes through finish and so reports RESULT_OK. The add button opens the editor with the
     * current category, which is null when the list was opened through start.
     */
    private SafeClickListener clickListener=new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if(v==backLayout){
                finish();
            }else if(v==addBtn){
                XunrenEditActivity.start(XunrenListActivity.this, dataItemType);
            }
        }
    };

}
