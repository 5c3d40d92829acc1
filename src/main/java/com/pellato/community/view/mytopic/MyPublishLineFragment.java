/*
 * Shows the logged-in user's own line evaluations in a list that can be pulled to refresh and
 * paged, and lets the user follow or unfollow each evaluated line. SpringView refresh and
 * load-more callbacks, login and cookie clearing all go through loadEvaluates. It requests pages
 * into the shared evaluates list, which the inner adapter reads directly. A refresh also re-runs
 * the whitelist check. Follow changes, from the follow button or from a returned activity result,
 * are written into the matching line objects in that list and then shown by notifying the adapter.
 * initViews must run before any load, since loads touch the views it assigns.
 */
package com.pellato.community.view.mytopic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.res.http.bean.community.LineEvaluate;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.baseview.imagepreview.ImagesPreviewActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.CheckLimitInfo;
import com.pellato.community.bean.CheckLimitReq;
import com.pellato.community.bean.CheckLimitResp;
import com.pellato.community.bean.LineEvaluateListReq;
import com.pellato.community.bean.LineEvaluateListResp;
import com.pellato.community.bean.LineFollowReq;
import com.pellato.community.view.linetopic.LineCommentDetailActivity;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.DefaultFooter;
import unnamed.ImageLoader;
import unnamed.LikeApi;
import unnamed.PhotoUploader;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.UserManager;

/**
 * Implements SpringView.OnFreshListener so the SpringView set up in initViews calls onRefresh and
 * onLoadmore on pull gestures.
 */
public class MyPublishLineFragment extends BaseFragment implements SpringView.OnFreshListener {

    public static final String TAG = "MyPublishLineFragment";

    private SpringView springView;
    private RecyclerView recyclerView;
    private MylistAdapter adapter;
    /**
     * Page number sent with the next list request. It is reset to 1 on refresh and recomputed from
     * the number of held items on load more.
     */
    private int pageNo = 1;
    /**
     * Used both as the page size sent to the server and to derive the next page from how many
     * evaluations are held.
     */
    private final int pageSize = 10;

    private static final int MODE_REFRESH = 1;
    private static final int MODE_LOAD_MORE = 2;
    /**
     * Kept so each new list request can unsubscribe the previous one first, leaving at most one
     * list request in flight.
     */
    private BaseSubscriber<LineEvaluateListResp> evaluateSubscriber;
    /**
     * Single backing list shared by the request callbacks, the adapter and the activity result
     * handler. It is never replaced, only cleared and appended to, so the adapter always reads the
     * same instance.
     */
    private ArrayList<LineEvaluate> evaluates = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private View emptyView;
    private PhotoUploader loadingHelper;
    private BaseSubscriber<BaseResponseEntity> followSubscriber;
    private BaseSubscriber<CheckLimitResp> limitSubscriber;
    /**
     * Result of the last whitelist check. It keeps its previous value when the user is logged out
     * or the check fails.
     */
    private boolean whiteListed;

    public static MyPublishLineFragment newInstance() {
        return new MyPublishLineFragment();
    }

    /**
     * 查询当前用户的白名单状态
     */
    private void checkLimit() {
        // When logged out, no request is made at all, so whiteListed is left as it was.
        Context context = getContext();
        boolean logined = UserManager.Companion.getInstance(context).isLogin();
        if (!logined) {
            return;
        }
        // Drops any earlier check still in flight, so only the latest response sets whiteListed.
        HttpHelper.unsubscriber(limitSubscriber);
        CheckLimitReq req = new CheckLimitReq();
        ArrayList<String> types = new ArrayList<>();
        types.add("2");
        req.setTypes(types);
        String pwd = "YOUR_SIGN_KEY";
        // The signature is computed over the filled request before the sign field is set, and is
        // stored upper-cased.
        String sign = SignUtil2.sign(req, pwd);
        req.setSign(sign.toUpperCase());
        limitSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).checkLimit(req), new BaseSubscriber<CheckLimitResp>() {
            public void onSuccess(CheckLimitResp resp) {
                // Reset first, so a response without a type "2" entry leaves the flag false. If
                // several entries match, the last one in the list decides the value.
                whiteListed = false;
                ArrayList<CheckLimitInfo> infos = resp.getTypeWhiteinfos();
                for (int q = 0; q < infos.size(); q++) {
                    if ("2".equals(infos.get(q).getType())) {
                        whiteListed = infos.get(q).isWhite();
                    }
                }
            }

            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
            }

