/*
 * Shows search results for posts in a one-column pull-to-refresh list. searchPosts sends a paged
 * search request and fills the shared posts list, and MylistAdapter draws that list row by row.
 * The SpringView header and footer call searchPosts through onRefresh, which restarts at page one,
 * and onLoadmore, which appends the next page; login and cookie-clearing events also rerun the
 * first-page search. A logged-in user's white-list flags are fetched when the activity is created,
 * and the second flag is passed to the detail screen that a row opens. Like toggles are patched
 * into posts locally after the server accepts them, and a post returned from the detail screen
 * replaces its entry by post id.
 */
package com.pellato.community.view.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.community.R;
import com.pellato.community.bean.CheckLimitInfo;
import com.pellato.community.bean.CheckLimitReq;
import com.pellato.community.bean.CheckLimitResp;
import com.pellato.community.bean.LikeReq;
import com.pellato.community.bean.Post;
import com.pellato.community.bean.SearchReq;
import com.pellato.community.bean.SearchResp;
import com.pellato.community.bean.YCTopicListResp;
import com.pellato.community.view.yctopic.YCTopicDetailActivity;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.LoginCallback;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.UserManager;
import unnamed.SpringFooterView;
import unnamed.SpringHeaderView;

public class SearchYCTopicFragment extends BaseFragment implements SpringView.OnFreshListener {

    public final static String TAG21 = "SearchYCTopicFragment";

    /**
     * Page to request next; searchPosts recomputes it on every call, so it is only read when
     * building a request.
     */
    private int pageNo = 1;
    /**
     * Fixed page size, sent with every search and also used to work out the next page number from
     * how many posts are held.
     */
    private final int pageSize = 20;

    private LayoutInflater inflater;
    private MylistAdapter adapter;
    /**
     * Single backing list for the adapter. It is shared by the search callbacks, likePost,
     * clearCookies and onActivityResult, so every change to it is followed by adapter.refresh().
     */
    private ArrayList<Post> posts = new ArrayList();
    /**
     * Copied from each successful search response.
     */
    private boolean hasMore;

    private RecyclerView recyclerView;
    private SpringView springView;
    private FrameLayout resultLayout, emptyView;

    /**
     * Mode for searchPosts that drops the current results and requests page 1.
     */
    private final static int TYPE_ONE = 1;
    /**
     * Mode for searchPosts that keeps the current results and appends the next page.
     */
    private final static int TYPE_TWO = 2;

    /**
     * Both flags start false and are reset to false before each check response and on
     * clearCookies; typeTwoWhite is passed on to the detail screen.
     */
    private boolean typeOneWhite;
    private boolean typeTwoWhite;

    private String searchWord;


    private BaseSubscriber<YCTopicListResp> topicSubscriber;
    private BaseSubscriber<BaseResponseEntity> likeSubscriber;
    private String defaultType = "1";
    private BaseSubscriber<SearchResp> searchSubscriber;

    public static SearchYCTopicFragment newInstance() {
        return new SearchYCTopicFragment();
    }

