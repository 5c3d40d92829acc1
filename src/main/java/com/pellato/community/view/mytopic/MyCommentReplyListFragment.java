package com.pellato.community.view.mytopic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.community.PublishUserInfo;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.http.retrofit.PostParam;
import com.pellato.community.R;
import com.pellato.community.bean.FriedlyCarMainDataItemItem;
import com.pellato.community.bean.MyCommentReplyInfo;
import com.pellato.community.bean.MyCommentReplyListResp;
import com.pellato.community.view.friendlycar.XunrenDetailActivity;
import com.pellato.community.view.friendlycar.XunwuDetailActivity;
import com.pellato.community.view.linetopic.LineCommentDetailActivity;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import unnamed.DefaultFooter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;

/**
 * 收到的评论与回复：谁评论/回复了我的帖子、线路评价、寻人寻物或评论；点击进入被评论的内容。
 */
public class MyCommentReplyListFragment extends BaseFragment implements SpringView.OnFreshListener {

    public static final String TAG = "MyCommentReplyListFragment";
    private static final int PAGE_SIZE = 10;

    /**
     * 我的评论回复分页请求
     */
    public static class MyCommentReplyListReq extends BasePostEntity {
        @PostParam("pageNo")
        private int pageNo;
        @PostParam("pageSize")
        private int pageSize;

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public interface Api {
        @POST("/yctpay/app/ext")
        @ApiServiceName("community.mypage.comment.reply.query")
        Observable<MyCommentReplyListResp> queryMyCommentReplies(@Body MyCommentReplyListReq request);
    }

    private SpringView springView;
    private View emptyText;
    private final ArrayList<MyCommentReplyInfo> items = new ArrayList<>();
    private ReplyAdapter adapter;
    private boolean hasMore = true;
    private BaseSubscriber<MyCommentReplyListResp> listSubscriber;

    public static MyCommentReplyListFragment newInstance() {
        return new MyCommentReplyListFragment();
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_comment_reply, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyText = view.findViewById(R.id.empty_text);
        springView = view.findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReplyAdapter();
        recyclerView.setAdapter(adapter);
        load(true);
    }

    @Override
    public void onRefresh() {
        load(true);
    }

    @Override
    public void onLoadmore() {
        if (hasMore) {
            load(false);
        } else {
            springView.onFinishFreshAndLoad();
        }
    }

    /**
     * @param refresh true 从第一页重新加载，false 加载下一页
     */
    private void load(final boolean refresh) {
        HttpHelper.unsubscriber(listSubscriber);
        MyCommentReplyListReq req = new MyCommentReplyListReq();
        req.setPageNo(refresh ? 1 : items.size() / PAGE_SIZE + 1);
        req.setPageSize(PAGE_SIZE);
        listSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class).queryMyCommentReplies(req),
                new BaseSubscriber<MyCommentReplyListResp>() {
                    @Override
                    public void onSuccess(MyCommentReplyListResp resp) {
                        springView.onFinishFreshAndLoad();
                        if (refresh) {
                            items.clear();
                        }
                        items.addAll(resp.getMypageCommentRepayInfos());
                        hasMore = resp.isHasMore();
                        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        springView.onFinishFreshAndLoad();
                        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
        addSubscriber(listSubscriber);
    }

    private static String nickname(PublishUserInfo user) {
        return user == null || TextUtils.isEmpty(user.getNickname()) ? "乘客" : user.getNickname();
    }

    /**
     * 被评论的内容的文字
     */
    private static String parentText(MyCommentReplyInfo info) {
        if (info.getParentReply() != null) {
            return "回复我的评论：" + info.getParentReply().getComment_content();
        } else if (info.getParentComment() != null) {
            return "回复我的评论：" + info.getParentComment().getCommentContent();
        } else if (info.getParentPost() != null) {
            return "评论了我的话题：" + info.getParentPost().getTitle();
        } else if (info.getParentLineEvaluate() != null) {
            return "评论了我的线路评价：" + info.getParentLineEvaluate().getContent();
        } else if (info.getParentLovecarInfo() != null) {
            FriedlyCarMainDataItemItem lovecar = info.getParentLovecarInfo();
            return "评论了我的发布：" + (TextUtils.isEmpty(lovecar.getMissTitle()) ? lovecar.getLostThingTitle() : lovecar.getMissTitle());
        }
        return "";
    }

    /**
     * 打开被评论的帖子、线路评价或寻人寻物
     */
    private void openParent(MyCommentReplyInfo info) {
        if (info.getParentPost() != null) {
            ARouter.getInstance().build("/community/YCTopicDetailActivity").withParcelable("post", info.getParentPost())
                    .withBoolean("shouldGetPost", true).withBoolean("isWhiteUser", true).navigation();
        } else if (info.getParentLineEvaluate() != null) {
            LineCommentDetailActivity.startFromFragment(this, info.getParentLineEvaluate(), true);
        } else if (info.getParentLovecarInfo() != null) {
            FriedlyCarMainDataItemItem lovecar = info.getParentLovecarInfo();
            if (lovecar.getLovecarTypeId() == 30L) {
                XunrenDetailActivity.startFromFragment(this, lovecar, true);
            } else {
                XunwuDetailActivity.startFromFragment(this, lovecar, true);
            }
        }
    }

    private class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_comment_reply, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final MyCommentReplyInfo info = items.get(position);
            if (info.getReply() != null) {
                holder.user.setText(nickname(info.getReply().getPublish_userinfo()) + " 回复了你");
                holder.content.setText(info.getReply().getComment_content());
            } else if (info.getComment() != null) {
                holder.user.setText(nickname(info.getComment().getPublishUserinfo()) + " 评论了你");
                holder.content.setText(info.getComment().getCommentContent());
            } else {
                holder.user.setText("");
                holder.content.setText("");
            }
            holder.parent.setText(parentText(info));
            holder.time.setText(info.getCreateTime());
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    openParent(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView user, content, parent, time;

            Holder(View itemView) {
                super(itemView);
                user = itemView.findViewById(R.id.reply_user_text);
                content = itemView.findViewById(R.id.reply_content_text);
                parent = itemView.findViewById(R.id.reply_parent_text);
                time = itemView.findViewById(R.id.reply_time_text);
            }
        }
    }
}
