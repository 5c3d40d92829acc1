/*
 * Shows one lost-item post as a scrolling list: the first row is the post header, and each later
 * row is one comment with up to two reply previews. Users can comment, change the sort order,
 * report, or delete. onCreate reads the post and the whitelist flag from the intent, builds an
 * id-to-tag-image map from a cached JSON list, wires the views and loads page one of comments.
 * loadReplies fills the shared comments list, and MylistAdapter renders adapter position p from
 * comments[p - 1]. Dialogs send actions back into sendComment, deleteItem or other screens, and
 * finish reports the post id and a deleted flag to the caller.
 */
package com.pellato.community.view.friendlycar;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.DeleteCommentReq;
import com.pellato.community.bean.DeleteLovecarinfoReq;
import com.pellato.community.bean.FriedlyCarMainDataItemItem;
import com.pellato.community.bean.LineEvaluateCommentReply;
import com.pellato.community.bean.LineEvaluateReplyListReq;
import com.pellato.community.bean.LineEvaluateReplyListResp;
import com.pellato.community.bean.PublishCommentReq;
import com.pellato.community.bean.PublishCommentResp;
import com.pellato.community.bean.ThingsType;
import com.pellato.community.view.linetopic.LineCommentReplayListActivity;
import com.pellato.community.view.yctopic.InformActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DefaultFooter;
import unnamed.DateFormatter;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.KeyboardUtils;
import unnamed.ToastUtil;
import unnamed.UserManager;

/**
 * The activity is also the SpringView listener, so a pull-down runs onRefresh and a pull-up runs
 * onLoadmore.
 */
public class XunwuDetailActivity extends BaseActivity implements SpringView.OnFreshListener {

    private LinearLayout contentLayout;
    private View netErrLayout;
    private View refreshButton;
    private LinearLayout commentEditLayout;
    private EditText commentEdit;
    private TextView sendButton;
    private LinearLayout moreBtn;
    private FrameLayout backLayout;
    private SpringView springView;
    private RecyclerView recyclerView;
    /**
     * Page number used by the latest loadReplies call. It is reset to 1 on refresh and recomputed
     * from comments.size() on load-more.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    private MylistAdapter adapter;
    /**
     * Copied from the last successful page response. bindData reads it to decide whether the final
     * row shows the bottom line.
     */
    private boolean hasMore;
    /**
     * Loaded comments in display order. Adapter row p shows comments[p - 1] because row 0 is the
     * post header. Loading, result handling, deletion and binding all share this list.
     */
    private ArrayList<LineEvaluateCommentReply> comments = new ArrayList<>();
    private BaseSubscriber<LineEvaluateReplyListResp> replyListSubscriber;
    private BaseSubscriber<PublishCommentResp> publishCommentSubscriber;
    private BaseSubscriber<BaseResponseEntity> commentSubscriber;
    /**
     * Sent with every page request: SORT_BY_TIME sets newest to true and SORT_BY_HEAT sends false.
     * The header's sort button toggles it, and a published comment resets it to time.
     */
    private int sortType = SORT_BY_TIME;
    private static final int SORT_BY_TIME = 1;
    private static final int SORT_BY_HEAT = 2;
    private Dialog selectDialog2;
    private Dialog editDialog;
    private BaseSubscriber<BaseResponseEntity> deleteCommentSubscriber;
    private BaseSubscriber<BaseResponseEntity> deleteInfoSubscriber;
    /**
     * Set only after the post itself is deleted; finish passes it back under "isdelete".
     */
    private boolean isDeleted;
    private LayoutInflater inflater;
    private FriedlyCarMainDataItemItem carInfo;
    /**
     * One click handler for the page's fixed views. The more button opens the action sheet for the
     * post itself, as position 0 with the post id. The refresh button reloads page one with the
     * loading indicator. Tapping the input opens the edit dialog seeded with the current draft.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view == backLayout) {
                XunwuDetailActivity.this.finish();
            } else if (view == moreBtn) {
                showSelectDialog(carInfo.getId(), 0);
            } else if (view == sendButton) {
                sendComment();
            } else if (view == refreshButton) {
                loadReplies(true, 1);
            } else if (view == commentEdit) {
                showEditDialog(commentEdit.getText() == null ? "" : commentEdit.getText().toString());
            }
        }
    };
    private boolean commentPublished;
    private SharedPreferences prefs;
    /**
     * Maps a thing-type id to its tag image URL. It is filled once in onCreate and read when the
     * header title is bound.
     */
    private HashMap<Long, String> tagUrlMap = new HashMap<Long, String>();
    private ArrayList<ThingsType> thingsTypes = new ArrayList<>();
    public static final String TAG = "XunwuDetailActivity";
    /**
     * Controls the bottom comment bar and the comment/reply entry in the action sheet; when false,
     * both are hidden.
     */
    private boolean whiteUser;

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    /**
     * Opens the screen for one post with request code 3051. The result later carries "backid" and
     * "isdelete", set in finish.
     */
    public static void start(BaseActivity activity, FriedlyCarMainDataItemItem carInfo, boolean whiteUser) {
        Intent intent = new Intent(activity, XunwuDetailActivity.class);
        intent.putExtra("friedlyCarMainDataItemItem", carInfo);
        intent.putExtra("isWhiteUser", whiteUser);
        activity.startActivityForResult(intent, 3051);
    }

