/*
 * Shows a paged list of likes on the user's comments, replies, line evaluations and posts, with
 * pull-to-refresh and load-more through a SpringView. Each pull or login change goes through
 * loadData, which cancels the pending list request, builds a signed page request and merges the
 * response into dataList. The inner adapter renders dataList and opens a detail screen when an
 * item is tapped. A refresh also fires a separate signed limit check whose result sets
 * whiteListed, and taps pass that flag on. onCreateView must run before onActivityCreated, which
 * wires the views and then starts the first load.
 */
package com.pellato.community.view.mytopic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.res.http.bean.community.LineEvaluate;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.CheckLimitInfo;
import com.pellato.community.bean.CheckLimitReq;
import com.pellato.community.bean.CheckLimitResp;
import com.pellato.community.bean.LineEvaluateComment;
import com.pellato.community.bean.LineEvaluateCommentReply;
import com.pellato.community.bean.MyLikeInfo;
import com.pellato.community.bean.MyLikeListReq;
import com.pellato.community.bean.MyLikeListResp;
import com.pellato.community.bean.Post;
import com.pellato.community.view.linetopic.LineCommentDetailActivity;
import com.pellato.community.view.linetopic.LineCommentReplayListActivity;
import com.pellato.community.view.yctopic.YCTopicDetailActivity;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.PhotoUploader;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.DefaultFooter;
import unnamed.UserManager;

public class MyLikeListFragment extends BaseFragment implements SpringView.OnFreshListener {
    public static final String TAG = "MyLikeListFragment";

    /**
     * Values for loadData's type argument. REFRESH resets to page 1 and replaces the list.
     * LOAD_MORE derives the next page from how many items are loaded and appends to the list.
     */
    private static final int REFRESH = 1;
    private static final int LOAD_MORE = 2;
    private LayoutInflater inflater;
    private SpringView springView;
    private RecyclerView recyclerView;
    private MylistAdapter adapter;
    /**
     * Kept so a new request can first pass the previous one to HttpHelper.unsubscriber, and so
     * addSubscriber can register it with the fragment.
     */
    private BaseSubscriber<CheckLimitResp> checkSubscriber;
    private BaseSubscriber<MyLikeListResp> listSubscriber;
    private PhotoUploader loadingHelper;
    /**
     * Sent as the page number on each list request. It is reset or recomputed in loadData before
     * every request, so its value between calls does not matter.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    /**
     * Shared backing store for the adapter. getItemCount and bind read it directly, so every
     * change here must be followed by a notify call on the adapter.
     */
    private ArrayList<MyLikeInfo> dataList = new ArrayList<>();
    private View emptyView;
    /**
     * Stays false until a limit check succeeds. Taps read it at click time, so a detail screen
     * gets the latest result, not the value at bind time.
     */
    private boolean whiteListed;

    public static MyLikeListFragment newInstance() {
        return new MyLikeListFragment();
    }

    public MyLikeListFragment() {
        // Required empty public constructor
    }

    @Override
    public String getPageName() {
        return "MyLikeListFragment";
    }

    @Override
    public void onLoadmore() {
        loadData(false, LOAD_MORE);
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        loadData(false, REFRESH);
    }

