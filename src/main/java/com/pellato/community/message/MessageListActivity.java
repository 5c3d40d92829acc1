/*
 * Shows the messages of one message type as a paged, single-column list with pull-to-refresh and
 * load-more, and opens the detail screen on a tap. onCreate reads the type id and name from the
 * intent, builds the views, then loads page 1. SpringView gestures call onRefresh and onLoadmore,
 * and both reuse loadMessages. Each load first hands the previous subscriber to
 * HttpHelper.unsubscriber, then signs a new page request. On success it merges the page into the
 * activity's messages list, which updateData then copies into the adapter's own list.
 */
package com.pellato.community.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.message.Message;
import com.pellato.base.bean.message.MessageListReq;
import com.pellato.base.bean.message.MessageListResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.message.adapter.NinePatchAdapter;

import java.util.ArrayList;

import unnamed.DefaultFooter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.UserApi2;

@Route(path = "/community/MessageListActivity")
public class MessageListActivity extends BaseActivity implements SpringView.OnFreshListener {

    public static final String TAG = "MessageListActivity";
    /**
     * Load kinds passed to loadMessages: a refresh restarts at page 1 and replaces the list, a
     * load-more asks for the next page and appends to it.
     */
    private static final int TYPE_REFRESH = 1;
    private static final int TYPE_LOAD_MORE = 2;
    private LayoutInflater layoutInflater;
    private FrameLayout backLayout;
    private RecyclerView recyclerView;
    private MylistAdapter adapter;
    private TextView titleView;
    private long messageTypeId;
    private String messageTypeName;
    private SpringView springView;
    /**
     * Page sent with the next request; it is recomputed on every call rather than incremented, so
     * it follows the number of items actually held.
     */
    private int pageNo = 1;
    /**
     * Used both as page_size in the request and in the page math of loadMessages, so the two
     * always agree.
     */
    private final int pageSize = 10;
    private BaseSubscriber<MessageListResp> subscriber;
    private LinearLayout emptyLayout;

