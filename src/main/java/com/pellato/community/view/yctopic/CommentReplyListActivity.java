/*
 * Shows one comment with a paged list of its replies, lets the user like entries and post a reply,
 * and returns the comment to the caller on close. The comment arrives in the intent from start or
 * startFromFragment, and onCreate builds the views before running the first refresh. loadComments,
 * likeComment and publishComment each send a request through HttpHelper and, on success, rewrite
 * the shared comments list and push it into CommentAdapter. After a refresh, row 0 of that list is
 * the head comment itself. Text typed in the bottom dialog is mirrored into commentEdit, which is
 * where publishComment reads it.
 */
package com.pellato.community.view.yctopic;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.baseview.imagepreview.ImagesPreviewActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.bean.Comment;
import com.pellato.community.bean.CommentReplyListReq;
import com.pellato.community.bean.CommentReplyListResp;
import com.pellato.community.bean.LikeReq;
import com.pellato.community.bean.PublishCommentReq;
import com.pellato.community.bean.PublishCommentResp;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringFooterView;
import unnamed.SpringHeaderView;
import unnamed.ToastUtil;

/**
 * Implements SpringView.OnFreshListener so that pulling down or up on springView calls onRefresh
 * or onLoadmore.
 */
public class CommentReplyListActivity extends BaseActivity implements SpringView.OnFreshListener {
    public static final String TAG = "CommentReplyListActivity";
    private FrameLayout backLayout;
    private TextView sendButton, titleView;
    private LinearLayout commentEditLayout;
    private LayoutInflater inflater;

    /**
     * The boolean is stored under the isWhiteUser key, which initView uses to show or hide the
     * reply bar. The caller gets the comment back under backpost through finish.
     */
    public static void start(BaseActivity activity, Comment backPost, boolean isFollowingOrLord) {
        Intent intent = new Intent(activity, CommentReplyListActivity.class);
        intent.putExtra("comment", backPost);
        intent.putExtra("isWhiteUser", isFollowingOrLord);
        activity.startActivityForResult(intent, 3028);
    }
    /**
     * Puts the same extras and uses the same request code as start, but launches through the
     * fragment instead of an activity.
     */
    public static void startFromFragment(BaseFragment activity, Comment backPost, boolean isFollowingOrLord) {
        Intent intent = new Intent(activity.getContext(), CommentReplyListActivity.class);
        intent.putExtra("comment", backPost);
        intent.putExtra("isWhiteUser", isFollowingOrLord);
        activity.startActivityForResult(intent, 3028);
    }
    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    private SpringView springView;
    private boolean isWhiteUser;
    private ListView listView;
    private CommentAdapter adapter;
    private EditText commentEdit;
    private BaseSubscriber<CommentReplyListResp> commentListSubscriber;
    /**
     * Does nothing when no dialog is held. It clears the field, so showEditDialog and onDestroy
     * can call it any number of times.
     */
    private void dismissDialog() {
        if (editDialog != null) {
            editDialog.cancel();
            editDialog.dismiss();
            editDialog = null;
        }
    }

