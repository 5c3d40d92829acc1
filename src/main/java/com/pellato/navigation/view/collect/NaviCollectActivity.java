/*
 * Shows the list of saved places. Callers open it through ARouter with one of the launch methods.
 * onCreate builds a CollectViewModel from the injected source and binds it both to the layout and
 * to a NaviCollectAdapter on the RecyclerView. When an existing instance is reused, onNewIntent
 * refreshes the view model, and onDestroy releases it.
 */
package com.pellato.navigation.view.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ActivityNaviCollectBinding;

import unnamed.CollectViewModel;
import unnamed.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 收藏页
 */
@Route(path = "/navi/NaviCollectActivity")
public class NaviCollectActivity extends BaseActivity {

    private final static String TAG = "NaviCollectActivity";

    /**
     * Set from the "source" extra, and left at 0 when the screen is opened with launch(), which
     * sends none.
     */
    @Autowired
    public int source;

    private CollectViewModel viewModel;
    private ActivityNaviCollectBinding binding;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is always OR-ed into the caller's flags, so flag 0 yields NEW_TASK
     * alone.
     */
    public static void launch(int flag){
        ARouter.getInstance().build("/navi/NaviCollectActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flag).navigation();
    }

    /**
     * Only a positive flag adds launch flags. For example, launchWithSource(0, 2) sends source 2
     * with default flags and no NEW_TASK.
     */
    public static void launchWithSource(int flag,int source){
        if (flag > 0) {
            ARouter.getInstance().build("/navi/NaviCollectActivity")
                    .withInt("source",source)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flag).navigation();
        } else {
            ARouter.getInstance().build("/navi/NaviCollectActivity")
                    .withInt("source",source)
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.e(TAG, "onCreate: "+this );
        // 浅色状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // source is passed by value once here, so later changes to the field do not reach the view
        // model.
        viewModel = new CollectViewModel(this,source);
        initBinding();
        initView();
        initData();
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navi_collect);
        binding.setItem(viewModel);
    }


    private void initView() {
        NaviCollectAdapter adapter = new NaviCollectAdapter(this,viewModel);
        binding.rvCollect.setAdapter(adapter);
        binding.rvCollect.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {}

    @Override
    public void onDestroy() {
        Logger.e(TAG, "onDestroy: "+this );
        super.onDestroy();
        if (viewModel != null){
            viewModel.release();
        }
    }

    /**
     * Reached when an existing instance is reused for a new launch. The list is refreshed in place
     * rather than the screen being rebuilt.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Logger.e(TAG, "onNewIntent: "+this );
        super.onNewIntent(intent);
        if (viewModel != null){
            viewModel.refresh();
        }
    }
}