    private SafeClickListener backClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if (view == backLayout) {
                finish();
            }
        }
    };
    /**
     * Messages gathered across all loaded pages; the adapter keeps its own copy, filled by
     * updateData.
     */
    private ArrayList<Message> messages = new ArrayList<>();

    private void loadMessages(boolean showloading, final int type) {
        // The empty view is hidden while loading, and every callback decides again whether to show
        // it.
        emptyLayout.setVisibility(View.GONE);
        HttpHelper.unsubscriber(subscriber);
        // For load-more with a full last page, e.g. 20 items, this asks for page 20/10+1 = 3; with
        // 23 items the remainder is non-zero and it asks for 23/10+2 = 4.
        if (type == TYPE_REFRESH) {
            this.pageNo = 1;
        } else if (type == TYPE_LOAD_MORE) {
            // next page after the items already loaded
            this.pageNo = messages.size() % pageSize == 0 ? messages.size() / pageSize + 1 : messages.size() / pageSize + 2;
        }
        MessageListReq req = new MessageListReq();
        req.setMessage_type_id(this.messageTypeId);
        req.setPage_no(pageNo);
        req.setPage_size(pageSize);
        // The signature is computed over the request after its fields are set, so any new field
        // must be set before this line; SignUtil2's result is upper-cased before it is stored.
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
        // showloading goes to BaseSubscriber; only the first load in onCreate passes true, while
        // the gesture-driven loads pass false.
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).getMessageList(req), new BaseSubscriber<MessageListResp>(this, showloading) {
            @Override
            public void onSuccess(MessageListResp response) {
                springView.setEnable(true);
                ArrayList<Message> incrementMessages = response.getMessages();
                if (type == TYPE_REFRESH) {
                    // An empty refresh keeps the old list instead of clearing it, so rows already
                    // shown stay shown.
                    if (incrementMessages.size() > 0) {
                        messages.clear();
                        messages.addAll(incrementMessages);
                    }
                } else if (type == TYPE_LOAD_MORE && incrementMessages.size() > 0) {
                    // Pages are appended in arrival order with no de-duplication.
                    messages.addAll(incrementMessages);
                }
                if (messages.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                // updateData ignores an empty list, which here happens only when nothing has been
                // loaded yet.
                adapter.updateData(messages);

                // After new rows are appended, the list is scrolled by the footer's height so they
                // move into the space the footer held, and the move time is set to 0 so the footer
                // closes without animation.
                if (type == TYPE_LOAD_MORE && incrementMessages.size() > 0) {
                    recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                    springView.setMoveTime(0);
                }

                // Ends both the refresh and the load-more state, whichever gesture started the
                // load; 400 is then restored as the move time for later pulls.
                springView.onFinishFreshAndLoad();
                springView.setMoveTime(400);
            }

            @Override
            public void onCancel() {
                // Cancel and failure keep the current list, re-enable SpringView just as onSuccess
                // does, end the gesture and decide the empty view from what is already loaded.
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                if (messages.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(int failType, String failMsg, boolean showFailmsg) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                if (messages.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        addSubscriber(subscriber);
    }

    private void bindListeners() {
        backLayout.setOnClickListener(backClickListener);
    }

    /**
     * Starts the screen for a result with request code 3040, so the caller's onActivityResult runs
     * when it closes; the fragment variant below does the same through the fragment.
     */
    public static void startMessageList(BaseActivity activity, long messageTypeId, String messageTypeName) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra("messageTypeId", messageTypeId);
        intent.putExtra("messageTypeName", messageTypeName);
        activity.startActivityForResult(intent, 3040);
    }

    public static void startMessageListFromFragment(BaseFragment fragment, long messageTypeId, String messageTypeName) {
        Intent intent = new Intent(fragment.getContext(), MessageListActivity.class);
        intent.putExtra("messageTypeId", messageTypeId);
        intent.putExtra("messageTypeName", messageTypeName);
        fragment.startActivityForResult(intent, 3040);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        titleView = (TextView) findViewById(R.id.title);

        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);

        adapter = new MylistAdapter();
        // The SpringView id comes from the base module's R, not from this module's.
        springView = (SpringView) findViewById(com.pellato.base.R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        // A footer is set here, unlike the type list, so load-more is offered and reaches
        // onLoadmore.
        springView.setFooter(new DefaultFooter(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);


        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);// 设置行／列数
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // Falls back to a fixed title when no type name was passed.
        titleView.setText(TextUtils.isEmpty(messageTypeName) ? "通知公告" : messageTypeName);
    }

    @Override
    public void onLoadmore() {
        loadMessages(false, TYPE_LOAD_MORE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);

        // A missing type id defaults to 0 and is sent to the server as it is.
        this.messageTypeId = getIntent().getLongExtra("messageTypeId", 0);
        this.messageTypeName = getIntent().getStringExtra("messageTypeName");

        layoutInflater = LayoutInflater.from(this);
        initView();
        bindListeners();

        // The first load shows the loading indicator; later loads from gestures do not.
        loadMessages(true, TYPE_REFRESH);
    }

    @Override
    public void onRefresh() {
        loadMessages(false, TYPE_REFRESH);
    }

    /**
     * Its messages field shadows the activity's field of the same name, so inside the adapter and
     * its view holder, messages means the adapter's copy.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.MessageViewHolder> {
        public ArrayList<Message> messages = new ArrayList<>();

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            holder.bind(position);
        }

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = View.inflate(parent.getContext(), R.layout.item_message, null);
            return new MessageViewHolder(v);
        }

        /**
         * Null or empty input is ignored and the previous rows stay, but notifyDataSetChanged runs
         * in every case.
         */
        public void updateData(ArrayList<Message> messages) {
            if (messages != null && messages.size() > 0) {
                this.messages.clear();
                this.messages.addAll(messages);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.messages.size();
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply the positions.
            return position;
        }

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public View rootView;

            public TextView timeView;
            public TextView titleView;
            public TextView contentView;
            public RecyclerView photoRecycler;
            public NinePatchAdapter photoAdapter;

            public MessageViewHolder(final View itemView) {
                super(itemView);
                this.rootView = itemView;
                timeView = itemView.findViewById(R.id.time);
                titleView = itemView.findViewById(R.id.title);
                contentView = itemView.findViewById(R.id.content);
                photoRecycler = itemView.findViewById(R.id.recycleView_photo);
                // Each row holds its own three-column image grid and NinePatchAdapter, created
                // once per holder and reused across binds.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);// 设置行／列数
                photoRecycler.setLayoutManager(layoutManager);


                photoAdapter = new NinePatchAdapter();
                photoRecycler.setAdapter(photoAdapter);
            }

            public void bind(final int position) {
                final Message message = messages.get(position);
                itemView.setTag(position);
                // The click listener is replaced on every bind, so it always captures the message
                // at the current position.
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The extra keys match those MessageDetailActivity.initData reads, and the
                        // path matches its @Route annotation.
                        ARouter.getInstance().build("/community/MessageDetailActivity")
                                .withString("title", message.getMessageTitle())
                                .withString("content", message.getMessageContent())
                                .withString("imageViewUrl", message.getImages())
                                .withLong("messageId", message.getMessageId())
                                .navigation()
                        ;
                    }
                });
                // Concatenating with "" turns the value into text, so a null shows as the word
                // "null".
                this.timeView.setText(message.getCreateTime() + "");
                this.titleView.setText(message.getMessageTitle() + "");
                if (TextUtils.isEmpty(message.getMessageContent())) {
                    this.contentView.setVisibility(View.GONE);
                } else {
                    this.contentView.setVisibility(View.VISIBLE);
                    this.contentView.setText(message.getMessageContent() + "");
                }

                // When a row has no images the grid is hidden, but its adapter keeps the URLs from
                // the previous bind until a row with images is bound.
                if (TextUtils.isEmpty(message.getImages())) {
                    this.photoRecycler.setVisibility(View.GONE);
                } else {
                    this.photoRecycler.setVisibility(View.VISIBLE);
                    this.photoAdapter.setUrls(message.getImages());
                }
            }
        }
    }

    @Override
    public String getCustomTitle() {
        // Returns the class tag as the custom title.
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        // The screen opens without requiring a login.
        return false;
    }
}
