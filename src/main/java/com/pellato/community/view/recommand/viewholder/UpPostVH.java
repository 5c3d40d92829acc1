/*
 * Hosts a horizontally scrolling list of recommended posts inside one row of the outer list. The
 * constructor builds a single UpPostAdapter from the given data model and sets a horizontal
 * LinearLayoutManager. setPosts hands the posts to that adapter, attaches it to the inner
 * RecyclerView and shows the title layout.
 */
package com.pellato.community.view.recommand.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.community.R;
import com.pellato.community.bean.RecommendPost;
import com.pellato.community.view.recommand.adapter.UpPostAdapter;

import java.util.List;

import unnamed.RecommendDataModel;

public class UpPostVH extends RecyclerView.ViewHolder{
    private Context context;
    private RecyclerView recyclerView;
    private FrameLayout titleLayout;
    private UpPostAdapter adapter;

    public UpPostVH(@NonNull View itemView, Context context, RecommendDataModel dataModel) {
        super(itemView);
        this.context = context;
        recyclerView = itemView.findViewById(R.id.recycleView_upPost);
        titleLayout = itemView.findViewById(R.id.downPostTitleLayout);
        adapter = new UpPostAdapter(this.context, dataModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setPosts(List<RecommendPost> posts) {
        // The posts reach the adapter before it is attached, so the inner list's first layout
        // already sees them; later calls reuse the same adapter.
        adapter.setPosts(posts);
        recyclerView.setAdapter(adapter);
        titleLayout.setVisibility(View.VISIBLE);
    }
}
