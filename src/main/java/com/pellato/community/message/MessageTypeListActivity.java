/*
 * Lists all message types from one signed request, with pull-to-refresh but no paging, and opens
 * MessageListActivity for the tapped type. onCreate builds the views and loads the list with a
 * loading indicator. A pull calls onRefresh, any activity result calls onActivityResult, and both
 * reload through loadMessageTypes without the indicator. Each load hands the previous subscriber
 * to HttpHelper.unsubscriber, replaces messageTypes when the response is non-empty and copies it
 * into the adapter. The adapter renders one row per type, with a divider between rows.
 */
package com.pellato.community.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.message.MessageType;
import com.pellato.base.bean.message.MessageTypeReq;
import com.pellato.base.bean.message.MessageTypeResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.UserApi2;

@Route(path = "/commnunity/MessageTypeListActivity")
public class MessageTypeListActivity extends BaseActivity implements SpringView.OnFreshListener {

    public static final String TAG = "MessageTypeListActivity";
    private static final int TYPE_REFRESH = 1;
    private LayoutInflater layoutInflater;
    private FrameLayout backLayout;
    private RecyclerView recyclerView;
    private MylistAdapter adapter;
    private SpringView springView;
    private BaseSubscriber<MessageTypeResp> subscriber;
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
     * Types from the last non-empty response; the adapter keeps its own copy, filled by
     * updateData.
     */
    private ArrayList<MessageType> messageTypes = new ArrayList<>();

    private void loadMessageTypes(boolean showloading, final int type) {
        // The empty view is hidden while loading, and each callback decides again whether to show
        // it.
        emptyLayout.setVisibility(View.GONE);
        HttpHelper.unsubscriber(subscriber);
        MessageTypeReq req = new MessageTypeReq();
        // No other request field is set before signing; the SignUtil2 result is upper-cased and
        // stored as the sign.
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).getMessageTypes(req), new BaseSubscriber<MessageTypeResp>(this, showloading) {
            @Override
            public void onSuccess(MessageTypeResp response) {
                // Here the gesture ends before the response is merged, whereas the message list
                // ends it after updating the adapter.
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                ArrayList<MessageType> incrementMessage = response.getMessageTypeList();

                // An empty response keeps the previous types on screen, so a reload that returns
                // nothing does not blank the list.
                if (incrementMessage.size() > 0) {
                    messageTypes.clear();
                    messageTypes.addAll(incrementMessage);
                }

                if (messageTypes.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                // updateData also ignores an empty list, so the adapter and messageTypes stay in
                // step.
                adapter.updateData(messageTypes);
            }

            @Override
            public void onCancel() {
                // On cancel or failure the list is kept, and the empty view is decided only from
                // the types already loaded.
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                if (messageTypes.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(int failType, String failMsg, boolean showFailmsg) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                if (messageTypes.size() > 0) {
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
     * Uses plain startActivity with no request code, so no result comes back to the fragment.
     */
    public static void startMessageTypeList(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), MessageTypeListActivity.class);
        fragment.startActivity(intent);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        // The SpringView id comes from the base module's R.
        springView = (SpringView) findViewById(com.pellato.base.R.id.springview);
        // Only a header is set here, with no footer, and onLoadmore below does nothing.
        springView.setHeader(new SpringHeaderView(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);// 设置行／列数
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads on every result, whatever the request and result codes, without showing the
        // loading indicator.
        loadMessageTypes(false, TYPE_REFRESH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_type_list);
        layoutInflater = LayoutInflater.from(this);

        initView();
        bindListeners();

        // The first load shows the loading indicator; refreshes do not.
        loadMessageTypes(true, TYPE_REFRESH);
    }

    @Override
    public void onRefresh() {
        loadMessageTypes(false, TYPE_REFRESH);
    }

    @Override
    public void onLoadmore() {
    }

    /**
     * Its messageTypes field shadows the activity's field of the same name, so the view holder
     * reads the adapter's copy.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.MessageTypeViewHolder> {
        public ArrayList<MessageType> messageTypes = new ArrayList<>();

        @Override
        public void onBindViewHolder(MessageTypeViewHolder holder, int position) {
            holder.bind(position);
        }

        @NonNull
        @Override
        public MessageTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = View.inflate(parent.getContext(), R.layout.item_message_type, null);
            return new MessageTypeViewHolder(v);
        }

        /**
         * Null or empty input is ignored and the previous rows stay, but notifyDataSetChanged runs
         * every time.
         */
        public void updateData(ArrayList<MessageType> messages) {
            if (messages != null && messages.size() > 0) {
                this.messageTypes.clear();
                this.messageTypes.addAll(messages);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.messageTypes.size();
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply the positions.
            return position;
        }

        public class MessageTypeViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public TextView typeNameView;
            public TextView newDotView;
            public View dividerView;


            public MessageTypeViewHolder(final View itemView) {
                super(itemView);
                this.rootView = itemView;
                typeNameView = itemView.findViewById(R.id.type_name);
                newDotView = itemView.findViewById(R.id.new_dot_text);
                dividerView = itemView.findViewById(R.id.divider);

            }

            public void bind(final int position) {
                itemView.setTag(position);
                final MessageType messageType = messageTypes.get(position);
                this.typeNameView.setText(messageType.getMessageTypeTitle() + "");

                // The last row hides its divider, so dividers appear only between rows; with a
                // single type none is shown.
                if (position == getItemCount() - 1) {
                    dividerView.setVisibility(View.GONE);
                } else {
                    dividerView.setVisibility(View.VISIBLE);
                }


                // The listener is replaced on every bind, so it captures the type at the current
                // position.
                this.rootView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // The extra keys match those MessageListActivity.onCreate reads, and the
                        // path matches its @Route annotation; the title is turned into text with
                        // "" before it is sent.
                        ARouter.getInstance().build("/community/MessageListActivity")
                                .withLong("messageTypeId", messageType.getMessageTypeId())
                                .withString("messageTypeName", messageType.getMessageTypeTitle() + "")
                                .navigation()
                        ;
                    }
                });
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
