/*
 * Shows a paged list of topic posts with an optional tag-filter row, pull-to-refresh, load-more,
 * and per-post like and open-detail actions. The isMy argument, set in newInstance and read in
 * onCreate, hides the tag row and asks the server for only the user's own posts. onActivityCreated
 * binds the views and then starts the tag and post requests through HttpHelper. Each request first
 * unsubscribes the previous subscriber of its kind. The shared posts list is filled by loadPosts
 * and read directly by the nested adapter. Every post load also refreshes the white-limit flags,
 * which decide the edit button's visibility and a flag passed to the detail screen. Tag taps,
 * login, cookie clearing and returning activities all lead back to loadPosts.
 */
package com.pellato.community.view.yctopic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.utils.OnLoadMoreListener;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.community.R;
import com.pellato.community.bean.CheckLimitInfo;
import com.pellato.community.bean.CheckLimitReq;
import com.pellato.community.bean.CheckLimitResp;
import com.pellato.community.bean.LikeReq;
import com.pellato.community.bean.Post;
import com.pellato.community.bean.TagInfo;
import com.pellato.community.bean.TagsReq;
import com.pellato.community.bean.TagsResp;
import com.pellato.community.bean.YCTopicListReq;
import com.pellato.community.bean.YCTopicListResp;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.DefaultFooter;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.LoginCallback;
import unnamed.SafeClickListener;
import unnamed.ScreenUtil;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.UserManager;

/**
 * Implements SpringView.OnFreshListener so the pull header calls onRefresh and the footer calls
 * onLoadmore; initViews registers this fragment as the listener.
 */
public class YCTopicListFragment extends BaseFragment implements SpringView.OnFreshListener {

    public static final String TAG22 = "YCTopicListFragment";
    /**
     * MODE_REFRESH restarts at page 1 and replaces posts; MODE_LOAD_MORE works out the next page
     * from posts.size() and appends to the list.
     */
    private static final int MODE_REFRESH = 1;
    private static final int MODE_LOAD_MORE = 2;
    private View editButton;
    /**
     * typeOneWhite is set from the type "1" entry of the checkLimit response and drives edit and
     * empty button visibility; typeTwoWhite comes from type "2" and is passed to the detail
     * screen.
     */
    private boolean typeOneWhite;
    private boolean typeTwoWhite;
    /**
     * Null means no filter. Tapping the synthetic first tag (id -1) clears this field, and for any
     * other tag its id is sent with the list request.
     */
    private TagInfo selectedTag;


    /**
     * Kept so the next load, or resetListPosition, can unsubscribe the list request still in
     * flight.
     */
    private BaseSubscriber<YCTopicListResp> topicListSubscriber;

    @Override
    public void onLoadmore() {
        loadPosts(false, YCTopicListFragment.MODE_LOAD_MORE);
    }

    private boolean isMy;
    private FrameLayout tagsOutLayout;
    private LayoutInflater inflater;
    private LinearLayout tagsLayout;
    /**
     * The list backing the adapter; mutated in place by loadPosts, like results, activity results
     * and tag changes, so the adapter always sees the current contents.
     */
    private ArrayList<Post> posts = new ArrayList<>();
    /**
     * Used both as the request's page size and as the divisor in the next-page calculation in
     * loadPosts.
     */
    private final int pageSize = 10;
    private int pageNo = 1;
    private ArrayList<TagInfo> tags;
    private TextView refreshTagView;
    private MylistAdapter adapter;
    private String sortFlag = "1";
    private RecyclerView recyclerView;
    private SpringView springView;
    private View emptyView;
    private View emptyButton;
    /**
     * The first pass only checks whether tagId exists, so an unknown id changes nothing. On a
     * match, only that tag is marked selected and stored, the chips are redrawn, and the list is
     * emptied. callFresh then asks the SpringView to refresh; this fragment is its listener, so
     * the reload goes through onRefresh.
     */
    public void selectTag(long tagId) {
        boolean isExit = false;
        for(TagInfo item : this.tags){
            if(item.getTag_id() == tagId){
                isExit = true;
            }
        }
        if(isExit){
            for (TagInfo item : tags) {
                if (item.getTag_id() == tagId) {
                    item.setSelected(true);
                    this.selectedTag = item;
                } else {
                    item.setSelected(false);
                }
            }
            refreshTagViews();

            posts.clear();
            adapter.refreshData(posts);
            springView.callFresh();
        }
    }

