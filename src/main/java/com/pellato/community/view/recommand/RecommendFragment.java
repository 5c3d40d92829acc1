/*
 * Hosts the recommendation feed: a pull-to-refresh SpringView around a single-column RecyclerView
 * whose rows come from RecommendAdapter. A RecommendDataModel is created once and registered with
 * this fragment as its load, notice and refresh callback, so data the model pushes back is handed
 * to the adapter and each refresh outcome stops the SpringView animation. The layout is inflated
 * in onCreateView, and the model and views are wired later in onActivityCreated, with the model
 * first because the adapter is built with it.
 */
package com.pellato.community.view.recommand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.community.R;
import com.pellato.community.bean.NoticeMessageListResp;
import com.pellato.community.bean.RecommendPost;
import com.pellato.community.bean.TagInfo;
import com.pellato.community.view.recommand.adapter.RecommendAdapter;

import java.util.List;

import unnamed.DefaultFooter;
import unnamed.RecommendDataModel;
import unnamed.SpringHeaderView;

public class RecommendFragment extends BaseFragment implements SpringView.OnFreshListener, RecommendDataModel.LoadCallback, RecommendDataModel.NoticeCallback, RecommendDataModel.RefreshCallback {
    public static final String TAG = "RecommendFragment";

    private SpringView springView;
    private RecyclerView recyclerView;
    private RecommendAdapter adapter;
    private RecommendDataModel dataModel;

    /**
     * The null check makes a second call keep the existing model and its registered callbacks
     * instead of creating another one.
     */
    private void initDataModel() {
        if (dataModel == null) {
            dataModel = new RecommendDataModel((BaseActivity) getActivity());
            dataModel.setCallbacks(RecommendFragment.this, RecommendFragment.this, RecommendFragment.this);
        }
    }

    /**
     * Reads views through getView(), so it only works after onCreateView has returned a view.
     */
    private void initView() {
        View contentView = getView();
        springView = (SpringView) contentView.findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        // One span in a staggered grid lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecommendAdapter(getActivity(), dataModel);
        recyclerView.setAdapter(adapter);
    }

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    /**
     * This and the next two callbacks each end the SpringView animation; only onPostsRefreshed
     * also redraws the list, since the adapter's setData does not notify on its own.
     */
    @Override
    public void onRefreshFinished() {
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void onPostsRefreshed() {
        adapter.notifyDataSetChanged();
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadError() {
        springView.onFinishFreshAndLoad();
    }

    /**
     * After a login the feed reloads through the same path as a pull-down refresh.
     */
    @Override
    public void onLoginSuccess() {
        dataModel.refresh();
    }

    @Override
    public void onNoticeLoaded(NoticeMessageListResp noticeMessageListResp) {
        adapter.setNotice(noticeMessageListResp);
    }

    @Override
    public void onPostsLoaded(List<RecommendPost> upPostList, List<RecommendPost> downPostList, List<TagInfo> tagInfoList) {
        adapter.setData(upPostList, downPostList, tagInfoList);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDataModel();
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend_list, container, false);
    }

    @Override
    public void onRefresh() {
        dataModel.refresh();
    }

    /**
     * dataModel is set here because onActivityCreated runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataModel.onPageResume();
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