    /**
     * Same as start, but launched from a fragment so that the fragment receives the 3051 result.
     */
    public static void startFromFragment(BaseFragment fragment, FriedlyCarMainDataItemItem carInfo, boolean whiteUser) {
        Intent intent = new Intent(fragment.getContext(), XunwuDetailActivity.class);
        intent.putExtra("friedlyCarMainDataItemItem", carInfo);
        intent.putExtra("isWhiteUser", whiteUser);
        fragment.startActivityForResult(intent, 3051);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunwu_detail);
        inflater = LayoutInflater.from(XunwuDetailActivity.this);
        // The post passed by start or startFromFragment. When it is absent, onCreate returns
        // before any view lookup, so nothing else is initialised.
        carInfo = getIntent().getParcelableExtra("friedlyCarMainDataItemItem");
        whiteUser = getIntent().getBooleanExtra("isWhiteUser", false);
        if (carInfo == null) {
            return;
        }
        // The thing-type list comes from a JSON string cached in shared preferences. A missing or
        // empty value leaves thingsTypes empty.
        prefs = getSharedPreferences("yct_sp", MODE_PRIVATE);
        if (prefs != null) {
            String typesJson = prefs.getString("community_thingstype", "");
            if (!TextUtils.isEmpty(typesJson)) {
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<ArrayList<ThingsType>>() {
                }.getType();
                // Gson can yield null, for example for the JSON literal null, so the list is
                // replaced with an empty one before it is used.
                thingsTypes = gson.fromJson(typesJson, type);
                if (thingsTypes == null) {
                    thingsTypes = new ArrayList<>();
                }
                int size = thingsTypes.size();
                for (int i = 0; i < size; i++) {
                    // If two entries share an id, the later one overwrites the earlier one in the
                    // map.
                    tagUrlMap.put(thingsTypes.get(i).getId(), thingsTypes.get(i).getTagUrl());
                }
            }
        }
        // With no cached types, an update event is posted on RxBus. tagUrlMap stays empty for this
        // instance, so the header finds no tag URL.
        if (thingsTypes.size() == 0) {
            RxBus.getInstance().post(new RxEvents.UpdateThingsTypeEvent());
        }
        // initView must run before setListeners and loadReplies, because both use the views and
        // the adapter it creates.
        initView();
        setListeners();
        loadReplies(true, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed when the activity is destroyed so they do not stay attached to
        // its window.
        dismissSelectDialog();
        dismissEditDialog();
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Every exit, including the back button and a successful post deletion, reports the post id
     * and whether the post was deleted, with RESULT_OK.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("backid", carInfo.getId());
        intent.putExtra("isdelete", isDeleted);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Only request code 3050 with a non-null "commentReply" extra is handled; any other result is
     * ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3050 && null != data) {
            if (data.getParcelableExtra("commentReply") == null) {
                return;
            }
            LineEvaluateCommentReply commentReply = data.getParcelableExtra("commentReply");
            // Entries whose comment is null, or a returned reply without a comment, are never
            // matched.
            for (int i = 0; i < comments.size(); i++) {
                if (null != comments.get(i).getComment()
                        && null != commentReply.getComment()) {
                    // Matches by comment_id. Every matching entry is replaced with the reply
                    // returned from the reply list screen, or dropped when it was deleted there.
                    if (comments.get(i).getComment().getComment_id() == commentReply.getComment().getComment_id()) {
                        if (data.getBooleanExtra("isdelete", false)) {
                            comments.remove(i);
                        } else {
                            comments.set(i, commentReply);
                        }
                        // The item notification is followed by notifyDataSetChanged, so every row
                        // is rebound from the updated list.
                        adapter.notifyItemChanged(i + 1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Pull-down reloads page one without the loading indicator; the spring header shows its own
     * progress.
     */
    @Override
    public void onRefresh() {
        loadReplies(false, 1);
    }

    /**
     * Pull-up asks for the next page; loadReplies works out the page number from the list size.
     */
    @Override
    public void onLoadmore() {
        loadReplies(false, 2);
    }

    /**
     * loadType 1 loads the first page and replaces the list; loadType 2 appends the next page.
     * showLoading goes to BaseSubscriber, and only the initial load and the refresh button pass
     * true.
     */
    private void loadReplies(boolean showLoading, final int loadType) {
        // Any request still running is cancelled first, so an older response cannot arrive after a
        // newer one and mix pages.
        HttpHelper.unsubscriber(replyListSubscriber);
        // Load-more example: 20 loaded items gives 20 % 10 == 0, so the page is 20 / 10 + 1 = 3.
        // Fifteen items give 2 + 15 / 10 = 3.
        if (loadType == 1) {
            pageNo = 1;
        } else if (loadType == 2) {
            // next page derived from the number of items already loaded
            pageNo = comments.size() % pageSize == 0 ? comments.size() / pageSize + 1 : 2 + (comments.size() / pageSize);
        }
        LineEvaluateReplyListReq req = new LineEvaluateReplyListReq();
        req.setLovecarInfoId(carInfo.getId());
        req.setNewest(sortType == SORT_BY_TIME);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // The subscriber is kept in a field so the next call can cancel it, and it is also handed
        // to addSubscriber.
        replyListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                        .getApi(LikeApi.class).getCommentReplyList(req),
                new BaseSubscriber<LineEvaluateReplyListResp>(XunwuDetailActivity.this, showLoading) {
                    @Override
                    public void onSuccess(LineEvaluateReplyListResp resp) {
                        // hasMore must be set before refreshData so the last row picks the right
                        // footer look when it is rebound.
                        hasMore = resp.isHasMore();
                        springView.setEnable(true);
                        ArrayList<LineEvaluateCommentReply> commentReplies = resp.getCommentReplys();
                        // An empty page leaves the list untouched: on refresh the old comments
                        // stay shown, and on load-more nothing is appended.
                        if (loadType == 1) {
                            if (commentReplies.size() > 0) {
                                comments.clear();
                                comments.addAll(commentReplies);
                            }
                        } else if (loadType == 2) {
                            if (commentReplies.size() > 0) {
                                comments.addAll(commentReplies);
                            }
                        }
                        adapter.refreshData();
                        if (loadType == 2) {
                            if (commentReplies.size() > 0) {
                                // After appending, the list is scrolled by the footer's measured
                                // height, moving the newly added rows up by that amount.
                                recyclerView.scrollBy(0, springView.getFooterView()
                                        .getMeasuredHeight());
                                // Move time is set to 0 before finishing so the footer closes
                                // without animation. It is then restored to 400 for later pulls.
                                springView.setMoveTime(0);
                            }
                        }
                        // Success, cancel and failure all re-enable the view and finish the pull,
                        // so the spring header or footer closes whatever the outcome.
                        springView.onFinishFreshAndLoad();
                        springView.setMoveTime(400);
                    }

                    @Override
                    public void onCancel() {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean showToast) {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }
                });
        addSubscriber(replyListSubscriber);
    }

    private void setListeners() {
        backLayout.setOnClickListener(clickListener);
        moreBtn.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        commentEdit.setOnClickListener(clickListener);
        refreshButton.setOnClickListener(clickListener);
    }

    /**
     * Publishes the page input as a comment on this post, then reloads page one sorted by time.
     */
    private void sendComment() {
        // The keyboard is hidden first, even when the empty check below rejects the send.
        KeyboardUtils.hideKeyboard(this);
        HttpHelper.unsubscriber(publishCommentSubscriber);
        // The text is trimmed, so input made only of spaces counts as empty and just shows a
        // toast.
        String commentContent = commentEdit.getText() == null ? "" : commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(commentContent)) {
            ToastUtil.showWithIcon(XunwuDetailActivity.this, "内容不能为空", null, 0, 1);
            return;
        }
        PublishCommentReq req = new PublishCommentReq();
        req.setComment_content(commentContent);
        req.setType(PublishCommentReq.TYPE_FRIENDLY);
        req.setRel_id(carInfo.getId());
        // The signature is computed after content, type and rel_id are set, then upper-cased and
        // attached to the same request.
        String sign = SignUtil2.sign(req, "YOUR_SIGN_KEY");
        sign = sign.toUpperCase();
        req.setSign(sign);
        publishCommentSubscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                        .getApi(LikeApi.class).publishComment(req),
                new BaseSubscriber<PublishCommentResp>(XunwuDetailActivity.this, true) {
                    @Override
                    public void onSuccess(PublishCommentResp resp) {
                        commentEdit.setText("");
                        commentPublished = true;
                        sortType = SORT_BY_TIME;
                        loadReplies(false, 1);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean showToast) {
                        ToastUtil.show(XunwuDetailActivity.this, "发送失败。" + errMsg,
                                R.mipmap.icon_toast_exclamation, 0);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        addSubscriber(publishCommentSubscriber);
    }

    /**
     * Looks up the page views, sets up the SpringView with a follow-style header and footer, and
     * installs a single-column list backed by MylistAdapter.
     */
    private void initView() {
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        netErrLayout = findViewById(R.id.net_err_layout);
        refreshButton = findViewById(R.id.refresh_btn);
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        moreBtn = (LinearLayout) findViewById(R.id.more_btn);
        commentEditLayout = (LinearLayout) findViewById(R.id.comment_edit_layout);
        commentEdit = (EditText) findViewById(R.id.comment_edittext);
        sendButton = (TextView) findViewById(R.id.send_btn);
        // The SpringView id comes from the base module's resources, not from this module's R.
        springView = (SpringView) findViewById(com.pellato.base.R.id.springview);
        SpringHeaderView header = new SpringHeaderView(this);
        springView.setHeader(header);
        DefaultFooter defaultFooter = new DefaultFooter(this);
        springView.setFooter(defaultFooter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // A staggered grid with one column lays the rows out like a vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
        // Only whitelisted users get the bottom comment bar.
        if (whiteUser) {
            commentEditLayout.setVisibility(View.VISIBLE);
        } else {
            commentEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a bottom dialog with its own input field, seeded with content and with the caret at
     * the end. Every edit is copied into the page's commentEdit, which is the field sendComment
     * reads.
     */
    private void showEditDialog(String content) {
        // Any earlier edit dialog is closed first, so at most one is held in editDialog.
        dismissEditDialog();
        editDialog = new Dialog(XunwuDetailActivity.this,
                R.style.edit_dialog_style);
        final View dialogView = inflater.inflate(
                R.layout.dialog_edit, null);
        dialogView.setBackgroundColor(Color.WHITE);
        EditText commentEdit = (EditText) dialogView.findViewById(R.id.dialog_comment_edittext);
        TextView sendButton = (TextView) dialogView.findViewById(R.id.dialog_send_btn);
        if (!TextUtils.isEmpty(content)) {
            commentEdit.setText(content);
            commentEdit.setSelection(content.length());
            commentEdit.requestFocus();
        }
        // The dialog is dismissed before sending; by then the page field already holds the text
        // through the watcher below.
        sendButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissEditDialog();
                sendComment();
            }
        });
        // mirror the dialog's text into the page's comment field
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        XunwuDetailActivity.this.commentEdit.setText(editable.toString());
                    } else {
                        XunwuDetailActivity.this.commentEdit.setText("");
                    }
                }
            }
        });
        // Both dismiss and cancel hide the keyboard. dismissEditDialog calls cancel and then
        // dismiss, so the keyboard is hidden on every close path.
        editDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                KeyboardUtils.hideKeyboard(XunwuDetailActivity.this);
            }
        });
        editDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                KeyboardUtils.hideKeyboard(XunwuDetailActivity.this);
            }
        });
        editDialog.setContentView(dialogView);
        Window dialogWindow = editDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // SOFT_INPUT_STATE_VISIBLE asks the window to show the keyboard when the dialog opens.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(dialogLp);
        editDialog.setCanceledOnTouchOutside(true);
        editDialog.show();
    }

    /**
     * Action sheet for the post (position 0, where commentId is the post id) or for a comment
     * (position p, shown from comments[p - 1]). It offers comment/reply, report, delete and
     * cancel, and each action closes the sheet before acting.
     */
    private void showSelectDialog(final long commentId, final int position) {
        dismissSelectDialog();
        selectDialog2 = new Dialog(
                this, R.style.select_refund_reason_dialog_style);
        final View dialogView = inflater.inflate(
                R.layout.dialog_select_more, null);
        TextView commentOrReplyBtn = (TextView) dialogView
                .findViewById(R.id.commnet);
        TextView deleteBtn = (TextView) dialogView.findViewById(R.id.delete);
        // The comment/reply entry follows the same whitelist rule as the bottom bar.
        if (whiteUser) {
            commentOrReplyBtn.setVisibility(View.VISIBLE);
        } else {
            commentOrReplyBtn.setVisibility(View.GONE);
        }
        // position 0 is the lost-item post itself, others are comments
        if (position == 0) {
            commentOrReplyBtn.setText("评论");
            // Delete is shown only when the logged-in user id string equals the publisher's id
            // turned into text with + "".
            if (null != carInfo.getPublishUserinfo() && UserManager.Companion.getInstance(
                    XunwuDetailActivity.this).getUserId().equals(carInfo.getPublishUserinfo().getUserId() + "")) {
                deleteBtn.setVisibility(View.VISIBLE);
            }
        } else {
            commentOrReplyBtn.setText("回复");
            // The size check stops a stale position from reading past the end of the list.
            if (comments.size() > position - 1) {
                LineEvaluateCommentReply commentReply = comments.get(position - 1);
                if (null != commentReply.getComment()) {
                    if (null != commentReply.getComment().getPublish_userinfo()) {
                        if (UserManager.Companion.getInstance(XunwuDetailActivity.this).getUserId()
                                .equals(commentReply.getComment().getPublish_userinfo().getUserId() + "")) {
                            deleteBtn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        // On the post, this opens the edit dialog with the current draft; on a comment, it opens
        // the reply list screen for that comment.
        commentOrReplyBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissSelectDialog();
                if (position == 0) {
                    showEditDialog(commentEdit.getText() == null ? "" : commentEdit.getText().toString());
                } else {
                    if (comments.size() > position - 1) {
                        LineEvaluateCommentReply commentReply = comments.get(position - 1);
                        LineCommentReplayListActivity.startFromActivity(XunwuDetailActivity.this, commentReply, whiteUser, false);
                    }
                }
            }
        });
        dialogView.findViewById(R.id.inform).setOnClickListener(
                new SafeClickListener() {

                    @Override
                    public void onSingleClick(View arg0) {
                        dismissSelectDialog();
                        // The report screen gets type 4 for the post and type 2 for a comment.
                        InformActivity.start(XunwuDetailActivity.this, commentId, position == 0 ? 4 : 2);
                    }
                });
        dialogView.findViewById(R.id.cancel_tv).setOnClickListener(
                new SafeClickListener() {

                    @Override
                    public void onSingleClick(View arg0) {
                        dismissSelectDialog();
                    }
                });
        // Delete uses the id and position captured when the sheet was opened.
        deleteBtn.setOnClickListener(
                new SafeClickListener() {

                    @Override
                    public void onSingleClick(View arg0) {
                        dismissSelectDialog();
                        deleteItem(commentId, position);
                    }
                });
        selectDialog2.setContentView(dialogView);
        Window dialogWindow = selectDialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(dialogLp);
        selectDialog2.setCanceledOnTouchOutside(true);
        selectDialog2.show();
    }

    /**
     * The field is cleared so later calls treat the sheet as closed and build a new one.
     */
    private void dismissSelectDialog() {
        if (selectDialog2 != null) {
            selectDialog2.cancel();
            selectDialog2.dismiss();
            selectDialog2 = null;
        }
    }

    /**
     * For the edit dialog, cancel fires its keyboard-hiding listener. Clearing the field lets
     * showEditDialog and onDestroy skip it afterwards.
     */
    private void dismissEditDialog() {
        if (null != editDialog) {
            editDialog.cancel();
            editDialog.dismiss();
            editDialog = null;
        }
    }

    /**
     * Position 0 deletes the whole post; any other position deletes the comment shown in that row.
     * Failures and cancels show nothing.
     */
    private void deleteItem(final Long itemId, final int position) {
        if (position == 0) {
            HttpHelper.unsubscriber(deleteInfoSubscriber);
            DeleteLovecarinfoReq deleteInfoReq = new DeleteLovecarinfoReq();
            deleteInfoReq.setLovecarInfoId(itemId);
            deleteInfoSubscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                            .getApi(LikeApi.class).deleteLovecarInfo(deleteInfoReq),
                    new BaseSubscriber<BaseResponseEntity>() {
                        @Override
                        public void onSuccess(BaseResponseEntity resp) {
                            ToastUtil.show(XunwuDetailActivity.this, "删除成功", null, 0);
                            // Setting the flag before finish makes the result carry isdelete=true.
                            isDeleted = true;
                            finish();
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg, boolean showToast) {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            addSubscriber(deleteInfoSubscriber);
        } else {
            HttpHelper.unsubscriber(deleteCommentSubscriber);
            DeleteCommentReq deleteCommentReq = new DeleteCommentReq();
            deleteCommentReq.setCommentId(itemId);
            deleteCommentSubscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                            .getApi(LikeApi.class).deleteComment(deleteCommentReq),
                    new BaseSubscriber<BaseResponseEntity>() {
                        @Override
                        public void onSuccess(BaseResponseEntity resp) {
                            ToastUtil.show(XunwuDetailActivity.this, "删除成功", null, 0);
                            // Row position p maps to comments[p - 1]; for example, deleting the
                            // row at position 3 removes comments[2].
                            comments.remove(position - 1);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg, boolean showToast) {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            addSubscriber(deleteCommentSubscriber);
        }
    }

    /**
     * Adapter over the header plus the comments. Row 0 is always the post header, so the count is
     * one more than comments.size(). A single view type holds both layouts, and bindData toggles
     * between them.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.CommentViewHolder> {

        @Override
        public void onBindViewHolder(MylistAdapter.CommentViewHolder holder, final int position) {
            holder.bindData(position);
        }

        @Override
        public MylistAdapter.CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflated row layout contains both the header section and the comment section.
            View view = View.inflate(parent.getContext(), R.layout.item_lovecar_comment_reply, null);
            return new MylistAdapter.CommentViewHolder(view);
        }

        public void refreshData() {
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Never below 1, so the header appears even with no comments.
            return comments.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply the row positions.
            return position;
        }

        /**
         * Holds every sub-view of the shared row layout. Rows are reused, so bindData resets each
         * visibility it depends on.
         */
        public class CommentViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public View contentLayout;
            public View headerLayout;
            public ImageView commenterPortrait;
            public TextView commenterName;
            public TextView commentText;
            public TextView commentTime;
            public LinearLayout replyLayout;
            public TextView replyText1;
            public TextView replyText2;
            public LinearLayout moreReplyLayout;
            public TextView moreReplyNum;
            public View divider;
            public LinearLayout moreBtn;
            public RoundedImageView publisherPortrait;
            public TextView publisherName;
            public TextView publishTime;
            public TextView titleText;
            public TextView contentText;
            public TextView topCommentNum;
            public View commentSortBtn;
            public TextView sortTypeText;
            public View emptyView;
            public View bottomLine;
            public TextView lineName;
            public TextView companyText;
            public TextView startNameText;
            public TextView endNameText;
            public TextView contactName;
            public TextView contactNum;
            public LinearLayout publishInfoLayout;
            public View line1;
            public View line2;
            public View line3;

            public CommentViewHolder(final View itemView) {
                super(itemView);
                this.itemView = itemView;
                contentLayout = itemView.findViewById(R.id.content_layout);
                headerLayout = itemView.findViewById(R.id.header_layout);
                commenterPortrait = (ImageView) itemView.findViewById(R.id.commmenter_portrait);
                commenterName = (TextView) itemView.findViewById(R.id.commenter_name);
                commentText = (TextView) itemView.findViewById(R.id.comment_text);
                commentTime = (TextView) itemView.findViewById(R.id.comment_time);
                replyLayout = (LinearLayout) itemView.findViewById(R.id.reply_layout);
                replyText1 = (TextView) itemView.findViewById(R.id.reply_text_1);
                replyText2 = (TextView) itemView.findViewById(R.id.reply_text_2);
                moreReplyLayout = (LinearLayout) itemView.findViewById(R.id.more_reply_layout);
                moreReplyNum = (TextView) itemView.findViewById(R.id.more_reply_num);
                divider = itemView.findViewById(R.id.divider);
                moreBtn = (LinearLayout) itemView.findViewById(R.id.more_btn);
                publisherPortrait = (RoundedImageView) itemView.findViewById(R.id.publisher_portrait);
                publisherName = (TextView) itemView.findViewById(R.id.publisher_name);
                publishTime = (TextView) itemView.findViewById(R.id.publish_time);
                titleText = (TextView) itemView.findViewById(R.id.title_text);
                contentText = (TextView) itemView.findViewById(R.id.content_text);
                topCommentNum = (TextView) itemView.findViewById(R.id.list_top_commnent_num);
                commentSortBtn = itemView.findViewById(R.id.comment_sort_btn);
                sortTypeText = (TextView) itemView.findViewById(R.id.sort_type_text);
                emptyView = itemView.findViewById(R.id.empty_view);
                bottomLine = itemView.findViewById(R.id.bottom_line);
                lineName = (TextView) itemView.findViewById(R.id.line_name);
                companyText = (TextView) itemView.findViewById(R.id.company_text);
                startNameText = (TextView) itemView.findViewById(R.id.start_name_text);
                endNameText = (TextView) itemView.findViewById(R.id.end_name_text);
                contactName = (TextView) itemView.findViewById(R.id.contact_name);
                contactNum = (TextView) itemView.findViewById(R.id.contact_num);
                publishInfoLayout = (LinearLayout) itemView.findViewById(R.id.publishinfo_layout);
                line1 = itemView.findViewById(R.id.line_1);
                line2 = itemView.findViewById(R.id.line_2);
                line3 = itemView.findViewById(R.id.line_3);
            }

            /**
             * Binds row 0 as the post header and any other row as comments[position - 1]. It then
             * picks the empty view, bottom line or divider from the row's place in the list.
             */
            public void bindData(final int position) {
                // the first row is the header with the post details
                if (position == 0) {
                    headerLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    line1.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    publishInfoLayout.setVisibility(View.VISIBLE);
                    if (null != carInfo.getPublishUserinfo()) {
                        ImageLoader.with(publisherPortrait).into(carInfo.getPublishUserinfo().getAvatarUrl(),
                                publisherPortrait, ImageLoader.DEFAULT_PLACEHOLDER);
                        if (!TextUtils.isEmpty(carInfo.getPublishUserinfo().getNickname())) {
                            publisherName.setText(carInfo.getPublishUserinfo().getNickname());
                        } else {
                            publisherName.setText("");
                        }
                    }
                    contactName.setText(carInfo.getContact() + "");
                    contactNum.setText(carInfo.getContactInformation() + "");
                    publishTime.setText(DateFormatter.formatDateTime(carInfo.getCreateTime()));
                    // Title layout: two leading spaces, the thing title, " 在 ", the line, a space,
                    // the station, then the fixed suffix. Empty parts become "", and the span
                    // offsets below depend on this exact shape.
                    final String title = "  " + (TextUtils.isEmpty(carInfo.getLostThingTitle()) ? ""
                            : carInfo.getLostThingTitle())
                            + " 在 " + (TextUtils.isEmpty(carInfo.getLostLine()) ? "" : carInfo.getLostLine()) + " "
                            + (TextUtils.isEmpty(carInfo.getLostLineStation()) ? "" : carInfo.getLostLineStation()) + " 遗失，请有心人帮忙！";
                    // The plain title is set at once; onResourceReady replaces it with the styled
                    // one. When the tag image fails, onLoadFailed leaves the plain title.
                    titleText.setText(title);
                    // Loads the tag image for this post's thing type, looked up in tagUrlMap,
                    // using DiskCacheStrategy.ALL.
                    ImageLoader.with(itemView).load(tagUrlMap.get
                            (carInfo.getThingTypeId()), DiskCacheStrategy.ALL, new ImageLoadListener() {
                        @Override
                        public boolean onResourceReady(Drawable drawable, String url) {
                            // The tag is drawn 54 px high, with its width scaled to keep the
                            // aspect ratio: a 120 x 40 image becomes 54 * 120 / 40 = 162 wide. A
                            // zero height falls back to 160 x 54.
                            int imageW = drawable.getIntrinsicWidth();
                            int imageH = drawable.getIntrinsicHeight();
                            int dh = 54;
                            if (imageH != 0) {
                                int dw = dh * imageW / imageH;
                                drawable.setBounds(0, 0, dw, dh);
                            } else {
                                drawable.setBounds(0, 0, 160, 54);
                            }
                            // the leading space is replaced by the tag image
                            ImageSpan span = new ImageSpan(drawable);
                            SpannableString ss = new SpannableString(title);
                            int grey = Color.parseColor("#9B9B9B");
                            // With thing-title length t, " 在 " starts at 2 + t, so greyStart1 = 3
                            // + t lands on 在; the span covers 在 and the space after it.
                            int greyStart1 = 3 + (TextUtils.isEmpty(carInfo.getLostThingTitle()) ? 0
                                    : carInfo.getLostThingTitle().length());
                            int greyEnd1 = greyStart1 + 2;
                            // greyStart2 = 6 + t + l + s is the space before the suffix, and grey
                            // runs from there to the end. Example: t = 2, l = 2, s = 3 gives
                            // greyStart1 = 5, greyEnd1 = 7 and greyStart2 = 13.
                            int greyStart2 = greyStart1 + 3 + (TextUtils.isEmpty(carInfo.getLostLine()) ? 0
                                    : carInfo.getLostLine().length())
                                    + (TextUtils.isEmpty(carInfo.getLostLineStation()) ? 0
                                    : carInfo.getLostLineStation().length());
                            int greyEnd2 = title.length();
                            ss.setSpan(new ForegroundColorSpan(grey), greyStart1, greyEnd1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(grey), greyStart2, greyEnd2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            // The image span covers index 0, the first leading space; the second
                            // space stays as a gap before the title text.
                            ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            titleText.setText(ss);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(Exception e, String url) {
                            return false;
                        }
                    });
                    contentText.setText(TextUtils.isEmpty(carInfo.getLostThingDesc()) ? "" : carInfo.getLostThingDesc());
                    // The label follows the current sortType each time the header is rebound.
                    if (sortType == SORT_BY_TIME) {
                        sortTypeText.setText("按时间排序");
                    } else if (sortType == SORT_BY_HEAT) {
                        sortTypeText.setText("按热度排序");
                    }
                    // Toggles between time and heat and empties the list at once, so no rows in
                    // the old order remain. It then starts a SpringView refresh to load page one
                    // in the new order.
                    commentSortBtn.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            if (sortType == SORT_BY_HEAT) {
                                sortType = SORT_BY_TIME;
                                sortTypeText.setText("按时间排序");
                            } else if (sortType == SORT_BY_TIME) {
                                sortType = SORT_BY_HEAT;
                                sortTypeText.setText("按热度排序");
                            }
                            comments.clear();
                            adapter.refreshData();
                            springView.callFresh();
                        }
                    });
                    divider.setVisibility(View.GONE);
                } else {
                    headerLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    final LineEvaluateCommentReply reply = comments.get(position - 1);
                    // Name, text, time and avatar are reset before filling, so a reused row does
                    // not keep the previous comment's values when fields are missing.
                    commenterName.setText("");
                    commentText.setText("");
                    commentTime.setText("");
                    ImageLoader.with(commenterPortrait).into("", commenterPortrait,
                            ImageLoader.DEFAULT_PLACEHOLDER);
                    if (null != reply.getComment()) {
                        if (null != reply.getComment().getPublish_userinfo()) {
                            ImageLoader.with(commenterPortrait).into(reply.getComment().getPublish_userinfo()
                                            .getAvatarUrl(), commenterPortrait,
                                    ImageLoader.DEFAULT_PLACEHOLDER);
                            commenterName.setText(reply.getComment().getPublish_userinfo().getNickname() + "");
                        }
                        commentText.setText(reply.getComment().getComment_content());
                        commentTime.setText(DateFormatter
                                .formatTime(reply.getComment().getCreate_time()));
                    }
                    // All reply previews are hidden first, and then shown only for as many replies
                    // as exist.
                    replyLayout.setVisibility(View.GONE);
                    replyText1.setVisibility(View.GONE);
                    replyText2.setVisibility(View.GONE);
                    moreReplyLayout.setVisibility(View.GONE);
                    moreReplyNum.setVisibility(View.GONE);
                    // Only the first two replies are previewed. This row reads getReplys() without
                    // a null check, so it relies on the reply list being non-null.
                    if (reply.getReplys().size() >= 1) {
                        replyLayout.setVisibility(View.VISIBLE);
                        replyText1.setVisibility(View.VISIBLE);
                        String replayForPetName = "";
                        if (null != reply.getReplys().get(0)
                                && null != reply.getReplys().get(0).getReply_userinfo()) {
                            replayForPetName = reply.getReplys().get(0).getReply_userinfo()
                                    .getNickname() + "";
                        }
                        String replayPetName = "";
                        if (null != reply.getReplys().get(0)
                                && null != reply.getReplys().get(0).getPublish_userinfo()) {
                            replayPetName = reply.getReplys().get(0).getPublish_userinfo()
                                    .getNickname() + "";
                        }
                        String replayContentText = "";
                        if (null != reply.getReplys().get(0)) {
                            replayContentText = reply.getReplys().get(0).getComment_content() + "";
                        }
                        // The preview reads "name：content", or "name回复target：content" when the
                        // reply has a target user.
                        String replayText = replayPetName + (TextUtils.isEmpty(replayForPetName) ? "："
                                : ("回复" + replayForPetName + "：")) + replayContentText;
                        SpannableString replySS1 = new SpannableString(replayText);
                        int yellowColor = Color.parseColor("#F5A623");
                        if (!TextUtils.isEmpty(replayPetName)) {
                            replySS1.setSpan(new ForegroundColorSpan(yellowColor), 0, replayPetName.length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            if (!TextUtils.isEmpty(replayForPetName)) {
                                // With replier name length n and target length m, the target
                                // starts at n + 2, after the two-character 回复; the span end n + m
                                // + 3 also takes in the colon. Example: n = 3 and m = 2 colour
                                // ranges 0..3 and 5..8.
                                replySS1.setSpan(new ForegroundColorSpan(yellowColor), replayPetName.length() + 2,
                                        replayPetName.length() + replayForPetName.length() + 3,
                                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                        replyText1.setText(replySS1);
                    }
                    // The second preview is built the same way from replies[1].
                    if (reply.getReplys().size() >= 2) {
                        replyText2.setVisibility(View.VISIBLE);
                        String replayForPetName = "";
                        if (null != reply.getReplys().get(1)
                                && null != reply.getReplys().get(1).getReply_userinfo()) {
                            replayForPetName = reply.getReplys().get(1).getReply_userinfo()
                                    .getNickname() + "";
                        }
                        String replayPetName = "";
                        if (null != reply.getReplys().get(1)
                                && null != reply.getReplys().get(1).getPublish_userinfo()) {
                            replayPetName = reply.getReplys().get(1).getPublish_userinfo()
                                    .getNickname() + "";
                        }
                        String replayContentText = "";
                        if (null != reply.getReplys().get(1)) {
                            replayContentText = reply.getReplys().get(1).getComment_content() + "";
                        }
                        String replayText = replayPetName + (TextUtils.isEmpty(replayForPetName) ? "："
                                : ("回复" + replayForPetName + "：")) + replayContentText;
                        SpannableString replySS2 = new SpannableString(replayText);
                        int yellowColor = Color.parseColor("#F5A623");
                        if (!TextUtils.isEmpty(replayPetName)) {
                            replySS2.setSpan(new ForegroundColorSpan(yellowColor), 0, replayPetName.length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            if (!TextUtils.isEmpty(replayForPetName)) {
                                replySS2.setSpan(new ForegroundColorSpan(yellowColor), replayPetName.length() + 2,
                                        replayPetName.length() + replayForPetName.length() + 3,
                                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                        replyText2.setText(replySS2);
                    }
                    // More than two replies adds a line with the total reply count.
                    if (reply.getReplys().size() > 2) {
                        moreReplyLayout.setVisibility(View.VISIBLE);
                        moreReplyNum.setVisibility(View.VISIBLE);
                        moreReplyNum.setText("共" + reply.getReplys().size() + "条回复");
                    }
                    // The row's more button opens the action sheet for this comment, and does
                    // nothing when the comment body is null.
                    moreBtn.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            if (null != reply.getComment()) {
                                showSelectDialog(reply.getComment().getComment_id(), position);
                            }
                        }
                    });
                    // Tapping elsewhere on the row opens the reply list screen for this comment
                    // and its replies.
                    itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            LineCommentReplayListActivity.startFromActivity(XunwuDetailActivity.this,
                                    reply, whiteUser, false);
                        }
                    });
                }
                // A count of 1 means no comments are loaded, so the header row alone shows the
                // empty view.
                if (getItemCount() == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else if (!hasMore && position == getItemCount() - 1) {
                    // The last row, when no further pages exist, shows the bottom line instead of
                    // a divider. Every other row shows the divider, including the header when
                    // comments exist.
                    emptyView.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