            public void onCancel() {
            }
        });
        addSubscriber(limitSubscriber);
    }

    /**
     * Requests one page of the user's evaluations and merges it into evaluates. MODE_REFRESH asks
     * for page 1 and replaces the list, while MODE_LOAD_MORE asks for the next page and appends to
     * it. showProgress is passed to the subscriber; when true it also empties the list and redraws
     * before the request starts.
     */
    private void loadEvaluates(final boolean showProgress, final int mode) {
        // Hidden at the start of every load; the callbacks show it again only if the list ends up
        // empty.
        emptyView.setVisibility(View.GONE);
        if (showProgress) {
            evaluates.clear();
            adapter.notifyDataSetChanged();
            springView.setEnable(true);
            springView.onFinishFreshAndLoad();
        }

        // Cancels the previous list request so an older page cannot arrive after this one and be
        // merged out of order.
        HttpHelper.unsubscriber(evaluateSubscriber);
        if (mode == MODE_REFRESH) {
            pageNo = 1;
            // Each refresh also re-runs the whitelist check.
            checkLimit();
        } else if (mode == MODE_LOAD_MORE) {
            // 根据已加载的条数计算下一页页码
            if (evaluates.size() % pageSize == 0) {
                // For example, 20 held items gives 20 / 10 + 1 = page 3.
                pageNo = evaluates.size() / pageSize + 1;
            } else {
                // For example, 23 held items gives 23 / 10 + 2 = page 4.
                pageNo = evaluates.size() / pageSize + 2;
            }
        }
        LineEvaluateListReq req = new LineEvaluateListReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setCondition(LineEvaluateListReq.TYPE_ALL);
        req.setType(LineEvaluateListReq.TYPE_MY);
        evaluateSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getLineEvaluateList(req), new BaseSubscriber<LineEvaluateListResp>(getContext(), showProgress) {
            @Override
            public void onSuccess(LineEvaluateListResp response) {

                // Pulling is re-enabled in every callback, so the view accepts gestures again once
                // the request ends.
                springView.setEnable(true);
                ArrayList<LineEvaluate> evaluates2 = response.getEvaluates();
                // On refresh the list is replaced with the page, so an empty page 1 clears it and
                // the empty view appears.
                if (mode == MODE_REFRESH) {
                    evaluates.clear();
                    if (evaluates2.size() > 0) {
                        evaluates.addAll(evaluates2);
                    }
                } else if (mode == MODE_LOAD_MORE) {
                    if (evaluates2.size() > 0) {
                        evaluates.addAll(evaluates2);
                    }
                }

                // evaluates is never null here, so the empty view appears only when nothing is
                // held. An empty load-more page leaves the existing items visible.
                if (evaluates == null || evaluates.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
                // After a non-empty load more, the list is scrolled by the footer's measured
                // height and the move time is set to 0. This lets the footer close without
                // animation as the new rows take its place. The move time is set back to 400 right
                // after.
                if (mode == MODE_LOAD_MORE && evaluates2.size() > 0) {
                    int h = springView.getFooterView().getMeasuredHeight();
                    recyclerView.scrollBy(0, h);
                    springView.setMoveTime(0);
                }
                springView.onFinishFreshAndLoad();
                springView.setMoveTime(400);

            }

            @Override
            public void onCancel() {
                // A cancelled request leaves the list untouched and only ends the refresh or load
                // animation.
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                // On failure the held items stay in place; the empty view appears only if there
                // were none.
                if (evaluates == null || evaluates.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        addSubscriber(evaluateSubscriber);
    }

    /**
     * Must run after onCreateView has returned the layout, because it reads views through
     * getView(). It assigns emptyView, springView, recyclerView and adapter, which every load
     * uses.
     */
    private void initViews() {
        View view = getView();
        emptyView = view.findViewById(R.id.empty_view);
        springView = (SpringView) view.findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        // A staggered grid with one column, which lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    public void onLoadmore() {
        loadEvaluates(false, MODE_LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        loadEvaluates(false, MODE_REFRESH);
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // After login the list is reloaded from page 1 for the user now logged in.
        loadEvaluates(false, MODE_REFRESH);
    }

    @Override
    public void clearCookies() {
        super.clearCookies();
        // adapter stays null until initViews runs. A cookie clear arriving before then therefore
        // starts no load, since a load would touch views that are not yet set.
        if (adapter != null) {
            loadEvaluates(false, MODE_REFRESH);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingHelper = new PhotoUploader((BaseActivity) getActivity());
        // Views are set up before the first refresh because loadEvaluates writes to emptyView,
        // adapter and springView.
        initViews();
        loadEvaluates(false, MODE_REFRESH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results with request code 3044 that carry a line id and a follow flag. The flag
        // is copied into the held evaluation's line so its follow button is redrawn to match.
        if (requestCode == 3044) {
            if (resultCode == BaseActivity.RESULT_OK) {
                if (data != null) {
                    long backlineid = data.getLongExtra("backlineid", 0);
                    // A missing flag defaults to true, and a missing id defaults to 0.
                    boolean hasFollow = data.getBooleanExtra("hasfollow", true);

                    int count = evaluates == null ? 0 : evaluates.size();
                    for (int i = 0; i < count; i++) {
                        if (evaluates.get(i).getLine() != null && evaluates.get(i).getLine().getLineId() == backlineid) {
                            evaluates.get(i).getLine().setHasFollow(hasFollow);
                            // Only the first evaluation with that line id is updated, whereas
                            // callFollowLine updates every match.
                            break;
                        }
                    }
                    // The list is redrawn even when no item matched the returned id.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        return inflater.inflate(R.layout.fragment_my_publish_line_list, container, false);
    }

    /**
     * Reads evaluates directly instead of holding its own copy. Every change to that list must
     * therefore be followed by a notify call before the RecyclerView next lays out.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the root layout parameters from the item XML are not
            // resolved against the RecyclerView.
            View itemView = View.inflate(parent.getContext(), R.layout.item_my_publish_line_comment, null);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
            viewHolder.bindData(position);
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return evaluates.size();
        }

        public long getItemId(int position) {
            // Ids are plain positions, so the same evaluation gets a new id whenever rows shift.
            return position;
        }

        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public View itemView;

            public View contentLayout;
            public RoundedImageView portraitImage;
            public TextView commenterName;
            public RatingBar ratingBar;
            public TextView commentTime;
            public TextView commentText;
            public LinearLayout threeImageLayout;
            public ScaleHeightImageView image1;
            public ScaleHeightImageView image2;
            public ScaleHeightImageView image3;
            public View lineInfoLayout;
            public RatingBar lineRatingBar;
            public TextView lineNameText;
            public TextView startNameText;
            public TextView endNameText;
            public TextView followButton;
            public View divider;
            public View bottomLine;

            public ItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                contentLayout = itemView.findViewById(R.id.content_layout);
                portraitImage = itemView.findViewById(R.id.commmenter_portrait);
                commenterName = itemView.findViewById(R.id.commenter_name);
                ratingBar = itemView.findViewById(R.id.ratingbar);
                commentTime = itemView.findViewById(R.id.comment_time);
                commentText = itemView.findViewById(R.id.comment_text);
                threeImageLayout = (LinearLayout) itemView.findViewById(R.id.three_image_layout);
                image1 = itemView.findViewById(R.id.three_image_01);
                image2 = itemView.findViewById(R.id.three_image_02);
                image3 = itemView.findViewById(R.id.three_image_03);
                lineInfoLayout = itemView.findViewById(R.id.line_info_layout);
                lineRatingBar = itemView.findViewById(R.id.star_2);
                lineNameText = itemView.findViewById(R.id.line_name);
                startNameText = itemView.findViewById(R.id.start_name_text);
                endNameText = itemView.findViewById(R.id.end_name_text);
                followButton = itemView.findViewById(R.id.guanzhu_btn);
                divider = itemView.findViewById(R.id.divider);
                bottomLine = itemView.findViewById(R.id.bottom_line);
            }

            /**
             * Fills the row from evaluates at the given position. Holders are reused across rows,
             * so visibility, text and listeners are set again on every bind rather than relying on
             * what an earlier row left behind.
             */
            public void bindData(final int position) {
                divider.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                final LineEvaluate evaluate = evaluates.get(position);
                if (evaluate.getPublish_userinfo() != null) {
                    ImageLoader.with(portraitImage).display(evaluate.getPublish_userinfo().getAvatarUrl(), portraitImage, ImageLoader.OPTIONS_AVATAR);
                    if (!TextUtils.isEmpty(evaluate.getPublish_userinfo().getNickname())) {
                        commenterName.setText(evaluate.getPublish_userinfo().getNickname());
                    } else {
                        commenterName.setText("");
                    }
                }
                ratingBar.setRating(evaluate.getScore());
                commentTime.setText(DateFormatter.formatTime(evaluate.getCreateTime()));
                commentText.setText(TextUtils.isEmpty(evaluate.getContent()) ? "" : evaluate.getContent());
                // A row shows up to three pictures. Unused slots are made INVISIBLE rather than
                // GONE, so the used ones keep their positions, and they are disabled so they
                // ignore taps.
                if (evaluate.getPicUrl().size() == 0) {
                    threeImageLayout.setVisibility(View.GONE);
                } else if (evaluate.getPicUrl().size() == 1) {
                    threeImageLayout.setVisibility(View.VISIBLE);
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.INVISIBLE);
                    image3.setVisibility(View.INVISIBLE);
                    image1.setEnabled(true);
                    image2.setEnabled(false);
                    image3.setEnabled(false);
                    ImageLoader.with(image1).display(evaluate.getPicUrl().get(0), image1, ImageLoader.OPTIONS_PICTURE);
                } else if (evaluate.getPicUrl().size() == 2) {
                    threeImageLayout.setVisibility(View.VISIBLE);
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.VISIBLE);
                    image3.setVisibility(View.INVISIBLE);
                    image1.setEnabled(true);
                    image2.setEnabled(true);
                    image3.setEnabled(false);
                    ImageLoader.with(image1).display(evaluate.getPicUrl().get(0), image1, ImageLoader.OPTIONS_PICTURE);
                    ImageLoader.with(image2).display(evaluate.getPicUrl().get(1), image2, ImageLoader.OPTIONS_PICTURE);
                } else if (evaluate.getPicUrl().size() == 3) {
                    threeImageLayout.setVisibility(View.VISIBLE);
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.VISIBLE);
                    image3.setVisibility(View.VISIBLE);
                    image1.setEnabled(true);
                    image2.setEnabled(true);
                    image3.setEnabled(true);
                    ImageLoader.with(image1).display(evaluate.getPicUrl().get(0), image1, ImageLoader.OPTIONS_PICTURE);
                    ImageLoader.with(image2).display(evaluate.getPicUrl().get(1), image2, ImageLoader.OPTIONS_PICTURE);
                    ImageLoader.with(image3).display(evaluate.getPicUrl().get(2), image3, ImageLoader.OPTIONS_PICTURE);
                }
                // Each picture opens the preview over the full URL list at its own index: 0, 1 or
                // 2. A listener is set only on slots that hold a picture.
                if (evaluate.getPicUrl().size() >= 3) {
                    image3.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            ImagesPreviewActivity.start(getActivity(), evaluate.getPicUrl(), 2, image3);
                        }
                    });
                }
                if (evaluate.getPicUrl().size() >= 2) {
                    image2.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            ImagesPreviewActivity.start(getActivity(), evaluate.getPicUrl(), 1, image2);
                        }
                    });
                }
                if (evaluate.getPicUrl().size() >= 1) {
                    image1.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            ImagesPreviewActivity.start(getActivity(), evaluate.getPicUrl(), 0, image1);
                        }
                    });
                }
                if (evaluate.getLine() != null) {
                    lineInfoLayout.setVisibility(View.VISIBLE);
                    // Concatenating with an empty string turns each value into a String before it
                    // is passed to setText.
                    lineNameText.setText("" + evaluate.getLine().getLineNo());
                    lineRatingBar.setRating(evaluate.getLine().getScore());
                    startNameText.setText("" + evaluate.getLine().getDepartureStation());
                    endNameText.setText("" + evaluate.getLine().getTerminateStation());

                    // A followed line shows only the following image with no text, while an
                    // unfollowed line shows the follow label on the selector background.
                    if (evaluate.getLine().isHasFollow()) {
                        followButton.setBackgroundResource(R.mipmap.button_following);
                        followButton.setText("");
                    } else {
                        followButton.setBackgroundResource(R.drawable.selector_line_comment_publish);
                        followButton.setText(" + 关注");
                    }
                } else {
                    lineInfoLayout.setVisibility(View.GONE);
                }
                itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // auditKind is always true from this screen and is passed on to the detail
                        // screen along with the evaluation.
                        boolean auditKind = true;
                        LineCommentDetailActivity.startFromFragment(MyPublishLineFragment.this, evaluate, auditKind);
                    }
                });

                followButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // The follow state is read at click time, not bind time. A toggle made
                        // since the row was bound therefore sends the opposite operation.
                        if (!evaluate.getLine().isHasFollow()) {
                            callFollowLine(evaluate.getLine().getLineId(), LineFollowReq.TYPE_GUANZHU);
                        } else {
                            callFollowLine(evaluate.getLine().getLineId(), LineFollowReq.TYPE_QUXIAO);
                        }
                    }
                });
                // The last row swaps its divider for the bottom line. Both views are set in either
                // branch because holders are reused.
                if (position == adapter.getItemCount() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * 关注或取消关注线路
     */
    private void callFollowLine(final Long lineId, final String operationType) {
        HttpHelper.unsubscriber(followSubscriber);
        LineFollowReq req = new LineFollowReq();
        req.setLineId(lineId);
        req.setOperationType(operationType);
        followSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).followLine(req), new BaseSubscriber<BaseResponseEntity>() {
            public void onSuccess(BaseResponseEntity basergs) {
                int count = evaluates == null ? 0 : evaluates.size();
                for (int i = 0; i < count; i++) {
                    // Every held evaluation whose line has this id is updated to the new follow
                    // state, and the toast is shown once per match.
                    if (evaluates.get(i).getLine() != null && lineId == evaluates.get(i).getLine().getLineId()) {
                        evaluates.get(i).getLine().setHasFollow(LineFollowReq.TYPE_GUANZHU.equals(operationType));
                        Toast.makeText(MyPublishLineFragment.this.getContext(), LineFollowReq.TYPE_GUANZHU.equals(operationType) ? "关注成功" : "已取消关注", Toast.LENGTH_SHORT).show();
                    }
                }
                adapter.refresh();
                // Posts a LineCollectEvent on the RxBus after the list is redrawn, so subscribers
                // elsewhere learn that a follow state changed.
                RxBus.getInstance().post(new RxEvents.LineCollectEvent());
            }

            // Failures and cancellations change nothing, so the button keeps its previous state.
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
            }

            public void onCancel() {
            }
        });
        addSubscriber(followSubscriber);
    }
}
