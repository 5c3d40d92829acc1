/*
 * Shows one comment and its replies in a refreshable, pageable list, and lets the user like,
 * report, delete or reply to any row. The parent comment arrives through the launching Intent, but
 * the list is rebuilt from the server: index 0 of the shared replies list holds the parent,
 * converted to a reply object, and the later indexes hold its replies. The adapter reads that list
 * directly, and the selected-row index tells the menu, delete and publish calls which row they act
 * on. On finish, the parent's like state and the remaining replies are written back into the
 * incoming object and returned to the caller.
 */
package com.pellato.community.view.linetopic;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.bean.DeleteCommentReq;
import com.pellato.community.bean.LikeReq;
import com.pellato.community.bean.LineEvaluateComment;
import com.pellato.community.bean.LineEvaluateCommentReply;
import com.pellato.community.bean.LineEvaluateReply;
import com.pellato.community.bean.LineEvaluateReplyListReq;
import com.pellato.community.bean.LineEvaluateReplyListResp;
import com.pellato.community.bean.PublishCommentReq;
import com.pellato.community.bean.PublishCommentResp;
import com.pellato.community.view.yctopic.InformActivity;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.ToastUtil;
import unnamed.UserManager;

/**
 * Also acts as the pull listener of the SpringView, so a pull-down or pull-up goes straight to
 * fetchReplies with the matching type.
 */
public class LineCommentReplayListActivity extends BaseActivity implements SpringView.OnFreshListener {

    public static final String TAG = "LineCommentReplayListActivity";
    /**
     * Each request type keeps its own subscriber so that a new call of that type can unsubscribe
     * the previous one first, and only the latest response updates the list.
     */
    private BaseSubscriber<BaseResponseEntity> deleteSubscriber;
    private BaseSubscriber<PublishCommentResp> publishSubscriber;
    private BaseSubscriber<BaseResponseEntity> likeSubscriber;
    private BaseSubscriber<LineEvaluateReplyListResp> replyListSubscriber;

    /**
     * Passed to fetchReplies. A refresh restarts at page 1 and replaces the rows, and a load-more
     * works out the next page from how many replies are already held.
     */
    private static final int REFRESH_TYPE = 1;
    private static final int LOAD_MORE_TYPE = 2;

    /**
     * Page numbers start at 1. A refresh resets this value, and a load-more recomputes it, so it
     * is never just incremented.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    private FrameLayout backLayout;
    private LinearLayout commentEditLayout;
    private EditText commentEditText;
    private TextView sendBtn;
    private TextView titleView;
    private RecyclerView recyclerView;
    private SpringView springView;
    private MylistAdapter adapter;

    private LineEvaluateCommentReply commentReply;
    /**
     * Read by the adapter as its backing data. Index 0 is the parent comment once a refresh
     * succeeds, so the replies proper start at index 1.
     */
    private ArrayList<LineEvaluateReply> replies = new ArrayList<>();
    private boolean isWhiteUser;
    private Dialog moreDialog;
    private Dialog editDialog;
    private LayoutInflater inflater;

    private boolean commentSent;
    /**
     * Index into replies of the row the user last tapped. 0 means the parent, so a reply sent with
     * no row chosen goes to the parent comment.
     */
    private int selectedIndex = 0;
    private boolean fromLine;
    /**
     * Taken from the last response and used by the adapter to decide whether the final row shows
     * the closing bottom line.
     */
    private boolean hasMore;
    /**
     * Set only when the parent comment itself is deleted, and sent back to the caller in the
     * "isdelete" extra.
     */
    private boolean resultChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set on the decor view before super.onCreate so the status bar uses dark icons from the
        // first frame.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_comment_replay_list);

        inflater = LayoutInflater.from(this);
        commentReply = getIntent().getParcelableExtra("commentReply");
        isWhiteUser = getIntent().getBooleanExtra("isWhiteUser", false);
        fromLine = getIntent().getBooleanExtra("fromLine", false);

        // Without a parent comment there is nothing to query, so the views are never bound and no
        // request is made. replies stays empty, so finish later sets no result.
        if (commentReply == null || commentReply.getComment() == null) {
            return;
        }

