/*
 * Shows a paged list of comments for one line, fetched from LikeApi.getLineDanmuList and shown in
 * a pull-to-refresh SpringView wrapping a single-column RecyclerView. onCreate reads the line id
 * from the Intent, builds the views and requests the first page. Pull-down and pull-up callbacks
 * call loadComments, which works out the page number from the comments already held. On success
 * the results are merged into the activity's comments list and copied into the adapter. The first
 * row also shows the total comment count from the latest response.
 */
package com.pellato.community.view.linetopic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.bean.LineDanmuInfo;
import com.pellato.community.bean.LineDanmuListReq;
import com.pellato.community.bean.LineDanmuListResp;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.DefaultFooter;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;

public class LineAllCommentListActivity extends BaseActivity implements SpringView.OnFreshListener {
    public static final String TAG = "LineAllCommentListActivity";

    private FrameLayout backLayout;
    private SpringView springView;

    private RecyclerView recyclerView;
    private MylistAdapter adapter;
    private LayoutInflater inflater;
    private long lineId;
    /**
     * Set from getDoomNum() on every successful response and read only when binding row 0.
     */
    private int totalNum; //全部评论的总条数

    private static final int REFRESH_MODE = 1;
    private static final int LOAD_MORE_MODE = 2; //加载更多
    /**
     * Overwritten by loadComments before each request, so the initial 1 is never sent.
     */
    private int pageNo = 1;
    private final int pageSize = 10; //每页大小

    private BaseSubscriber<LineDanmuListResp> subscriber;
    /**
     * Master copy of everything loaded so far; the adapter keeps its own copy, refilled through
     * updateItems.
     */
    private ArrayList<LineDanmuInfo> comments = new ArrayList<>();


