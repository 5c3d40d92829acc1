/*
 * Shows a refreshable single-column list of questions and answers, backed by a QAAnswerViewModel
 * that also feeds the list adapter. onCreate builds the view model with this activity as its view,
 * binds the layout, sets up the pull-to-refresh container and the list, applies an optional city
 * from the intent, and then asks for the first load. The view model reports back through
 * onLoadingStart and onLoadingFinish, which lock and unlock pulling while a load runs.
 */
package com.pellato.riding.view.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.riding.R;
import com.pellato.riding.databinding.ActivityQrcodeAnswerBinding;
import com.pellato.riding.view.answer.adapter.RidingAnswerAdapter;

import unnamed.AnswerListContract;
import unnamed.QAAnswerViewModel;
import unnamed.SpringHeaderView;

/**
 * 问答列表
 */
public class AnswerListActivity extends BaseActivity implements AnswerListContract.View, SpringView.OnFreshListener {

    public static final String TAG = "AnswerListActivity";

    private QAAnswerViewModel viewModel;
    private ActivityQrcodeAnswerBinding binding;

    /**
     * 绑定视图
     */
    private void bindLayout() {
        // The view model is created first so the layout can bind to it. The binding must exist
        // before initView, which reaches the list views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode_answer);
        binding.setItem(viewModel);
    }

    /**
     * 设置Intent中的进入城市
     */
    private void applyCityFromIntent() {
        Intent i = getIntent();
        // The city is set only when the extra is present, so a launch from startFromFragment
        // leaves the view model's city unchanged.
        if (i != null && i.getStringExtra("INTENT_KEY_CITY") != null) {
            viewModel.setCity(i.getStringExtra("INTENT_KEY_CITY"));
        }
    }

    /**
     * 跳转至问答列表
     * @param fromActivity 来源Activity
     * @param cityName 城市名称
     */
    public static void startWithCity(BaseActivity fromActivity, String cityName) {
        Intent i = new Intent(fromActivity, AnswerListActivity.class);
        i.putExtra("INTENT_KEY_CITY", cityName);
        fromActivity.startActivity(i);
    }

    /**
     * 从Fragment中跳转
     * @param fragment 来源Fragment
     */
    public static void startFromFragment(BaseFragment fragment) {
        Intent i = new Intent(fragment.getContext(), AnswerListActivity.class);
        fragment.startActivity(i);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The footer is turned off, which leaves pull-down refresh as the container's only
        // gesture.
        binding.svList.setHeader(new SpringHeaderView(this));
        binding.svList.setEnableFooter(false);
        binding.svList.setType(SpringView.Type.FOLLOW);
        binding.svList.setListener(this);

        // A staggered grid with one span lays the items out as a single vertical column.
        binding.rvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvList.setAdapter(new RidingAnswerAdapter(viewModel));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);

        // 绑定View模型
        viewModel = new QAAnswerViewModel(this, this);
        // 绑定视图
        bindLayout();
        // 初始化View
        initView();
        // 设置进入城市
        applyCityFromIntent();

        // 加载数据
        viewModel.loadData(true);
    }

    @Override
    public void onLoadingFinish() {
        // Turns pulling back on and closes the refresh header once the view model finishes a load.
        binding.svList.setEnable(true);
        binding.svList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadingStart() {
        binding.svList.setEnable(false);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads with false, whereas the first load in onCreate passes true.
        viewModel.loadData(false);
    }

    @Override
    public void onLoadmore() {

    }
}