    /**
     * Runs one search request. Results are applied only by the callbacks, and each callback
     * re-enables the SpringView and ends its refresh or load animation. Views and the adapter must
     * already exist, because the first lines use emptyView and adapter without checks.
     */
    public void searchPosts(boolean dialog, String searchWord, final int type) {
        this.searchWord = searchWord;
        emptyView.setVisibility(View.GONE);
        HttpHelper.unsubscriber(searchSubscriber);

        // A first-page search clears the list right away, so stale rows vanish even when the new
        // request never starts or returns nothing.
        if (type == TYPE_ONE) {
            posts.clear();
            adapter.refresh();
        }

        // A null or empty word sends no request but still ends the pull animation. For example,
        // the first call from onActivityCreated has searchWord still null, so it only clears the
        // list and stops the spinner.
        if (TextUtils.isEmpty(searchWord)) {
            springView.setEnable(true);
            springView.onFinishFreshAndLoad();
            return;
        }

        // For a load-more search, the next page is derived from the rows already held. With 40
        // posts: 40 % 20 == 0, so pageNo = 40 / 20 + 1 = 3. With 45 posts: the remainder is 5, so
        // pageNo = 2 + 45 / 20 = 2 + 2 = 4.
        if (type == TYPE_ONE) {
            pageNo = 1;
        } else if (type == TYPE_TWO) {
            if (posts.size() % pageSize == 0) {
                pageNo = posts.size() / pageSize + 1;
            } else {
                pageNo = 2 + posts.size() / pageSize;
            }
        }

        SearchReq req = new SearchReq();
        req.setSearchWord(searchWord);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setSearchType("20");

        // The subscriber is stored in searchSubscriber so the next call can pass it to
        // HttpHelper.unsubscriber, and addSubscriber registers it with the base fragment.
        addSubscriber(searchSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).search(req), new BaseSubscriber<SearchResp>(getContext(), dialog) {
            @Override
            public void onSuccess(SearchResp entity) {
                springView.setEnable(true);
                hasMore = entity.isHasMore();
                ArrayList<Post> postinfolist = entity.getPostinfos();
                if (type == TYPE_ONE) {  // initial
                    // An empty first page leaves posts as cleared above and shows the empty view.
                    // An empty load-more page changes neither the list nor the empty view.
                    if (postinfolist.size() > 0) {
                        posts.clear();
                        posts.addAll(postinfolist);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else if (type == TYPE_TWO) {   // load more
                    if (postinfolist.size() > 0) {
                        posts.addAll(postinfolist);
                        emptyView.setVisibility(View.GONE);
                    }
                }
                adapter.refresh();

                // load more option
                if (type == TYPE_TWO) {
                    if (postinfolist.size() > 0) {
                        recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                        springView.setMoveTime(0);
                    }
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
            public void onFailed(int errCode, String errMsg, boolean defaultMsgShown) {
                // Any failed search shows the empty view, even when earlier pages are still in the
                // list.
                emptyView.setVisibility(View.VISIBLE);
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }
        }));

    }

    /**
     * check user status: white or black
     */
    private void checkWhiteLimit() {
        if (!UserManager.Companion.getInstance(getContext()).isLoggedIn()) {
            return;
        }

        HttpHelper.unsubscriber(checkSubscriber);

        CheckLimitReq req = new CheckLimitReq();
        ArrayList<String> typeList = new ArrayList<>();
        typeList.add("1");
        typeList.add("2");
        req.setTypes(typeList);
        req.setSign(SignUtil2.sign(req, "SIGN_KEY_PLACEHOLDER").toUpperCase());
        addSubscriber(checkSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).checkLimit(req), new BaseSubscriber<CheckLimitResp>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean defaultMsgShown) {
            }

            @Override
            public void onSuccess(CheckLimitResp entity) {
                // Both flags are cleared first, so a type missing from the response counts as
                // false. If a type appears more than once, its last entry wins.
                typeOneWhite = false;
                typeTwoWhite = false;
                ArrayList<CheckLimitInfo> typeWhiteinfo = entity.getTypeWhiteinfos();
                for (int i = 0; i < typeWhiteinfo.size(); i++) {
                    String type = typeWhiteinfo.get(i).getType();
                    if ("1".equals(type)) {
                        typeOneWhite = (typeWhiteinfo.get(i).isWhite());
                    } else if ("2".equals(type)) {
                        typeTwoWhite = (typeWhiteinfo.get(i).isWhite());
                    }
                }
            }
        }));

    }


    /**
     * Held so the next checkWhiteLimit call can pass the earlier check to HttpHelper.unsubscriber.
     */
    private BaseSubscriber<CheckLimitResp> checkSubscriber;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initViews has to run before searchPosts, because searchPosts dereferences emptyView,
        // adapter and springView.
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
        checkWhiteLimit();
        searchPosts(false, searchWord, TYPE_ONE);
    }

    private void initViews() {
        View view = getView();

        // These lookups need the view returned by onCreateView; getView() is dereferenced here
        // without a check.
        resultLayout = (FrameLayout) view.findViewById(R.id.result_layout);
        emptyView = (FrameLayout) view.findViewById(R.id.empty_view);

        springView = (SpringView) view.findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new SpringFooterView(getContext()));
        // Registering this fragment as the listener sends pull-down gestures to onRefresh and
        // pull-up gestures to onLoadmore.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        // A staggered grid with one span gives a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);

    }


    private void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field, and the layout is inflated without attaching it to container, as a
        // fragment view must be.
        this.inflater = inflater;
        return inflater.inflate(R.layout.fragment_search_yc_topic, container, false);
    }

    @Override
    public void onRefresh() {
        searchPosts(false, searchWord, TYPE_ONE);
    }

    @Override
    public void onLoadmore() {
        searchPosts(false, searchWord, TYPE_TWO);
    }


    /**
     * The null check lets this be called before initViews has created the list.
     */
    public void scrollToTop() {
        HttpHelper.unsubscriber(topicSubscriber);
        if (recyclerView != null)
            recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * get data
     */
    @Override
    public void onLoginSuccess() {
        // After a login, the current word is searched again from page one, so results reflect the
        // logged-in user.
        super.onLoginSuccess();
        searchPosts(false, searchWord, TYPE_ONE);
    }

    @Override
    public void clearCookies() {
        super.clearCookies();
        // The null checks on adapter allow this to run before initViews. The search is rerun only
        // when the adapter exists, because searchPosts dereferences adapter and the views without
        // checks.
        if (posts != null)
            posts.clear();
        if (adapter != null)
            adapter.refresh();
        typeOneWhite = false;
        typeTwoWhite = false;
        if (adapter != null)
            searchPosts(false, searchWord, TYPE_ONE);
    }


    /**
     * Sends a like or unlike for one post. HttpHelper.unsubscriber is called on the previous like
     * subscriber before it is replaced. Nothing in the UI changes until the server answers with
     * success.
     */
    private void likePost(final long postId, final boolean liked) {

        HttpHelper.unsubscriber(likeSubscriber);

        LikeReq req = new LikeReq();
        req.setPostId(postId);
        req.setOperationType(liked);

        addSubscriber(likeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).like(req), new BaseSubscriber<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity likeResp) {

                // Only the first post with a matching id is updated. Its flag becomes "1" or "0",
                // and its count goes up or down by one. For example, a count of 7 becomes 8 on a
                // like and 6 on an unlike. If no post matches, the list is only redrawn.
                int count = posts == null ? 0 : posts.size();
                for (int i = 0; i < count; i++) {
                    if (postId == posts.get(i).getPostId()) {
                        posts.get(i).setHasFabulous((liked ? "1" : "0"));
                        long currentCount = posts.get(i).getFabulousCount();
                        posts.get(i).setFabulousCount(liked ? currentCount + 1 : currentCount - 1);
                        break;
                    }
                }
                adapter.refresh();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean defaultMsgShown) {
                // just ignore
            }

            @Override
            public void onCancel() {

            }
        }));

    }

    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.PostViewHolder> {

        public class PostViewHolder extends RecyclerView.ViewHolder {

            public View rootView;
            public View topTag;
            public ImageView oneImage;
            public TextView titleText;
            public LinearLayout threeImageLayout;
            public ScaleHeightImageView image1, image2, image3;
            public TextView infoText;
            public LinearLayout commentLayout;
            public TextView commentNumText;
            public LinearLayout likeLayout;
            public View likeIcon;
            public TextView likeNumText;
            public TextView timeText;
            public View redDot;

            public PostViewHolder(final View itemView) {
                super(itemView);
                rootView = itemView;
                topTag = itemView.findViewById(R.id.top_tag);
                oneImage = (ImageView) itemView.findViewById(R.id.one_image);
                titleText = (TextView) itemView.findViewById(R.id.topic_title);
                threeImageLayout = (LinearLayout) itemView.findViewById(R.id.three_image_layout);
                image1 = (ScaleHeightImageView) itemView.findViewById(R.id.three_image_01);
                image2 = (ScaleHeightImageView) itemView.findViewById(R.id.three_image_02);
                image3 = (ScaleHeightImageView) itemView.findViewById(R.id.three_image_03);
                infoText = (TextView) itemView.findViewById(R.id.topic_info);
                commentLayout = (LinearLayout) itemView.findViewById(R.id.comment_layout);
                commentNumText = (TextView) itemView.findViewById(R.id.comment_num_text);
                likeLayout = (LinearLayout) itemView.findViewById(R.id.like_layout);
                likeIcon = itemView.findViewById(R.id.like_icon);
                likeNumText = (TextView) itemView.findViewById(R.id.like_num_text);
                timeText = (TextView) itemView.findViewById(R.id.time_text);
                redDot = itemView.findViewById(R.id.red_dot);
            }

            /**
             * Fills one row from posts.get(position). Because each row reads the shared list at
             * bind time, adapter.refresh() is the only thing needed after the list changes.
             */
            public void bindPost(int position) {

                itemView.setTag(position);

                final Post post = posts.get(position);


                titleText.setText(post.getTitle());
                infoText.setText(post.getContent());

                // Image layout depends on the count: with 0 images both image areas are hidden;
                // with 1 or 2 only the first image is shown large; with 3 or more the first three
                // are shown in the three-image strip and the rest are skipped.
                if (post.getImages().size() == 0) {
                    oneImage.setVisibility(View.GONE);
                    threeImageLayout.setVisibility(View.GONE);
                } else if (post.getImages().size() < 3) {
                    oneImage.setVisibility(View.VISIBLE);
                    threeImageLayout.setVisibility(View.GONE);
                    ImageLoader.with(oneImage).load(post.getImages().get(0), oneImage, ImageLoader.DEFAULT_OPTION);
                } else if (post.getImages().size() >= 3) {
                    oneImage.setVisibility(View.GONE);
                    threeImageLayout.setVisibility(View.VISIBLE);

                    ImageLoader.with(image1).load(post.getImages().get(0), image1, ImageLoader.DEFAULT_OPTION);
                    ImageLoader.with(image2).load(post.getImages().get(1), image2, ImageLoader.DEFAULT_OPTION);
                    ImageLoader.with(image3).load(post.getImages().get(2), image3, ImageLoader.DEFAULT_OPTION);
                }

                commentNumText.setText(post.getCommentCount() + "");

                // The red dot shows whenever the post's new count is above zero.
                if (post.getNewCount() > 0) {
                    redDot.setVisibility(View.VISIBLE);
                } else {
                    redDot.setVisibility(View.GONE);
                }

                likeNumText.setText(post.getFabulousCount() + "");
                // The like count's text colour and the icon's selected state both follow
                // post.hasLiked(), so after a successful likePost they change on the next refresh.
                likeNumText.setTextColor(Color.parseColor(post.hasLiked() ? "#FC8C06" : "#4A4A4A"));
                timeText.setText(DateFormatter.format(post.getCreateTime()));
                likeIcon.setSelected(post.hasLiked());

                if (post.isTop()) {
                    topTag.setVisibility(View.VISIBLE);
                } else {
                    topTag.setVisibility(View.GONE);
                }

                // Both click handlers go through checkLogin, so likePost and the detail screen are
                // reached only through the LoginCallback. The like handler sends the opposite of
                // the post's current liked state, which makes it a toggle.
                likeLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        checkLogin(new LoginCallback() {
                            @Override
                            public void onLoggedIn() {
                                likePost(post.getPostId(), !post.hasLiked());
                            }
                        });
                    }
                });

                rootView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        checkLogin(new LoginCallback() {
                            @Override
                            public void onLoggedIn() {
                                // The second argument is always true here, and the current
                                // typeTwoWhite value is read at click time.
                                YCTopicDetailActivity.start(SearchYCTopicFragment.this, post, true, typeTwoWhite);
                            }
                        });
                    }
                });

            }

        }

        /**
         * Redraws every row with notifyDataSetChanged, with no item animations.
         */
        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated with a null parent, so the row root gets no layout params from the
            // RecyclerView at this step.
            View view = View.inflate(parent.getContext(), R.layout.item_community_topic, null);
            return new MylistAdapter.PostViewHolder(view);

        }

        @Override
        public void onBindViewHolder(PostViewHolder viewHolder, int position) {
            viewHolder.bindPost(position);
        }

        @Override
        public int getItemCount() {
            return posts.size();
        }

        @Override
        public long getItemId(int position) {
            // The item id is the row's position, not the post id.
            return position;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result returned under request code 3027. A Post extra named "backpost"
        // replaces the first held post with the same id, and the list is redrawn. If no post
        // matches, the result is dropped.
        if (requestCode == 3027) {
            if (data != null && data.getParcelableExtra("backpost") != null) {
                Post post = data.getParcelableExtra("backpost");
                int count = posts == null ? 0 : posts.size();
                for (int i = 0; i < count; i++) {
                    if (post.getPostId() == posts.get(i).getPostId()) {
                        posts.set(i, post);
                        adapter.refresh();
                        break;
                    }
                }
            }
        }
    }
}