    /**
     * Only the back layout is registered with this listener, so the identity check simply closes
     * the screen.
     */
    private SafeClickListener backClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            }
        }
    };


    /**
     * shoaloading is passed to BaseSubscriber; the initial load passes true and the pull gestures
     * pass false. Refresh asks for page 0, and load-more derives the page from how many comments
     * are already held.
     */
    private void loadComments(final boolean shoaloading, final int mode) {
        // Passes the previous request's subscriber to HttpHelper.unsubscriber before the field is
        // replaced, so an earlier request is not left tracked by it.
        HttpHelper.unsubscriber(subscriber);
        if (mode == REFRESH_MODE) {
            pageNo = 0;
        } else if (mode == LOAD_MORE_MODE) {
            // Rounds the count up to whole pages: 20 held gives page 2, while 25 held gives 25 /
            // 10 + 1 = 3.
            int index = comments.size();
                    pageNo = index % pageSize == 0 ? index / pageSize :
                            index / pageSize + 1;
        }

        LineDanmuListReq req = new LineDanmuListReq();
        req.setPage_no(pageNo);
        req.setPage_size(pageSize);
        req.setLine_id(lineId);
        // The signature is computed after page, size and line id are set, so it covers the final
        // request fields, and it is upper-cased before sending.
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());

        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class)
                .getLineDanmuList(req), new BaseSubscriber<LineDanmuListResp>(this, shoaloading) {
            @Override
            public void onSuccess(LineDanmuListResp response) {
                // Every outcome (success, cancel, failure) re-enables the SpringView and ends its
                // refresh or load animation, so a gesture never stays stuck open.
                springView.setEnable(true);
                totalNum = response.getDoomNum();
                ArrayList<LineDanmuInfo> n = response.getDoomDatas();

                // An empty refresh result leaves the existing comments untouched instead of
                // clearing them, and an empty load-more adds nothing.
                if (mode == REFRESH_MODE) {
                    if (n.size() > 0) {
                        comments.clear();
                        comments.addAll(n);
                    }
                }else if (mode == LOAD_MORE_MODE){
                    if (n.size() > 0){
                        comments.addAll(n);
                    }
                }
                // Runs even when nothing new arrived. updateItems then keeps its old items but
                // still calls notifyDataSetChanged.
                adapter.updateItems(comments);
                //如果是加载更多，则下移recyclerView
                if (mode == LOAD_MORE_MODE) {
                    if (n.size() > 0) {
                        // Scrolls down by the footer's height so the newly appended rows take the
                        // footer's place. Move time 0 makes the following close happen without
                        // animation.
                        recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                        springView.setMoveTime(0);
                    }
                }
                springView.onFinishFreshAndLoad();
                // Restores the normal 400 animation time after the instant close used for
                // load-more.
                springView.setMoveTime(400);
            }

            @Override
            public void onCancel() {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

        });
        addSubscriber(subscriber);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    private void bindListeners() {
        backLayout.setOnClickListener(backClickListener);
    }

    /**
     * The id is stored under the key "id", the same key onCreate reads.
     */
    public static void start(BaseActivity activity, long lineId) {
        Intent intent = new Intent(activity, LineAllCommentListActivity.class);
        intent.putExtra("id", lineId);
        activity.startActivity(intent);
    }

    private void initView() {
        backLayout = findViewById(R.id.back_layout);
        // The SpringView id comes from the base module's R class, not this module's.
        springView = (SpringView) findViewById(com.pellato.base.R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setType(SpringView.Type.FOLLOW);
        // This activity receives both onRefresh and onLoadmore from the SpringView.
        springView.setListener(this);   //这里得到下拉刷新的回调

        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // One-span vertical staggered grid, which behaves as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_all_comment_list);
        inflater = LayoutInflater.from(this);
        // Defaults to 0 when the screen is opened without the "id" extra.
        lineId = getIntent().getLongExtra("id", 0);
        initView();
        bindListeners();
        // The first load passes true to BaseSubscriber, unlike the pull gestures.
        loadComments(true,REFRESH_MODE);
    }


    @Override
    public void onRefresh() {
        loadComments(false, REFRESH_MODE);
    }

    @Override
    public void onLoadmore() {
        loadComments(false, LOAD_MORE_MODE);
    }

    /*************************
     * The adapter for list.
     ***************************/
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.CommentViewHolder> {
        /**
         * Replaced as a whole by updateItems; bind indexes into this list, not into the activity's
         * comments.
         */
        public ArrayList<LineDanmuInfo> items = new ArrayList<>();

        @Override
        public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_line_all_comment_list, null);
            return new CommentViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(final CommentViewHolder holder, final int position) {
            holder.bind(position);
        }


        /**
         * A null or empty list leaves the current items in place, yet the view is still refreshed.
         */
        public void updateItems(ArrayList<LineDanmuInfo> newItems) {
            if (newItems != null && newItems.size() > 0) {

                this.items.clear();
                this.items.addAll(newItems);

            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holder class.
         */
        public class CommentViewHolder extends RecyclerView.ViewHolder {

            public TextView totalNumText;//全部评价
            public TextView commentText; //评论文字内容
            public TextView commentTimeText; //发布时间
            public View dividerView; //上分割线
            private ImageView portraitView; //头像
            private TextView nameText;//用户名

            public CommentViewHolder(View itemView) {
                super(itemView);
                totalNumText = (TextView) itemView.findViewById(R.id.total_num_text);
                commentText = (TextView) itemView.findViewById(R.id.comment_text);
                commentTimeText= (TextView) itemView.findViewById(R.id.comment_time);
                dividerView = itemView.findViewById(R.id.divider);
                portraitView = (ImageView) itemView.findViewById(R.id.commmenter_portrait);
                nameText = (TextView) itemView.findViewById(R.id.commenter_name);
            }

            /**
             * Position 0 doubles as the list header. It hides the divider and shows the total
             * count, while every other row shows the divider and hides the count.
             */
            public void bind(final int position) {
                itemView.setTag(position);
                final LineDanmuInfo data = items.get(position);
                // An empty comment falls back to a single space, and an empty nickname falls back
                // to a fixed anonymous label.
                commentText.setText(TextUtils.isEmpty(data.getDoomContent())? " " : data.getDoomContent());
                commentTimeText.setText(DateFormatter.formatTime(data.getSendTime()));
                ImageLoader.with(portraitView)
                        .load(data.getAvatarUrl(), portraitView, ImageLoader.AVATAR_OPTIONS);
                nameText.setText(TextUtils.isEmpty(data.getNickName()) ? "匿名" : data.getNickName());


                if(position == 0){
                    dividerView.setVisibility(View.GONE);
                    totalNumText.setVisibility(View.VISIBLE);
                    // Uses totalNum from the most recent response, so the header reflects the last
                    // reported total, not the number of rows loaded.
                    totalNumText.setText("全部评价"+totalNum+"条");
                }else{
                    dividerView.setVisibility(View.VISIBLE);
                    totalNumText.setVisibility(View.GONE);
                }
            }

        }

    }

}
