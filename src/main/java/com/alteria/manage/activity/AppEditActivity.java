/*
 * Screen where the user edits their chosen apps: a four-column grid of selected apps, a list of
 * all apps grouped under map keys, and one recommended new app. initData creates the presenter,
 * initPresenter finds the views and wires up the adapters and listeners, and initAfterViews loads
 * data through the presenter, so that last step needs the first two done. Add and delete events
 * from the bus change the selection, and the finish button submits the selection and closes the
 * screen on success.
 */
package com.alteria.manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.app.UserApps;
import com.alteria.manage.R;
import com.alteria.manage.adapter.AllAppEditAdapter;
import com.alteria.manage.adapter.SelectAppAdapter;
import com.alteria.manage.bean.ItemUserApps;
import com.alteria.manage.service.RouteServiceImpl;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.list.ToucheCallBack;
import com.pellato.base.recycleview.GridDividerItemDecoration;
import com.pellato.base.util.rxbus.RxEvents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AppEditPresenter;
import unnamed.AppsCallback;
import unnamed.RequestCallback;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ValueCallback2;

/**
 * @ClassName AppEditActivity
 * @Description 用户选择应用界面
 */

@Route(path = "/manage/AppEditActivity")
public class AppEditActivity extends StatusActivity {

    private View backButton;

    private RecyclerView selectRecyclerView;
    private RecyclerView allAppRecyclerView;
    private SelectAppAdapter selectAdapter;

    private AppEditPresenter presenter;

    private AllAppEditAdapter allAppAdapter;

    private ImageView newFunImage;
    private TextView newFunName;
    private TextView newFunDesc;
    private TextView gotoNewAppView;
    private View newAppRecommendLayout;
    private View addAppLayout;

    /**
     * First entry of the loaded recommend list; it stays null when none was returned, which makes
     * a tap on gotoNewAppView do nothing.
     */
    private UserApps recommendedApp;