        initView();
        bindClickListeners();
        // The first load shows the loading indicator, while later pull refreshes pass false and
        // rely on the SpringView header instead.
        fetchReplies(true, REFRESH_TYPE);
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        sendBtn.setOnClickListener(clickListener);
        commentEditText.setOnClickListener(clickListener);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        commentEditLayout = (LinearLayout) findViewById(R.id.comment_edit_layout);
        commentEditText = (EditText) findViewById(R.id.comment_edittext);
        sendBtn = (TextView) findViewById(R.id.send_btn);
        titleView = (TextView) findViewById(R.id.title);
        springView = (SpringView) findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // A single-column vertical staggered grid, which lays rows out like a plain vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
        // Only users flagged as white users get the bottom input bar. The same flag controls the
        // reply entry in the row menu.
        if (isWhiteUser) {
            commentEditLayout.setVisibility(View.VISIBLE);
        } else {
            commentEditLayout.setVisibility(View.GONE);
        }

        titleView.setText("评论回复");
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // When nothing was ever loaded no result is set, so the caller keeps its own copy
        // unchanged.
        if (replies != null && replies.size() > 0) {
            // the first item is the parent comment itself, the rest are its replies
            LineEvaluateReply reply = replies.get(0);
            // The parent row may have been liked or unliked here, so its state is copied back
            // before the row is dropped.
            commentReply.getComment().setHas_fabulous(reply.isHas_fabulous());
            commentReply.getComment().setFabulous_count(reply.getFabulous_count());

            // Removing index 0 leaves only the true replies, which then replace the reply list of
            // the object sent back.
            replies.remove(0);
            commentReply.setReplys(replies);
            intent.putExtra("commentReply", commentReply);
            // Tells the caller that the parent comment was deleted here, so it drops the row.
            intent.putExtra("isdelete", resultChanged);
            setResult(RESULT_OK, intent);
        }
        super.finish();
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
    public void onDestroy() {
        super.onDestroy();
        // Closes any open dialog so it does not outlive the activity window.
        dismissMoreDialog();
        dismissEditDialog();
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * One listener serves the back button, the send button and the input field, told apart by
     * comparing the clicked view.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == sendBtn) {
                // Publishing reads replies at selectedIndex, so sending is blocked until at least
                // the parent row has loaded.
                if (replies == null || replies.size() == 0) {
                    return;
                }
                publishComment();
            } else if (v == commentEditText) {
                if (replies == null || replies.size() == 0) {
                    return;
                }
                // The bar's field only opens the edit dialog, seeded with any text it already
                // holds. The actual typing happens in the dialog.
                showEditDialog(commentEditText.getText() == null ? "" : commentEditText.getText().toString());
            }
        }
    };

    private void fetchReplies(boolean showLoading, final int type) {
        // Cancels any list request still in flight, so an older page cannot land after a newer
        // one.
        HttpHelper.unsubscriber(replyListSubscriber);
        if (type == REFRESH_TYPE) {
            pageNo = 1;
        } else if (type == LOAD_MORE_TYPE) {
            // Counts only the replies, not counting the parent at index 0. For example, 20 held
            // replies with pageSize 10 give 20 % 10 == 0, so pageNo = 20 / 10 + 1 = 3. With none
            // held it asks for page 1.
            int held = replies.size() > 0 ? replies.size() - 1 : 0;
            pageNo = held % pageSize == 0 ? held / pageSize + 1 : held / pageSize + 2;
        }
        LineEvaluateReplyListReq fetchReq = new LineEvaluateReplyListReq();
        fetchReq.setCommentId(commentReply.getComment().getComment_id());
        fetchReq.setPageNo(pageNo);
        fetchReq.setPageSize(pageSize);
        addSubscriber(replyListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getReplyList(fetchReq),
                new BaseSubscriber<LineEvaluateReplyListResp>(this, showLoading) {
                    @Override
                    public void onSuccess(LineEvaluateReplyListResp response) {
                        hasMore = response.isHasMore();
                        // Pull gestures are turned back on in every callback (success, cancel,
                        // failure), so the list never stays stuck.
                        springView.setEnable(true);
                        final ArrayList<LineEvaluateCommentReply> list = response.getCommentReplys();
                        // Only a refresh whose first entry carries a comment rebuilds the list.
                        // The parent is converted to a LineEvaluateReply so it can sit at index 0
                        // ahead of its replies. A load-more appends the first entry's replies; any
                        // other response leaves the current rows untouched.
                        if (type == REFRESH_TYPE && list.size() > 0 && list.get(0).getComment() != null) {
                            // The server returns a list of comment-with-replies entries, and only
                            // the first one is used here.
                            LineEvaluateComment comment1 = list.get(0).getComment();
                            ArrayList<LineEvaluateReply> replys = list.get(0).getReplys();
                            replies.clear();
                            LineEvaluateReply parentComment = new LineEvaluateReply();
                            parentComment.setPublish_userinfo(comment1.getPublish_userinfo());
                            parentComment.setComment_id(comment1.getComment_id());
                            parentComment.setComment_content(comment1.getComment_content());
                            parentComment.setCreate_time(comment1.getCreate_time());
                            parentComment.setFabulous_count(comment1.getFabulous_count());
                            parentComment.setHas_fabulous(comment1.isHas_fabulous());
                            replies.add(parentComment);
                            replies.addAll(replys);
                        } else if (type == LOAD_MORE_TYPE && list.size() > 0) {
                            replies.addAll(list.get(0).getReplys());
                        }
                        // A full redraw is used because a refresh replaces every row and a
                        // load-more appends an unknown number.
                        adapter.refreshData();

                        if (type == LOAD_MORE_TYPE && list.size() > 0) {
                            // Scrolls by the footer height so the newly appended rows come into
                            // view where the load footer was. The move time is set to 0 so the
                            // footer closes without an animation.
                            recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                            springView.setMoveTime(0);
                        }

                        // Ends the header or footer animation, then restores the normal 400 ms
                        // move time for the next gesture.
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
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }
                }));
    }

    @Override
    public void onRefresh() {
        fetchReplies(false, REFRESH_TYPE);
    }

    @Override
    public void onLoadmore() {
        fetchReplies(false, LOAD_MORE_TYPE);
    }

    /**
     * Builds a new bottom sheet of actions for the row at selectedIndex. Any earlier one is closed
     * first, so only one exists at a time.
     */
    private void showMoreDialog() {
        dismissMoreDialog();

        moreDialog = new Dialog(this, R.style.select_refund_reason_dialog_style);
        View view = inflater.inflate(R.layout.dialog_select_more, null);
        TextView commentTextView = (TextView) view.findViewById(R.id.commnet);
        TextView deleteTextView = (TextView) view.findViewById(R.id.delete);
        if (isWhiteUser) {
            commentTextView.setVisibility(View.VISIBLE);
        } else {
            commentTextView.setVisibility(View.GONE);
        }
        commentTextView.setText("回复");
        // Delete stays hidden unless the current user published this row. The ids are compared as
        // strings, because the publisher id is appended to "" before equals.
        LineEvaluateReply reply = replies.get(selectedIndex);
        if (reply != null && reply.getPublish_userinfo() != null &&
                UserManager.AppCore.getInstance(this).getUserId()
                        .equals(reply.getPublish_userinfo().getUserId() + "")) {
            deleteTextView.setVisibility(View.VISIBLE);
        }

        view.findViewById(R.id.cancel_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
            }
        });
        // Report is offered for every row and passes the selected row's comment id with the fixed
        // type 2.
        view.findViewById(R.id.inform).setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        dismissMoreDialog();
                        // 点击举报
                        InformActivity.start(
                                LineCommentReplayListActivity.this,
                                replies.get(selectedIndex).getComment_id(), 2);

                    }
                });
        // Reply keeps selectedIndex as set by the row tap, so the later publish is addressed to
        // that row.
        commentTextView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
                showEditDialog(commentEditText.getText() == null ? "" : commentEditText.getText().toString());
            }
        });
        deleteTextView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
                deleteComment();
            }
        });
        moreDialog.setContentView(view);

        // Pins the dialog to the bottom edge at full screen width, with its height taken from its
        // content.
        Window window = moreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        moreDialog.setCanceledOnTouchOutside(true);
        moreDialog.show();
    }

    /**
     * Cancels the dialog so cancel listeners run, then clears the field, so a repeat call is a
     * no-op and the next show builds a fresh dialog.
     */
    private void dismissMoreDialog() {
        if (moreDialog != null) {
            moreDialog.cancel();
            moreDialog.dismiss();
            moreDialog = null;
        }
    }

    private void dismissEditDialog() {
        if (editDialog != null) {
            editDialog.cancel();
            editDialog.dismiss();
            editDialog = null;
        }
    }

    /**
     * isLike true likes and false unlikes. The caller passes the opposite of the row's current
     * state, so each tap toggles it.
     */
    private void sendLike(final Long commentId, final boolean isLike) {
        HttpHelper.unsubscriber(likeSubscriber);
        LikeReq req = new LikeReq();
        req.setOperationType(isLike);
        req.setCommentId(commentId);
        addSubscriber(likeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).like(req),
                new BaseSubscriber<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        // On success the matching row is updated in place: flag set and count
                        // moved by one. This avoids refetching the page, and the loop stops at the
                        // first match.
                        int size = replies == null ? 0 : replies.size();
                        for (int i = 0; i < size; i++) {
                            if (replies.get(i) != null
                                    && commentId == replies.get(i).getComment_id()) {
                                replies.get(i).setHas_fabulous(isLike);
                                if (isLike) {
                                    replies.get(i).setFabulous_count(replies.get(i).getFabulous_count() + 1);
                                } else {
                                    replies.get(i).setFabulous_count(replies.get(i).getFabulous_count() - 1);
                                }
                                break;
                            }
                        }
                        adapter.refreshData();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }
                }));
    }

    /**
     * Renders each entry of replies as one row. Row 0 is the parent comment and gets a white
     * background, while replies get grey.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.ReplyViewHolder> {

        @Override
        public void onBindViewHolder(ReplyViewHolder hoder, int position) {
            hoder.bind(position);
        }

        @Override
        public ReplyViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
            View view = View.inflate(p.getContext(), R.layout.item_line_comment_reply, null);
            return new ReplyViewHolder(view);
        }

        public void refreshData() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Counts the parent row too, so the count is 1 when the comment has no replies yet.
            return replies.size();
        }

        @Override
        public int getItemViewType(int p) {
            return super.getItemViewType(p);
        }

        @Override
        public long getItemId(int p) {
            return p;
        }

        /**
         * Holds the row's views, found once per inflated row. bind fills them for whichever
         * position the holder is reused at.
         */
        public class ReplyViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public View contentLayout;
            public ImageView portraitView;
            public TextView nameView;
            public TextView contentView;
            public TextView timeView;
            public LinearLayout likeLayout;
            public View likeIcon;
            public TextView likeCountView;
            public View dividerView;
            public View bottomLineView;
            public TextView emptyView;
            {
                emptyClickListener = new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {

                    }
                };
            }

            public ReplyViewHolder(View v) {
                super(v);
                itemView = v;
                contentLayout = itemView.findViewById(R.id.content_layout);
                portraitView = (ImageView) itemView.findViewById(R.id.commmenter_portrait);
                nameView = (TextView) itemView.findViewById(R.id.commenter_name);
                contentView = (TextView) itemView.findViewById(R.id.comment_text);
                timeView = (TextView) itemView.findViewById(R.id.comment_time);
                likeLayout = (LinearLayout) itemView.findViewById(R.id.reply_like_layout);
                likeIcon = itemView.findViewById(R.id.reply_like_icon);
                likeCountView = (TextView) itemView.findViewById(R.id.reply_like_num_text);
                dividerView = itemView.findViewById(R.id.divider);
                bottomLineView = itemView.findViewById(R.id.bottom_line);
                emptyView = (TextView) itemView.findViewById(R.id.empty_view);
            }

            public void bind(final int p) {
                // Clears the text and avatar before filling them. A recycled holder would
                // otherwise keep the previous row's values when the publisher info is null.
                final LineEvaluateReply reply = replies.get(p);
                if (p == 0) {
                    contentLayout.setBackgroundColor(Color.WHITE);
                } else {
                    contentLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                }
                if (fromLine) {
                    // The like control is shown only when the screen was opened with fromLine
                    // true.
                    likeLayout.setVisibility(View.VISIBLE);
                } else {
                    likeLayout.setVisibility(View.GONE);
                }
                nameView.setText("");
                contentView.setText("");
                timeView.setText("");

                ImageLoader.with(portraitView).display("", portraitView, ImageLoader.DEFAULT_OPTIONS);
                if (reply != null) {
                    if (reply.getPublish_userinfo() != null) {
                        ImageLoader.with(portraitView).display(reply.getPublish_userinfo().getAvatarUrl(), portraitView, ImageLoader.DEFAULT_OPTIONS);
                        nameView.setText(reply.getPublish_userinfo().getNickname() + "");
                    }
                    // A reply to another user gets the prefix "回复" plus the nickname plus a
                    // full-width colon, and the nickname alone is coloured. For example, the
                    // nickname "Amy" gives "回复Amy：" + text, and the span covers characters 2 to 5,
                    // because "回复" is two characters long.
                    String replyToUserName = reply.getReply_userinfo() == null ? "" : reply.getReply_userinfo().getNickname() + "";
                    String content = (TextUtils.isEmpty(replyToUserName) ? "" :
                            ("回复" + replyToUserName + "：")) + reply.getComment_content();
                    SpannableString contentSpan = new SpannableString(content);
                    int color1 = Color.parseColor("#F5A623");
                    if (!TextUtils.isEmpty(replyToUserName)) {
                        contentSpan.setSpan(new ForegroundColorSpan(color1), 2, replyToUserName.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    contentView.setText(contentSpan);
                    timeView.setText(DateFormatter.formatTime(reply.getCreate_time()));
                    likeCountView.setText(reply.getFabulous_count() + "");
                    likeIcon.setSelected(reply.isHas_fabulous());
                }
                // The like target is the reply object captured at bind time. Its flag changes
                // after a successful like, and the row is then rebound by refreshData.
                likeLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (reply != null) {
                            sendLike(reply.getComment_id(), !reply.isHas_fabulous());
                        }
                    }
                });

                // A row tap records its position as the selection, which the menu and any later
                // delete, report or reply then use.
                itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        selectedIndex = p;
                        showMoreDialog();
                    }
                });

                // A count of 1 means only the parent is loaded, so the row shows the empty
                // placeholder instead of dividers.
                if (getItemCount() == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    bottomLineView.setVisibility(View.GONE);
                    dividerView.setVisibility(View.GONE);
                } else {
                    // The closing bottom line goes only under the last row, and only when the
                    // server reported no further pages. Every other row gets a divider.
                    if (!hasMore && p == getItemCount() - 1) {
                        emptyView.setVisibility(View.GONE);
                        bottomLineView.setVisibility(View.VISIBLE);
                        dividerView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        bottomLineView.setVisibility(View.GONE);
                        dividerView.setVisibility(View.VISIBLE);
                    }
                }
            }


            private SafeClickListener emptyClickListener;

        }

    }

    /**
     * Opens the reply list from an activity, passing the comment and the two display flags that
     * onCreate reads back under the same keys.
     */
    public static void startFromActivity(BaseActivity activity, LineEvaluateCommentReply commentReply, boolean isWhiteUser, boolean fromLine) {
        Intent intent = new Intent(activity, LineCommentReplayListActivity.class);
        intent.putExtra("commentReply", commentReply);
        intent.putExtra("isWhiteUser", isWhiteUser);
        intent.putExtra("fromLine", fromLine);
        // Callers must match request code 3050 and read the updated comment from the
        // "commentReply" extra, or drop it when "isdelete" is true. Both extras are set only when
        // RESULT_OK is returned.
        activity.startActivityForResult(intent, 3050);
    }

    /**
     * Same extras and request code as the activity variant. The request is started from the
     * fragment, so the result is delivered to that fragment.
     */
    public static void startFromFragment(BaseFragment fragment, LineEvaluateCommentReply commentReply, boolean isWhiteUser, boolean fromLine) {
        Intent intent = new Intent(fragment.getContext(), LineCommentReplayListActivity.class);
        intent.putExtra("commentReply", commentReply);
        intent.putExtra("isWhiteUser", isWhiteUser);
        intent.putExtra("fromLine", fromLine);
        fragment.startActivityForResult(intent, 3050);
    }

    /**
     * Deletes the row at selectedIndex on the server. The index is read when the request is built,
     * before the response arrives.
     */
    private void deleteComment() {
        HttpHelper.unsubscriber(deleteSubscriber);
        DeleteCommentReq req = new DeleteCommentReq();
        req.setCommentId(replies.get(selectedIndex).getComment_id());
        addSubscriber(deleteSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).deleteComment(req),
                new BaseSubscriber<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        ToastUtil.showToast(LineCommentReplayListActivity.this, "删除成功", null, 0);
                        // Deleting the parent removes the whole thread, so the screen closes and
                        // resultChanged tells the caller through finish. Deleting a reply removes
                        // just that row.
                        if (selectedIndex == 0) {
                            resultChanged = true;
                            finish();
                        } else {
                            replies.remove(selectedIndex);
                            adapter.notifyItemRemoved(selectedIndex);
                            adapter.notifyDataSetChanged();
                        }
                        // Falls back to the parent, so a following publish does not point at a
                        // removed or shifted index.
                        selectedIndex = 0;
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {

                    }
                }));
    }

    /**
     * Opens a bottom input dialog, seeded with the text passed in. Any earlier edit dialog is
     * closed first.
     */
    private void showEditDialog(String text) {
        dismissEditDialog();

        editDialog = new Dialog(this, R.style.edit_dialog_style);
        View view = inflater.inflate(R.layout.dialog_edit, null);
        view.setBackgroundColor(Color.WHITE);
        final EditText editText = (EditText) view.findViewById(R.id.dialog_comment_edittext);
        TextView sendBtn = (TextView) view.findViewById(R.id.dialog_send_btn);
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(text.length());
            editText.requestFocus();
        }
        sendBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissEditDialog();
                publishComment();
            }
        });
        // Mirrors every change back into the bar's field, because publishComment reads its content
        // from there and not from this dialog.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    commentEditText.setText(s.toString());
                } else {
                    commentEditText.setText("");
                }
            }
        });
        editDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(LineCommentReplayListActivity.this);
                // Closing with an empty draft drops the reply target back to the parent. A
                // non-empty draft keeps the chosen row for the next send.
                if (editText == null || editText.getText() == null || TextUtils.isEmpty(editText.getText().toString())) {
                    selectedIndex = 0;
                }
            }
        });
        editDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(LineCommentReplayListActivity.this);
            }
        });
        editDialog.setContentView(view);

        Window window = editDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Asks for the soft keyboard to be shown as soon as the dialog window appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        editDialog.setCanceledOnTouchOutside(true);
        editDialog.show();
    }

    /**
     * Sends the text of the bar's field as a reply to the row at selectedIndex. Whitespace-only
     * content is rejected with a toast before any request is made.
     */
    private void publishComment() {
        KeyboardUtils.hideKeyboard(this);
        HttpHelper.unsubscriber(publishSubscriber);
        String commentContent = commentEditText.getText() == null ? "" : commentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(commentContent)) {
            ToastUtil.showToastWithType(this, "内容不能为空", null, 0, 1);
            return;
        }
        PublishCommentReq req = new PublishCommentReq();
        req.setComment_content(commentContent);
        req.setType(PublishCommentReq.TYPE_COMMENT);
        req.setRel_id(replies.get(selectedIndex).getComment_id());
        // The sign is computed over the filled request and uppercased. It must be set last, after
        // every other field, so that it covers them.
        req.setSign(SignUtil2.sign(req, "SIGN_SECRET_PLACEHOLDER").toUpperCase());
        addSubscriber(publishSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).publishComment(req), new BaseSubscriber<PublishCommentResp>(this, true) {
                    @Override
                    public void onSuccess(PublishCommentResp response) {
                        // Clears the draft and resets the target to the parent, then reloads page
                        // 1, so the new reply comes from the server and is not inserted locally.
                        commentEditText.setText("");
                        commentSent = true;
                        selectedIndex = 0;
                        fetchReplies(false, REFRESH_TYPE);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        ToastUtil.showToast(LineCommentReplayListActivity.this, "发送失败。" + errMsg, R.mipmap.icon_toast_exclamation, 0);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
        );
    }
}