    /**
     * loadData dereferences emptyView, adapter and springView. A non-null adapter shows that
     * initViews has already set all three.
     */
    @Override
    public void clearCookies() {
        super.clearCookies();
        if (adapter != null) {
            loadData(false, REFRESH);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingHelper = new PhotoUploader((BaseActivity) getActivity());

        // initViews must come before loadData, because loadData touches the views that initViews
        // looks up.
        initViews();
        loadData(false, REFRESH);
    }


    /**
     * getView() returns the view made in onCreateView, which the fragment lifecycle runs before
     * onActivityCreated.
     */
    private void initViews() {
        View root = getView();
        emptyView = root.findViewById(R.id.empty_view);
        springView = root.findViewById(R.id.springview);
        SpringHeaderView header = new SpringHeaderView(getContext());
        springView.setHeader(header);
        DefaultFooter defaultFooter = new DefaultFooter(getContext());
        springView.setFooter(defaultFooter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = root.findViewById(R.id.rv_list);
        // A staggered grid with one span gives a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        return inflater.inflate(R.layout.fragment_my_like_list, container, false);
    }


    /**
     * Logged-out users get no request, so whiteListed keeps its last value. The request asks only
     * about type "2", and onSuccess reads only the entry of that type. Failure and cancel leave
     * the flag unchanged.
     */
    private void requestCheckLimit() {
        if (!UserManager.Companion.getInstance(getContext()).isLoggedIn()) {
            return;
        }
        HttpHelper.unsubscriber(checkSubscriber);
        CheckLimitReq request = new CheckLimitReq();
        ArrayList<String> types = new ArrayList<>();
        types.add("2");
        request.setTypes(types);
        // The signature is computed over the request before its sign field is set, then
        // upper-cased and stored in that field. loadData signs the same way.
        String sign = SignUtil2.sign(request, "YOUR_SIGN_KEY").toUpperCase();
        request.setSign(sign);
        checkSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).checkLimit(request), new BaseSubscriber<CheckLimitResp>() {
            @Override
            public void onCancel() {
                //noop
            }

            @Override
            public void onFailed(int code, String message, boolean toastHasShown) {
                //noop
            }

            @Override
            public void onSuccess(CheckLimitResp data) {
                // Clearing the flag first means a response with no type "2" entry leaves it false.
                // If several type "2" entries arrive, the last one decides.
                setWhiteListed(MyLikeListFragment.this, false);
                ArrayList<CheckLimitInfo> typeWhiteinfos = data.getTypeWhiteinfos();
                for (int i = 0; i < typeWhiteinfos.size(); i++) {
                    if ("2".equals(typeWhiteinfos.get(i).getType())) {
                        setWhiteListed(MyLikeListFragment.this, typeWhiteinfos.get(i).isWhite());
                    }
                }
            }
        });
        addSubscriber(checkSubscriber);
    }


