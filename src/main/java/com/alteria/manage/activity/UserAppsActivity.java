/*
 * Shows the user's apps: a four-column grid of chosen apps, a list of apps grouped by name, and a
 * banner for one recommended app. Each onResume asks UserAppsModel to load apps, and its callback
 * fills both adapters and shows or hides the banner. Click handling is shared through two listener
 * fields that compare the clicked view with stored views. Banner taps go to RouteServiceImpl, add
 * and manage taps go to the app edit route, and back taps finish the activity. The search box only
 * opens the search screen.
 */
package com.alteria.manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.app.UserApps;
import com.alteria.manage.R;
import com.alteria.manage.adapter.AllAppAdapter;
import com.alteria.manage.adapter.SelectAppAdapter;
import com.alteria.manage.bean.ItemUserApps;
import com.alteria.manage.service.RouteServiceImpl;
import com.pellato.base.baseview.StatusActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserAppsCallback;
import unnamed.UserAppsModel;

/**
 * @Description: 我的应用
 */
@Route(path = "/manage/UserAppsActivity")
public class UserAppsActivity extends StatusActivity  {

    private View backView;
    private TextView manageText;
    private View addAppView;

    private ImageView newFunImage;
    private TextView newFunName;
    private TextView newFunDesc;

    private TextView gotoNewAppText;

    private SelectAppAdapter selectAdapter;
    private AllAppAdapter allAppAdapter;
    private RecyclerView selectRecyclerView;
    private RecyclerView allRecyclerView;
    private UserAppsModel userAppsModel;

    /**
     * Created lazily by whichever listener first needs it, then reused by both.
     */
    public RouteServiceImpl routeService;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Banner taps do nothing until a load has set recommendApp.
            if(v == newAppRecommendView) {
                if(recommendApp == null) {
                    return;
                }else {
                    if(routeService == null) {
                        routeService = new RouteServiceImpl(UserAppsActivity.this);
                    }
                    routeService.gotoApp(recommendApp);
                }
            }else if(v == addAppView || v == manageText) {
               ARouter.getInstance().build("/manage/AppEditActivity").navigation();
            }else if(v == backView) {
                finish();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_all;
    }

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white;
    }

    @Override
    public void initData() {
        // Shared model instance from getInstance, used by every loadUserApps call.
        userAppsModel = UserAppsModel.getInstance(this);
    }

    @Override
    public void initPresenter() {
        if(selectAdapter == null) {
            selectAdapter = new SelectAppAdapter(this);
        }
        // Set on every initPresenter call, including when the adapter already existed.
        selectAdapter.setEditable(false);


        if(allAppAdapter == null) {
            allAppAdapter = new AllAppAdapter();
        }

        this.selectRecyclerView = (RecyclerView)this.findViewById(R.id.select_recycleView);
        // Four apps per row in the chosen-apps grid.
        GridLayoutManager gridLayoutManager  =new GridLayoutManager(this, 4);
        this.selectRecyclerView.setLayoutManager(gridLayoutManager);
        this.selectRecyclerView.setAdapter(this.selectAdapter);

        this.allRecyclerView = (RecyclerView)this.findViewById(R.id.recyclerview);
        LinearLayoutManager allLayoutManager =new LinearLayoutManager(this);
        allLayoutManager.setSmoothScrollbarEnabled(true);
        // Tells RecyclerView that item changes do not resize the list view itself.
        this.allRecyclerView.setHasFixedSize(true);
        this.allRecyclerView.setLayoutManager(allLayoutManager);
        this.allRecyclerView.setAdapter(this.allAppAdapter);

        this.newFunImage = (ImageView)this.findViewById(R.id.newFun_ImageView);
        this.newFunName = (TextView)this.findViewById(R.id.newFun_Name);
        this.newFunDesc = (TextView)this.findViewById(R.id.newFun_Desc);
        this.gotoNewAppText = (TextView)this.findViewById(R.id.textView_GotoNewApp);
        this.newAppRecommendView = this.findViewById(R.id.newAppRecommend);
        this.newAppRecommendView.setOnClickListener(clickListener);
        this.addAppView = this.findViewById(R.id.addAppLayout);

        // Tapping the search box opens the search screen instead of taking input here.
        this.findViewById(R.id.editText_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/manage/AppSearchActivity").navigation();
            }
        });

        backView = this.findViewById(R.id.back);
        backView.setOnClickListener(clickListener);
        manageText = (TextView)this.findViewById(R.id.textView_UserAppManage);
        manageText.setOnClickListener(clickListener);
    }

    @Override
    public void preInit() {
        this.useLightStatusBar();
    }

    private View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Attached to gotoNewAppText only once a recommendation has loaded, and routes the
            // same way as a tap on the banner.
            if(v == gotoNewAppText ) {
                if(recommendApp == null) {
                    return;
                }else {
                    if(routeService == null) {
                        routeService = new RouteServiceImpl(UserAppsActivity.this);
                    }
                    routeService.gotoApp(recommendApp);
                }
            }else if(v == backView) {
                finish();
            }
        }
    };

    public void loadUserApps() {
        // Runs on each onResume, so the lists, banner and listeners are refreshed whenever the
        // screen comes back to the front.
        userAppsModel.loadApps(new UserAppsCallback() {
            @Override
            public void onLoaded(Map<String, List<UserApps>> all, List<UserApps> recommend, List<UserApps> select) {
                // The grouped map becomes one ItemUserApps per key through buildAppItems.
                allAppAdapter.setItems(buildAppItems(all));
                selectAdapter.setApps(select);
                // With no recommendation the banner hides, but recommendApp keeps any earlier
                // value.
                if(recommend == null || recommend.size() == 0 ) {
                    newAppRecommendView.setVisibility(View.GONE);
                }else{
                    // Only the first recommended app is shown, and its description text is fixed
                    // rather than taken from the app.
                    recommendApp = recommend.get(0);
                    newAppRecommendView.setVisibility(View.VISIBLE);
                    Glide.with(UserAppsActivity.this)
                            .load(recommendApp.getLogoUrl())
                            .into(newFunImage);
                    newFunName.setText(recommendApp.getName());
                    newFunDesc.setText("全新功能上线啊");
                    gotoNewAppText.setOnClickListener(toolbarClickListener);
                }
            }
        });

        // Registered again on every load, replacing the previous listener.
        addAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ARouter.getInstance().build("/manage/AppEditActivity").navigation();
            }
        });
    }

    /**
     * Read by initPresenter, loadUserApps and both listeners. recommendApp stays null until a load
     * returns at least one recommendation.
     */
    private View newAppRecommendView;
    private UserApps recommendApp;

    /**
     * Turns each map entry into one ItemUserApps, with the key as the group name and the value as
     * its apps, in the map's iteration order. A null or empty map gives an empty list, so
     * allAppAdapter.setItems clears the rows.
     */
    public List<ItemUserApps> buildAppItems(Map<String, List<UserApps>> appsMap) {
        if(appsMap == null || appsMap.size() == 0){
            return  new ArrayList<>();
        }else{
            List<ItemUserApps> items = new ArrayList<>();
            // Map iteration order decides group order, so a HashMap from the model would give no
            // fixed order.
            for (final Map.Entry<String, List<UserApps>> entry : appsMap.entrySet()) {
                ItemUserApps item = new ItemUserApps();
                item.setName(entry.getKey());
                item.setUserApps(entry.getValue());
                items.add(item);
            }
            return items;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched again each time the activity returns to the foreground, for example
        // after the edit screen closes.
        loadUserApps();
    }
}
