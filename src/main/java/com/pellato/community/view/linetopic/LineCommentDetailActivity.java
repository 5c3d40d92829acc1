/*
 * Shows one line evaluation (a rated post about a bus line) together with its paged list of
 * comments and lets the user like it, follow the line, comment, open reply threads, report or
 * delete. The evaluation arrives as an intent extra; onCreate loads a tag-name table from shared
 * preferences, builds the views and requests page 1 of comments. Network calls go through
 * HttpHelper with one BaseSubscriber field per request kind, and their callbacks change
 * lineEvaluate, comments, sortType or hasMore before asking the inner adapter to rebind. The
 * adapter draws row 0 as a header built from lineEvaluate and row n as comments[n - 1], so every
 * change to comments must keep that offset. finish packs the possibly changed evaluation and a
 * deletion flag into the result for the screen that opened this one.
 */
package com.pellato.community.view.linetopic;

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
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.res.http.bean.community.LineEvaluate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.baseview.imagepreview.ImagesPreviewActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.FlowLayout;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.DeleteCommentReq;
import com.pellato.community.bean.DeleteLineEvaluateReq;
import com.pellato.community.bean.LikeReq;
import com.pellato.community.bean.LineEvaluateCommentReply;
import com.pellato.community.bean.LineEvaluateReplyListReq;
import com.pellato.community.bean.LineEvaluateReplyListResp;
import com.pellato.community.bean.LineFollowReq;
import com.pellato.community.bean.PublishCommentReq;
import com.pellato.community.bean.PublishCommentResp;
import com.pellato.community.bean.TagInfo;
import com.pellato.community.view.yctopic.InformActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DateFormatter;
import unnamed.DefaultFooter;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.ToastUtil;
import unnamed.UserManager;

/**
 * 线路话题点评详情页
 */
public class LineCommentDetailActivity extends BaseActivity implements SpringView.OnFreshListener {

    /**
     * Also returned by getCustomTitle as this screen's title.
     */
    public final static String TAG = "LineCommentDetailActivity";


    /**
     * One subscriber per request kind. Each request method first passes the current one to
     * HttpHelper.unsubscriber and then replaces it, so a new request of a kind supersedes the
     * previous one of that kind.
     */
    private BaseSubscriber<LineEvaluateReplyListResp> replyListSubscriber;
    private BaseSubscriber<PublishCommentResp> publishSubscriber;
    private BaseSubscriber<BaseResponseEntity> likeSubscriber;
    private BaseSubscriber<BaseResponseEntity> followSubscriber;
    private BaseSubscriber<BaseResponseEntity> deleteEvaluateSubscriber;
    private BaseSubscriber<BaseResponseEntity> deleteCommentSubscriber;


    /**
     * Request kinds for loadReplies: a refresh asks for page 1 and replaces the list, a load-more
     * computes the next page and appends to it.
     */
    private static final int REQUEST_REFRESH = 1;
    private static final int REQUEST_LOAD_MORE = 2;


    /**
     * Set from the "lineEvaluate" extra. The header row binds from it, and the like, follow and
     * comment handlers change its counters in place so that finish can hand the updated object
     * back.
     */
    private LineEvaluate lineEvaluate;
    /**
     * Read from the "isWhiteUser" extra; when false the bottom comment bar and the comment/reply
     * entry of the more menu are hidden.
     */
    private boolean isWhiteUser;


    private SharedPreferences prefs;
    private LinearLayout contentLayout;
    private View netErrLayout;
    private View refreshButton;
    private FrameLayout backLayout;
    private LinearLayout moreBtn;
    private LinearLayout commentEditLayout;
    private EditText commentEditText;
    private TextView sendButton;
    private SpringView springView;
    private RecyclerView recyclerView;

    /**
     * loadReplies recomputes this for every request from the size of comments; it is never simply
     * incremented.
     */
    private int pageNo = 1;         // 请求页码
    private final int pageSize = 10; // 请求页码大小
    /**
     * Taken from the latest reply-list response; bind uses it to decide whether the last row shows
     * the closing bottom line.
     */
    private boolean hasMore;     // 服务端是否返回，还有下一页数据


    private MylistAdapter adapter;
    /**
     * Holds only comment items; adapter row i + 1 shows comments[i] because row 0 is the header.
     */
    private ArrayList<LineEvaluateCommentReply> comments = new ArrayList<LineEvaluateCommentReply>();
    /**
     * Sent to the server as the newest flag (true only for 1). Toggled by the header's sort button
     * and forced to 1 after a comment is published.
     */
    private int sortType = 2; //点评排序方式，1:按时间排序，2:按热度排序
    /**
     * Maps a tag id to "title&&score"; filled in onCreate and split again in fillTagFlow.
     */
    private HashMap<Long, String> tagNames = new HashMap<Long, String>();


    private LayoutInflater inflater;
    /**
     * Set only when deleting the whole evaluation succeeds; finish returns it as "isdelete".
     */
    private boolean isDeleted = false;       // 点评是否被删除了
    private boolean hasNewComment;      // 是否发表了新评论


    /**
     * Kept so that an open dialog can be closed before a new one is shown and when the activity is
     * destroyed.
     */
    private Dialog commentDialog, moreDialog;

