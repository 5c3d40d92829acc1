/*
 * Shows the up posts as image cards, each half of the screen width less a margin, with images
 * loaded by Glide. setPosts copies the given list into the adapter's own list without notifying,
 * so the caller has to refresh the view. A tap on a card either posts an RxBus event reselecting
 * the post's tag, when the post has no H5 link, or opens that link through the browser route and
 * sends one report record through the RecommendDataModel.
 */
package com.pellato.community.view.recommand.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.res.http.bean.banner.ReportDataBean;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.CustomRoundAngleImageView;
import com.pellato.community.R;
import com.pellato.community.bean.RecommendPost;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.Logger;
import unnamed.RecommendDataModel;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ScreenUtils;

public class UpPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "UpPostAdapter";
    private Context context;
    private List<RecommendPost> posts = new ArrayList<>();
    private RecommendDataModel dataModel;

    public UpPostAdapter(Context context, RecommendDataModel dataModel) {
        this.context = context;
        this.dataModel = dataModel;
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach this adapter; a null
     * argument fails in addAll.
     */
    public void setPosts(List<RecommendPost> posts) {
        this.posts.clear();
        this.posts.addAll(posts);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final RecommendPost post = posts.get(i);
        Logger.e(TAG, "onBindViewHolder: " + post);
        PostViewHolder postViewHolder = (PostViewHolder) viewHolder;
        FrameLayout frameLayout = postViewHolder.container;
        CustomRoundAngleImageView imageView = postViewHolder.image;
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // Card width is (screen width - 100) / 2, e.g. a 1080 px screen gives 490 px cards.
        layoutParams.width =(ScreenUtils.getScreenWidth()-100)/2;
        frameLayout.setLayoutParams(layoutParams);

        String photoUrl = post.getIcon_url();
        Glide.with(context).load(photoUrl).fitCenter().into(imageView);
        postViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null H5 URL keeps the tap inside the app and reselects the post's
                // tag through RxBus.
                if (TextUtils.isEmpty(post.getH5Url())) {
                    RxBus.getInstance().post(new RxEvents.ReSelectYctTopic(Long.valueOf(post.getTag_id())));
                } else {
                    // The browser route gets the URL, an empty description and sharing turned off.
                    Bundle bd = new Bundle();
                    bd.putString("URL", post.getH5Url());
                    bd.putString("DESC", "");
                    bd.putBoolean("SHARE", false);
                    ARouter.getInstance().build("/webview/BrowserActivity").with(bd).navigation();
                    // One report record with the post's advert id, sequence number and current
                    // time is built per tap and handed to dataModel.
                    List<ReportDataBean> datas = new ArrayList<ReportDataBean>();
                    ReportDataBean data = new ReportDataBean();
                    data.setAdvertId(post.getAdvertId());
                    data.setSeqNo(post.getSeqNo());
                    data.setTime(DateFormatter.getNowTime());
                    data.setType("02");
                    datas.add(data);
                    dataModel.reportData(datas);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_recommend_post, null);
        return new PostViewHolder(view);
    }

    /**
     * Looks up the image and its container once per holder so each bind does not search the view
     * tree again.
     */
    public static class PostViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public CustomRoundAngleImageView image;

        public PostViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView_Post);
            container = itemView.findViewById(R.id.layout);
        }
    }
}