    /**
     * Created on the first tap that opens the recommended app, then reused.
     */
    public RouteServiceImpl routeService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_edit;
    }

    /**
     * Shared by the back button and gotoNewAppView; gotoNewAppView only gets this listener once a
     * recommendation has loaded.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == gotoNewAppView) {
                if (recommendedApp == null) {
                    return;
                }
                if (routeService == null) {
                    routeService = new RouteServiceImpl(AppEditActivity.this);
                }
                routeService.gotoApp(recommendedApp);
            } else if (v == backButton) {
                finish();
            }
        }
    };

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white;
    }

    @Override
    public void initData() {
        presenter = AppEditPresenter.create(this);
    }

    @Override
    public void initAfterViews() {
        loadRecommendations();
    }

    @Override
    public void initPresenter() {

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(clickListener);

        //我的应用
        selectRecyclerView = findViewById(R.id.select_recycleView);
        GridLayoutManager manager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        selectRecyclerView.setLayoutManager(manager);
        GridDividerItemDecoration decoration = new GridDividerItemDecoration.Builder(this)
                .setHorizontalSpacingRes(R.dimen.common_vew_column_padding)
                .setVerticalSpacingRes(R.dimen.common_vew_raw_padding)
                .setColorRes(R.color.gray4)
                .setShowLastLine(true)
                .build();
        selectRecyclerView.addItemDecoration(decoration);
        selectAdapter = new SelectAppAdapter(this);
        selectAdapter.setEditable(true);
        selectRecyclerView.setAdapter(selectAdapter);
        selectRecyclerView.setNestedScrollingEnabled(false);
        // Item touch gestures on the selected grid go through ToucheCallBack, which acts on
        // selectAdapter.
        ItemTouchHelper helper = new ItemTouchHelper(new ToucheCallBack(selectAdapter));
        helper.attachToRecyclerView(selectRecyclerView);

        //全部应用
        allAppRecyclerView = findViewById(R.id.recyclerview);
        allAppAdapter = new AllAppEditAdapter();
        allAppAdapter.setEditable(true);
        allAppRecyclerView.setAdapter(allAppAdapter);
        // A staggered grid with one span lays the groups out as a single vertical column.
        allAppRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        //推荐新功能
        newFunImage = (ImageView) findViewById(R.id.newFun_ImageView);
        newFunName = (TextView) findViewById(R.id.newFun_Name);
        newFunDesc = (TextView) findViewById(R.id.newFun_Desc);
        gotoNewAppView = (TextView) findViewById(R.id.textView_GotoNewApp);
        newAppRecommendLayout = findViewById(R.id.newAppRecommend);

        //添加应用
        addAppLayout = findViewById(R.id.addAppLayout);

        findViewById(R.id.textView_UserAppFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the adapter's current list. An error shows as a toast with its code and
                // message and leaves the screen open; success closes it.
                presenter.submitApps(selectAdapter.getApps(), new RequestCallback<Integer>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        showResultMessage(BusinessResultCallback.ResultCode2.TOAST, errorCode, message);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        Thread.currentThread().getId();
                        finish();
                    }
                });
            }
        });

        //应用搜索
        findViewById(R.id.editText_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen by route path. The click listener is on the search
                // field, so the field acts as a button.
                ARouter.getInstance().build("/manage/AppSearchActivity").navigation();
            }
        });
    }

    @Override
    public void preInit() {
        useLightStatusBar();
    }

    private void loadRecommendations() {
        presenter.loadApps(new AppsCallback() {
            @Override
            public void onLoaded(Map<String, List<UserApps>> all, List<UserApps> recommend, List<UserApps> select) {
                //设置数据
                allAppAdapter.setItems(toItemUserApps(all));
                //设置已经选择了的应用
                if (select == null || select.size() == 0) {
                    // With no saved selection, the empty add-app panel replaces the grid; the
                    // delete handler below returns to this state when the last app is removed.
                    addAppLayout.setVisibility(View.VISIBLE);
                    selectRecyclerView.setVisibility(View.GONE);
                } else {
                    selectRecyclerView.setVisibility(View.VISIBLE);
                    addAppLayout.setVisibility(View.GONE);
                    selectAdapter.setApps(select);
                }

                // Only the first recommendation is shown, and the layout is hidden when the list
                // is null or empty.
                if (recommend == null || recommend.size() == 0) {
                    newAppRecommendLayout.setVisibility(View.GONE);
                } else {
                    recommendedApp = recommend.get(0);
                    newAppRecommendLayout.setVisibility(View.VISIBLE);
                    Glide.with(AppEditActivity.this).load(recommendedApp.getLogoUrl()).into(newFunImage);
                    newFunName.setText(recommendedApp.getName());
                    newFunDesc.setText("全新功能上线");
                    // The go-to listener is attached only here, so before a recommendation arrives
                    // the view has no click handler.
                    gotoNewAppView.setOnClickListener(clickListener);
                }
            }
        });
    }

    public List<ItemUserApps> toItemUserApps(Map<String, List<UserApps>> all) {
        // Returns an empty list for a null or empty map. The result goes to allAppAdapter
        // unchanged.
        if (all == null || all.size() == 0) {
            return new ArrayList<>();
        }
        List<ItemUserApps> itemUserAppsList = new ArrayList<>();
        // Each map entry becomes one item, with the key as its name and the entry's list as its
        // apps, in the map's iteration order; for example, two keys holding three apps and one app
        // give two items.
        Iterator<Map.Entry<String, List<UserApps>>> it = all.entrySet().iterator();
        while (it.hasNext()) {
            ItemUserApps appItem = new ItemUserApps();
            Map.Entry<String, List<UserApps>> entry = it.next();
            appItem.setName(entry.getKey());
            appItem.setUserApps(entry.getValue());
            itemUserAppsList.add(appItem);
        }
        return itemUserAppsList;
    }

    @Override
    public void registerRxBusEvents() {

        subscribeEvent(RxEvents.AddNewUserApp.class, new ValueCallback2<RxEvents.AddNewUserApp>() {
            @Override
            public void call(RxEvents.AddNewUserApp newPointEvent) {
                // Limit of 11 apps: with 11 already selected, the size 11 is greater than 10 and
                // the event is refused with a toast, while with 10 selected the 11th is still
                // added. A null list skips the check.
                if (selectAdapter.getApps() != null && selectAdapter.getApps().size() > 10) {
                    Toast.makeText(getApplicationContext(), "最多只能选择11个应用", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The event carries the app as JSON, which is parsed into UserApps before the
                // duplicate check.
                UserApps userApps = JSON.parseObject(newPointEvent.getJson(), UserApps.class);
                if (rejectIfAlreadySelected(userApps)) {
                    return;
                }
                // The empty panel is swapped for the grid before the add, in case this is the
                // first selected app.
                addAppLayout.setVisibility(View.GONE);
                selectRecyclerView.setVisibility(View.VISIBLE);
                selectAdapter.addApp(userApps);
            }
        });

        subscribeEvent(RxEvents.DelNewUserApp.class, new ValueCallback2<RxEvents.DelNewUserApp>() {
            @Override
            public void call(RxEvents.DelNewUserApp newPointEvent) {
                UserApps userApps = JSON.parseObject(newPointEvent.getJson(), UserApps.class);
                selectAdapter.removeApp(userApps);
                // When the removal empties the grid, the empty add-app panel comes back; the
                // visibility check skips the switch if the grid is already hidden.
                if (selectAdapter.getItemCount() == 0 && selectRecyclerView.getVisibility() == View.VISIBLE) {
                    addAppLayout.setVisibility(View.VISIBLE);
                    selectRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows a toast and returns true when selectAdapter already holds this app, so the caller
     * drops the add.
     */
    private boolean rejectIfAlreadySelected(UserApps userApps) {
        if (selectAdapter.containsApp(userApps)) {
            Toast.makeText(getApplicationContext(), "已经选择了该应用", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
