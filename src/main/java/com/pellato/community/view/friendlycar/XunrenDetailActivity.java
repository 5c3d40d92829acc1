/*
 * Shows one missing-person post with its paged comment list and lets the user comment on it, reply
 * to comments, report them or delete their own. onCreate reads the post and a whitelist flag from
 * the Intent, builds the views, binds clicks and loads page one. After that, SpringView pull
 * gestures call onRefresh or onLoadmore, which both go through loadComments. The shared
 * commentReplies list feeds the adapter, whose row 0 is the post header and whose row n is
 * commentReplies[n-1]; every handler that maps a row to a comment uses this offset. When the
 * screen closes, finish hands the post id and a deletion flag back to the caller, and
 * onActivityResult merges edits made on the reply screen.
 */
package com.pellato.community.view.friendlycar;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.pellato.base.baseview.imagepreview.ImagesPreviewActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.community.R;
import com.pellato.community.bean.DeleteCommentReq;
import com.pellato.community.bean.DeleteLovecarinfoReq;
import com.pellato.community.bean.FriedlyCarMainDataItemItem;
import com.pellato.community.bean.LineEvaluateCommentReply;
import com.pellato.community.bean.LineEvaluateReplyListReq;
import com.pellato.community.bean.LineEvaluateReplyListResp;
import com.pellato.community.bean.PublishCommentReq;
import com.pellato.community.bean.PublishCommentResp;
import com.pellato.community.view.linetopic.LineCommentReplayListActivity;
import com.pellato.community.view.yctopic.InformActivity;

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
import unnamed.UserManager;

/**
 * Acts as its own SpringView listener, so pull-down and pull-up on the list reach onRefresh and
 * onLoadmore below.
 */
public class XunrenDetailActivity extends BaseActivity implements SpringView.OnFreshListener {

    public static final String TAG = "XunrenDetailActivity";
    /**
     * Page requested by the last loadComments call: reset to 1 on refresh, or derived from the
     * loaded row count when loading more.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Loaded comments in server order; adapter row n shows element n-1 because row 0 is the post
     * header.
     */
    private ArrayList<LineEvaluateCommentReply> commentReplies = new ArrayList<>();//评论回复列表
    private TextView sendBtn;//发送按钮
    private BaseSubscriber<PublishCommentResp> publishCommentSubscriber;//发送评论请求
    private Dialog moreDialog;//更多的dialog
    private Dialog editDialog;//评论对话框
    private boolean hasCommented = false;//评论过后就修改为true
    private View refreshBtn;//刷新按钮
    private View netErrLayout;//网络错误layout
    private LinearLayout mainContentLayout;//内容LinearLayout
    /**
     * Read from the Intent; it shows or hides the bottom comment bar and the comment/reply entry
     * in the more dialog.
     */
    private boolean isWhiteUser;//是否白名单用户
    private FriedlyCarMainDataItemItem friedlyCarItem;//帖子
    private BaseSubscriber<LineEvaluateReplyListResp> replyListSubscriber;//获取评论回复列表
    /**
     * Taken from the last successful list response; the adapter uses it to choose between a
     * divider and the closing bottom line on the last row.
     */
    private boolean hasMore;//是否还有更多内容
    private BaseSubscriber<BaseResponseEntity> deleteSubscriber;
    private BaseSubscriber<BaseResponseEntity> deleteCommentSubscriber;//删除评论
    /**
     * Set only after the post itself is deleted; finish passes it back as "isdelete".
     */
    private boolean isDeleted;//内容是否已经删除
    private BaseSubscriber<BaseResponseEntity> deletePostSubscriber;//删除帖子
    /**
     * 1按时间排序,2为按热度排序; 默认按时间排序
     */
    private int sortType = 1;
    /**
     * Values of loadkind in loadComments; they decide whether a response replaces or extends
     * commentReplies.
     */
    private static final int LOAD_REFRESH = 1;//刷新
    private static final int LOAD_MORE = 2;//加载更多
    private FrameLayout backLayout;//返回按钮
    private LayoutInflater inflater;
    private SpringView springView;
    private RecyclerView recyclerView;
    private MylistAdapter adapter;
    private LinearLayout moreButton;
    private LinearLayout commentEditLayout;//底部的输入编辑框layout
    private EditText commentEditText;//评论编辑框
    /**
     * One listener for the fixed screen views, dispatched by view identity; each of these views is
     * wired in bindClicks.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if (view == backLayout) {
                finish();
            } else if (view == moreButton) {
                // The top more button always acts on the post itself, so the position passed is 0,
                // the header row.
                showMoreDialog(friedlyCarItem.getId(), 0);
            } else if (view == sendBtn) {
                submitComment();
            } else if (view == refreshBtn) {
                loadComments(true, LOAD_REFRESH);
            } else if (view == commentEditText) {
                // Opens the pop-up editor prefilled with whatever the bottom edit box already
                // holds, so a half-typed comment carries over.
                showEditDialogWithText(commentEditText.getText() == null ? "" : commentEditText.getText().toString());
            }
        }
    };

    /**
     * 删除帖子或者评论 position==0 删除帖子
     */
    private void deleteContent(final Long contentId, final int position) {
        //删除帖子
        if (position == 0) {
            // Drops any earlier post-delete subscriber before the field is replaced by the new
            // request.
            HttpHelper.unsubscriber(deletePostSubscriber);
            DeleteLovecarinfoReq deleteLovecarinfoReq = new DeleteLovecarinfoReq();
            deleteLovecarinfoReq.setLovecarInfoId(contentId);
            // The post id goes into the request; on success the screen closes at once, and finish
            // reports the deletion to the caller.
            deletePostSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class)
                    .deleteLovecarInfo(deleteLovecarinfoReq), new BaseSubscriber<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity baseResponseEntity) {
                    ToastUtil.showToast(XunrenDetailActivity.this, "删除成功", null, 0);
                    // Must be set before finish(), which reads it into the result Intent.
                    isDeleted = true;
                    finish();
                }

