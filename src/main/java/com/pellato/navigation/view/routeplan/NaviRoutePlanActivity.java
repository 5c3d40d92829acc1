/*
 * Shows transit route plans with a pull-to-refresh result list, a history list and a radio group
 * of transit tactics, all driven by one RoutePlanViewModel that the activity creates in onCreate
 * and shares with both adapters. The view model reports loading back through the callback methods,
 * which lock the refresh gesture and show a dialog while a load runs. Launches go through the
 * router path, either with a node injected into planNodeInfo or, through startWithSource, as an
 * intent that the view model reads in onCreate and again in onNewIntent when a running instance is
 * reused. The view model is released in onDestroy.
 */
package com.pellato.navigation.view.routeplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.search.route.MassTransitRoutePlanOption;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.databinding.ActivityNaviRoutePlanBinding;

import unnamed.Logger;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RoutePlanViewContract;
import unnamed.RoutePlanViewModel;
import unnamed.SpringHeaderView;

@Route(path = "/navi/NaviRoutePlanActivity")
public class NaviRoutePlanActivity extends BaseActivity implements RoutePlanViewContract.RoutePlanViewCallback, SpringView.OnFreshListener {
    private static final String TAG = "NaviRoutePlanActivity";

    /**
     * Gives outside code the activity's view model; it is null until onCreate has built it.
     */
    public static RoutePlanViewModel getViewModel(NaviRoutePlanActivity view) {
        return view.viewModel;
    }

    private ActivityNaviRoutePlanBinding binding;
    private RoutePlanViewModel viewModel;

    /**
     * Filled from the "planNodeInfo" extra by the router's injector, so it stays null when the
     * activity is opened through startWithSource, which uses another key.
     */
    @Autowired
    public RoutePlanNodeInfo planNodeInfo;

    private RecyclerView historyList;
    private RecyclerView resultList;
    private RoutePlanTransitAdapter transitAdapter;

    /**
     * Must run after the view model exists, since the layout binds to it at once.
     */
    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navi_route_plan);
        binding.setItem(viewModel);
    }

    public static void start(RoutePlanNodeInfo nodeInfo){
        ARouter.getInstance().build("/navi/NaviRoutePlanActivity")
                .withParcelable("planNodeInfo", nodeInfo)
                .navigation();
    }
    /**
     * If an instance is already in the task, CLEAR_TOP with SINGLE_TOP removes the activities
     * above it and hands the intent to its onNewIntent instead of creating a new one; NEW_TASK
     * lets callers without an activity context start it.
     */
    public static void startWithSource(RoutePlanNodeInfo nodeInfo, int source){
        ARouter.getInstance().build("/navi/NaviRoutePlanActivity")
                .withParcelable("nodeInfo", nodeInfo)
                .withInt("source", source)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    private void initView() {
        this.binding.svResultList.setHeader(new SpringHeaderView(this));
        this.binding.svResultList.setType(SpringView.Type.FOLLOW);
        this.binding.svResultList.setListener(this);

        resultList = findViewById(R.id.rv_result_list);
        transitAdapter = new RoutePlanTransitAdapter(viewModel, this);
        resultList.setAdapter(transitAdapter);
        resultList.setLayoutManager(new LinearLayoutManager(this));

        historyList = findViewById(R.id.rv_history_list);
        historyList.setAdapter(new RoutePlanHistoryAdapter(viewModel));
        historyList.setLayoutManager(new LinearLayoutManager(this));

        // Maps each button to an in-city transit tactic; an id that matches none keeps the
        // starting value ETRANS_SUGGEST.
        this.binding.rgFlag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.e(TAG, "onCheckedChanged: " + checkedId);
                MassTransitRoutePlanOption.TacticsIncity tac = MassTransitRoutePlanOption.TacticsIncity.ETRANS_SUGGEST;
                if (checkedId == R.id.rb1) {
                    tac = MassTransitRoutePlanOption.TacticsIncity.ETRANS_SUGGEST;
                } else if (checkedId == R.id.rb2) {
                    tac = MassTransitRoutePlanOption.TacticsIncity.ETRANS_LEAST_TIME;
                } else if (checkedId == R.id.rb3) {
                    tac = MassTransitRoutePlanOption.TacticsIncity.ETRANS_LEAST_TRANSFER;
                } else if (checkedId == R.id.rb4) {
                    tac = MassTransitRoutePlanOption.TacticsIncity.ETRANS_LEAST_WALK;
                } else if (checkedId == R.id.rb5) {
                    tac = MassTransitRoutePlanOption.TacticsIncity.ETRANS_SUBWAY_FIRST;
                } else if (checkedId == R.id.rb6) {
                    tac = MassTransitRoutePlanOption.TacticsIncity.ETRANS_NO_SUBWAY;
                }

                NaviRoutePlanActivity.this.viewModel.selectTactics(tac);
            }
        });
        // Checked after the listener is attached, so if rb1 was not already checked the listener
        // fires and the view model starts with ETRANS_SUGGEST.
        this.binding.rgFlag.check(R.id.rb1);
    }

    private void initData() {

    }

    @Override
    public void onRetry() {
        viewModel.noop();
    }

    @Override
    public void onLoadStart() {
        // Blocks a second pull-to-refresh while a load runs; onLoadFinish re-enables it and closes
        // the refresh header.
        this.binding.svResultList.setEnable(false);
        showLoadingDialog(false, null, 0);
    }

    @Override
    public void onLoadFinish() {
        this.binding.svResultList.setEnable(true);
        this.binding.svResultList.onFinishFreshAndLoad();
        cancelLoadingDialog();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e(TAG, "onActivityResult: " + requestCode +" " + resultCode);
        // Only a successful result for request code 3061 is passed on; any other result is only
        // logged.
        if(resultCode == Activity.RESULT_OK && requestCode == 3061){
            viewModel.handleRoutePlanResult(data);
        }
    }

    @Nullable
    @Override
    public String getCustomTitle() {
        return null;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 状态栏使用深色图标。
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // Built before initBinding and initView because both hand this instance to the layout and
        // the adapters.
        viewModel = new RoutePlanViewModel(this, this,  planNodeInfo);
        initBinding();
        initView();
        initData();
        // startWithSource sends its node as "nodeInfo"; when no instance was running, it is
        // placed here by its source type, as onNewIntent does.
        viewModel.handleNodeIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because viewModel is only set partway through onCreate.
        if(viewModel != null){
            viewModel.release();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(viewModel != null){
            // Reached when startWithSource reuses this instance; the new intent is handled the
            // same way as in onCreate.
            viewModel.handleNodeIntent(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Called by the SpringView when the user pulls the result list down.
        viewModel.refreshRoute();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(viewModel != null){
            // Resets the view model's UI state each time the activity leaves the screen.
            viewModel.resetUiState();
        }
    }
}
