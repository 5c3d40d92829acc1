/*
 * Shows one community post with a paged list of its comments, and lets the user like, comment on,
 * sort, report and delete them. The post comes from intent extras: a Parcelable, a JSON string or
 * a routed "postParam" JSON. Depending on shouldGetPost, it is either shown as passed or fetched
 * again by id, then bound into a header above the comment ListView. Comment pages are loaded into
 * commentReplys, the shared list that each change copies into CommentAdapter. Most actions send a
 * signed request through LikeApi and then patch the local post counts and list instead of
 * reloading. finish hands the post and a deletion flag back to the caller.
 */
package com.pellato.community.view.yctopic;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.community.PublishUserInfo;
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
import com.pellato.community.bean.DeletePostinfoReq;
import com.pellato.community.bean.LikeReq;
import com.pellato.community.bean.LineEvaluateComment;
import com.pellato.community.bean.LineEvaluateCommentReply;
import com.pellato.community.bean.LineEvaluateReplyListReq;
import com.pellato.community.bean.LineEvaluateReplyListResp;
import com.pellato.community.bean.Post;
import com.pellato.community.bean.PublishCommentReq;
import com.pellato.community.bean.PublishCommentResp;
import com.pellato.community.bean.YCTopicListReq;
import com.pellato.community.bean.YCTopicListResp;
import com.pellato.community.view.linetopic.LineCommentReplayListActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LikeApi;
import unnamed.PhotoUploader;
import unnamed.SafeClickListener;
import unnamed.ScreenUtil;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.ToastUtil;
import unnamed.UserManager;
import unnamed.DefaultFooter;

/**
 * Pull-down on the SpringView reloads the first comment page and pull-up appends the next one,
 * through onRefresh and onLoadmore. The post header and the comments share one ListView.
 */
@Route(path = "/community/YCTopicDetailActivity")
public class YCTopicDetailActivity extends BaseActivity implements SpringView.OnFreshListener {

    public static final String ACTIVITY_TAG = "YCTopicDetailActivity";
    // UI 组件
    private LinearLayout contentLayout;
    private View netErrLayout;
    private View refreshBtn;
    private FrameLayout backLayout;
    private LinearLayout moreBtn;
    private LinearLayout commentEditLayout;
    private EditText commentEdit;
    private TextView sendBtn;
    private SpringView springView;
    private ListView listView;

    // 列表头视图
    private View headerView;
    private TextView titleText;
    private ImageView publisherPortrait;
    private TextView publisherName;
    private TextView publishTime;
    private TextView contentText;
    private GridView imageGrid;
    private LinearLayout commentLayout;
    private TextView commentNumText;
    private LinearLayout likeLayout;
    private TextView likeNumText;
    private View likeIcon;
    private TextView topCommentCountText;
    private TextView topLikeCountText;
    private LinearLayout commentSortBtn;
    private TextView sortTypeText;
    private View emptyView;

    // 数据
    private Post post;
    /**
     * When true, the passed post is used only for its id and the full post is fetched before
     * anything is shown. When false, the passed post is bound as it is.
     */
    private boolean shouldGetPost;
    /**
     * Shows the bottom comment bar and the comment/reply entry in the more dialog, and is passed
     * on to the reply-list screen.
     */
    private boolean isWhiteUser;
    /**
     * Set only after a successful post delete. finish returns it as the isdelete extra.
     */
    private boolean isDeleted;
    private CommentAdapter commentAdapter;
    private ImageGridAdapter imageAdapter;
    /**
     * Side length in pixels of one image cell. bindPostData computes it, and updateGridHeight
     * reads it, so it must be set before the grid height is computed.
     */
    private int imageItemSize;
    /**
     * Page last requested. A reload resets it to 1, and a load-more derives it from the number of
     * comments already held.
     */
    private int pageNo = 1;
    /**
     * Copied from the last comment page response. When false, the last comment row shows its
     * bottom line.
     */
    private boolean hasMore;
    private final int pageSize = 10;
    /**
     * Comments currently loaded, in display order. The adapter keeps its own copy, filled by
     * setComments, so a change here shows only after that call.
     */
    private ArrayList<LineEvaluateCommentReply> commentReplys = new ArrayList<>();
    /**
     * Set after posting under time sort so that the next successful first-page load scrolls past
     * the header. It is cleared once used.
     */
    private boolean scrollToTop;
    /**
     * Used only to turn the user's avatar key into a URL for locally inserted comments.
     */
    private PhotoUploader fileHelper;
    private LayoutInflater inflater;

    // 排序类型
    private static final int SORT_BY_TIME = 1;
    private static final int SORT_BY_HEAT = 2;
    /**
     * Starts as heat order. loadCommentPage sends it to the server as the newest flag, true only
     * for time order.
     */
    private int sortType = SORT_BY_HEAT;

    // 弹窗
    private Dialog commentDialog;
    /**
     * Each show method dismisses and nulls the old dialog before building a new one, so at most
     * one of each kind is held.
     */
    private Dialog moreDialog;

    // 订阅者
    private BaseSubscriber<YCTopicListResp> topicListSubscriber;
    private BaseSubscriber<LineEvaluateReplyListResp> replyListSubscriber;
    private BaseSubscriber<PublishCommentResp> publishSubscriber;
    private BaseSubscriber<BaseResponseEntity> likeSubscriber;
    private BaseSubscriber<BaseResponseEntity> deletePostSubscriber;
    private BaseSubscriber<BaseResponseEntity> deleteCommentSubscriber;

    @Override
    public String getPageName() {
        return "YCTopicDetailActivity";
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yc_topic_detail);
        inflater = LayoutInflater.from(this);

