/*
 * Feeds the recommendation RecyclerView with three kinds of rows: position 0 shows the notice,
 * position 1 shows the whole up-post list inside one UpPostVH, and every later position shows one
 * down post. The post lists, tag list and notice are static, so all adapter instances share them
 * and they keep their contents when a new adapter is created. Like taps from a down-post row go
 * through likeListener to sendLike, which posts the request and, on success, updates the matching
 * cached post and redraws.
 */
package com.pellato.community.view.recommand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.bean.LikeReq;
import com.pellato.community.bean.NoticeMessageListResp;
import com.pellato.community.bean.RecommendPost;
import com.pellato.community.bean.TagInfo;
import com.pellato.community.view.recommand.viewholder.AnnouncementVH;
import com.pellato.community.view.recommand.viewholder.DownPostVH;
import com.pellato.community.view.recommand.viewholder.UpPostVH;

import java.util.ArrayList;
import java.util.List;

import unnamed.LikeApi;
import unnamed.LikeListener;
import unnamed.RecommendDataModel;
import unnamed.Logger;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "RecommendAdapter";
    private final int TYPE_ANNOUNCEMENT = 0;
    private final int TYPE_UP_POST = 1;
    private final int TYPE_DOWN_POST = 2;

    private Context context;
    private static List<RecommendPost> upPosts = new ArrayList<>();
    private static List<RecommendPost> downPosts = new ArrayList<>();
    private static List<TagInfo> tagInfos = new ArrayList<>();
    private static NoticeMessageListResp notice;
    private RecommendDataModel dataModel;

    public RecommendAdapter(Context context, RecommendDataModel dataModel) {
        this.context = context;
        this.dataModel = dataModel;
    }

    /**
     * Exposes the shared down-post list that sendLike searches after a like succeeds.
     */
    public static List getDownPostList(){
        return downPosts;
    }
    public static void onLikeClicked(RecommendAdapter adapter, long postId, boolean isLike){
        adapter.sendLike(postId,isLike);
    }

    /**
     * Sends a like (isLike true) or unlike request for postId; the cached post changes only when
     * the call succeeds, while cancel and failure leave it as it was.
     */
    private void sendLike(final long postId,final boolean isLike){
        LikeReq likeReq = new LikeReq();
        likeReq.setPostId(postId);
        likeReq.setOperationType(isLike);
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).postLike(likeReq), new BaseSubscriber<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                //更新数据
                int length = (getDownPostList()!=null)?getDownPostList().size():0;
                for(int i=0;i<length;i++){
                    if(postId==((RecommendPost) getDownPostList().get(i)).getPost_id()){
                        ((RecommendPost) getDownPostList().get(i)).setHas_fabulous(isLike?"1":"0");
                        long sum = ((RecommendPost) getDownPostList().get(i)).getFabulous_count();
                        ((RecommendPost) getDownPostList().get(i)).setFabulous_count(isLike?sum+1:sum-1);
                        break;
                    }
                }
                notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int code, String msg, boolean doOnFailed) {

            }
        });
    }
    /**
     * 点赞监听
     */
    public  LikeListener likeListener = new LikeListener() {
        @Override
        public void onLikeClick(Long postId, String isLikeStr) {
            // The row reports its like state as a string; only "1" counts as a like, any other
            // value as an unlike.
            onLikeClicked(RecommendAdapter.this,postId,isLikeStr.equals("1")?true:false);
        }
    };
    public void setNotice(NoticeMessageListResp data) {
        notice = data;
    }

    /**
     * Each list replaces the shared one only when it is non-null and non-empty, so an empty result
     * keeps the previous rows. No notify call is made here.
     */
    public void setData(List<RecommendPost> upPostList, List<RecommendPost> downPostList,List<TagInfo> tagInfoList) {
        if (upPostList != null && upPostList.size() > 0) {
            upPosts.clear();
            upPosts.addAll(upPostList);
        }
        if (downPostList != null && downPostList.size() > 0) {
            downPosts.clear();
            downPosts.addAll(downPostList);
        }
        if (tagInfoList != null&&tagInfoList.size()>0) {
            tagInfos.clear();
            tagInfos.addAll(tagInfoList);
        }
    }


    @Override
    public int getItemCount() {
        Logger.e(TAG, "getItemCount: " + downPosts.size());
        // Two fixed rows precede the down posts, so 3 down posts give 5 rows; with no down posts
        // the notice and up-post rows still show.
        return downPosts.size() + 2; //2 = 1个announcement + 1个uppost
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Logger.e(TAG, "onBindViewHolder: " + i);
        if (viewHolder instanceof AnnouncementVH) {
            ((AnnouncementVH) viewHolder).bindMessages(notice);
        } else if (viewHolder instanceof UpPostVH) {
            ((UpPostVH) viewHolder).setPosts(upPosts);
        } else if (viewHolder instanceof DownPostVH) {
           RecommendPost post;
           if(i-1>downPosts.size()){
               return ;
           }
            // Positions 0 and 1 are the fixed rows, so position i maps to down-post index i-2:
            // position 2 binds downPosts[0]. The listener is set on each bind, so a reused holder
            // always reports through this adapter.
            post = downPosts.get(i-2);
            ((DownPostVH)viewHolder).bind(post);
            ((DownPostVH) viewHolder).setDownPostListener(likeListener);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view type alone picks the holder; any type other than announcement or up-post builds
        // a DownPostVH. Views are inflated with no parent.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ANNOUNCEMENT) {
            View view = View.inflate(viewGroup.getContext(), R.layout.item_community_recommend_notice, null);
            holder = new AnnouncementVH(context, view);
        } else if (viewType == TYPE_UP_POST) {
            View view = View.inflate(viewGroup.getContext(), R.layout.item_community_recommend_uppost, null);
            holder = new UpPostVH(view, context, dataModel);
        } else {
            View view = View.inflate(viewGroup.getContext(), R.layout.item_down_post, null);
            holder = new DownPostVH(view, context);
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ANNOUNCEMENT;
        } else if (position == 1) {
            return TYPE_UP_POST;
        } else {
            return TYPE_DOWN_POST;
        }
    }
}