    /**
     * showDialog is also passed to BaseSubscriber. When true, the list is emptied on screen before
     * the request goes out.
     */
    private void loadData(boolean showDialog, final int type) {
        emptyView.setVisibility(View.GONE);
        if (showDialog) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            springView.setEnable(true);
            springView.onFinishFreshAndLoad();
        }
        // Cancelling the pending list request keeps an older page's response from landing after a
        // newer one.
        HttpHelper.unsubscriber(listSubscriber);
        // A refresh also re-runs the limit check. For load-more, the page comes from the loaded
        // count with a fixed divisor of 10: 20 items gives 20 % 10 == 0, so page 20/10+1 = 3. 25
        // items gives page 25/10+2 = 4.
        if (type == REFRESH) {
            pageNo = 1;
            requestCheckLimit();
        } else if (type == LOAD_MORE) {
            // page number following the items already loaded
            pageNo = dataList.size() % 10 == 0 ? dataList.size() / 10 + 1 : dataList.size() / 10 + 2;
        }
        MyLikeListReq request = new MyLikeListReq();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        String sign = SignUtil2.sign(request, "YOUR_SIGN_KEY").toUpperCase();
        request.setSign(sign);
        listSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getMyLikeList(request), new BaseSubscriber<MyLikeListResp>(getContext(), showDialog) {
            @Override
            public void onCancel() {
                // Every outcome re-enables the SpringView and ends its refresh or load state, so
                // the header or footer does not stay pulled open.
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailed(int code, String message, boolean toastHasShown) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                // On failure the empty view shows only when nothing is loaded. Items already on
                // screen are kept.
                if (dataList == null || dataList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(final MyLikeListResp data) {
                springView.setEnable(true);
                // The empty view was hidden at the start of loadData. The check below shows it
                // again if the merged list ends up empty.
                ArrayList<MyLikeInfo> obtainlList = data.getFabulousInfos();
                // A refresh replaces the list with the page, so an empty page clears it and the
                // empty view shows.
                if (type == REFRESH) {
                    dataList.clear();
                    if (obtainlList.size() > 0) {
                        dataList.addAll(obtainlList);
                    }
                } else if (type == LOAD_MORE) {
                    if (obtainlList.size() > 0) {
                        dataList.addAll(obtainlList);
                    }
                }
                // Example: a refresh returning 0 items clears dataList, so the empty view shows. A
                // load-more returning 0 items keeps the earlier items, and the empty view stays
                // hidden.
                if (dataList == null || dataList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                // After a non-empty load-more, the list scrolls down by the footer's measured
                // height and the move time is set to 0. That way the newly appended items move
                // into the spot the footer held, without animation.
                if (type == LOAD_MORE && obtainlList.size() > 0) {
                    recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                    springView.setMoveTime(0);
                }
                // The move time is put back to 400 after finishing, so later pulls animate again.
                springView.onFinishFreshAndLoad();
                springView.setMoveTime(400);
            }
        });
        addSubscriber(listSubscriber);
    }


    @Override
    public void onRefresh() {
        loadData(false, REFRESH);
    }

    /**
     * Item views come from item_my_like. Each holder reads its MyLikeInfo from dataList by
     * position at bind time.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.LikeViewHolder> {
        @Override
        public void onBindViewHolder(LikeViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public LikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row's own layout params from the XML root are
            // not applied against the RecyclerView.
            View itemView = View.inflate(parent.getContext(), R.layout.item_my_like, null);
            return new LikeViewHolder(itemView);
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Reads the fragment's live list, so the count changes as soon as dataList does. The
            // adapter must be notified right after any change.
            return dataList.size();
        }

        @Override
        public long getItemId(int position) {
            // Returns the position as the id. Ids are not stable across inserts.
            return position;
        }

        public class LikeViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public LinearLayout topicLayout;
            public RoundedImageView portraitView;
            public TextView nameText;
            public TextView timeText;
            public TextView commentText;
            public TextView titleText;
            public TextView infoText;
            public ImageView coverImage;

            public LikeViewHolder(final View itemView) {
                super(itemView);
                rootView = itemView;
                topicLayout = (LinearLayout) itemView.findViewById(R.id.topic_layout);
                portraitView = itemView.findViewById(R.id.commmenter_portrait);
                nameText = (TextView) itemView.findViewById(R.id.commenter_name);
                timeText = (TextView) itemView.findViewById(R.id.comment_time);
                commentText = (TextView) itemView.findViewById(R.id.comment);
                titleText = (TextView) itemView.findViewById(R.id.topic_title);
                infoText = (TextView) itemView.findViewById(R.id.topic_info);
                coverImage = (ImageView) itemView.findViewById(R.id.cardFaceImg);
            }

            public void bind(final int position) {
                // The position is stored as the view's tag. Other code can use it to find the
                // bound index.
                itemView.setTag(position);
                final MyLikeInfo info = dataList.get(position);

                // A missing liker user info gives an empty avatar URL and an empty name, not a
                // crash on getAvatarUrl or getNickname.
                String portrait = info.getFabulous_userinfo() == null ? "" : info.getFabulous_userinfo().getAvatarUrl();
                ImageLoader.with(portraitView).load(portrait, portraitView, ImageLoader.AVATAR_OPTIONS);
                String name = info.getFabulous_userinfo() == null ? "" : info.getFabulous_userinfo().getNickname();
                nameText.setText("" + name);

                timeText.setText(DateFormatter.formatTime(info.getCreateTime()));
                topicLayout.setVisibility(View.VISIBLE);
                // Only one kind is shown per item, checked in this order: comment, reply, line
                // evaluation, post. An item with none of them hides the topic area. The click
                // handler below uses the same order, so the screen that opens matches the text
                // shown.
                if (info.getComment() != null) {
                    commentText.setText("赞了我的评论");
                    coverImage.setVisibility(View.GONE);
                    titleText.setVisibility(View.GONE);
                    // A value of 0 in is_delete selects the deleted-content message. Any other
                    // value shows the content.
                    if (info.getComment().getIs_delete() == 0) {
                        infoText.setText("抱歉，此评论已删除");
                    } else {
                        infoText.setText("我的评论：" + info.getComment().getCommentContent());
                    }
                } else if (info.getReply() != null) {
                    commentText.setText("赞了我的评论");
                    coverImage.setVisibility(View.GONE);
                    titleText.setVisibility(View.GONE);
                    if (info.getReply().getIs_delete() == 0) {
                        infoText.setText("抱歉，此评论已删除");
                    } else {
                        infoText.setText("我的评论：" + info.getReply().getComment_content());
                    }
                } else if (info.getLineEvaluate() != null) {
                    commentText.setText("赞了我的评价");
                    final LineEvaluate lineEvaluate = info.getLineEvaluate();
                    if (lineEvaluate.getIs_delete() == 0) {
                        coverImage.setVisibility(View.GONE);
                        titleText.setVisibility(View.GONE);
                        infoText.setText("抱歉，此评价已删除");
                    } else {
                        // A cover shows only when the first picture URL is non-empty. Otherwise
                        // the image view is hidden, so a recycled row cannot keep an old cover.
                        if (lineEvaluate.getPicUrl().size() > 0 && !TextUtils.isEmpty(lineEvaluate.getPicUrl().get(0))) {
                            coverImage.setVisibility(View.VISIBLE);
                            ImageLoader.with(coverImage).load(lineEvaluate.getPicUrl().get(0), coverImage, ImageLoader.IMAGE_OPTIONS);
                        } else {
                            coverImage.setVisibility(View.GONE);
                        }
                        titleText.setVisibility(View.GONE);
                        infoText.setText(lineEvaluate.getContent());
                    }
                } else if (info.getPost() != null) {
                    commentText.setText("赞了我的话题");
                    final Post post = info.getPost();
                    if (post.getIs_delete() == 0) {
                        coverImage.setVisibility(View.GONE);
                        titleText.setVisibility(View.GONE);
                        infoText.setText("抱歉，此评价已删除");
                    } else {
                        // Like the evaluation branch, the first post image is the cover. The title
                        // view is made visible here because other branches hide it.
                        if (post.getImages().size() > 0 && !TextUtils.isEmpty(post.getImages().get(0))) {
                            coverImage.setVisibility(View.VISIBLE);
                            ImageLoader.with(coverImage).load(post.getImages().get(0), coverImage, ImageLoader.IMAGE_OPTIONS);
                        } else {
                            coverImage.setVisibility(View.GONE);
                        }
                        titleText.setVisibility(View.VISIBLE);
                        // Concatenating with "" prints a null title or content as the text "null",
                        // not throwing from setText.
                        titleText.setText("" + post.getTitle());
                        infoText.setText("" + post.getContent());
                    }
                } else {
                    // Clears the action text left over from a recycled row before hiding the topic
                    // area.
                    commentText.setText("");
                    topicLayout.setVisibility(View.GONE);
                }

                // A new listener is set on each bind and captures this row's info. A recycled view
                // therefore always opens its current item. SafeClickListener's onSingleClick
                // handles the tap.
                topicLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The liked comment is copied field by field into a LineEvaluateComment,
                        // wrapped in a LineEvaluateCommentReply and handed to the reply-list
                        // screen. has_fabulous is true only when the string flag equals "1".
                        if (info.getComment() != null) {
                            LineEvaluateCommentReply lineEvaluateCommentReply = new LineEvaluateCommentReply();
                            LineEvaluateComment lineEvaluateComment = new LineEvaluateComment();
                            lineEvaluateComment.setComment_count(info.getComment().getCommentCount());
                            lineEvaluateComment.setComment_id(info.getComment().getCommentId());
                            lineEvaluateComment.setHas_fabulous("1".equals(info.getComment().getHasFabulous()));
                            lineEvaluateComment.setFabulous_count(info.getComment().getFabulousCount());
                            lineEvaluateComment.setPublish_userinfo(info.getComment().getPublishUserinfo());
                            lineEvaluateComment.setCreate_time(info.getComment().getCreateTime());
                            lineEvaluateComment.setComment_content(info.getComment().getCommentContent());
                            lineEvaluateComment.setIs_delete(info.getComment().getIs_delete());
                            lineEvaluateCommentReply.setComment(lineEvaluateComment);
                            LineCommentReplayListActivity.startFromFragment(MyLikeListFragment.this, lineEvaluateCommentReply, isWhiteListed(MyLikeListFragment.this), false);
                        } else if (info.getReply() != null) {
                            // The same wrapping as the comment branch, built from the reply's
                            // fields. The reply branch does not set a comment count.
                            LineEvaluateCommentReply lineEvaluateCommentReply = new LineEvaluateCommentReply();
                            LineEvaluateComment lineEvaluateComment = new LineEvaluateComment();
                            lineEvaluateComment.setComment_id(info.getReply().getComment_id());
                            lineEvaluateComment.setHas_fabulous("1".equals(info.getReply().isHas_fabulous()));
                            lineEvaluateComment.setFabulous_count(info.getReply().getFabulous_count());
                            lineEvaluateComment.setPublish_userinfo(info.getReply().getPublish_userinfo());
                            lineEvaluateComment.setCreate_time(info.getReply().getCreate_time());
                            lineEvaluateComment.setComment_content(info.getReply().getComment_content());
                            lineEvaluateComment.setIs_delete(info.getReply().getIs_delete());
                            lineEvaluateCommentReply.setComment(lineEvaluateComment);
                            LineCommentReplayListActivity.startFromFragment(MyLikeListFragment.this, lineEvaluateCommentReply, isWhiteListed(MyLikeListFragment.this), false);

                        } else if (info.getLineEvaluate() != null) {
                            LineEvaluate lineEvaluate = info.getLineEvaluate();
                            // Evaluations and posts are passed as they are, with no copying,
                            // together with the current whitelist flag.
                            LineCommentDetailActivity.startFromFragment(MyLikeListFragment.this, lineEvaluate, isWhiteListed(MyLikeListFragment.this));

                        } else if (info.getPost() != null) {
                            Post post = info.getPost();
                            YCTopicDetailActivity.start(MyLikeListFragment.this, post, true, isWhiteListed(MyLikeListFragment.this));
                        }
                    }
                });
            }
        }
    }

    /**
     * Static accessor for the whitelist flag. The click handlers use it.
     */
    public static boolean isWhiteListed(MyLikeListFragment myLikeListFragment) {
        return myLikeListFragment.whiteListed;
    }

    /**
     * Stores the flag on the given fragment and returns the value that was passed in.
     */
    public static boolean setWhiteListed(MyLikeListFragment myLikeListFragment, boolean whiteListed) {
        myLikeListFragment.whiteListed = whiteListed;
        return whiteListed;
    }

    /**
     * Static accessors that expose the fragment's views, adapter and list to other code. They
     * return null until initViews has run, except getDataList, whose list exists from
     * construction.
     */
    public static MylistAdapter getAdapter(MyLikeListFragment myLikeListFragment) {
        return myLikeListFragment.adapter;
    }

    public static RecyclerView getRecyclerView(MyLikeListFragment myLikeListFragment) {
        return myLikeListFragment.recyclerView;
    }

    public static SpringView getSpringView(MyLikeListFragment myLikeListFragment) {
        return myLikeListFragment.springView;
    }

    public static ArrayList getDataList(MyLikeListFragment myLikeListFragment) {
        return myLikeListFragment.dataList;
    }

    public static View getEmptyView(MyLikeListFragment myLikeListFragment) {
        return myLikeListFragment.emptyView;
    }
}