                @Override
                public void onFailed(int errCode, String errMsg, boolean toast) {

                }

                @Override
                public void onCancel() {

                }
            });
            addSubscriber(deletePostSubscriber);
            // Returning keeps the post branch from falling through into the comment-delete request
            // below.
            return;
        }

        //删除评论
        HttpHelper.unsubscriber(deleteCommentSubscriber);
        DeleteCommentReq deleteCommentReq = new DeleteCommentReq();
        deleteCommentReq.setCommentId(contentId);
        deleteCommentSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class)
                .deleteComment(deleteCommentReq), new BaseSubscriber<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity baseResponseEntity) {
                ToastUtil.showToast(XunrenDetailActivity.this, "删除成功", null, 0);
                // Row position maps to list index position-1; for example, deleting row 3 removes
                // commentReplies[2].
                commentReplies.remove(position - 1);
                adapter.notifyItemRemoved(position);
                // notifyDataSetChanged follows the removal notice so that rows after the deleted
                // one, whose positions are closures in their click listeners, are rebound.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean toast) {

            }

            @Override
            public void onCancel() {

            }
        });
        addSubscriber(deleteCommentSubscriber);
    }

    /**
     * 关闭评论对话框
     */
    private void dismissEditDialog() {
        if (editDialog != null) {
            // cancel() runs the cancel listener and dismiss() the dismiss listener, and each one
            // hides the keyboard; clearing the field lets the next show build a new dialog.
            editDialog.cancel();
            editDialog.dismiss();
            editDialog = null;
        }
    }

    private void dismissMoreDialog() {
        if (moreDialog != null) {
            moreDialog.cancel();
            moreDialog.dismiss();
            moreDialog = null;
        }
    }

    /**
     * loadComments 网络请求获取评论列表
     *
     * @param loadkind      刷新还是加载更多
     */
    private void loadComments(boolean isshowLoading, final int loadkind) {
        // The previous list subscriber is dropped first, so a refresh and a load-more never write
        // into commentReplies at the same time.
        HttpHelper.unsubscriber(replyListSubscriber);
        if (loadkind == LOAD_REFRESH) {
            pageNo = 1;
        } else if (loadkind == LOAD_MORE) {
            // The next page is derived from rows already held at ten per page; for example, 20
            // rows gives page 3, 25 rows gives 2+2 = page 4, and an empty list gives page 1.
            if (commentReplies.size() % 10 == 0) {
                pageNo = commentReplies.size() / 10 + 1;
            } else {
                pageNo = 2 + commentReplies.size() / 10;
            }
        }
        LineEvaluateReplyListReq replyListReq = new LineEvaluateReplyListReq();
        replyListReq.setLovecarInfoId(friedlyCarItem.getId());
        // sortType 1 (time order) maps to newest=true; sortType 2 (popularity) sends false.
        replyListReq.setNewest(sortType == 1);
        replyListReq.setPageNo(pageNo);
        replyListReq.setPageSize(10);
        replyListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                .getApi(LikeApi.class).getLovecarCommentReplyList(replyListReq), new BaseSubscriber<LineEvaluateReplyListResp>(this, isshowLoading) {
            @Override
            public void onSuccess(LineEvaluateReplyListResp lineEvaluateReplyListResp) {
                // Stored before the adapter refresh so that bind sees the new value when it styles
                // the last row.
                hasMore = lineEvaluateReplyListResp.isHasMore();
                springView.setEnable(true);

                ArrayList<LineEvaluateCommentReply> lineEvaluateCommentReplies = lineEvaluateReplyListResp.getCommentReplys();
                //刷新
                if (loadkind == LOAD_REFRESH) {
                    // On refresh the list is replaced only when the page has rows; an empty first
                    // page leaves the earlier rows on screen.
                    if (lineEvaluateCommentReplies.size() > 0) {
                        commentReplies.clear();
                        commentReplies.addAll(lineEvaluateCommentReplies);
                    }
                }
                //加载更多
                else if (loadkind == LOAD_MORE) {
                    if (lineEvaluateCommentReplies.size() > 0) {
                        commentReplies.addAll(lineEvaluateCommentReplies);
                    }
                }

                //评论状态 更新界面
                adapter.refresh();

                //加载更多如果自动滚动
                if (loadkind == LOAD_MORE && lineEvaluateCommentReplies.size() > 0) {
                    // After rows are appended, the list moves by the footer height. The move time
                    // is 0 only for the next springView.onFinishFreshAndLoad() call and is set back to 400 right
                    // after.
                    recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                    springView.setMoveTime(0);
                }

                // springView is re-enabled and springView.onFinishFreshAndLoad() is called on success, cancel and
                // failure alike.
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
        });
        addSubscriber(replyListSubscriber);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        // Each listener is the shared clickListener, which tells the sources apart by identity.
        backLayout.setOnClickListener(clickListener);
        moreButton.setOnClickListener(clickListener);
        sendBtn.setOnClickListener(clickListener);
        commentEditText.setOnClickListener(clickListener);
        refreshBtn.setOnClickListener(clickListener);
    }

    private void submitComment() {
        // The keyboard is hidden before validation, so it closes even when the empty-text toast is
        // shown.
        KeyboardUtils.hideKeyboard(XunrenDetailActivity.this);
        HttpHelper.unsubscriber(publishCommentSubscriber);
        // Text is trimmed, so input made only of spaces counts as empty and is rejected with a
        // toast.
        String comment = commentEditText.getText() == null ? "" : commentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showMessage(XunrenDetailActivity.this, "内容不能为空", null, 0, 1);
            return;
        }
        PublishCommentReq publishCommentReq = new PublishCommentReq();
        publishCommentReq.setComment_content(comment);
        publishCommentReq.setType(PublishCommentReq.TYPE_FRIENDLY);
        publishCommentReq.setRel_id(friedlyCarItem.getId());

        // The signature is computed over the filled request, so every field it covers must be set
        // before this call; it is then upper-cased into the sign field.
        String sign = SignUtil2.sign(publishCommentReq,
                "YOUR_SIGN_KEY");
        publishCommentReq.setSign(sign.toUpperCase());

        publishCommentSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class)
                .publishComment(publishCommentReq),
                new BaseSubscriber<PublishCommentResp>(this, true) {
                    @Override
                    public void onSuccess(PublishCommentResp publishCommentResp) {
                        // Clearing the bottom box on success keeps the next dialog from reopening
                        // with the comment just sent.
                        commentEditText.setText("");
                        hasCommented = true;
                        sortType = 1;
                        // Reload switches to time order and refreshes page 1 with no loading
                        // indicator, so the new comment shows up in time order; 1 equals
                        // LOAD_REFRESH.
                        loadComments(false, 1);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean toast) {
                        ToastUtil.showToast(XunrenDetailActivity.this, "发送失败。" + errMsg, R.mipmap.icon_toast_exclamation, 0);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        addSubscriber(publishCommentSubscriber);

    }

    /**
     * showEditDialogWithText 发表评论初始化评论对话框
     *
     * @param text 评论内容
     */
    private void showEditDialogWithText(String text) {
        // Any open editor is closed first, so only one edit dialog exists at a time.
        dismissEditDialog();
        editDialog = new Dialog(this, R.style.edit_dialog_style);
        final View view = inflater.inflate(R.layout.dialog_edit, null);
        // Opaque white background set in code, so the dialog body is not see-through whatever the
        // style's window background is.
        view.setBackgroundColor(0xFFFFFFFF);
        final EditText dialog_comment_edittext = (EditText) view.findViewById(R.id.dialog_comment_edittext);
        TextView dialog_send_btn = (TextView) view.findViewById(R.id.dialog_send_btn);

        // An empty prefill leaves the field blank; otherwise the cursor is put at the end of the
        // text, after its last character.
        if (!TextUtils.isEmpty(text)) {
            dialog_comment_edittext.setText(text);
            dialog_comment_edittext.setSelection(text.length());
            dialog_comment_edittext.requestFocus();
        }
        // The dialog is closed before submitting; submitComment reads commentEditText, which the
        // watcher below keeps in step with this field.
        dialog_send_btn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismissEditDialog();
                submitComment();
            }
        });
        dialog_comment_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors every edit into the bottom bar's commentEditText, the field
                // submitComment actually reads.
                if (editable != null) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        commentEditText.setText(editable.toString());
                    } else {
                        commentEditText.setText("");
                    }
                }

            }
        });
        // Both dismiss and cancel hide the keyboard, so closing by the back key, an outside touch
        // or the send button all close it.
        editDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                KeyboardUtils.hideKeyboard(XunrenDetailActivity.this);
            }
        });
        editDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                KeyboardUtils.hideKeyboard(XunrenDetailActivity.this);
            }
        });
        // The content view is set before the window is read, and the width and height are set
        // after, so the bottom-docked layout is full width and fits its content.
        editDialog.setContentView(view);
        Window dialogWindow = editDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Asks for the soft keyboard to show when the dialog window gets focus.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // A touch outside the dialog cancels it; the cancel listener then hides the keyboard.
        editDialog.setCanceledOnTouchOutside(true);
        editDialog.show();
    }

    private void initView() {
        mainContentLayout = (LinearLayout) findViewById(R.id.content_layout);
        netErrLayout = findViewById(R.id.net_err_layout);
        refreshBtn = findViewById(R.id.refresh_btn);
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        moreButton = (LinearLayout) findViewById(R.id.more_btn);
        commentEditLayout = (LinearLayout) findViewById(R.id.comment_edit_layout);
        commentEditText = (EditText) findViewById(R.id.comment_edittext);
        sendBtn = (TextView) findViewById(R.id.send_btn);
        // This view id comes from the base module's R class, not this module's.
        springView = (SpringView) findViewById(com.pellato.base.R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new SpringFooterView(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // A one-column vertical staggered grid lays rows out as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);

        // Only whitelisted users get the bottom comment bar; the rest can read comments but have
        // no box to write in.
        if (isWhiteUser) {
            commentEditLayout.setVisibility(View.VISIBLE);
        } else {
            commentEditLayout.setVisibility(View.GONE);
        }

    }

    /**
     * itemId is the post id when position is 0, otherwise the comment id of adapter row position;
     * position also picks labels, the report type and which delete request runs.
     */
    private void showMoreDialog(final long itemId, final int position) {
        dismissMoreDialog();
        moreDialog = new Dialog(this, R.style.select_refund_reason_dialog_style);
        View view = inflater.inflate(R.layout.dialog_select_more, null);
        TextView delete = (TextView) view.findViewById(R.id.delete);
        TextView comment = (TextView) view.findViewById(R.id.commnet);
        View.OnClickListener onClickListener = new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismissMoreDialog();
                deleteContent(itemId, position);
            }
        };

        // Non-whitelisted users lose the comment/reply entry here as well as the bottom bar.
        if (isWhiteUser) {
            comment.setVisibility(View.VISIBLE);
        } else {
            comment.setVisibility(View.GONE);
        }

        //帖子详情界面，position==0
        if (position == 0) {
            comment.setText("评论");
            // Delete is made visible only when the logged-in user id string equals the publisher
            // id turned into text, for example "42".equals("" + 42).
            if (friedlyCarItem.getPublishUserinfo() != null && UserManager.Companion.getInstance(this).getUserId().equals("" + friedlyCarItem.getPublishUserinfo().getUserId())) {
                delete.setVisibility(View.VISIBLE);
            }
        }
        //评论回复
        else {
            comment.setText("回复");
            // Guards the position-1 lookup; with 3 loaded comments, positions 1 to 3 pass and
            // index at most 2.
            if (commentReplies.size() >= position) {
                LineEvaluateCommentReply lineEvaluateCommentReply = commentReplies.get(position - 1);
                if (lineEvaluateCommentReply.getComment() != null) {
                    if (lineEvaluateCommentReply.getComment().getPublish_userinfo() != null
                            && UserManager.Companion.getInstance(this).getUserId().equals("" + lineEvaluateCommentReply.getComment().getPublish_userinfo().getUserId())) {
                        delete.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

        //评论回复
        comment.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismissMoreDialog();
                // On the post this opens the comment editor; on a comment it opens the reply list
                // screen for that comment.
                if (position == 0) {
                    showEditDialogWithText(commentEditText.getText() == null ? "" : commentEditText.getText().toString());
                } else {
                    if (commentReplies.size() >= position) {
                        LineEvaluateCommentReply lineEvaluateCommentReply = commentReplies.get(position - 1);
                        LineCommentReplayListActivity.startFromActivity(XunrenDetailActivity.this,
                                lineEvaluateCommentReply, isWhiteUser, false);
                    }
                }
            }
        });

        // Report opens InformActivity with type 4 for the post and 2 for a comment.
        view.findViewById(R.id.inform).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismissMoreDialog();
                //帖子还是评论
                InformActivity.start(XunrenDetailActivity.this, itemId, position == 0 ? 4 : 2);
            }
        });

        // Closes the dialog with no other action.
        view.findViewById(R.id.cancel_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismissMoreDialog();
            }
        });


        // The delete listener was built above with itemId and position captured, and is attached
        // here.
        delete.setOnClickListener(onClickListener);

        moreDialog.setContentView(view);
        Window dialogWindow = moreDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        moreDialog.setCanceledOnTouchOutside(true);
        moreDialog.show();
    }


    /**
     * Opens the screen with request code 3052; finish always sets a result for it carrying
     * "backid" and "isdelete".
     */
    public static void start(BaseActivity startActivity, FriedlyCarMainDataItemItem friedlyCarMainDataItemItem, boolean userrole) {
        Intent intent = new Intent(startActivity, XunrenDetailActivity.class);
        intent.putExtra("friedlyCarMainDataItemItem", friedlyCarMainDataItemItem);
        intent.putExtra("isWhiteUser", userrole);
        // The post is sent as a Parcelable extra; onCreate returns early when it is missing.
        startActivity.startActivityForResult(intent, 3052);
    }

    /**
     * Same as start, but the fragment launches it, so the fragment receives the 3052 result.
     */
    public static void startFromFragment(BaseFragment fragment, FriedlyCarMainDataItemItem friedlyCarMainDataItemItem, boolean userrole) {
        Intent intent = new Intent(fragment.getContext(), XunrenDetailActivity.class);
        intent.putExtra("friedlyCarMainDataItemItem", friedlyCarMainDataItemItem);
        intent.putExtra("isWhiteUser", userrole);
        fragment.startActivityForResult(intent, 3052);
    }

    /**
     * Reached from a pull-down and from springView.callFresh() in the sort button; it reloads page
     * 1 with no dialog.
     */
    @Override
    public void onRefresh() {
        loadComments(false, LOAD_REFRESH);
    }

    /**
     * Reached from a pull-up; the page number is derived from the rows already loaded.
     */
    @Override
    public void onLoadmore() {
        loadComments(false, LOAD_MORE);
    }

    /**
     * Every exit, including after a post delete, returns RESULT_OK with the post id so the caller
     * can update or drop its own item.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("backid", friedlyCarItem.getId());
        intent.putExtra("isdelete", isDeleted);//内容是否被删除
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Request code 3050 carries a changed comment back; it is matched against loaded rows by
     * comment id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //返回时更新评论
        if (requestCode == 3050) {
            // The returned comment replaces, or removes, the loaded entry with the same comment
            // id, and entries without a comment object are passed over.
            if (data != null && data.getParcelableExtra("commentReply") != null) {
                LineEvaluateCommentReply lineEvaluateCommentReply = data.getParcelableExtra("commentReply");
                for (int i = 0; i < commentReplies.size(); ++i) {
                    if (commentReplies.get(i).getComment() != null && lineEvaluateCommentReply.getComment() != null) {
                        if (commentReplies.get(i).getComment().getComment_id() == lineEvaluateCommentReply.getComment().getComment_id()) {
                            // A comment deleted on the reply screen is dropped instead.
                            if (data.getBooleanExtra("isdelete", false)) {
                                commentReplies.remove(i);
                            } else {
                                commentReplies.set(i, lineEvaluateCommentReply);
                            }
                            // List index i maps to adapter row i+1 because of the header row.
                            adapter.notifyItemChanged(i + 1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status bar flag is set on the decor view before super.onCreate.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunren_detail);
        inflater = LayoutInflater.from(this);
        // Read before initView, because initView reads isWhiteUser to set the comment bar.
        friedlyCarItem = getIntent().getParcelableExtra("friedlyCarMainDataItemItem");
        isWhiteUser = getIntent().getBooleanExtra("isWhiteUser",false);
        // With no post, the views are never bound and no request is made.
        if (null == friedlyCarItem) {
            return;
        }
        initView();
        bindClicks();
        loadComments(true, LOAD_REFRESH);
    }

    /**
     * Both dialogs are closed and the keyboard hidden, so no dialog window outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissMoreDialog();
        dismissEditDialog();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    /**
     * The item count is one more than the comment count; every row uses the same layout, and bind
     * chooses the header or the comment part by position.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.CommentViewHolder> {
        public MylistAdapter() {
        }

        @Override
        public void onBindViewHolder(CommentViewHolder viewHolder, int position) {
            viewHolder.bind(position);
        }

        @Override
        public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Each row inflates the combined layout that holds both the header views and the
            // comment views.
            View view = View.inflate(parent.getContext(), R.layout.item_lovecar_comment_reply, null);
            return new CommentViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // The +1 is the header row, so the post shows even when no comments are loaded.
            return commentReplies.size() + 1;
        }


        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Holds the views of both row forms; bind shows headerLayout or contentLayout and fills
         * only that part.
         */
        public class CommentViewHolder extends RecyclerView.ViewHolder {

            private SafeClickListener emptyClickListener = new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                }
            };

            public View rootView;//根布局
            public View contentLayout;//内容布局
            public View headerLayout;//头布局
            public ImageView portraitImage;//评论头像
            public TextView commenterName;//评论者姓名
            public TextView commentText;//评论内容
            public TextView commentTime;//评论时间
            public LinearLayout replyLayout;//回复布局
            public TextView replyText1;//回复
            public TextView replyText2;//回复
            public LinearLayout moreReplyLayout;//查看更多
            public TextView moreReplyNum;//回复数
            public View divider;//分割线
            public LinearLayout moreBtn;//更多

            public TextView titleText;
            public TextView contentText;//内容
            public TextView describeText;//详情文字
            public TextView topCommentNum;//评论数
            public View sortButton;//排序方式
            public TextView sortTypeText;//排序方式
            public View emptyView;//空视图
            public View bottomLine;//评论底线

            public TextView lineName;//线路
            public TextView companyText;
            public TextView startNameText;
            public TextView endNameText;
            public TextView contactName;//名字
            public TextView contactNum;//联系方式

            public LinearLayout threeImageLayout;
            public ScaleHeightImageView image1;
            public ScaleHeightImageView image2;
            public ScaleHeightImageView image3;

            public View line1;
            public View line2;
            public View line3;

            /**
             * Looks up every header and comment view once; for a recycled holder, bind then only
             * sets visibility and content.
             */
            public CommentViewHolder(final View view) {
                super(view);
                rootView = view;

                contentLayout = view.findViewById(R.id.content_layout);
                headerLayout = view.findViewById(R.id.header_layout);
                portraitImage = (ImageView) view.findViewById(R.id.commmenter_portrait);
                commenterName = (TextView) view.findViewById(R.id.commenter_name);
                commentText = (TextView) view.findViewById(R.id.comment_text);
                commentTime = (TextView) view.findViewById(R.id.comment_time);
                replyLayout = (LinearLayout) view.findViewById(R.id.reply_layout);
                replyText1 = (TextView) view.findViewById(R.id.reply_text_1);
                replyText2 = (TextView) view.findViewById(R.id.reply_text_2);
                moreReplyLayout = (LinearLayout) view.findViewById(R.id.more_reply_layout);
                moreReplyNum = (TextView) view.findViewById(R.id.more_reply_num);
                divider = view.findViewById(R.id.divider);
                moreBtn = (LinearLayout) view.findViewById(R.id.more_btn);

                titleText = (TextView) view.findViewById(R.id.title_text);
                contentText = (TextView) view.findViewById(R.id.content_text);
                describeText = (TextView) view.findViewById(R.id.describe_text);

                topCommentNum = (TextView) view.findViewById(R.id.list_top_commnent_num);
                sortButton = view.findViewById(R.id.comment_sort_btn);
                sortTypeText = (TextView) view.findViewById(R.id.sort_type_text);
                emptyView = view.findViewById(R.id.empty_view);
                bottomLine = view.findViewById(R.id.bottom_line);


                lineName = (TextView) view.findViewById(R.id.line_name);
                companyText = (TextView) view.findViewById(R.id.company_text);
                startNameText = (TextView) view.findViewById(R.id.start_name_text);
                endNameText = (TextView) view.findViewById(R.id.end_name_text);

                contactName = (TextView) view.findViewById(R.id.contact_name);
                contactNum = (TextView) view.findViewById(R.id.contact_num);

                threeImageLayout = (LinearLayout) view.findViewById(R.id.three_image_layout);
                image1 = (ScaleHeightImageView) view.findViewById(R.id.three_image_01);
                image2 = (ScaleHeightImageView) view.findViewById(R.id.three_image_02);
                image3 = (ScaleHeightImageView) view.findViewById(R.id.three_image_03);

                line1 = view.findViewById(R.id.line_1);
                line2 = view.findViewById(R.id.line_2);
                line3 = view.findViewById(R.id.line_3);

            }

            /**
             * bind页面数据绑定
             */
            public void bind(final int position) {
                // Fallback text used when the post has no description.
                String describeString = "";
                //带头的帖子
                if (position == 0) {
                    headerLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);

                    line2.setVisibility(View.VISIBLE);

                    // Concatenating with "" turns any getter value into a String for setText.
                    contactName.setText("" + friedlyCarItem.getContact());
                    contactNum.setText("" + friedlyCarItem.getContactInformation());

                    titleText.setText(TextUtils.isEmpty(friedlyCarItem.getMissTitle()) ? "" : friedlyCarItem.getMissTitle());
                    titleText.setTextColor(0xff000000);
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    // Builds one sentence from name, gender, age in 岁, height in 厘米, formatted
                    // missing time and place.
                    contentText.setText(friedlyCarItem.getMissName() + "，" + friedlyCarItem.getMissGender() + "，" + friedlyCarItem.getMissAge() + "岁，身高"
                            + friedlyCarItem.getMissHigh() + "厘米，于" + DateFormatter.formatDate(friedlyCarItem.getMissTime()) + "在" + friedlyCarItem.getMissPlace() + "失踪，请有心人提供线索");
                    describeText.setText(TextUtils.isEmpty(friedlyCarItem.getMissDescription()) ? describeString : friedlyCarItem.getMissDescription());
                    divider.setVisibility(View.GONE);

                    ArrayList<String> picUrls = new ArrayList<>();
                    // The picture field is a comma-separated URL list; "a.jpg,b.jpg" gives 2, and
                    // String.split drops trailing empty pieces, so "a.jpg," gives 1.
                    int imageCount = TextUtils.isEmpty(friedlyCarItem.getMissPicUrl()) ? 0 : friedlyCarItem.getMissPicUrl().split(",").length;
                    for (int i = 0; i < imageCount; ++i) {
                        picUrls.add(friedlyCarItem.getMissPicUrl().split(",")[i]);
                    }

                    // Each branch shows exactly the slots that have URLs and disables the hidden
                    // ones; a count above three matches none of these branches.
                    if (imageCount == 0) {
                        threeImageLayout.setVisibility(View.GONE);
                    } else if (imageCount == 1) {
                        threeImageLayout.setVisibility(View.VISIBLE);
                        image1.setVisibility(View.VISIBLE);
                        image2.setVisibility(View.GONE);
                        image3.setVisibility(View.GONE);

                        // Unused slots are disabled as well as hidden, so a recycled holder's old
                        // click listener on them does nothing.
                        image1.setEnabled(true);
                        image2.setEnabled(false);
                        image3.setEnabled(false);

                        ImageLoader.with(image1).displayImage(picUrls.get(0), image1, ImageLoader.PICTURE_OPTIONS);
                    } else if (imageCount == 2) {
                        threeImageLayout.setVisibility(View.VISIBLE);
                        image1.setVisibility(View.VISIBLE);
                        image2.setVisibility(View.VISIBLE);
                        image3.setVisibility(View.GONE);

                        image1.setEnabled(true);
                        image2.setEnabled(true);
                        image3.setEnabled(false);

                        ImageLoader.with(image1).displayImage(picUrls.get(0), image1, ImageLoader.PICTURE_OPTIONS);
                        ImageLoader.with(image2).displayImage(picUrls.get(1), image2, ImageLoader.PICTURE_OPTIONS);

                    } else if (imageCount == 3) {
                        threeImageLayout.setVisibility(View.VISIBLE);
                        image1.setVisibility(View.VISIBLE);
                        image2.setVisibility(View.VISIBLE);
                        image3.setVisibility(View.VISIBLE);

                        image1.setEnabled(true);
                        image2.setEnabled(true);
                        image3.setEnabled(true);

                        ImageLoader.with(image1).displayImage(picUrls.get(0), image1, ImageLoader.PICTURE_OPTIONS);
                        ImageLoader.with(image2).displayImage(picUrls.get(1), image2, ImageLoader.PICTURE_OPTIONS);
                        ImageLoader.with(image3).displayImage(picUrls.get(2), image3, ImageLoader.PICTURE_OPTIONS);
                    }

                    // Each click opens the preview of the whole list at that slot's index (0, 1 or
                    // 2), with the tapped image view passed along.
                    if (imageCount >= 3) {
                        image3.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View view) {
                                ImagesPreviewActivity.start(XunrenDetailActivity.this, picUrls, 2, image3);
                            }
                        });
                    }

                    if (imageCount >= 2) {
                        image2.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View view) {
                                ImagesPreviewActivity.start(XunrenDetailActivity.this, picUrls, 1, image2);
                            }
                        });
                    }

                    if (imageCount >= 1) {
                        image1.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View view) {
                                ImagesPreviewActivity.start(XunrenDetailActivity.this, picUrls, 0, image1);
                            }
                        });
                    }

                    //排序按钮
                    if (sortType == 1) {
                        // The label is redrawn from sortType on each header bind, so it matches
                        // after a refresh or a rebind.
                        sortTypeText.setText("按时间排序");
                    } else if (sortType == 2) {
                        sortTypeText.setText("按热度排序");
                    }

                    // Toggles between 1 and 2; any other value is left as it is, with the label
                    // unchanged.
                    sortButton.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            if (sortType == 2) {
                                sortType = 1;
                                sortTypeText.setText("按时间排序");
                            } else if (sortType == 1) {
                                sortType = 2;
                                sortTypeText.setText("按热度排序");
                            }
                            // The list is emptied and redrawn before springView.callFresh(), so rows in
                            // the old order are not shown while the new order loads.
                            commentReplies.clear();
                            refresh();
                            springView.callFresh();
                        }
                    });


                }

                //评论
                else {
                    // Comment rows hide the header block and show the comment block of the shared
                    // layout.
                    headerLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);

                    // Row position maps to index position-1; row 0 never reaches here.
                    final LineEvaluateCommentReply commentReply = commentReplies.get(position - 1);


                    // Text is cleared before filling, so a recycled row whose comment has no data
                    // shows nothing from its last use.
                    commenterName.setText("");
                    commentText.setText("");
                    commentTime.setText("");

                    // An empty URL is loaded first to reset the avatar, and is replaced only when
                    // the publisher info is present.
                    ImageLoader.with(portraitImage).displayImage("", portraitImage, ImageLoader.AVATAR_OPTIONS);

                    if (commentReply.getComment() != null) {
                        if (commentReply.getComment().getPublish_userinfo() != null) {
                            ImageLoader.with(portraitImage).displayImage(commentReply.getComment().getPublish_userinfo().getAvatarUrl(),
                                    portraitImage, ImageLoader.AVATAR_OPTIONS);
                            commenterName.setText("" + commentReply.getComment().getPublish_userinfo().getNickname());
                        }

                        commentText.setText(commentReply.getComment().getComment_content());
                        commentTime.setText(DateFormatter.formatTime(commentReply.getComment().getCreate_time()));
                    }

                    // All reply views start hidden; the checks below reveal the first reply, the
                    // second reply and the total count as the reply count allows.
                    replyLayout.setVisibility(View.GONE);
                    replyText1.setVisibility(View.GONE);
                    replyText2.setVisibility(View.GONE);
                    moreReplyLayout.setVisibility(View.GONE);
                    moreReplyNum.setVisibility(View.GONE);

                    // The first reply shows as "publisher：content", or as
                    // "publisher回复target：content" when it names a reply target.
                    if (commentReply.getReplys().size() >= 1) {
                        replyLayout.setVisibility(View.VISIBLE);
                        replyText1.setVisibility(View.VISIBLE);

                        String replyName = "";
                        if (commentReply.getReplys().get(0) != null) {
                            if (commentReply.getReplys().get(0).getReply_userinfo() != null) {
                                replyName = "" + commentReply.getReplys().get(0).getReply_userinfo().getNickname();
                            }
                        }
                        String commentName = "";
                        if (commentReply.getReplys().get(0) != null) {
                            if (commentReply.getReplys().get(0).getPublish_userinfo() != null) {
                                commentName = "" + commentReply.getReplys().get(0).getPublish_userinfo().getNickname();
                            }
                        }
                        String content = "";
                        if (commentReply.getReplys().get(0) != null) {
                            content = "" + commentReply.getReplys().get(0).getComment_content();
                        }
                        // The target name and its colon come after the two-character "回复", which
                        // is why the span offsets below add 2 and 3.
                        String replyOneText = commentName + (TextUtils.isEmpty(replyName) ? "：" : ("回复" + replyName + "：")) + content;
                        SpannableString spannableString = new SpannableString(replyOneText);
                        int yellowColor = Color.parseColor("#F5A623");
                        if (!TextUtils.isEmpty(commentName)) {
                            // The publisher name, characters 0 to its length, is colored; the
                            // reply target is colored only when a publisher name exists.
                            spannableString.setSpan(new ForegroundColorSpan(yellowColor), 0, commentName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            if (!TextUtils.isEmpty(replyName)) {
                                // Covers the target name plus its colon; with publisher "Al" and
                                // target "Bo", the text "Al回复Bo：…" colors indexes 0–2 and 4–7,
                                // that is "Al" and "Bo：".
                                spannableString.setSpan(new ForegroundColorSpan(yellowColor), commentName.length() + 2, commentName.length() + replyName.length() + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                        replyText1.setText(spannableString);
                    }

                    // The second reply uses the same format and coloring as the first.
                    if (commentReply.getReplys().size() >= 2) {
                        replyText2.setVisibility(View.VISIBLE);

                        String replyName = "";
                        if (commentReply.getReplys().get(1) != null) {
                            if (commentReply.getReplys().get(1).getReply_userinfo() != null) {
                                replyName = "" + commentReply.getReplys().get(1).getReply_userinfo().getNickname();
                            }
                        }
                        String commentName = "";
                        if (commentReply.getReplys().get(1) != null) {
                            if (commentReply.getReplys().get(1).getPublish_userinfo() != null) {
                                commentName = "" + commentReply.getReplys().get(1).getPublish_userinfo().getNickname();
                            }
                        }
                        String content = "";
                        if (commentReply.getReplys().get(1) != null) {
                            content = "" + commentReply.getReplys().get(1).getComment_content();
                        }
                        String replyOneText = commentName + (TextUtils.isEmpty(replyName) ? "：" : ("回复" + replyName + "：")) + content;
                        SpannableString spannableString = new SpannableString(replyOneText);
                        int yellowColor = Color.parseColor("#F5A623");
                        if (!TextUtils.isEmpty(commentName)) {
                            spannableString.setSpan(new ForegroundColorSpan(yellowColor), 0, commentName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            if (!TextUtils.isEmpty(replyName)) {
                                spannableString.setSpan(new ForegroundColorSpan(yellowColor), commentName.length() + 2, commentName.length() + replyName.length() + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                        replyText2.setText(spannableString);
                    }

                    // Above two replies, only the first two are drawn, and the label shows the
                    // total, for example "共5条回复".
                    if (commentReply.getReplys().size() > 2) {
                        moreReplyLayout.setVisibility(View.VISIBLE);
                        moreReplyNum.setVisibility(View.VISIBLE);
                        moreReplyNum.setText("共" + commentReply.getReplys().size() + "条回复");
                    }

                    // The comment's own id goes to the more dialog along with the adapter row, and
                    // nothing happens when the comment object is missing.
                    moreBtn.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            if (commentReply.getComment() != null) {
                                showMoreDialog(commentReply.getComment().getComment_id(), position);
                            }
                        }
                    });

                    // Tapping anywhere on a comment row opens its reply list; a change made there
                    // comes back through onActivityResult with code 3050.
                    rootView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            LineCommentReplayListActivity.startFromActivity(XunrenDetailActivity.this,
                                    commentReply, isWhiteUser, false);
                        }
                    });
                }

                // A count of 1 means no comments are loaded, so the header row shows the empty
                // view.
                if (getItemCount() == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else {
                    // Only the final row, with no more pages, gets the bottom line; with 3
                    // comments and hasMore false, rows 0 to 2 show dividers and row 3 the line.
                    if (hasMore || position != getItemCount() - 1) {
                        emptyView.setVisibility(View.GONE);
                        bottomLine.setVisibility(View.GONE);
                        divider.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        bottomLine.setVisibility(View.VISIBLE);
                        divider.setVisibility(View.GONE);
                    }
                }


            }
        }
    }
}