    /**
     * Page last requested. It is reset to 1 on refresh and recomputed from the list size on load
     * more; nothing else changes it.
     */
    private int pageNo = 1;
    private final int PAGE_SIZE = 10;
    private static final int MODE_REFRESH = 1;// 刷新
    private static final int MODE_LOAD_MORE = 2;//加载更多
    /**
     * Shared with the callbacks. After a refresh, index 0 is the head comment and the following
     * indices are replies in server order. The adapter copies the list but keeps the same Comment
     * objects.
     */
    private ArrayList<Comment> comments = new ArrayList<>();
    /**
     * This same object is placed at index 0 on refresh. A like on the head row therefore changes
     * it directly, and finish returns it with those changes.
     */
    private Comment comment;
    private void loadComments(boolean showDialog, final int mode) {
        // Any earlier list subscriber is passed to HttpHelper.unsubscriber before the field is
        // replaced, so a new pull does not start a second request while the old one is still held.
        HttpHelper.unsubscriber(commentListSubscriber);
        if (mode == MODE_REFRESH) {//刷新
            pageNo = 1;
        } else if (mode == MODE_LOAD_MORE) {//加载更多
            // The page number is derived from how many replies are already held, head comment
            // excluded, not from a separate counter.
            int held = comments.size() > 0 ? comments.size() - 1 : 0;
            // With 20 replies held, 20 % 10 is 0, so page 3 is requested. With 25 held, 25 / 10 +
            // 2 gives page 4. With an empty list, held is 0 and page 1 is requested.
            pageNo = held % PAGE_SIZE == 0 ? held / PAGE_SIZE + 1 : held / PAGE_SIZE + 2;
        }
        CommentReplyListReq commentListReq = new CommentReplyListReq();
        commentListReq.setComment_id(comment.getCommentId());
        commentListReq.setPage_no(pageNo);
        commentListReq.setPage_size(PAGE_SIZE);
        // The signature is computed after comment_id, page_no and page_size are set, so those
        // setters must stay above this line. It is upper-cased before being stored on the request.
        String sign = SignUtil2.sign(commentListReq, "YOUR_SIGN_KEY");
        commentListReq.setSign(sign.toUpperCase());
        // showDialog is only true for the first load from onCreate. Pull refresh, pull load-more
        // and the refresh after publishing pass false.
        commentListSubscriber = new BaseSubscriber<CommentReplyListResp>(this, showDialog) {

            @Override
            public void onSuccess(CommentReplyListResp commentListResp) {
                // Every outcome (success, cancel or failure) re-enables springView and ends its
                // refresh or load state, so the list never stays stuck mid-pull.
                springView.setEnable(true);
                ArrayList<Comment> serverComments = commentListResp.getComments();
                if (mode == MODE_REFRESH) {
                    // A refresh always rebuilds the list with the head comment at index 0. Only a
                    // non-empty page also updates the head's reply count from the response and
                    // appends the replies.
                    if (serverComments.size() > 0) {
                        comments.clear();
                        comment.setCommentCount(commentListResp.getCommentCount());
                        comments.add(comment);
                        comments.addAll(serverComments);
                        adapter.updateData(comments);
                    } else {
                        // An empty refresh still leaves the head comment alone in the list, so the
                        // screen always shows at least that row.
                        comments.clear();
                        comments.add(comment);
                        adapter.updateData(comments);
                    }
                } else if (mode == MODE_LOAD_MORE) {
                    // Load more only appends. An empty page leaves the list and adapter untouched.
                    if (serverComments.size() > 0) {
                        comments.addAll(serverComments);
                        adapter.updateData(comments);
                    }
                }
                // After new rows arrive, the list is scrolled down by the footer's height. The
                // move time is set to 0 so the footer closes instantly; it is put back to 400
                // after onFinishFreshAndLoad for every other case.
                if (mode == MODE_LOAD_MORE
                        && serverComments.size() > 0) {
                    listView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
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
            public void onFailed(int errCode, String msg, boolean hasShowToast) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

        };
        addSubscriber(commentListSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(LikeApi.class).getCommentReplyList(commentListReq)
                , commentListSubscriber));
    }

    private BaseSubscriber<BaseResponseEntity> likeSubscriber;
    /**
     * hasLike is the state being requested, not the current one; the adapter passes the inverse of
     * comment.hasLiked(). Nothing changes locally until the server reports success.
     */
    private void likeComment(final long commentId, final boolean hasLike) {
        HttpHelper.unsubscriber(likeSubscriber);
        final LikeReq likeReq = new LikeReq();
        likeReq.setCommentId(commentId);
        likeReq.setOperationType(hasLike);
        likeSubscriber = new BaseSubscriber<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity commentListResp) {
                // The loop stops at the first comment whose id matches. For example, with hasLike
                // true and a count of 5, it sets the flag to "1" and the count to 6. Unliking sets
                // "0" and subtracts one.
                ArrayList<Comment> serverComments = comments;
                int loadMoreNum = serverComments == null ? 0 : comments.size();
                for (int i = 0; i < loadMoreNum; i++) {
                    if (commentId == comments.get(i).getCommentId()) {
                        comments.get(i).setHasFabulous(hasLike ? "1" : "0");
                        comments.get(i).setFabulousCount(hasLike ?
                                comments.get(i).getFabulousCount() + 1 :
                                comments.get(i).getFabulousCount() - 1);
                        break;
                    }
                }
                adapter.updateData(comments);
            }

            // A cancelled or failed like leaves the list as it was, so the screen still shows the
            // old state.
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(int errCode, String msg, boolean hasShowToast) {
            }

        };
        addSubscriber(likeSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(LikeApi.class).like(likeReq)
                , likeSubscriber));
    }

    private BaseSubscriber<PublishCommentResp> publishSubscriber;
    /**
     * Reads the text from commentEdit, not from the dialog. This works because the dialog's
     * watcher copies every change into commentEdit before send is tapped.
     */
    private void publishComment() {
        KeyboardUtils.hideSoftInput(this);
        HttpHelper.unsubscriber(publishSubscriber);
        String commentStr = commentEdit.getText() == null ? "" : commentEdit.getText().toString().trim();
        // Trimmed text that is empty only shows a toast. No request is sent and the field is not
        // cleared.
        if (TextUtils.isEmpty(commentStr)) {
            ToastUtil.showToast(this, "内容不能为空", null, 0, 1);
            return;
        }
        PublishCommentReq publishCommentReq = new PublishCommentReq();
        publishCommentReq.setComment_content(commentStr);
        // The new reply is attached to the head comment through rel_id. As with the list request,
        // the signature is taken only after all fields are set.
        publishCommentReq.setType(PublishCommentReq.TYPE_COMMENT);
        publishCommentReq.setRel_id(comment.getCommentId());
        String sign = SignUtil2.sign(publishCommentReq, "YOUR_SIGN_KEY");
        publishCommentReq.setSign(sign.toUpperCase());
        publishSubscriber = new BaseSubscriber<PublishCommentResp>(this, true) {

            @Override
            public void onSuccess(PublishCommentResp commentListResp) {
                // On success the field is cleared and the list is reloaded from page 1 without a
                // dialog, so the new reply appears in server order.
                commentEdit.setText("");
                CommentReplyListActivity.this.loadComments(false, MODE_REFRESH);
            }

            @Override
            public void onFailed(int errCode, String msg, boolean hasShowToast) {
                ToastUtil.showIconToast(CommentReplyListActivity.this, "发送失败。" + msg, R.mipmap.icon_toast_exclamation, 0);
            }

            @Override
            public void onCancel() {
            }
        };
        addSubscriber(publishSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(LikeApi.class).publishComment(publishCommentReq)
                , publishSubscriber));
    }

    private Dialog editDialog;
    /**
     * origin pre-fills the dialog with the current commentEdit text. This lets an unsent draft be
     * reopened with the cursor placed at its end.
     */
    private void showEditDialog(final String origin) {
        // The old dialog is dismissed first, so editDialog only ever refers to one live dialog.
        dismissDialog();
        editDialog = new Dialog(this, R.style.edit_dialog_style);
        View view = inflater.inflate(R.layout.dialog_edit, null);
        view.setBackgroundColor(Color.WHITE);
        final EditText editEdit = view.findViewById(R.id.dialog_comment_edittext);
        TextView sendButton = view.findViewById(R.id.dialog_send_btn);
        editEdit.setHint("写回复(65字内)");
        if (!TextUtils.isEmpty(origin)) {
            editEdit.setText(origin);
            editEdit.setSelection(origin.length());
            editEdit.requestFocus();
        }
        sendButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The dialog is dismissed before publishing. publishComment then reads
                // commentEdit, which already holds the mirrored text.
                CommentReplyListActivity.this.dismissDialog();
                CommentReplyListActivity.this.publishComment();
            }
        });
        editEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps commentEdit in step with the dialog on every edit, including clearing it
                // when the dialog text is deleted. The reply bar and publishComment both depend on
                // this copy.
                if (s != null) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        commentEdit.setText(s.toString());
                    } else {
                        commentEdit.setText("");
                    }
                }
            }
        });
        // Both the dismiss path and the cancel path hide the keyboard, whether the dialog closes
        // by sending, by an outside touch or by back.
        editDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(CommentReplyListActivity.this);
            }
        });
        editDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(CommentReplyListActivity.this);
            }
        });
        editDialog.setContentView(view);
        // The dialog is placed at the bottom at full width and opens with the keyboard showing.
        // These attributes are set after setContentView and before show.
        Window dialogWindow = editDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        editDialog.setCanceledOnTouchOutside(true);
        editDialog.show();
    }

    //回复 评论 子层 列表
    public class CommentAdapter extends BaseAdapter {
        /**
         * The adapter's own copy of the rows. Items are always read from here, never from the
         * activity's list.
         */
        public ArrayList<Comment> comments = new ArrayList<>();

        /**
         * A null or empty list leaves the current rows in place. In both cases the view is still
         * notified to redraw.
         */
        public void updateData(ArrayList<Comment> comments) {
            if (comments != null && comments.size() > 0) {
                this.comments.clear();
                this.comments.addAll(comments);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return comments == null ? 0 : comments.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are reused through the ViewHolder kept in the view's tag. Each bind first sets the
         * position and then refills every field, so nothing left over from a recycled row stays
         * visible.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {

                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_reply,
                        parent, false);
                holder = new ViewHolder();
                holder.bindViews(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.setPosition(position);
            holder.bindData();
            return convertView;
        }

        public class ViewHolder {
            private View itemRootView;
            private int position;
            private ImageView portraitView;
            private TextView nameText;
            private TextView contentText;
            private TextView timeText;
            private LinearLayout likeLayout;
            private View likeIcon;
            private TextView likeNumText;
            private View divider;

            public void bindViews(View view) {
                itemRootView = view.findViewById(R.id.item_root_view);
                portraitView = view.findViewById(R.id.commmenter_portrait);
                nameText = view.findViewById(R.id.commenter_name);
                contentText = view.findViewById(R.id.comment_text);
                timeText = view.findViewById(R.id.comment_time);
                likeLayout = view.findViewById(R.id.reply_like_layout);
                likeIcon = view.findViewById(R.id.reply_like_icon);
                likeNumText = view.findViewById(R.id.reply_like_num_text);
                divider = view.findViewById(R.id.divider);
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void bindData() {
                final Comment comment = comments.get(position);
                // Row 0 holds the head comment and gets a white background, while reply rows are
                // transparent. Both branches hide the divider.
                if (position == 0) {
                    itemRootView.setBackgroundColor(Color.WHITE);
                    divider.setVisibility(View.GONE);
                } else {
                    itemRootView.setBackgroundColor(Color.TRANSPARENT);
                    divider.setVisibility(View.GONE);
                }

                // When there is no user info, an empty string is passed to ImageLoader instead of
                // an avatar URL.
                ImageLoader.with(portraitView)
                        .load(comment.getPublishUserinfo() == null ? "" : comment.getPublishUserinfo().getAvatarUrl(),
                                portraitView, ImageLoader.DEFAULT_OPTIONS);

                portraitView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // A preview opens only when an avatar URL is present. It shows that one
                        // image, starting at index 0.
                        if (comment != null
                                && comment.getPublishUserinfo() != null && !TextUtils
                                .isEmpty(comment.getPublishUserinfo().getAvatarUrl())) {
                            ArrayList<String> imageAvatars = new ArrayList<>();
                            imageAvatars.add(comment.getPublishUserinfo().getAvatarUrl());
                            ImagesPreviewActivity
                                    .startWithHideNum(CommentReplyListActivity.this,
                                            imageAvatars, 0,
                                            portraitView, true);
                        }
                    }
                });
                // If the nickname is missing or empty, a fixed placeholder name is shown instead.
                nameText.setText((comment.getPublishUserinfo() != null
                        && !TextUtils
                        .isEmpty(comment.getPublishUserinfo().getNickname())) ?
                        comment.getPublishUserinfo().getNickname()
                        : "匿名");
                contentText.setText(comment.getCommentContent());
                timeText.setText(DateFormatter.formatTime(comment.getCreateTime()));
                likeNumText.setText("" + comment.getFabulousCount());
                // The count colour and the icon's selected state both follow hasLiked(), so they
                // always change together when the data is rebound.
                likeNumText.setTextColor(Color.parseColor(comment.hasLiked() ? "#FC8C06" : "#4A4A4A"));
                likeIcon.setSelected(comment.hasLiked());
                likeLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // The comment captured here is the one for this bind. A tap asks for the
                        // opposite of its current like state.
                        CommentReplyListActivity.this.likeComment(comment.getCommentId(), !comment.hasLiked());
                    }
                });
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_reply_list);
        inflater = LayoutInflater.from(this);
        // The boolean defaults to false, so without the extra the reply bar stays hidden.
        comment = getIntent().getParcelableExtra("comment");
        isWhiteUser = getIntent().getBooleanExtra("isWhiteUser", false);
        // When no comment is in the intent, the method returns before any view is looked up, and
        // nothing is loaded.
        if (comment == null) {
            return;
        }
        //加载评论列表
        initView();
        bindListeners();
        loadComments(true, MODE_REFRESH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open edit dialog and hides the keyboard as the activity goes away.
        dismissDialog();
        KeyboardUtils.hideSoftInput(this);
    }


    /**
     * One listener serves three views and picks its action by comparing view identity.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                CommentReplyListActivity.this.finish();
            } else if (v == sendButton) {
                CommentReplyListActivity.this.publishComment();
            } else if (v == commentEdit) {
                // Tapping the inline field opens the bottom dialog with its current text, where
                // the actual editing takes place.
                CommentReplyListActivity.this.showEditDialog(commentEdit.getText() == null ? "" : commentEdit.getText().toString());
            }
        }
    };

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        commentEdit.setOnClickListener(clickListener);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        commentEditLayout = (LinearLayout) findViewById(R.id.comment_edit_layout);
        commentEdit = (EditText) findViewById(R.id.comment_edittext);
        titleView = (TextView) findViewById(R.id.title);
        // The title is set once from the count carried in by the intent. A later refresh updates
        // the count on comment but does not set this text again.
        titleView.setText(comment.getCommentCount() + "条回复");
        sendButton = (TextView) findViewById(R.id.send_btn);
        // This id comes from the base module's R class, not the community module's.
        springView = (SpringView) findViewById(com.pellato.base.R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new SpringFooterView(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        listView = (ListView) findViewById(R.id.listview);
        adapter = new CommentAdapter();
        listView.setAdapter(adapter);
        // Only users flagged through isWhiteUser see the reply bar, and it holds the only controls
        // that lead to publishComment.
        if (isWhiteUser) {
            commentEditLayout.setVisibility(View.VISIBLE);
        } else {
            commentEditLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadmore() {
        // Pull-driven loads pass false, so no blocking dialog appears over the list.
        loadComments(false, MODE_LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        loadComments(false, MODE_REFRESH);
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("backpost", comment);
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }

}