    /**
     * Null checks let this run before the views exist. It ends any spring animation, drops the
     * pending list request and scrolls to the top, but it does not reload by itself.
     */
    public void resetListPosition() {
        if (springView != null) {
            springView.setEnable(true);
            springView.onFinishFreshAndLoad();
        }
        HttpHelper.unsubscriber(topicListSubscriber);
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }

    }

    /**
     * isMy travels in the fragment arguments rather than a field, so onCreate can read it back
     * when the system recreates the fragment.
     */
    public static YCTopicListFragment newInstance(boolean isMy) {
        YCTopicListFragment fragment = new YCTopicListFragment();
        Bundle bundle = new Bundle();

        bundle.putBoolean("isMy", isMy);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        this.loadPosts(false, YCTopicListFragment.MODE_REFRESH);
    }

    @Override
    public void clearCookies() {
        super.clearCookies();
        if (posts != null) {
            posts.clear();
        }
        if (adapter != null) {
            adapter.refreshData(posts);
        }
        typeOneWhite = false;
        typeTwoWhite = false;
        if (adapter != null) {
            editButton.setVisibility(View.GONE);
            this.loadPosts(false, YCTopicListFragment.MODE_REFRESH);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();
        bindListeners();
        if (isMy) {
            tagsOutLayout.setVisibility(View.GONE);
        } else {
            tagsOutLayout.setVisibility(View.VISIBLE);
            loadTags();
        }
        this.loadPosts(false, YCTopicListFragment.MODE_REFRESH);
    }

    /**
     * Both this scroll listener and the SpringView footer can request another page. Because
     * loadPosts unsubscribes the previous list request, overlapping triggers leave only the latest
     * one active.
     */
    private void bindListeners() {
        refreshTagView.setOnClickListener(clickListener);
        emptyButton.setOnClickListener(clickListener);
        editButton.setOnClickListener(clickListener);
        recyclerView.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPosts(false, MODE_LOAD_MORE);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3026 with RESULT_OK scrolls to the top and reloads page 1. Request code
        // 3027 merges back a single post returned under the "backpost" extra.
        if (requestCode == 3026 && resultCode == Activity.RESULT_OK) {
            resetListPosition();
            this.loadPosts(false, MODE_REFRESH);
        } else if (requestCode == 3027 && data != null && data.getParcelableExtra("backpost") != null) {
            Post post = data.getParcelableExtra("backpost");
            boolean isDelete = data.getBooleanExtra("isdelete", false);
            int num = posts == null ? 0 : posts.size();
            for (int i = 0; i < num; i++) {
                if (post.getPostId() == posts.get(i).getPostId()) {
                    if (isDelete) {
                        posts.remove(i);
                        adapter.notifyItemRemoved(i);
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        posts.set(i, post);
                        adapter.notifyItemChanged(i);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }

    }

    /**
     * The edit and empty buttons both open the editor after a login check; the refresh-tag view
     * retries loadTags, also behind checkLogin.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == editButton || v == emptyButton) {
                checkLogin(new LoginCallback() {
                    @Override
                    public void onLoginChecked() {
                        EditYCTopicActivity.launchFromFragment(YCTopicListFragment.this);
                    }
                });

            } else if (v == refreshTagView) {
                checkLogin(new LoginCallback() {
                    @Override
                    public void onLoginChecked() {
                        loadTags();
                    }
                });

            }

        }
    };
    private BaseSubscriber<CheckLimitResp> limitSubscriber;

    /**
     * Skipped when logged out, so the flags keep their last values; clearCookies resets them to
     * false. The request lists types "1" and "2", is signed with SignUtil2, and carries the
     * upper-cased signature. The previous limit request is unsubscribed first.
     */
    private void loadWhiteLimits() {
        if (!UserManager.Companion.getInstance(getContext()).isLoggedIn()) {
            return;
        }
        HttpHelper.unsubscriber(limitSubscriber);
        CheckLimitReq req = new CheckLimitReq();
        ArrayList<String> types = new ArrayList<>();
        types.add("1");
        types.add("2");
        req.setTypes(types);

        String sign = SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase();

        req.setSign(sign);
        addSubscriber(limitSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).checkLimit(req), new BaseSubscriber<CheckLimitResp>() {
            @Override
            public void onSuccess(CheckLimitResp data) {
                // Both flags are reset before the scan, so a type missing from the response counts
                // as not white. Example: infos [{type "1", white true}] gives typeOneWhite true
                // and typeTwoWhite false.
                typeOneWhite = false;
                typeTwoWhite = false;
                ArrayList<CheckLimitInfo> infos = data.getTypeWhiteinfos();
                for (int i = 0; i < infos.size(); i++) {
                    if ("1".equals(infos.get(i).getType())) {
                        typeOneWhite = infos.get(i).isWhite();
                    } else if ("2".equals(infos.get(i).getType())) {
                        typeTwoWhite = infos.get(i).isWhite();
                    }
                }
                // In the own-posts list a white user gets the empty-view button and no edit
                // button; in the public list the edit button is shown. A non-white result only
                // hides the edit button and leaves the empty button untouched.
                if (typeOneWhite) {
                    if (isMy) {
                        emptyButton.setVisibility(View.VISIBLE);
                        editButton.setVisibility(View.GONE);
                    } else {
                        editButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    editButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(int errno, String errmsg, boolean hasShowToast) {

            }
        }));
    }

    private BaseSubscriber<TagsResp> tagsSubscriber;

    /**
     * On success the retry view is hidden. The server list gets a synthetic tag with id -1
     * inserted at index 0 and selected, and selectedTag is reset to null, so the next post load
     * has no filter. Cancel or failure shows the retry view again.
     */
    private void loadTags() {
        HttpHelper.unsubscriber(tagsSubscriber);
        TagsReq req = new TagsReq();
        req.setTagType(TagsReq.TYPE_HUATI);
        addSubscriber(tagsSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getTags(req), new BaseSubscriber<TagsResp>() {
            @Override
            public void onSuccess(TagsResp data) {
                refreshTagView.setVisibility(View.GONE);
                tags = data.getTaginfos();
                TagInfo firsttag = new TagInfo();
                firsttag.setTag_id(-1L);
                firsttag.setTitle("全部");
                firsttag.setSelected(true);
                selectedTag = null;
                tags.add(0, firsttag);

                refreshTagViews();


            }


            @Override
            public void onCancel() {
                refreshTagView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(int errno, String errmsg, boolean hasShowToast) {
                refreshTagView.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Every call hides the empty view and refreshes the white limits first. showLoading clears the
     * list up front and is passed to the BaseSubscriber constructor; every caller shown here
     * passes false.
     */
    private void loadPosts(boolean showLoading, final int mode) {
        emptyView.setVisibility(View.GONE);
        loadWhiteLimits();

        if (showLoading) {
            posts.clear();
            adapter.refreshData(new ArrayList<Post>());
            springView.setEnable(true);
            springView.onFinishFreshAndLoad();
        }
        HttpHelper.unsubscriber(topicListSubscriber);
        if (mode == MODE_REFRESH) {
            // Refresh always starts at page 1. For load more, 20 loaded posts gives 20 % 10 == 0,
            // so page 20/10+1 = 3; 15 posts gives 2+15/10 = 3; 0 posts gives page 1.
            pageNo = 1;
        } else if (mode == MODE_LOAD_MORE) {
            // next page index derived from the number of posts already loaded
            pageNo = posts.size() % pageSize == 0 ? (posts.size() / pageSize) + 1 : 2 + (posts.size() / pageSize);
        }
        YCTopicListReq req = new YCTopicListReq();
        req.setPage_no(pageNo);
        req.setPage_size(pageSize);
        req.setSort_flag(sortFlag);
        // A tag id is sent only when a real tag is selected; with selectedTag null the request
        // carries no tag id.
        if (selectedTag != null) {
            req.setTag_id(selectedTag.getTag_id());
        }
        // "1" asks for only the current user's posts and "0" for everyone's, following the isMy
        // argument.
        req.setMyself_flag(isMy ? "1" : "0");
        addSubscriber(topicListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getTopicList(req), new BaseSubscriber<YCTopicListResp>(getContext(), showLoading) {
            @Override
            public void onSuccess(YCTopicListResp data) {
                // Every outcome (success, cancel, failure) re-enables the SpringView and finishes
                // it, so the header or footer never stays spinning.
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                ArrayList<Post> list = data.getPosts();
                // A refresh replaces the list, and an empty result clears it and shows the empty
                // view. A load-more page is appended only when it is non-empty; otherwise the list
                // stays as it was.
                if (mode == MODE_REFRESH) {
                    if (list.size() > 0) {
                        posts.clear();
                        posts.addAll(list);
                    } else {
                        posts.clear();

                        emptyView.setVisibility(View.VISIBLE);

                    }
                } else if (mode == MODE_LOAD_MORE) {
                    if (list.size() > 0) {
                        posts.addAll(list);
                    }
                }
                // This checks the whole list, so an empty load-more result on an already empty
                // list also shows the empty view.
                if (posts == null || posts.size() == 0) {

                    emptyView.setVisibility(View.VISIBLE);

                }
                adapter.refreshData(posts);
            }


            @Override
            public void onCancel() {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailed(int errno, String errmsg, boolean hasShowToast) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                // A failure keeps whatever posts are already loaded; the empty view appears only
                // if nothing is loaded.
                if (posts == null || posts.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Runs once from onActivityCreated. A StaggeredGridLayoutManager with one span gives a single
     * vertical column. For the own-posts list, an 8dp top padding with clipToPadding false lets
     * items scroll up under that gap.
     */
    private void initViews() {
        View rootView = getView();
        tagsOutLayout = rootView.findViewById(R.id.tags_out_layout);
        tagsLayout = rootView.findViewById(R.id.tags_layout);
        refreshTagView = rootView.findViewById(R.id.refresh_tag_view);
        springView = rootView.findViewById(R.id.springview);
        recyclerView = rootView.findViewById(R.id.rv_list);
        emptyView = rootView.findViewById(R.id.empty_view);
        emptyButton = rootView.findViewById(R.id.empty_view_button);
        editButton = rootView.findViewById(R.id.topic_edit_btn);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
        if (isMy) {
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(0, ScreenUtil.dp2px(getContext(), 8.0F), 0, 0);
        } else {
            recyclerView.setClipToPadding(true);
            recyclerView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is kept because refreshTagViews inflates the tag chips later, outside
        // onCreateView.
        this.inflater = inflater;
        return inflater.inflate(R.layout.fragment_yc_topic_list, container, false);
    }

    private BaseSubscriber<BaseResponseEntity> likeSubscriber;

    /**
     * The caller passes the inverse of post.hasLiked(), so iscancel true here means the post was
     * not liked when tapped. On success the matching local post gets hasFabulous "1" and count+1,
     * or "0" and count-1. For example, count 5 on an unliked post becomes 6. Failures and cancels
     * leave the list unchanged.
     */
    private void likePost(final long postId, final boolean iscancel) {
        HttpHelper.unsubscriber(likeSubscriber);
        LikeReq req = new LikeReq();
        req.setPostId(postId);
        req.setOperationType(iscancel);
        addSubscriber(likeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).like(req)
                , new BaseSubscriber<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity data) {
                        int num = posts == null ? 0 : posts.size();
                        for (int i = 0; i < num; i++) {
                            if (postId == posts.get(i).getPostId()) {
                                posts.get(i).setHasFabulous(iscancel ? "1" : "0");
                                long count = posts.get(i).getFabulousCount();
                                posts.get(i).setFabulousCount(iscancel ? count + 1 : count - 1);
                                break;
                            }
                        }
                        adapter.refreshData(posts);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int errno, String errmsg, boolean hasShowToast) {

                    }
                }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isMy = bundle.getBoolean("isMy", false);
        }
    }


    @Override
    public void onRefresh() {
        this.loadPosts(false, YCTopicListFragment.MODE_REFRESH);
    }

    @Override
    public String getPageName() {
        return "YCTopicListFragment";
    }

    /**
     * Rebuilds the whole chip row from tags on every call. The selected chip gets the yellow fill
     * and white text; the others get gray. tagnums is captured when the chips are built, and each
     * tap redraws the row, so the count stays in step with tags.
     */
    private void refreshTagViews() {
        tagsLayout.removeAllViewsInLayout();
        final int tagnums = tags == null ? 0 : tags.size();
        for (int i = 0; i < tagnums; i++) {
            TagInfo taginfo = tags.get(i);
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_tag_layout, tagsLayout, false);
            layout.setBackgroundColor(Color.TRANSPARENT);
            TextView tagView = layout.findViewById(R.id.text_view);
            tagView.setBackgroundResource(taginfo.isSelected() ? R.drawable.barrage_bg_yellow_fill : R.drawable.barrage_bg_gray);
            tagView.setTextColor(taginfo.isSelected() ? Color.WHITE : Color.parseColor("#4A4A4A"));
            tagView.setText(taginfo.getTitle());
            final int temp = i;
            tagView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // On a tap, every other tag is deselected and the tapped one selected. The id
                    // -1 tag maps to a null selectedTag (no filter). The row is then redrawn, the
                    // list emptied, and a refresh started through callFresh.
                    selectedTag = null;
                    for (int t = 0; t < tagnums; t++) {
                        if (temp != t) {
                            tags.get(t).setSelected(false);
                        }

                    }
                    tags.get(temp).setSelected(true);
                    if (tags.get(temp).getTag_id() == -1) {
                        selectedTag = null;
                    } else {
                        selectedTag = tags.get(temp);
                    }
                    refreshTagViews();
                    posts.clear();
                    adapter.refreshData(posts);
                    springView.callFresh();
                }
            });
            tagsLayout.addView(layout);
        }
    }


    /**
     * The adapter reads the outer posts list directly. refreshData ignores its argument and only
     * notifies, so callers must update posts before calling it.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.TopicViewHolder> {

        @Override
        public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_community_topic, null);
            return new MylistAdapter.TopicViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MylistAdapter.TopicViewHolder holder, int position) {
            holder.bind(position);
        }

        /**
         * Whatever list is passed in, the count and rows come from the outer posts field.
         */
        public void refreshData(ArrayList<Post> livelist) {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return posts.size();

        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        public class TopicViewHolder extends RecyclerView.ViewHolder {
            public View topTag;
            public ImageView oneImage;
            public TextView titleText;
            public LinearLayout threeImageLayout;
            public ScaleHeightImageView imageOne;
            public ScaleHeightImageView imageTwo;
            public ScaleHeightImageView imageThree;
            public TextView infoText;
            public LinearLayout commentLayout;
            public TextView commentNumText;
            public LinearLayout likeLayout;
            public View likeIcon;
            public TextView likeNumText;
            public TextView timeText;
            public View itemView;
            public View redDot;

            public TopicViewHolder(final View itemView) {
                super(itemView);
                this.itemView = itemView;
                topTag = itemView.findViewById(R.id.top_tag);
                oneImage = itemView.findViewById(R.id.one_image);
                titleText = itemView.findViewById(R.id.topic_title);
                threeImageLayout = itemView.findViewById(R.id.three_image_layout);
                imageOne = itemView.findViewById(R.id.three_image_01);
                imageTwo = itemView.findViewById(R.id.three_image_02);
                imageThree = itemView.findViewById(R.id.three_image_03);
                infoText = itemView.findViewById(R.id.topic_info);
                commentLayout = itemView.findViewById(R.id.comment_layout);
                commentNumText = itemView.findViewById(R.id.comment_num_text);
                likeLayout = itemView.findViewById(R.id.like_layout);
                likeIcon = itemView.findViewById(R.id.like_icon);
                likeNumText = itemView.findViewById(R.id.like_num_text);
                timeText = itemView.findViewById(R.id.time_text);
                redDot = itemView.findViewById(R.id.red_dot);
            }


            /**
             * Picks the image layout by count: no images hides both areas, 1–2 show only the first
             * image, and 3 or more show the three-image row. For example, 4 images fill the row
             * with the first three, and the fourth is not shown.
             */
            public void bind(final int position) {
                itemView.setTag(position);
                final Post post = posts.get(position);
                titleText.setText(post.getTitle());
                infoText.setText(post.getContent());
                if (post.getImages().size() == 0) {
                    oneImage.setVisibility(View.GONE);
                    threeImageLayout.setVisibility(View.GONE);
                } else if (post.getImages().size() < 3) {
                    oneImage.setVisibility(View.VISIBLE);
                    threeImageLayout.setVisibility(View.GONE);
                    ImageLoader.with(oneImage).load(post.getImages().get(0), oneImage, ImageLoader.DEFAULT_OPTIONS);
                } else if (post.getImages().size() >= 3) {
                    oneImage.setVisibility(View.GONE);
                    threeImageLayout.setVisibility(View.VISIBLE);
                    ImageLoader.with(imageOne).load(post.getImages().get(0), imageOne, ImageLoader.DEFAULT_OPTIONS);
                    ImageLoader.with(imageTwo).load(post.getImages().get(1), imageTwo, ImageLoader.DEFAULT_OPTIONS);
                    ImageLoader.with(imageThree).load(post.getImages().get(2), imageThree, ImageLoader.DEFAULT_OPTIONS);
                }
                commentNumText.setText(post.getCommentCount() + "");


                // The red dot shows only when getNewCount() is positive.
                if (post.getNewCount() > 0) {
                    redDot.setVisibility(View.VISIBLE);
                } else {
                    redDot.setVisibility(View.GONE);
                }

                likeNumText.setText(post.getFabulousCount() + "");
                // A liked post gets orange count text and a selected icon; otherwise the text is
                // gray and the icon unselected.
                likeNumText.setTextColor(Color.parseColor(post.hasLiked() ? "#FC8C06" : "#4A4A4A"));
                timeText.setText(DateFormatter.formatTime(post.getCreateTime()));
                likeIcon.setSelected(post.hasLiked());
                if (post.isTop()) {
                    topTag.setVisibility(View.VISIBLE);
                } else {
                    topTag.setVisibility(View.GONE);
                }


                // Listeners are reassigned on every bind and capture this position's post, so a
                // recycled row always acts on the post it currently shows. Both actions run only
                // after checkLogin.
                likeLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        checkLogin(new LoginCallback() {
                            @Override
                            public void onLoginChecked() {
                                likePost(post.getPostId(), !post.hasLiked());
                            }
                        });

                    }
                });
                itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        checkLogin(new LoginCallback() {
                            @Override
                            public void onLoginChecked() {
                                // typeTwoWhite is forwarded to the detail screen. A post it hands
                                // back through the "backpost" extra is merged in onActivityResult.
                                YCTopicDetailActivity.start(YCTopicListFragment.this, post, true, typeTwoWhite);

                            }
                        });
                    }
                });

            }
        }
    }

}