        // A "postParam" extra (JSON route) takes priority. Otherwise the post and flags come from
        // the extras set by start() or startWithJson(), with shouldGetPost defaulting to true.
        String postParam = getIntent().getStringExtra("postParam");
        if (!TextUtils.isEmpty(postParam)) {
            parsePostParams(postParam);
        } else {
            post = getIntent().getParcelableExtra("post");
            String json = getIntent().getStringExtra("json");
            if (post == null && !TextUtils.isEmpty(json)) {
                post = JSON.parseObject(json, Post.class);
            }
            shouldGetPost = getIntent().getBooleanExtra("shouldGetPost", true);
            isWhiteUser = getIntent().getBooleanExtra("isWhiteUser", false);
        }

        // With no post from any source, setup stops here. No views are looked up, no listeners are
        // set and no request is sent.
        if (post == null) {
            return;
        }

        fileHelper = new PhotoUploader(this);

        initView();
        bindClickListeners();

        // When fetching, the content stays as inflated until requestPostDetail shows either it or
        // the error layout. Otherwise the passed post is shown at once and page 1 loads without a
        // loading dialog.
        if (shouldGetPost) {
            requestPostDetail();
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            netErrLayout.setVisibility(View.GONE);
            bindPostData();
            loadCommentPage(false, 1);
        }
    }

    private void initView() {
        // 主要组件初始化
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        netErrLayout = findViewById(R.id.net_err_layout);
        refreshBtn = findViewById(R.id.refresh_btn);
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        moreBtn = (LinearLayout) findViewById(R.id.more_btn);
        commentEditLayout = (LinearLayout) findViewById(R.id.comment_edit_layout);
        commentEdit = (EditText) findViewById(R.id.comment_edittext);
        sendBtn = (TextView) findViewById(R.id.send_btn);

        // The SpringView id comes from the base library's resources. The activity itself is the
        // refresh listener.
        springView = (SpringView) findViewById(com.pellato.base.R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);

        listView = (ListView) findViewById(R.id.listview);

        // 列表头视图初始化
        headerView = LayoutInflater.from(this).inflate(R.layout.header_yc_topic_detail, listView, false);
        titleText = (TextView) headerView.findViewById(R.id.title_text);
        publisherPortrait = (ImageView) headerView.findViewById(R.id.publisher_portrait);
        publisherName = (TextView) headerView.findViewById(R.id.publisher_name);
        publishTime = (TextView) headerView.findViewById(R.id.publish_time);
        contentText = (TextView) headerView.findViewById(R.id.content_text);
        imageGrid = (GridView) headerView.findViewById(R.id.gridview);
        commentLayout = (LinearLayout) headerView.findViewById(R.id.comment_layout);
        commentNumText = (TextView) headerView.findViewById(R.id.comment_num_text);
        likeLayout = (LinearLayout) headerView.findViewById(R.id.like_layout);
        likeNumText = (TextView) headerView.findViewById(R.id.like_num_text);
        likeIcon = headerView.findViewById(R.id.like_icon);
        topCommentCountText = (TextView) headerView.findViewById(R.id.list_top_commnent_num);
        topLikeCountText = (TextView) headerView.findViewById(R.id.list_top_like_num);
        commentSortBtn = (LinearLayout) headerView.findViewById(R.id.comment_sort_btn);
        sortTypeText = (TextView) headerView.findViewById(R.id.sort_type_text);
        emptyView = headerView.findViewById(R.id.empty_view);

        listView.addHeaderView(headerView);
        commentAdapter = new CommentAdapter();
        listView.setAdapter(commentAdapter);

        // 排序类型初始化显示
        if (sortType == SORT_BY_TIME) {
            sortTypeText.setText("按时间排序");
        } else if (sortType == SORT_BY_HEAT) {
            sortTypeText.setText("按热度排序");
        }

        // Only white-listed users get the bottom comment bar.
        if (isWhiteUser) {
            commentEditLayout.setVisibility(View.VISIBLE);
        } else {
            commentEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from post. A missing publisher gives a null avatar URL and the name 匿名. A
     * fresh image adapter is built on each call, so a refetch replaces the grid contents.
     */
    private void bindPostData() {
        titleText.setText(post.getTitle());
        ImageLoader.fromContext(this)
                .load(post.getPublishUserinfo() == null ? null : post.getPublishUserinfo().getAvatarUrl(),
                        publisherPortrait, ImageLoader.OPTIONS_AVATAR);

        String publisherNameStr = post.getPublishUserinfo() == null || TextUtils.isEmpty(post.getPublishUserinfo().getNickname()) ? "匿名" :
                post.getPublishUserinfo().getNickname();
        publisherName.setText(publisherNameStr);
        publishTime.setText(DateFormatter.formatPostTime(post.getCreateTime()));
        contentText.setText(post.getContent());
        refreshCounts(); // 设置点赞评论数量显示

        // 以下是帖子图片的显示
        Resources res = getResources();
        int width = ScreenUtil.getScreenWidth(this) - res.getDimensionPixelSize(R.dimen.upload_grid_padding_left) -
                res.getDimensionPixelSize(R.dimen.upload_grid_padding_right);
        int spaceCount = res.getInteger(R.integer.upload_grid_column) - 1;
        int space = res.getDimensionPixelSize(R.dimen.upload_grid_horizontal_space);
        width = width - space * spaceCount - ScreenUtil.dp2px(this, 30);

        imageItemSize = (width) / res.getInteger(R.integer.upload_grid_column);
        imageAdapter = new ImageGridAdapter(this);
        imageGrid.setAdapter(imageAdapter);
        imageAdapter.setImages(post.getImages());

        // Sets the grid's height from the image count and the cell size just computed.
        updateGridHeight();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 如果从二楼返回，局部刷新返回的数据
         */
        if (requestCode == 3050 && data != null && data.getParcelableExtra("commentReply") != null) {
            LineEvaluateCommentReply commentReply = data.getParcelableExtra("commentReply");

            // A null list counts as empty. Removing inside the loop is fine because the method
            // returns right after the single change.
            int size = commentReplys == null ? 0 : commentReplys.size();
            for (int i = 0; i < size; i++) {
                // Replaces (or, when deleted there, removes) the first comment whose id matches the
                // one returned from the reply screen. If no id matches, the list is left unchanged.
                if (commentReply.getComment().getComment_id() == commentReplys.get(i).getComment().getComment_id()) {
                    // A comment deleted on the reply screen is dropped and counted off, as a
                    // delete here does.
                    if (data.getBooleanExtra("isdelete", false)) {
                        commentReplys.remove(i);
                        post.setCommentCount(post.getCommentCount() - 1);
                        refreshCounts();
                    } else {
                        commentReplys.set(i, commentReply);
                    }
                    commentAdapter.setComments(commentReplys);
                    return;
                }
            }
        }
    }

    @Override
    public void finish() {
        // The post returned carries any like, comment-count or newCount changes made here.
        // setResult keeps a reference to this intent, so the isdelete extra added afterwards is
        // still delivered.
        Intent intent = new Intent();
        intent.putExtra("backpost", post);
        setResult(RESULT_OK, intent);

        /**
         * 返回判断当前帖子是否已删除
         * 删除：true
         * 没有删除：false （默认）
         */
        intent.putExtra("isdelete", isDeleted);

        super.finish();
    }

    /**
     * One shared listener handles every header and bar button and tells them apart by view
     * identity.
     */
    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        moreBtn.setOnClickListener(clickListener);
        sendBtn.setOnClickListener(clickListener);
        likeLayout.setOnClickListener(clickListener);
        commentSortBtn.setOnClickListener(clickListener);
        commentEdit.setOnClickListener(clickListener);
        refreshBtn.setOnClickListener(clickListener);
    }

    /**
     * The more button opens the post form of the dialog, with no reply and position −1. Tapping
     * the bottom field opens the comment dialog prefilled with its text. A like toggles from the
     * post's current liked state.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == moreBtn) {
                showMoreDialog(true, post.getPostId(), null, -1);
            } else if (v == sendBtn) {
                sendComment();
            } else if (v == likeLayout) {
                requestLike(post.getPostId(), "1", !post.hasLiked());
            } else if (v == commentSortBtn) {
                toggleSortOrder();
            } else if (v == commentEdit) {
                showCommentDialog(commentEdit.getText() == null ? "" : commentEdit.getText().toString());
            } else if (v == refreshBtn) {
                requestPostDetail();
            }
        }
    };

    /**
     * The text is read from commentEdit, which the comment dialog keeps in step with its own
     * field. Blank or whitespace-only text gets a toast and sends nothing.
     */
    private void sendComment() {
        KeyboardUtils.hideKeyboard(this);

        // Cancels any publish still in flight before a new one is started.
        HttpHelper.unsubscriber(publishSubscriber);

        String commentText = commentEdit.getText() == null ? "" : commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(commentText)) {
            ToastUtil.showToast(this, "内容不能为空", null, 0, 1);
            return;
        }

        PublishCommentReq req = new PublishCommentReq();
        req.setComment_content(commentText);
        req.setType(PublishCommentReq.TYPE_POST);
        req.setRel_id(post.getPostId());
        // The sign is computed from req after its fields are set, upper-cased, and then stored on
        // the request.
        String sign = SignUtil2.sign(req, "YOUR_SIGN_SECRET").toUpperCase();
        req.setSign(sign);

        final String commentTextFinal = commentText;
        addSubscriber(publishSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).publishComment(req),
                new BaseSubscriber<PublishCommentResp>(this, true) {
                    @Override
                    public void onSuccess(PublishCommentResp response) {
                        // The input is cleared only on success, so the text stays after a failed
                        // send.
                        commentEdit.setText("");

                        if (sortType == SORT_BY_TIME) { // 如果按时间排序，重新刷新列表
                            // Time sort: the server's newest-first order already has the new
                            // comment, so page 1 is reloaded, and scrollToTop makes that load
                            // scroll past the header.
                            post.setCommentCount(post.getCommentCount() + 1);
                            refreshCounts();
                            scrollToTop = true;
                            loadCommentPage(false, 1);
                        } else { // 如果按热度排序，本地插入第一条，保存最多10条
                            post.setCommentCount(post.getCommentCount() + 1);
                            refreshCounts();

                            // Heat sort: a local entry is built from the returned comment id, the
                            // sent text, the current time and the logged-in user. Example: with 10
                            // loaded, inserting makes 11 and the last one is dropped to keep 10
                            // (pageSize).
                            LineEvaluateCommentReply commentReply = new LineEvaluateCommentReply();
                            LineEvaluateComment comment = new LineEvaluateComment();
                            comment.setComment_id(response.getCommentId());
                            comment.setComment_content(commentTextFinal);
                            comment.setCreate_time(DateFormatter.now());
                            comment.setHas_fabulous(false);

                            PublishUserInfo pui = new PublishUserInfo();
                            pui.setAvatarUrl(getCurrentUserAvatar());
                            pui.setNickname(UserManager.Companion.getInstance(YCTopicDetailActivity.this).getNickname());
                            pui.setUserId(Long.valueOf(UserManager.Companion.getInstance(YCTopicDetailActivity.this).getUserId()));
                            comment.setPublish_userinfo(pui);
                            commentReply.setComment(comment);

                            commentReplys.add(0, commentReply);
                            if (commentReplys.size() > pageSize) {
                                commentReplys.remove(commentReplys.size() - 1);
                            }
                            commentAdapter.setComments(commentReplys);
                            // Jumps to the header, then scrolls by the header height less 60dp,
                            // which brings the new first comment into view.
                            listView.setSelection(0);
                            listView.smoothScrollBy(headerView.getMeasuredHeight() - ScreenUtil.dp2px(YCTopicDetailActivity.this, 60), 100);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // The server message is appended to a fixed failure text.
                        ToastUtil.showIconToast(YCTopicDetailActivity.this, "发送失败。" + errMsg, R.mipmap.icon_toast_exclamation, 0);
                    }

                    @Override
                    public void onCancel() {}
                }));
    }

    /**
     * Type "1" targets the post and anything else a comment. isLike true likes and false unlikes.
     * Local state changes only after success, by one up or down. Failure changes nothing and shows
     * nothing here.
     */
    private void requestLike(final long id, final String type, final boolean isLike) {
        HttpHelper.unsubscriber(likeSubscriber);

        LikeReq req = new LikeReq();
        if (type == "1") {
            req.setPostId(id);
        } else {
            req.setCommentId(id);
        }
        req.setOperationType(isLike);

        addSubscriber(likeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).like(req),
                new BaseSubscriber<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        if (type == "1") {
                            post.setHasFabulous(isLike ? "1" : "0");
                            post.setFabulousCount(isLike ? post.getFabulousCount() + 1 : post.getFabulousCount() - 1);
                            refreshCounts();
                        } else if (type == "2") {
                            // Finds the comment by id in the loaded list. Only the first match
                            // changes. If no loaded comment has the id, nothing changes, but the
                            // adapter is still refreshed.
                            int size = commentReplys == null ? 0 : commentReplys.size();
                            for (int i = 0; i < size; i++) { // 根据ID找到指定评论，更新状态
                                if (commentReplys.get(i).getComment() != null) {
                                    if (id == commentReplys.get(i).getComment().getComment_id()) {
                                        commentReplys.get(i).getComment().setHas_fabulous(isLike);
                                        long fabulousCount = commentReplys.get(i).getComment().getFabulous_count();
                                        commentReplys.get(i).getComment()
                                                .setFabulous_count(isLike ? fabulousCount + 1 : fabulousCount - 1);
                                        break;
                                    }
                                }
                            }
                            commentAdapter.setComments(commentReplys);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {}

                    @Override
                    public void onCancel() {}
                }));
    }

    /**
     * Opens the screen from a fragment with request code 3027. Its result is the backpost and
     * isdelete extras set in finish.
     */
    public static void start(BaseFragment fragment, Post post, boolean shouldGetPost, boolean isWhiteUser) {
        Intent intent = new Intent(fragment.getContext(), YCTopicDetailActivity.class);
        intent.putExtra("post", post);
        intent.putExtra("shouldGetPost", shouldGetPost);
        intent.putExtra("isWhiteUser", isWhiteUser);
        fragment.startActivityForResult(intent, 3027);
    }

    /**
     * Same as start, but passes the post as a JSON string that onCreate parses with fastjson when
     * no Parcelable post is present.
     */
    public static void startWithJson(BaseFragment fragment, String json, boolean shouldGetPost, boolean isWhiteUser) {
        Intent intent = new Intent(fragment.getContext(), YCTopicDetailActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("shouldGetPost", shouldGetPost);
        intent.putExtra("isWhiteUser", isWhiteUser);
        fragment.startActivityForResult(intent, 3027);
    }

    /**
     * Expects {"params":[{"key":...,"value":...}]} with string values for the keys postParam,
     * shouldGetPost and isWhiteUser; other keys are ignored. A flag is true only for the exact
     * string "true". An absent key leaves the Java default false, so on this path shouldGetPost
     * defaults to false, unlike the intent extra. On a JSON error the keys read so far are kept;
     * post may stay null, which stops onCreate.
     */
    private void parsePostParams(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            JSONArray jsonArray = jsonObject.getJSONArray("params");

            for (int i = 0; i < jsonArray.length(); i++) {
                String key = jsonArray.getJSONObject(i).optString("key");
                if (key.equals("postParam")) {
                    String postJson = jsonArray.getJSONObject(i).optString("value");
                    post = JSON.parseObject(postJson, Post.class);
                } else if (key.equals("shouldGetPost")) {
                    String shouldGetPostJson = jsonArray.getJSONObject(i).optString("value");
                    shouldGetPost = shouldGetPostJson.equals("true");
                } else if (key.equals("isWhiteUser")) {
                    String isWhiteUserJson = jsonArray.getJSONObject(i).optString("value");
                    isWhiteUser = isWhiteUserJson.equals("true");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows are the image count divided by the columns, rounded up. Example: 5 images in 3 columns
     * give 5 / 3 = 1, plus 1 for the remainder, so 2 rows. The height is then top and bottom
     * padding plus 2 cells plus 1 vertical gap.
     */
    private void updateGridHeight() {
        int columnCount = getResources().getInteger(R.integer.upload_grid_column);
        int imageCount = imageAdapter.getCount();
        int rowCount = imageCount / columnCount;
        if (imageCount % columnCount > 0) rowCount++;
        Resources res = getResources();
        int paddingTop = res.getDimensionPixelSize(R.dimen.upload_grid_padding_top);
        int paddingBottom = res.getDimensionPixelSize(R.dimen.upload_grid_padding_bottom);
        int verticalSpacing = res.getDimensionPixelSize(R.dimen.upload_grid_vertical_space);
        int contentHeight = verticalSpacing * (rowCount - 1) + imageItemSize * rowCount;
        int totalHeight = paddingTop + paddingBottom + contentHeight;

        // The grid's existing layout params object is changed in place.
        ViewGroup.LayoutParams lp = imageGrid.getLayoutParams();
        lp.height = totalHeight;
    }

    /**
     * Replaces any open comment dialog. Every edit in the dialog's field is copied into
     * commentEdit, so text typed there stays in the bottom bar after the dialog closes and is what
     * sendComment reads. Prefilled text gets the cursor at its end and focus.
     */
    private void showCommentDialog(String editText) {
        dismissCommentDialog();
        commentDialog = new Dialog(this, R.style.edit_dialog_style);
        View view = inflater.inflate(R.layout.dialog_edit, null);
        view.setBackgroundColor(Color.WHITE);
        final EditText editTextComment = (EditText) view.findViewById(R.id.dialog_comment_edittext);
        TextView sendBtn = (TextView) view.findViewById(R.id.dialog_send_btn);
        // The hint is the post's commentTip when it has one, else a default prompt.
        // requestPostDetail uses the same rule for the bottom field.
        if (post != null && !TextUtils.isEmpty(post.getCommentTip())) {
            editTextComment.setHint(post.getCommentTip());
        } else {
            editTextComment.setHint("赶快来写下你的评论吧");
        }
        if (!TextUtils.isEmpty(editText)) {
            editTextComment.setText(editText);
            editTextComment.setSelection(editText.length());
            editTextComment.requestFocus();
        }

        sendBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Closes the dialog first, then sends from commentEdit, which already holds the
                // dialog's text.
                dismissCommentDialog();
                sendComment();
            }
        });
        editTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied dialog field also clears commentEdit, so deleting all text in the
                // dialog empties the bottom bar too.
                if (s != null) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        commentEdit.setText(s.toString());
                    } else {
                        commentEdit.setText("");
                    }
                }
            }
        });
        // Dismissal and cancellation both hide the keyboard, which covers sending, an outside
        // touch and back.
        commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(YCTopicDetailActivity.this);
            }
        });
        commentDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(YCTopicDetailActivity.this);
            }
        });

        commentDialog.setContentView(view);
        Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Asks for the keyboard to be shown with the dialog.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // 弹键盘
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Bottom-anchored, full width, and as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.show();
    }

    /**
     * Cancels and dismisses the dialog, then nulls the field. Does nothing when no dialog is open.
     */
    private void dismissCommentDialog() {
        if (commentDialog != null) {
            commentDialog.cancel();
            commentDialog.dismiss();
            commentDialog = null;
        }
    }

    /**
     * Used for the post (isPost true, reply null, position −1) and for a comment row (isPost
     * false, with that row's reply and adapter position). reply is read only in the comment
     * branch. id is what delete and report act on.
     */
    private void showMoreDialog(final boolean isPost, final long id, final LineEvaluateCommentReply reply, final int position) {
        dismissMoreDialog();
        moreDialog = new Dialog(this, R.style.select_refund_reason_dialog_style);
        View view = inflater.inflate(R.layout.dialog_select_more, null);
        TextView commnetTv = (TextView) view.findViewById(R.id.commnet);
        TextView deleteTv = (TextView) view.findViewById(R.id.delete);

        /**
         * 是否是白名单用户，用于显示和隐藏评论按钮
         */
        if (isWhiteUser) {
            commnetTv.setVisibility(View.VISIBLE);
        } else {
            commnetTv.setVisibility(View.GONE);
        }

        /**
         *
         * 判断是评论还是回复
         *  是否可以删除 ，判断删除事件是否为当前用户自己
         */

        if (isPost) {
            commnetTv.setText("评论");
            // Delete is made visible only when the logged-in user id string equals the publisher
            // id turned into a string, e.g. "42" matches 42 + "".
            if (post.getPublishUserinfo() != null
                    && UserManager.Companion.getInstance(this).getUserId().equals(post.getPublishUserinfo().getUserId() + "")) {
                deleteTv.setVisibility(View.VISIBLE);
            }
        } else {
            commnetTv.setText("回复");
            if (reply.getComment() != null && reply.getComment().getPublish_userinfo() != null
                    && UserManager.Companion.getInstance(this).getUserId().equals(reply.getComment().getPublish_userinfo().getUserId() + "")) {
                deleteTv.setVisibility(View.VISIBLE);
            }
        }
        // For the post this opens the comment dialog. For a comment it opens
        // LineCommentReplayListActivity for that reply.
        commnetTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
                if (isPost) {
                    showCommentDialog(commentEdit.getText() == null ? "" : commentEdit.getText().toString());
                } else {
                    LineCommentReplayListActivity.startFromActivity(YCTopicDetailActivity.this, reply, isWhiteUser, true);
                }

            }
        });
        deleteTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
                deletePostOrComment(id, isPost, position);
            }
        });
        // Report passes the id with 1 for a post or 2 for a comment.
        view.findViewById(R.id.inform).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
                if (isPost) {
                    InformActivity.start(YCTopicDetailActivity.this, id, 1);
                } else {
                    InformActivity.start(YCTopicDetailActivity.this, id, 2);
                }

            }
        });
        view.findViewById(R.id.cancel_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissMoreDialog();
            }
        });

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

    private void dismissMoreDialog() {
        if (moreDialog != null) {
            moreDialog.cancel();
            moreDialog.dismiss();
            moreDialog = null;
        }
    }

    /**
     * A post delete sets isDeleted and finishes on success, so the caller gets isdelete true. A
     * comment delete removes a row, lowers the comment count and refreshes the header and list.
     * Neither acts on failure or cancel.
     */
    private void deletePostOrComment(final Long id, boolean isPost, final int position) {
        if (isPost) {
            HttpHelper.unsubscriber(deletePostSubscriber);

            DeletePostinfoReq req = new DeletePostinfoReq();
            req.setPostId(id);

            addSubscriber(deletePostSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).deletePost(req),
                    new BaseSubscriber<BaseResponseEntity>() {
                        @Override
                        public void onSuccess(BaseResponseEntity response) {
                            ToastUtil.showIconToast(YCTopicDetailActivity.this, "删除成功", null, 0);
                            isDeleted = true;
                            finish();
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg, boolean hasShowToast) {}

                        @Override
                        public void onCancel() {}

                    }));
        } else {
            HttpHelper.unsubscriber(deleteCommentSubscriber);

            DeleteCommentReq req = new DeleteCommentReq();
            req.setCommentId(id);

            addSubscriber(deleteCommentSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).deleteComment(req),
                    new BaseSubscriber<BaseResponseEntity>() {
                        @Override
                        public void onSuccess(BaseResponseEntity response) {
                            ToastUtil.showIconToast(YCTopicDetailActivity.this, "删除成功", null, 0);
                            // Removes by index, not by id, so the list order must not have changed
                            // since the row was bound.
                            commentReplys.remove(position);
                            post.setCommentCount(post.getCommentCount() - 1);
                            refreshCounts();
                            commentAdapter.setComments(commentReplys);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFailed(int errCode, String errMsg, boolean hasShowToast) {

                        }
                    }));
        }
    }

    /**
     * Flips between the two orders, empties both the local list and the adapter, then reloads page
     * 1 with a loading indicator in the new order.
     */
    private void toggleSortOrder() {
        if (sortType == SORT_BY_HEAT) {
            sortType = SORT_BY_TIME;
            sortTypeText.setText("按时间排序");
        } else if (sortType == SORT_BY_TIME) {
            sortType = SORT_BY_HEAT;
            sortTypeText.setText("按热度排序");
        }

        commentReplys.clear();
        commentAdapter.clearComments();
        loadCommentPage(true, 1);
    }

    /**
     * Writes the post's counts into both header spots. The like count turns orange when liked. The
     * empty view follows the post's comment count here, while CommentAdapter.setComments sets it
     * from the list size, so whichever runs last decides it.
     */
    private void refreshCounts() {
        commentNumText.setText(post.getCommentCount() + "");
        topCommentCountText.setText("评论 " + post.getCommentCount());

        likeNumText.setText(post.getFabulousCount() + "");
        likeNumText.setTextColor(Color.parseColor(post.hasLiked() ? "#FC8C06" : "#4A4A4A"));

        topLikeCountText.setText("点赞 " + post.getFabulousCount());
        likeIcon.setSelected(post.hasLiked());

        if (post.getCommentCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the post by id through the topic-list endpoint with myself_flag "0" and uses the
     * first post returned. An empty result, a failure or a cancel each show the error layout,
     * whose refresh button calls this again.
     */
    private void requestPostDetail() {
        YCTopicListReq req = new YCTopicListReq();
        req.setPost_id(post.getPostId());
        req.setMyself_flag("0");
        String sign = SignUtil2.sign(req, "YOUR_SIGN_SECRET").toUpperCase();
        req.setSign(sign);

        addSubscriber(topicListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getTopicList(req),
                new BaseSubscriber<YCTopicListResp>(this, true) {
                    @Override
                    public void onSuccess(YCTopicListResp response) {
                        if (response.getPosts().size() == 0) {
                            contentLayout.setVisibility(View.GONE);
                            netErrLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Replaces the passed post, and zeroes newCount on the object that
                            // finish will return.
                            YCTopicDetailActivity.this.post = response.getPosts().get(0);
                            YCTopicDetailActivity.this.post.setNewCount(0);
                            contentLayout.setVisibility(View.VISIBLE);
                            netErrLayout.setVisibility(View.GONE);
                            bindPostData();
                            // Comments load with a loading indicator only after a successful fetch
                            // and bind.
                            loadCommentPage(true, 1);
                            if (YCTopicDetailActivity.this.post != null && !TextUtils.isEmpty(YCTopicDetailActivity.this.post.getCommentTip())) {
                                commentEdit.setHint(YCTopicDetailActivity.this.post.getCommentTip());
                            } else {
                                commentEdit.setHint("赶快来写下你的评论吧");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        contentLayout.setVisibility(View.GONE);
                        netErrLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        contentLayout.setVisibility(View.GONE);
                        netErrLayout.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Builds the avatar URL from the user's avatar key and cuts off any query part, e.g.
     * "a.jpg?style=s" becomes "a.jpg". No key gives "".
     */
    private String getCurrentUserAvatar() {
        String key = UserManager.Companion.getInstance(this).getAvatarKey();
        String url = "";
        if (!TextUtils.isEmpty(key)) {
            url = fileHelper.getFileUrl("pellato", key);
            if (!TextUtils.isEmpty(url)) {//去除图片地址中的样式参数
                if (url.contains("?")) {
                    url = url.split("\\?")[0];
                }
            }
        }
        return url;
    }

    /**
     * loadType 1 requests page 1 and replaces the list. loadType 2 requests the page after those
     * held and appends it. Any other value keeps pageNo. Cancels any page request still running.
     */
    private void loadCommentPage(final boolean showLoading, final int loadType) {
        HttpHelper.unsubscriber(replyListSubscriber);

        if (loadType == 1) pageNo = 1;
        else if (loadType == 2) {
            // Example with pageSize 10: 20 held gives 20 % 10 = 0, so page 20 / 10 + 1 = 3. 23
            // held gives 23 / 10 + 2 = 4. 9 held gives 0 + 2 = 2.
            if (commentReplys.size() % pageSize == 0) {
                pageNo = (commentReplys.size() / pageSize) + 1;
            } else {
                pageNo = (commentReplys.size() / pageSize) + 2;
            }
        }

        LineEvaluateReplyListReq req = new LineEvaluateReplyListReq();
        req.setPostId(post.getPostId());
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setNewest(sortType == SORT_BY_TIME);
        String sign = SignUtil2.sign(req, "YOUR_SIGN_SECRET").toUpperCase();
        req.setSign(sign);

        addSubscriber(replyListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getReplyList(req),
                new BaseSubscriber<LineEvaluateReplyListResp>(this, showLoading) {
                    @Override
                    public void onSuccess(LineEvaluateReplyListResp response) {
                        // Success, failure and cancel all re-enable SpringView and end its refresh
                        // or load animation, so it never stays spinning.
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();

                        hasMore = response.isHasMore();
                        // Recomputes the header from the post on each page, which also resets the
                        // empty view from the comment count.
                        refreshCounts();

                        ArrayList<LineEvaluateCommentReply> commentReplys = response.getCommentReplys();

                        if (loadType == 1) {
                            // An empty first page keeps whatever was shown before, and an empty
                            // later page adds nothing.
                            if (commentReplys.size() > 0) {
                                YCTopicDetailActivity.this.commentReplys.clear();
                                YCTopicDetailActivity.this.commentReplys.addAll(commentReplys);

                                commentAdapter.setComments(YCTopicDetailActivity.this.commentReplys);

                                if (scrollToTop) {
                                    listView.smoothScrollBy(headerView.getMeasuredHeight() - ScreenUtil.dp2px(YCTopicDetailActivity.this, 60),
                                            100);
                                    scrollToTop = false;
                                }
                            }
                        } else if (loadType == 2) {
                            if (commentReplys.size() > 0) {
                                int commentListSize = YCTopicDetailActivity.this.commentReplys.size();
                                YCTopicDetailActivity.this.commentReplys.addAll(commentReplys);

                                commentAdapter.setComments(YCTopicDetailActivity.this.commentReplys);
                                // Scrolls to the list position given by the old comment count,
                                // near where the appended comments begin.
                                listView.smoothScrollToPosition(commentListSize);
                            }
                        }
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

    /**
     * Pull-down reloads page 1 without a loading dialog.
     */
    @Override
    public void onRefresh() {
        loadCommentPage(false, 1);
    }

    /**
     * Pull-up asks for the page after those already loaded.
     */
    @Override
    public void onLoadmore() {
        loadCommentPage(false, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissMoreDialog();
        dismissCommentDialog();
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Shows the comments with up to two nested replies each. getItem and getItemId both return the
     * position, not the item.
     */
    public class CommentAdapter extends BaseAdapter {
        public ArrayList<LineEvaluateCommentReply> comments = new ArrayList<>();

        public void clearComments() {
            comments.clear();
            notifyDataSetChanged();
        }

        /**
         * A null or empty list installs a new empty list and shows the empty view. Otherwise the
         * items are copied into the adapter's own list and the empty view is hidden.
         */
        public void setComments(ArrayList<LineEvaluateCommentReply> comments) {
            if (comments != null && comments.size() > 0) {
                this.comments.clear();
                this.comments.addAll(comments);
                emptyView.setVisibility(View.GONE);
            } else {
                this.comments = new ArrayList<LineEvaluateCommentReply>();
                emptyView.setVisibility(View.VISIBLE);
            }

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (comments == null) return 0;
            else return comments.size();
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
         * Rows are recycled with their holder kept in the view tag. The position is set before
         * binding because the click handlers capture it.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CommentViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yc_topic_detail_comment, parent, false);
                holder = new CommentViewHolder();
                holder.bindViews(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CommentViewHolder) convertView.getTag();
            }
            holder.setPosition(position);
            holder.bindData();
            return convertView;
        }

        public class CommentViewHolder {
            private View itemView;
            private ImageView portraitView;
            private TextView nameText;
            private LinearLayout moreBtn;
            private TextView contentText;
            private TextView timeText;
            private TextView replyNumText;
            private LinearLayout replyLikeLayout;
            private View replyLikeIcon;
            private TextView replyLikeNumText;
            public LinearLayout replyLayout;
            public TextView replyText1;
            public TextView replyText2;
            public LinearLayout moreReplyLayout;
            public TextView moreReplyNumText;
            public View bottomLine;
            private int position;

            public void bindViews(View convertView) {
                itemView = convertView;
                portraitView = (ImageView) convertView.findViewById(R.id.commmenter_portrait);
                nameText = (TextView) convertView.findViewById(R.id.commenter_name);
                moreBtn = (LinearLayout) convertView.findViewById(R.id.more_btn);
                contentText = (TextView) convertView.findViewById(R.id.comment_text);
                timeText = (TextView) convertView.findViewById(R.id.comment_time);
                replyNumText = (TextView) convertView.findViewById(R.id.reply_num_text);
                replyLikeLayout = (LinearLayout) convertView.findViewById(R.id.reply_like_layout);
                replyLikeIcon = convertView.findViewById(R.id.reply_like_icon);
                replyLikeNumText = (TextView) convertView.findViewById(R.id.reply_like_num_text);
                replyLayout = (LinearLayout) itemView.findViewById(R.id.reply_layout);
                replyText1 = (TextView) itemView.findViewById(R.id.reply_text_1);
                replyText2 = (TextView) itemView.findViewById(R.id.reply_text_2);
                moreReplyLayout = (LinearLayout) itemView.findViewById(R.id.more_reply_layout);
                moreReplyNumText = (TextView) itemView.findViewById(R.id.more_reply_num);
                bottomLine = itemView.findViewById(R.id.bottom_line);
            }

            public void setPosition(int position) {
                this.position = position;
            }

            /**
             * Reads the row's reply by position. A null reply falls back to a blank comment for
             * the top part of the row.
             */
            public void bindData() {
                final LineEvaluateCommentReply reply = comments.get(position);
                final LineEvaluateComment comment = reply == null ? new LineEvaluateComment() : reply.getComment();

                ImageLoader.fromView(portraitView).load(comment.getPublish_userinfo() == null ? "" : comment
                        .getPublish_userinfo().getAvatarUrl(), portraitView, ImageLoader.OPTIONS_AVATAR);

                String name = comment.getPublish_userinfo() == null || TextUtils.isEmpty(comment.getPublish_userinfo().getNickname()) ?
                        "匿名" : comment.getPublish_userinfo().getNickname();
                nameText.setText(name);
                contentText.setText(comment.getComment_content());
                timeText.setText(DateFormatter.formatCommentTime(comment.getCreate_time()));
                replyNumText.setText(comment.getComment_count() + "");
                replyLikeNumText.setText(comment.getFabulous_count() + "");
                replyLikeNumText.setTextColor(Color.parseColor(comment.isHas_fabulous() ? "#FC8C06" : "#4A4A4A"));
                replyLikeIcon.setSelected(comment.isHas_fabulous());

                // Every reply view is hidden first, because a recycled row keeps the visibility
                // set for the row it showed before.
                replyLayout.setVisibility(View.GONE);
                replyText1.setVisibility(View.GONE);
                replyText2.setVisibility(View.GONE);

                moreReplyLayout.setVisibility(View.GONE);
                moreReplyNumText.setVisibility(View.GONE);

                // 显示前两条回复，回复人昵称着色

                if (reply.getReplys().size() >= 1) {
                    replyLayout.setVisibility(View.VISIBLE);
                    replyText1.setVisibility(View.VISIBLE);

                    String replyNick = "";
                    if (reply.getReplys().get(0) != null && reply.getReplys().get(0).getReply_userinfo() != null) {
                        replyNick = replyNick + reply.getReplys().get(0).getReply_userinfo().getNickname();
                    }
                    String oldNick = "";
                    if (reply.getReplys().get(0) != null && reply.getReplys().get(0).getPublish_userinfo() != null) {
                        oldNick = oldNick + reply.getReplys().get(0).getPublish_userinfo().getNickname();
                    }
                    String replyContent = "";
                    if (reply.getReplys().get(0) != null) {
                        replyContent += reply.getReplys().get(0).getComment_content();
                    }

                    // Shows "author：text", or "author回复target：text" when the reply has a target
                    // nickname.
                    String anld = oldNick + (TextUtils.isEmpty(replyNick) ? "：" : "回复" + replyNick + "：") + replyContent;

                    SpannableString spannableString = new SpannableString(anld);
                    int color = Color.parseColor("#F5A623");
                    ForegroundColorSpan oldColorSpan = new ForegroundColorSpan(color);
                    if (!TextUtils.isEmpty(oldNick)) {
                        // Colours the author, and after the two characters of 回复 the target plus
                        // the colon. Example: "Ann回复Bo：hi" colours 0–3 ("Ann") and 5–8 ("Bo：").
                        // With an empty author nothing is coloured.
                        spannableString.setSpan(oldColorSpan, 0, oldNick.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        if (!TextUtils.isEmpty(replyNick)) {
                            ForegroundColorSpan newReplyColorSpan = new ForegroundColorSpan(color);
                            spannableString.setSpan(newReplyColorSpan, oldNick.length() + 2,
                                    oldNick.length() + replyNick.length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }

                    replyText1.setText(spannableString);
                }

                // The second reply is built the same way and placed in the second line.
                if (reply.getReplys().size() >= 2) {
                    replyText2.setVisibility(View.VISIBLE);

                    String replyNick = "";
                    if (reply.getReplys().get(1) != null && reply.getReplys().get(1).getReply_userinfo() != null) {
                        replyNick = replyNick + reply.getReplys().get(1).getReply_userinfo().getNickname();
                    }
                    String oldNick = "";
                    if (reply.getReplys().get(1) != null && reply.getReplys().get(1).getPublish_userinfo() != null) {
                        oldNick = oldNick + reply.getReplys().get(1).getPublish_userinfo().getNickname();
                    }
                    String replyContent = "";
                    if (reply.getReplys().get(1) != null) {
                        replyContent += reply.getReplys().get(1).getComment_content();
                    }

                    String anld = oldNick + (TextUtils.isEmpty(replyNick) ? "：" : "回复" + replyNick + "：") + replyContent;

                    SpannableString spannableString = new SpannableString(anld);
                    int color = Color.parseColor("#F5A623");
                    ForegroundColorSpan oldColorSpan = new ForegroundColorSpan(color);
                    if (!TextUtils.isEmpty(oldNick)) {
                        spannableString.setSpan(oldColorSpan, 0, oldNick.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        if (!TextUtils.isEmpty(replyNick)) {
                            ForegroundColorSpan newReplyColorSpan = new ForegroundColorSpan(color);
                            spannableString.setSpan(newReplyColorSpan, oldNick.length() + 2,
                                    oldNick.length() + replyNick.length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }

                    replyText2.setText(spannableString);
                }

                // With more than two replies the total is shown, e.g. 5 replies give 共5条回复.
                if (reply.getReplys().size() > 2) {
                    moreReplyLayout.setVisibility(View.VISIBLE);
                    moreReplyNumText.setVisibility(View.VISIBLE);
                    moreReplyNumText.setText("共" + reply.getReplys().size() + "条回复");
                }

                /**
                 * 更多操作、点赞，点击条目跳转到二楼页面
                 */
                moreBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Opens the comment form of the more dialog with this row's comment id,
                        // reply and adapter position.
                        showMoreDialog(false, comment.getComment_id(), reply, position);
                    }
                });
                replyLikeLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Toggles from this comment's current like state; requestLike updates the
                        // list after success.
                        requestLike(comment.getComment_id(), "2", !comment.isHas_fabulous());
                    }
                });
                itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        LineCommentReplayListActivity.startFromActivity(YCTopicDetailActivity.this, reply, isWhiteUser, true);
                    }
                });
                // The bottom line appears only on the last row, and only when the server reported
                // no further pages.
                if (!hasMore && position == getCount() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }
            }
        }
    }

    // 图片网格适配器
    public class ImageGridAdapter extends BaseAdapter {
        /**
         * Stores the list passed to setImages itself; a null list is turned into an empty one.
         */
        private ArrayList<String> images;
        private ImageLoader imageLoader;

        public ImageGridAdapter(Activity activity) {
            imageLoader = ImageLoader.fromActivity(activity);
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
            if (images == null) {
                this.images = new ArrayList<>();
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_grid, parent, false);
                holder = new ImageViewHolder();
                holder.imageView = (ScaleHeightImageView) convertView.findViewById(R.id.cardFaceImg);
                convertView.setTag(holder);
            } else {
                holder = (ImageViewHolder) convertView.getTag();
            }

            // Each cell loads its URL. A tap opens the preview over the full list at the cell's
            // own index.
            imageLoader.load(images.get(position), holder.imageView, ImageLoader.OPTIONS_PICTURE);
            holder.imageView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    ImagesPreviewActivity.startWithHideNum(YCTopicDetailActivity.this, images, position, null, false);
                }
            });

            return convertView;
        }

        // ViewHolder
        public class ImageViewHolder {
            private ScaleHeightImageView imageView;
        }
    }
}