    /**
     * Dispatches by view identity, so each view registered in bindClickListeners must match one of
     * these branches to have an effect.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {

            if (v == backLayout) {
                finish();

            } else if (v == moreBtn) { //更多菜单
                // Position 0 tells the menu that the target is the evaluation itself rather than a
                // comment row.
                showMoreDialog(lineEvaluate.getId(), 0);

            } else if (v == sendButton) {
                publishComment();

            } else if (v == commentEditText) {
                // Passes the text already typed in the bottom bar so the dialog opens with the
                // same draft.
                showCommentDialog(commentEditText.getText()==null?"":commentEditText.getText().toString());

            }
        }
    };

    /**
     * 删除点评或评论
     * @param commentId
     * @param position 删除位置
     */
    private void deleteComment(final Long commentId, final int position){
        // Position 0 deletes the evaluation and closes the screen, so the caller receives isdelete
        // = true. Any other position deletes the comment shown in that adapter row.
        if (position == 0){  // 删除点评
            // Drops the previous delete request of this kind before starting a new one.
            HttpHelper.unsubscriber(deleteEvaluateSubscriber);
            DeleteLineEvaluateReq req = new DeleteLineEvaluateReq();
            req.setLineEvaluateId(commentId);
            deleteEvaluateSubscriber = new BaseSubscriber<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity baseResponse) {
                    ToastUtil.showIconToast(LineCommentDetailActivity.this, "删除成功", null, Toast.LENGTH_SHORT);
                    isDeleted = true;
                    finish(); // 关闭页面
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFailed(int errorcode, String message, boolean showErrorMessage) {

                }
            };
            // The field is reassigned to the value returned by HttpHelper.subscriber, so a later
            // unsubscriber call acts on the subscription actually started here.
            addSubscriber(deleteEvaluateSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).deleteLineEvaluate(req), deleteEvaluateSubscriber));
        }else {
            HttpHelper.unsubscriber(deleteCommentSubscriber);
            DeleteCommentReq req = new DeleteCommentReq();
            req.setCommentId(commentId);
            deleteCommentSubscriber = new BaseSubscriber<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity baseResponse) {
                    ToastUtil.showIconToast(LineCommentDetailActivity.this, "删除成功", null, Toast.LENGTH_SHORT);
                    // The header's "评论 n" label reads this counter, so it is lowered by one to
                    // match the removal.
                    lineEvaluate.setCommentCount(lineEvaluate.getCommentCount() - 1);
                    // Adapter rows are offset by the header: deleting from row 3 removes
                    // comments[2].
                    comments.remove(position - 1);
                    adapter.notifyItemRemoved(position);
                    // The full rebind also refreshes the header count and the positions captured
                    // by every row's click listeners, which shift after a removal.
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFailed(int errorcode, String message, boolean showErrorMessage) {

                }
            };
            addSubscriber(deleteCommentSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).deleteComment(req), deleteCommentSubscriber));

        }
    }

    /**
     * 评论编辑或回复编辑框
     */
    private void dismissCommentDialog() {
        // Setting the field to null makes the next showCommentDialog build a new dialog instead of
        // reusing a closed one.
        if (commentDialog != null) {
            commentDialog.cancel();
            commentDialog.dismiss();
            commentDialog = null;
        }
    }

    /**
     * 更多菜单
     */
    private void dismissMoreDialog() {
        if (moreDialog != null) {
            moreDialog.cancel();
            moreDialog.dismiss();
            moreDialog = null;
        }
    }

    /**
     * 加载回复数据
     *
     * @param showLoading 是否显示loading
     * @param requestType 请求类型
     */
    private void loadReplies(boolean showLoading, final int requestType) {
        // Drops any reply-list request still pending so only the latest load updates the list.
        HttpHelper.unsubscriber(replyListSubscriber);
        if (requestType == REQUEST_REFRESH) {
            pageNo = 1;
        } else if (requestType == REQUEST_LOAD_MORE) {
            // The next page is derived from what is already held. With pageSize 10 and 20
            // comments, 20 % 10 is 0 and page 20 / 10 + 1 = 3 is requested; with 25 comments the
            // remainder is 5 and page 25 / 10 + 2 = 4 is requested.
            pageNo = (comments.size() % pageSize == 0) ? (comments.size() / pageSize + 1) : (comments.size() / pageSize + 2);
        }
        LineEvaluateReplyListReq req = new LineEvaluateReplyListReq();
        req.setLineEvaluateId(lineEvaluate.getId());
        // Time order (sortType 1) sends newest = true; heat order (2) sends false.
        req.setNewest(sortType == 1);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // showLoading is passed to BaseSubscriber; only the first load from onCreate passes true.
        replyListSubscriber = new BaseSubscriber<LineEvaluateReplyListResp>(this, showLoading) {
            @Override
            public void onSuccess(LineEvaluateReplyListResp resp) {
                hasMore = resp.isHasMore();
                // Pulling is re-enabled on success, cancel and failure alike, so the list never
                // stays locked after a request ends.
                springView.setEnable(true);
                ArrayList<LineEvaluateCommentReply> list = resp.getCommentReplys();
                if (requestType == REQUEST_REFRESH) {
                    // Because the sort button clears comments before refreshing, an empty refresh
                    // after a sort change leaves the list empty and the empty view shows.
                    if (list.size() > 0) {//仅当有数据时更新列表
                        comments.clear();
                        comments.addAll(list);
                    }
                } else if (requestType == REQUEST_LOAD_MORE) {
                    if (list.size() > 0) {
                        comments.addAll(list);
                    }
                }
                // Rebinds all rows, so the header counters and the last-row divider state follow
                // the new data.
                adapter.refreshData();
                /* 当且仅当为加载更多时且有数据时列表才滑动 */
                if (requestType == REQUEST_LOAD_MORE && list.size() > 0) {
                    // Scrolls by the footer's measured height so the appended rows come into view.
                    // The move time is set to 0 just before springView.onFinishFreshAndLoad() and set back to 400
                    // right after.
                    recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                    springView.setMoveTime(0);
                }
                springView.onFinishFreshAndLoad();
                springView.setMoveTime(400);
            }

            @Override
            public void onCancel() {
                // Cancel and failure leave comments unchanged but still close the pull header or
                // load footer.
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailed(int code, String msg, boolean showErrorToast) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }
        };
        addSubscriber(replyListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getLineEvaluateReplyList(req), replyListSubscriber));
    }


    /**
     * Must run after initView, which assigns the fields registered here.
     */
    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        moreBtn.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        commentEditText.setOnClickListener(clickListener);
        refreshButton.setOnClickListener(clickListener);
    }

    /**
     * Looks up views from the layout set in onCreate, so it must run after setContentView.
     */
    private void initView() {
        contentLayout = findViewById(R.id.content_layout);
        netErrLayout = findViewById(R.id.net_err_layout);
        refreshButton = findViewById(R.id.refresh_btn);

        backLayout = findViewById(R.id.back_layout);
        moreBtn = findViewById(R.id.more_btn);
        commentEditLayout = findViewById(R.id.comment_edit_layout);
        commentEditText = findViewById(R.id.comment_edittext);
        sendButton = findViewById(R.id.send_btn);

        springView = findViewById(com.pellato.base.R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new DefaultFooter(this));
        // The activity is the SpringView listener, so pull-down calls onRefresh and pull-up calls
        // onLoadmore.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = findViewById(R.id.rv_list);
        // A staggered grid with one span lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter reads the activity's comments, lineEvaluate and sortType directly, so no
        // data is passed to it.
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);

        if (isWhiteUser) {
            commentEditLayout.setVisibility(View.VISIBLE);
        } else {
            commentEditLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 点赞或取消点赞
     *
     * @param id        点评ID/评论ID
     * @param type      点赞类型, 2：个人线路点评，4:线路评论
     * @param isLike    是否点赞，点赞或取消点赞
     */
    private void likeOrUnlike(final Long id, final String type, final boolean isLike) {
        HttpHelper.unsubscriber(likeSubscriber);
        LikeReq req = new LikeReq();
        // The operation is the target state: callers pass the opposite of the current
        // has_fabulous, so one tap toggles.
        req.setOperationType(isLike);
        // Type "2" targets the evaluation and also sends its publisher's user id; type "4" targets
        // a comment by id.
        if (type == "2") {
            req.setFabulousUserId(lineEvaluate.getPublish_userinfo() == null ? null : lineEvaluate.getPublish_userinfo().getUserId());
            req.setLineEvaluateId(id);
        } else if (type == "4") {
            req.setCommentId(id);
        }
        likeSubscriber = new BaseSubscriber<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity resp) {
                // On success the state is updated locally instead of reloading: a like on an
                // evaluation with 5 likes sets has_fabulous true and the count to 6.
                if (type == "2") {
                    lineEvaluate.setHas_fabulous(isLike);
                    if (isLike) {
                        lineEvaluate.setFabulousCount(lineEvaluate.getFabulousCount() + 1);
                    } else {
                        lineEvaluate.setFabulousCount(lineEvaluate.getFabulousCount() - 1);
                    }
                    adapter.notifyItemChanged(0);
                } else if (type == "4") {
                    // Searches comments for the liked id and updates only the first match, then
                    // stops.
                    int size = comments == null ? 0 : comments.size();
                    for (int i = 0; i < size; i++) {
                        if (comments.get(i).getComment() != null && id == comments.get(i).getComment().getComment_id()) {
                            comments.get(i).getComment().setHas_fabulous(isLike);
                            if (isLike) {
                                comments.get(i).getComment().setFabulous_count(comments.get(i).getComment().getFabulous_count() + 1);
                            } else {
                                comments.get(i).getComment().setFabulous_count(comments.get(i).getComment().getFabulous_count() - 1);
                            }
                            break;
                        }
                    }
                }
                // Rebinds every row so the header's like counters and the comment's like icon both
                // reflect the change.
                adapter.refreshData();
            }

            @Override
            public void onFailed(int errCode, String msg, boolean showErrorToast) {

            }

            @Override
            public void onCancel() {

            }
        };
        addSubscriber(likeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).like(req), likeSubscriber));
    }

    /**
     * @param lineId        线路ID
     * @param operationType 关注操作类型：关注或取消
     */
    private void followLine(Long lineId, final String operationType) {
        // Drops any pending follow request so the last tap decides the final state.
        HttpHelper.unsubscriber(followSubscriber);
        LineFollowReq req = new LineFollowReq();
        req.setLineId(lineId);
        req.setOperationType(operationType);
        followSubscriber = new BaseSubscriber<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                // hasFollow becomes true only for the follow operation; any other operation type
                // marks the line as not followed.
                lineEvaluate.getLine().setHasFollow(LineFollowReq.TYPE_GUANZHU.equals(operationType));
                ToastUtil.showToast(LineCommentDetailActivity.this, (LineFollowReq.TYPE_GUANZHU.equals(operationType) ? "关注成功" : "已取消关注"), null, Toast.LENGTH_SHORT, 0);
                adapter.refreshData();
                // Announces the change on RxBus so other screens listening for LineCollectEvent
                // can refresh their follow state.
                RxBus.getInstance().post(new RxEvents.LineCollectEvent());
            }

            @Override
            public void onFailed(int errCode, String msg, boolean showErrorToast) {

            }

            @Override
            public void onCancel() {

            }
        };
        addSubscriber(followSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).followLine(req), followSubscriber));
    }


    /**
     * Called from the bottom bar's send button and from the comment dialog; both read the text
     * from commentEditText.
     */
    private void publishComment() {
        KeyboardUtils.hideKeyboard(this);
        HttpHelper.unsubscriber(publishSubscriber);
        // The text is trimmed first, so input made only of spaces is rejected by the empty check
        // below without sending a request.
        String content = commentEditText.getText()==null ? "": commentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this, "内容不能为空", null, Toast.LENGTH_SHORT, 1);
            return;
        }
        PublishCommentReq req = new PublishCommentReq();
        req.setComment_content(content);
        // The comment type and rel_id bind the new comment to this evaluation.
        req.setType(PublishCommentReq.TYPE_COMMENT_LINE);
        req.setRel_id(lineEvaluate.getId());
        // The signature is computed over the request after every field is set; any field set after
        // this line would not be covered by it.
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
        publishSubscriber = new BaseSubscriber<PublishCommentResp>(this, true) {
            @Override
            public void onSuccess(PublishCommentResp response) {
                // Clears the draft, raises the local comment count, switches to time order and
                // reloads page 1 without a loading indicator.
                commentEditText.setText("");
                hasNewComment = true;
                lineEvaluate.setCommentCount(lineEvaluate.getCommentCount() + 1);
                sortType = 1;
                loadReplies(false, REQUEST_REFRESH); //刷新评论
            }

            @Override
            public void onFailed(int errCode, String msg, boolean showErrorToast) {
                ToastUtil.showIconToast(LineCommentDetailActivity.this, "发送失败。", R.mipmap.icon_toast_exclamation, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancel() {

            }
        };
        addSubscriber(publishSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).publishComment(req), publishSubscriber));
    }

    private void showCommentDialog(String editText) {
        // Closes any dialog already open so at most one comment dialog exists at a time.
        dismissCommentDialog();
        commentDialog = new Dialog(this, R.style.edit_dialog_style);
        View view = inflater.inflate(R.layout.dialog_edit, null);
        view.setBackgroundColor(Color.WHITE);
        final EditText dialogCommentEditText = view.findViewById(R.id.dialog_comment_edittext);
        TextView dialogSendButton = view.findViewById(R.id.dialog_send_btn);
        dialogCommentEditText.setHint("赶快来写下你的评论吧");

        //带入已输入的内容
        if (!TextUtils.isEmpty(editText)) {
            // The cursor is placed after the carried-over text so typing continues at the end.
            dialogCommentEditText.setText(editText);
            dialogCommentEditText.setSelection(editText.length());
            dialogCommentEditText.requestFocus();
        }
        dialogSendButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The dialog is closed before publishing; publishComment still gets the text
                // because the watcher below has mirrored it into commentEditText.
                dismissCommentDialog();
                publishComment();
            }
        });
        dialogCommentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Copies every edit into the bottom bar's EditText, so the draft survives closing
                // the dialog and publishComment sees what was typed here.
                if (e != null) {
                    if (!TextUtils.isEmpty(e.toString())) {
                        commentEditText.setText(e.toString());
                    } else {
                        commentEditText.setText("");
                    }
                }
            }
        });
        // Both dismiss and cancel hide the keyboard, covering the send button, an outside touch
        // and the back key.
        commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(LineCommentDetailActivity.this);
            }
        });
        commentDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(LineCommentDetailActivity.this);
            }
        });
        commentDialog.setContentView(view);
        Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置对话框显示在底部
        // Asks for the soft keyboard to be shown as soon as the dialog window appears.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置对话框宽度为屏幕宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置对话框高度为内容高度
        dialogWindow.setAttributes(lp);
        // Touching outside cancels the dialog; the draft stays in the bottom bar through the text
        // watcher.
        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.show();
    }

    /**
     * 评论和回复菜单
     *
     * @param commentId 评论id
     * @param position  0，表示评论，>0，表示回复
     */
    private void showMoreDialog(final long commentId, final int position) {
        // Closes any open menu so only one more-menu exists at a time.
        dismissMoreDialog();
        moreDialog = new Dialog(this, R.style.select_refund_reason_dialog_style);
        View view = inflater.inflate(R.layout.dialog_select_more, null);
        TextView commentText = view.findViewById(R.id.commnet);
        TextView deleteText = view.findViewById(R.id.delete);
        // The comment/reply entry is shown only to users flagged isWhiteUser, like the bottom
        // comment bar.
        if (isWhiteUser) {
            commentText.setVisibility(View.VISIBLE);
        } else {
            commentText.setVisibility(View.GONE);
        }
        if (position == 0) {
            commentText.setText("评论");
            // The delete entry is shown when the current user's id string equals the evaluation
            // publisher's user id turned into a string.
            if (lineEvaluate.getPublish_userinfo() != null && UserManager.Companion.getInstance(this).getUserId().equals("" + lineEvaluate.getPublish_userinfo().getUserId())) {
                deleteText.setVisibility(View.VISIBLE);
            }
        } else {
            commentText.setText("回复");
            // Checks that comments[position - 1] exists: adapter row 3 needs at least 3 comments.
            if (comments.size() >= position) {
                LineEvaluateCommentReply commentReply = comments.get(position - 1);
                if (commentReply.getComment() != null && commentReply.getComment().getPublish_userinfo() != null && UserManager.Companion.getInstance(this).getUserId().equals("" + commentReply.getComment().getPublish_userinfo().getUserId())) {
                    deleteText.setVisibility(View.VISIBLE);
                }
            }
        }
        commentText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
                // For the evaluation the entry opens the comment dialog with the current draft;
                // for a comment row it opens that comment's reply list screen.
                if (position == 0) { //评论
                    showCommentDialog(commentEditText.getText()==null?"":commentEditText.getText().toString());
                } else if (comments.size() >= position) { //回复某一条评论
                    LineEvaluateCommentReply commentReply = comments.get(position - 1);
                    LineCommentReplayListActivity.startFromActivity(LineCommentDetailActivity.this, commentReply, isWhiteUser, true);
                }
            }
        });
        view.findViewById(R.id.inform).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
                // The report screen gets 3 for the evaluation (position 0) and 2 for a comment.
                InformActivity.start(LineCommentDetailActivity.this, commentId, position == 0 ? 3 : 2);
            }
        });
        view.findViewById(R.id.cancel_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
            }
        });
        deleteText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
                // The position chosen when the menu opened decides whether the evaluation or a
                // comment is deleted.
                deleteComment(commentId, position);
            }
        });

        moreDialog.setContentView(view);
        Window dialogWindow = moreDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置对话框显示在底部
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置对话框宽度为屏幕宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置对话框高度为内容高度
        dialogWindow.setAttributes(lp);
        moreDialog.setCanceledOnTouchOutside(true);
        moreDialog.show();
    }

    /**
     * Launched for a result with request code 3044, so the caller's onActivityResult receives what
     * finish packs.
     */
    public static void start(BaseActivity activity, LineEvaluate evaluate, boolean isWhiteUser) {
        Intent intent = new Intent(activity, LineCommentDetailActivity.class);
        intent.putExtra("lineEvaluate", evaluate);
        intent.putExtra("isWhiteUser", isWhiteUser);
        activity.startActivityForResult(intent, 3044);
    }

    /**
     * Starts through the fragment so the result with code 3044 goes to that fragment.
     */
    public static void startFromFragment(BaseFragment fragment, LineEvaluate evaluate, boolean isWhiteUser) {
        Intent intent = new Intent(fragment.getContext(), LineCommentDetailActivity.class);
        intent.putExtra("lineEvaluate", evaluate);
        intent.putExtra("isWhiteUser", isWhiteUser);
        fragment.startActivityForResult(intent, 3044);
    }

    @Override
    public void onRefresh() {
        loadReplies(false, REQUEST_REFRESH);
    }

    // 上拉加载更多
    @Override
    public void onLoadmore() {
        loadReplies(false, REQUEST_LOAD_MORE);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("mLineEvaluate", lineEvaluate);
        if (lineEvaluate != null && lineEvaluate.getLine() != null) {
            intent.putExtra("backlineid", lineEvaluate.getLine().getLineId());
            intent.putExtra("hasfollow", lineEvaluate.getLine().isHasFollow());
        }
        intent.putExtra("isdelete", isDeleted);
        setResult(RESULT_OK, intent);
        super.finish();
    }


    /**
     * 填充评分标签
     * @param tagIds
     * @param flowLayout
     */
    public void fillTagFlow(ArrayList<Long> tagIds, FlowLayout flowLayout) {
        // Each tag id maps through tagNames to "title&&score". Ids that are null or have no entry
        // are skipped, and a score above 3 gets the orange style. Example: "Quiet&&4" gives star 4
        // and an orange tag; "Quiet&&x" fails parsing, star stays 0 and the tag is gray.
        int size = tagIds.size();
        // The header holder is rebound many times, so old tag views are removed before the current
        // ones are added.
        flowLayout.removeAllViewsInLayout();
        for (int i = 0; i < size; i++) {
            Long tagId = tagIds.get(i);
            if (tagId != null) {
                String tagTitle = tagNames.get(tagId);

                if (!TextUtils.isEmpty(tagTitle)) {
                    String[] split = tagTitle.split("&&");
                    String realTagTitle = split[0];
                    int star = 0;
                    try {
                        if (split.length > 1) {
                            star = Integer.parseInt(split[1]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LinearLayout flowView = (LinearLayout) LayoutInflater.from(this)
                            .inflate(R.layout.item_score_flowlayout, flowLayout, false);
                    TextView score = flowView.findViewById(R.id.score_text);

                    Drawable drawableHighLight = score.getContext().getResources().getDrawable(R.drawable.bg_corner_25_stroke_orange);
                    Drawable drawableLowLight = score.getContext().getResources().getDrawable(R.drawable.barrage_bg_gray);
                    Drawable drawableHeightLight = score.getContext().getResources().getDrawable(R.drawable.barrage_bg_black);

                    if (star > 3) {
                        score.setBackgroundDrawable(drawableHighLight);
                        score.setTextColor(Color.parseColor("#f19d16"));
                    } else {
                        score.setBackgroundDrawable(drawableLowLight);
                        score.setTextColor(Color.parseColor("#9B9B9B"));
                    }
                    score.setText("" + realTagTitle);
                    flowLayout.addView(flowView);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3050 replaces (or, when deleted there, removes) every comment whose id
        // matches the returned one and redraws it. The row is i + 1 because of the header.
        if (requestCode == 3050) {
            // Only results that carry a commentReply extra are applied; others, including a null
            // intent, change nothing.
            if (data != null && data.getParcelableExtra("commentReply") != null) {
                LineEvaluateCommentReply commentReply = data.getParcelableExtra("commentReply");
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getComment() != null && commentReply.getComment() != null && comments.get(i).getComment().getComment_id() == commentReply.getComment().getComment_id()) {
                        // A comment deleted on the reply screen is dropped, as a delete here does.
                        if (data.getBooleanExtra("isdelete", false)) {
                            comments.remove(i);
                            lineEvaluate.setCommentCount(lineEvaluate.getCommentCount() - 1);
                        } else {
                            comments.set(i, commentReply);
                        }
                        adapter.notifyItemChanged(i + 1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the status bar icons are dark from the start.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置图标为黑色

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_comment_detail);
        inflater = LayoutInflater.from(this);
        // Without an evaluation the method returns before the views and listeners are set up and
        // no comments are requested.
        lineEvaluate = getIntent().getParcelableExtra("lineEvaluate");
        isWhiteUser = getIntent().getBooleanExtra("isWhiteUser", false);
        if (lineEvaluate == null) {
            return;
        }

        // The tag table is a JSON array of TagInfo kept in shared preferences. When it is missing
        // or empty, tagNames stays empty and fillTagFlow shows no tags.
        prefs = getSharedPreferences("yct_sp", MODE_PRIVATE);
        if (prefs != null) {
            String jsonString = prefs.getString("community_tags_xianlu", "");
            if (!TextUtils.isEmpty(jsonString)) {
                Gson gson = new Gson();
                ArrayList<TagInfo> tagInfos = gson.fromJson(jsonString, new TypeToken<ArrayList<TagInfo>>() {
                }.getType());
                if (tagInfos != null) {
                    int size = tagInfos.size();
                    // Each entry is stored as title + "&&" + score, the format fillTagFlow splits
                    // again.
                    tagNames = new HashMap<Long, String>();
                    for (int i = 0; i < size; i++) {
                        tagNames.put(tagInfos.get(i).getTag_id(), tagInfos.get(i).getTitle() + "&&" + tagInfos.get(i).getScore());
                    }
                }
            }
        }
        // Order matters: initView creates the adapter and SpringView used by loadReplies, and
        // listeners are bound to the views it found.
        initView();
        bindClickListeners();
        loadReplies(true, REQUEST_REFRESH);
    }

    @Override
    public void onDestroy() {
        // Closes both dialogs and the keyboard so nothing the screen opened stays on screen after
        // it is destroyed.
        super.onDestroy();
        dismissMoreDialog();
        dismissCommentDialog();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public boolean needsLogin() {
        // Overrides the base activity's login requirement so this screen opens without one.
        return false;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    /**
     * Draws one view type: row 0 is the header built from lineEvaluate and row n is comments[n -
     * 1]. Because the count is size + 1, the header shows even when there are no comments.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.CommentViewHolder> {

        @Override
        public MylistAdapter.CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v;
            // Every row inflates the same layout holding both the header section and the comment
            // section; bind chooses which one is visible.
            v = View.inflate(viewGroup.getContext(), R.layout.item_line_comment_detail, null);
            return new MylistAdapter.CommentViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MylistAdapter.CommentViewHolder viewHolder, final int position) {
            viewHolder.bind(position);
        }

        public void refreshData() {
            // Full rebind; callers rely on it to refresh the header counters together with the
            // rows.
            notifyDataSetChanged();
        }



        @Override
        public int getItemCount() {
            // One extra row for the header.
            return comments.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the views of both sections of the shared row layout. Holders are reused between
         * header and comment rows, so bind sets visibility and content every time.
         */
        public class CommentViewHolder extends RecyclerView.ViewHolder {
            public View itemRoot, contentLayout, headerLayout, bottomLine, emptyView, divider;
            public RoundedImageView publisherPortrait;
            public TextView publisherName, publishTime, contentText, likeNum, topCommentNum, topLikeNum, sortTypeText;
            public View likeLayout, likeIcon, commentSortBtn;
            public ImageView commenterPortrait;
            public TextView commenterName, commentText, commentTime, replyText1, replyText2;
            public LinearLayout replyLikeLayout, replyLayout, moreReplyLayout, moreBtn;
            public View replyLikeIcon;
            public TextView replyLikeNum, moreReplyNum;

            public LinearLayout threeImageLayout;
            public ScaleHeightImageView threeImage01, threeImage02, threeImage03;

            public RatingBar star1, star2;
            public CardView lineInfoCard;
            public TextView lineName, companyText, startNameText, endNameText, guanzhuBtn;

            public FlowLayout flowLayout;

            private SafeClickListener noOpListener = new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                }
            };

            /**
             * Looks up every view once per holder so bind only sets values.
             */
            public CommentViewHolder(final View itemView) {
                super(itemView);
                itemRoot = itemView;

                contentLayout = itemView.findViewById(R.id.content_layout);
                headerLayout = itemView.findViewById(R.id.header_layout);
                commenterPortrait = itemView.findViewById(R.id.commmenter_portrait);
                commenterName = itemView.findViewById(R.id.commenter_name);
                commentText = itemView.findViewById(R.id.comment_text);
                commentTime = itemView.findViewById(R.id.comment_time);
                replyLikeLayout = itemView.findViewById(R.id.reply_like_layout);
                replyLikeIcon = itemView.findViewById(R.id.reply_like_icon);
                replyLikeNum = itemView.findViewById(R.id.reply_like_num_text);
                replyLayout = itemView.findViewById(R.id.reply_layout);
                replyText1 = itemView.findViewById(R.id.reply_text_1);
                replyText2 = itemView.findViewById(R.id.reply_text_2);
                moreReplyLayout = itemView.findViewById(R.id.more_reply_layout);
                moreReplyNum = itemView.findViewById(R.id.more_reply_num);

                divider = itemView.findViewById(R.id.divider);
                moreBtn = itemView.findViewById(R.id.more_btn);
                publisherPortrait = itemView.findViewById(R.id.publisher_portrait);
                publisherName = itemView.findViewById(R.id.publisher_name);
                publishTime = itemView.findViewById(R.id.publish_time);
                contentText = itemView.findViewById(R.id.content_text);
                likeLayout = itemView.findViewById(R.id.like_layout);
                likeNum = itemView.findViewById(R.id.like_num_text);
                likeIcon = itemView.findViewById(R.id.like_icon);
                topCommentNum = itemView.findViewById(R.id.list_top_commnent_num);
                topLikeNum = itemView.findViewById(R.id.list_top_like_num);
                commentSortBtn = itemView.findViewById(R.id.comment_sort_btn);
                sortTypeText = itemView.findViewById(R.id.sort_type_text);
                emptyView = itemView.findViewById(R.id.empty_view);
                bottomLine = itemView.findViewById(R.id.bottom_line);

                threeImageLayout = itemView.findViewById(R.id.three_image_layout);
                threeImage01 = itemView.findViewById(R.id.three_image_01);
                threeImage02 = itemView.findViewById(R.id.three_image_02);
                threeImage03 = itemView.findViewById(R.id.three_image_03);


                star1 = itemView.findViewById(R.id.star_1);
                star2 = itemView.findViewById(R.id.star_2);
                lineInfoCard = itemView.findViewById(R.id.line_info_card);
                lineName = itemView.findViewById(R.id.line_name);
                companyText = itemView.findViewById(R.id.company_text);
                startNameText = itemView.findViewById(R.id.start_name_text);
                endNameText = itemView.findViewById(R.id.end_name_text);
                guanzhuBtn = itemView.findViewById(R.id.guanzhu_btn);
                guanzhuBtn = itemView.findViewById(R.id.guanzhu_btn);
                flowLayout = itemView.findViewById(R.id.flowlayout);
            }

            public void bind(final int position) {
                if (position == 0) {  // 评论列表头部
                    // The header hides the comment section of the shared layout.
                    headerLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);

                    if (lineEvaluate.getPublish_userinfo() != null) {
                        ImageLoader.with(publisherPortrait).load(lineEvaluate.getPublish_userinfo().getAvatarUrl(), publisherPortrait, ImageLoader.AVATAR_PLACEHOLDER);
                        if (!TextUtils.isEmpty(lineEvaluate.getPublish_userinfo().getNickname())) {
                            publisherName.setText(lineEvaluate.getPublish_userinfo().getNickname());
                        } else {
                            publisherName.setText("");
                        }
                    }
                    star1.setRating(lineEvaluate.getScore());
                    publishTime.setText(DateFormatter.formatTime(lineEvaluate.getCreateTime()));
                    contentText.setText(TextUtils.isEmpty(lineEvaluate.getContent()) ? "" : lineEvaluate.getContent());
                    likeNum.setText("" + (int) lineEvaluate.getFabulousCount());
                    topCommentNum.setText("评论 " + (int) lineEvaluate.getCommentCount());
                    topLikeNum.setText("点赞 " + (int) lineEvaluate.getFabulousCount());

                    // Shows up to three image slots. Unused slots are made INVISIBLE so they keep
                    // their space, and they are disabled. With two URLs, slots 1 and 2 load images
                    // and slot 3 stays blank.
                    if (lineEvaluate.getPicUrl().size() == 0) {
                        threeImageLayout.setVisibility(View.GONE);
                    }else if (lineEvaluate.getPicUrl().size() == 1){
                        threeImageLayout.setVisibility(View.VISIBLE);
                        threeImage01.setVisibility(View.VISIBLE);
                        threeImage02.setVisibility(View.INVISIBLE);
                        threeImage03.setVisibility(View.INVISIBLE);
                        threeImage01.setEnabled(true);
                        threeImage02.setEnabled(false);
                        threeImage03.setEnabled(false);
                        ImageLoader.with(threeImage01).load(lineEvaluate.getPicUrl().get(0), threeImage01, ImageLoader.IMAGE_PLACEHOLDER);


                    }else if (lineEvaluate.getPicUrl().size() == 2){
                        threeImageLayout.setVisibility(View.VISIBLE);
                        threeImage01.setVisibility(View.VISIBLE);
                        threeImage02.setVisibility(View.VISIBLE);
                        threeImage03.setVisibility(View.INVISIBLE);
                        threeImage01.setEnabled(true);
                        threeImage02.setEnabled(true);
                        threeImage03.setEnabled(false);
                        ImageLoader.with(threeImage01).load(lineEvaluate.getPicUrl().get(0), threeImage01, ImageLoader.IMAGE_PLACEHOLDER);
                        ImageLoader.with(threeImage02).load(lineEvaluate.getPicUrl().get(1), threeImage02, ImageLoader.IMAGE_PLACEHOLDER);


                    }else if (lineEvaluate.getPicUrl().size() == 3){
                        threeImageLayout.setVisibility(View.VISIBLE);
                        threeImage01.setVisibility(View.VISIBLE);
                        threeImage02.setVisibility(View.VISIBLE);
                        threeImage03.setVisibility(View.VISIBLE);
                        threeImage01.setEnabled(true);
                        threeImage02.setEnabled(true);
                        threeImage03.setEnabled(true);
                        ImageLoader.with(threeImage01).load(lineEvaluate.getPicUrl().get(0), threeImage01, ImageLoader.IMAGE_PLACEHOLDER);
                        ImageLoader.with(threeImage02).load(lineEvaluate.getPicUrl().get(1), threeImage02, ImageLoader.IMAGE_PLACEHOLDER);
                        ImageLoader.with(threeImage03).load(lineEvaluate.getPicUrl().get(2), threeImage03, ImageLoader.IMAGE_PLACEHOLDER);
                    }

                    // Each visible slot opens the preview on the full URL list, starting at its
                    // own index 0, 1 or 2.
                    if (lineEvaluate.getPicUrl().size() >= 3) {
                        threeImage03.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                ImagesPreviewActivity.start(LineCommentDetailActivity.this,  lineEvaluate.getPicUrl(), 2, threeImage03);
                            }
                        });
                    }
                    if( lineEvaluate.getPicUrl().size() >= 2) {
                        threeImage02.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                ImagesPreviewActivity.start(LineCommentDetailActivity.this,  lineEvaluate.getPicUrl(), 1, threeImage02);
                            }
                        });
                    }
                    if( lineEvaluate.getPicUrl().size() >=1) {
                        threeImage01.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                ImagesPreviewActivity.start(LineCommentDetailActivity.this,  lineEvaluate.getPicUrl(), 0, threeImage01);
                            }
                        });
                    }

                    // The line card appears only when the evaluation carries line data.
                    if (lineEvaluate.getLine() != null) {
                        lineInfoCard.setVisibility(View.VISIBLE);
                        lineName.setText("" + lineEvaluate.getLine().getLineNo());
                        star2.setRating(lineEvaluate.getLine().getScore());
                        companyText.setText("公交公司：" + lineEvaluate.getLine().getBusCompany());
                        startNameText.setText("" + lineEvaluate.getLine().getDepartureStation());
                        endNameText.setText("" + lineEvaluate.getLine().getTerminateStation());
                    } else {
                        lineInfoCard.setVisibility(View.GONE);
                    }

                    fillTagFlow(lineEvaluate.getTagIds(), flowLayout);

                    if (sortType == 1) {
                        sortTypeText.setText("按时间排序");
                    } else if (sortType == 2) {
                        sortTypeText.setText("按热度排序");
                    }

                    if (lineEvaluate.getLine() != null && lineEvaluate.getLine().isHasFollow()) {
                        guanzhuBtn.setBackgroundResource(R.mipmap.button_following);
                        guanzhuBtn.setText("");
                    } else {
                        guanzhuBtn.setBackgroundResource(R.drawable.selector_line_comment_publish);
                        guanzhuBtn.setText(" + 关注");
                    }

                    likeIcon.setSelected(lineEvaluate.isHas_fabulous());

                    // Toggles between heat order (2) and time order (1), clears the list, and
                    // calls callFresh, which reaches onRefresh and loads page 1 in the new order.
                    commentSortBtn.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            if (sortType == 2) {
                                sortType = 1;
                                sortTypeText.setText("按时间排序");
                            } else if (sortType == 1) {
                                sortType = 2;
                                sortTypeText.setText("按热度排序");
                            }
                            comments.clear();
                            adapter.refreshData();
                            springView.callFresh();
                        }
                    });


                    likeLayout.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // Type "2" likes the evaluation; the negation makes the tap a toggle.
                            likeOrUnlike(lineEvaluate.getId(), "2", !lineEvaluate.isHas_fabulous());
                        }
                    });

                    guanzhuBtn.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // The current follow state decides whether to send a follow or an
                            // unfollow.
                            if (!lineEvaluate.getLine().isHasFollow()) {
                                followLine(lineEvaluate.getLine().getLineId(), LineFollowReq.TYPE_GUANZHU);
                            } else {
                                followLine(lineEvaluate.getLine().getLineId(), LineFollowReq.TYPE_QUXIAO);
                            }
                        }
                    });
                } else {
                    headerLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    // Row n shows comments[n - 1] because row 0 is the header.
                    final LineEvaluateCommentReply commentReply = comments.get(position - 1);

                    // Resets the texts and avatar first, so a reused holder does not keep the
                    // previous row's data when this comment's fields are missing.
                    commenterName.setText("");
                    commentText.setText("");
                    commentTime.setText("");
                    ImageLoader.with(commenterPortrait).load("", commenterPortrait, ImageLoader.AVATAR_PLACEHOLDER);
                    if (commentReply.getComment() != null) {
                        if (commentReply.getComment().getPublish_userinfo() != null) {
                            ImageLoader.with(commenterPortrait).load(commentReply.getComment().getPublish_userinfo().getAvatarUrl(), commenterPortrait, ImageLoader.AVATAR_PLACEHOLDER);
                            commenterName.setText("" + commentReply.getComment().getPublish_userinfo().getNickname());
                        }
                        commentText.setText(commentReply.getComment().getComment_content());

                        commentTime.setText(DateFormatter.formatTime(commentReply.getComment().getCreate_time()));
                        replyLikeNum.setText("" + commentReply.getComment().getFabulous_count());
                        replyLikeIcon.setSelected(commentReply.getComment().isHas_fabulous());

                    }


                    // All reply previews are hidden first and then shown according to how many
                    // replies this item has.
                    replyLayout.setVisibility(View.GONE);
                    replyText1.setVisibility(View.GONE);
                    replyText2.setVisibility(View.GONE);
                    moreReplyLayout.setVisibility(View.GONE);
                    moreReplyNum.setVisibility(View.GONE);


                    // Builds "publisher回复target：content", or "publisher：content" when the reply
                    // has no target user.
                    if (commentReply.getReplys().size() >= 1) {
                        replyLayout.setVisibility(View.VISIBLE);
                        replyText1.setVisibility(View.VISIBLE);
                        String replyUserName = "";
                        String publisherUserName = "";
                        String replyContentStr = "";

                        if (commentReply.getReplys().get(0)!= null && commentReply.getReplys().get(0).getReply_userinfo() != null) {
                            replyUserName = "" + commentReply.getReplys().get(0).getReply_userinfo().getNickname();
                        }

                        if (commentReply.getReplys().get(0) != null && commentReply.getReplys().get(0).getPublish_userinfo() != null) {
                            publisherUserName = "" + commentReply.getReplys().get(0).getPublish_userinfo().getNickname();
                        }

                        if (commentReply.getReplys().get(0) != null) {
                            replyContentStr = "" + commentReply.getReplys().get(0).getComment_content();
                        }

                        String formatStr = "" + publisherUserName + (TextUtils.isEmpty(replyUserName) ? "：" : ("回复" + replyUserName + "：")) + replyContentStr;
                        SpannableString spannableString = new SpannableString(formatStr);
                        int mood_color = Color.parseColor("#F5A623");
                        if (!TextUtils.isEmpty(publisherUserName)) {
                            // Colors the publisher name and then the target name with the colon
                            // after it. With "Ann" and "Bo" the text is "Ann回复Bo：…", and the spans
                            // cover [0,3) "Ann" and [5,8) "Bo：".
                            spannableString.setSpan((new ForegroundColorSpan(mood_color)), 0, publisherUserName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            if (!TextUtils.isEmpty(replyUserName)) {
                                spannableString.setSpan((new ForegroundColorSpan(mood_color)), (publisherUserName.length() + 2), (publisherUserName.length() + replyUserName.length() + 3), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                        replyText1.setText(spannableString);

                    }

                    // The second preview uses the same format and coloring as the first, taken
                    // from reply index 1.
                    if (commentReply.getReplys().size() >= 2) {
                        replyText2.setVisibility(View.VISIBLE);
                        String replyUserName = "";
                        String publisherUserName = "";
                        String replyContentStr = "";

                        if (commentReply.getReplys().get(1) != null && commentReply.getReplys().get(1).getReply_userinfo() != null) {
                            replyUserName = "" + commentReply.getReplys().get(1).getReply_userinfo().getNickname();
                        }

                        if (commentReply.getReplys().get(1) != null && commentReply.getReplys().get(1).getPublish_userinfo() != null) {
                            publisherUserName = "" + commentReply.getReplys().get(1).getPublish_userinfo().getNickname();
                        }

                        if (commentReply.getReplys().get(1) != null) {
                            replyContentStr = "" + commentReply.getReplys().get(1).getComment_content();
                        }

                        String formatStr = "" + publisherUserName + (TextUtils.isEmpty(replyUserName) ? "：" : ("回复" + replyUserName + "：")) + replyContentStr;
                        SpannableString spannableString = new SpannableString(formatStr);
                        int mood_color = Color.parseColor("#F5A623");
                        if (!TextUtils.isEmpty(publisherUserName)) {
                            spannableString.setSpan((new ForegroundColorSpan(mood_color)), 0, publisherUserName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            if (!TextUtils.isEmpty(replyUserName)) {
                                spannableString.setSpan((new ForegroundColorSpan(mood_color)), (publisherUserName.length() + 2), (publisherUserName.length() + replyUserName.length() + 3), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                        replyText2.setText(spannableString);
                    }

                    // With more than two replies a summary shows the total count held for this
                    // item, for example "共5条回复".
                    if (commentReply.getReplys().size() > 2) {
                        moreReplyLayout.setVisibility(View.VISIBLE);
                        moreReplyNum.setVisibility(View.VISIBLE);
                        moreReplyNum.setText("共" + commentReply.getReplys().size() + "条回复");
                    }


                    // Type "4" likes a single comment and is skipped when the item has no comment.
                    replyLikeLayout.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            if (commentReply.getComment() != null) {
                                likeOrUnlike(commentReply.getComment().getComment_id(), "4", !commentReply.getComment().isHas_fabulous());
                            }
                        }
                    });

                    // Tapping the row opens the reply list screen for this comment item.
                    itemRoot.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            LineCommentReplayListActivity.startFromActivity(LineCommentDetailActivity.this, commentReply, isWhiteUser, true);
                        }
                    });

                    // Passes the adapter position so the menu and delete can find
                    // comments[position - 1].
                    moreBtn.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            if (commentReply.getComment() != null) {
                                showMoreDialog(commentReply.getComment().getComment_id(), position);
                            }
                        }
                    });
                }


                // Decides the row's bottom decoration. Only the header gives the empty view; the
                // last row with no further pages gives the bottom line; every other row gives a
                // divider. Example: 3 comments and hasMore false give 4 rows, and row 3 shows the
                // bottom line.
                if (getItemCount() == 1) { //只有一个顶部头部时
                    emptyView.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else if (!hasMore && position == getItemCount() - 1) { //最后一条数据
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
