/*
 * Shows the user's insurance orders on two swipeable pages, active and completed, both filled by
 * one query keyed on the stored phone number. onCreate inflates the layout, builds both list
 * adapters and the pager, then loads. Each pull-to-refresh on either page calls loadData again.
 * The pager adapter creates each page and stores its refresh view and empty view into activity
 * fields by position. Because of this, the request callbacks null-check those views, which stay
 * null until their page exists. Every outcome of a load ends the refresh animation on both pages.
 */
package com.pellato.usercenter.insurance.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.usercenter.R;
import com.pellato.usercenter.bean.insurance.InsuranceOrder;
import com.pellato.usercenter.bean.insurance.InsuranceQueryReq;
import com.pellato.usercenter.bean.insurance.InsuranceQueryResp;

import java.util.ArrayList;

import unnamed.UserCenterApiService;
import unnamed.Logger;
import unnamed.SpringHeaderView;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.UserManager;

@Route(path = "/usercenter/insurancelist")
public class InsuranceListActivity extends BaseActivity implements SpringView.OnFreshListener {

  private static final String TAG = "InsuranceListActivity";
  private ImageView backButton;
  private TabLayout tabLayout;
  private ViewPager viewPager;
  /**
   * These four fields are set only when the pager instantiates page 0 or 1, and they are null
   * before that.
   */
  private SpringView activeSpringView;
  private SpringView completedSpringView;
  private View activeEmptyView;
  private View completedEmptyView;
  /**
   * There are two titles, one per page. The array length sets the tab count and the pager's page
   * count.
   */
  private String[] tabTitles = new String[] {"保障中", "已完结"};
  private InsuranceListAdapter activeAdapter;
  private InsuranceListAdapter completedAdapter;
  /**
   * These lists are owned by the activity and shared with their adapters through setOrders, so
   * clearing and refilling them changes what the adapters show.
   */
  private ArrayList<InsuranceOrder> activeOrders = new ArrayList<>();
  private ArrayList<InsuranceOrder> completedOrders = new ArrayList<>();
  /**
   * This holds the latest request so the next load can unsubscribe it before starting another.
   */
  private BaseSubscriber<InsuranceQueryResp> subscriber;
  private SafeClickListener backClickListener = new SafeClickListener() {
    @Override
    public void onSafeClick(final View v) {
      if (v == backButton) {
        finish();
      }
    }
  };

  private void initData() {
    loadData();
  }

  private void bindListeners() {
    backButton.setOnClickListener(backClickListener);
  }

  /**
   * Both pages refresh from this single call, because one response carries both the active and the
   * finished orders.
   */
  private void loadData() {
    Logger.e(TAG, "loadData: 1");
    final String phone = UserManager.Companion.getInstance(this).getPhone();
    // With no phone number, nothing is requested; only the spinners are stopped, and the lists
    // keep their previous content.
    if (TextUtils.isEmpty(phone)) {
      stopSpringRefreshing();
      return;
    }
    // Dropping the previous request means an overlapping refresh cannot deliver an older response
    // after a newer one.
    HttpHelper.unsubscriber(subscriber);
    final InsuranceQueryReq req = new InsuranceQueryReq();
    req.setPhone(phone);
    subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserCenterApiService.class)
        .queryInsurance(req), new BaseSubscriber<InsuranceQueryResp>() {
      @Override
      public void onSuccess(final InsuranceQueryResp resp) {
        Logger.e(TAG, "onSuccess: 3");
        stopSpringRefreshing();
        // The lists are replaced rather than appended, so repeated refreshes never duplicate
        // orders. The adapters get the data even if their pages are not built yet.
        activeOrders.clear();
        activeOrders.addAll(resp.getSusOrders());
        activeAdapter.setOrders(activeOrders);
        completedOrders.clear();
        completedOrders.addAll(resp.getFinOrders());
        completedAdapter.setOrders(completedOrders);
        // The empty view follows the new response: it is visible when the list is empty and gone
        // otherwise.
        if (null != activeEmptyView) {
          if (resp.getSusOrders().isEmpty()) {
            activeEmptyView.setVisibility(View.VISIBLE);
          } else {
            activeEmptyView.setVisibility(View.GONE);
          }
        }
        if (null != completedEmptyView) {
          if (resp.getFinOrders().isEmpty()) {
            completedEmptyView.setVisibility(View.VISIBLE);
          } else {
            completedEmptyView.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void onCancel() {
        Logger.e(TAG, "onCancel: 4");
        stopSpringRefreshing();
      }

      @Override
      public void onFailed(final int errCode, final String errMsg, final boolean hasShowToast) {
        Logger.e(TAG, "onFailed: 2");
        stopSpringRefreshing();
        // On failure, previously loaded orders stay on screen. For example, after an earlier
        // success with three active orders, the active page keeps them, and only a page holding
        // nothing shows its empty view.
        if (activeOrders.isEmpty() && null != activeEmptyView) {
          activeEmptyView.setVisibility(View.VISIBLE);
        }
        if (completedOrders.isEmpty() && null != completedEmptyView) {
          completedEmptyView.setVisibility(View.VISIBLE);
        }
      }
    });
    addSubscriber(subscriber);
  }

  public static void start() {
    ARouter.getInstance().build("/usercenter/insurancelist").navigation();
  }

  @Override
  public void onRefresh() {
    Logger.e(TAG, "onRefresh: ");
    loadData();
  }

  @Override
  public void onLoadmore() {

  }

  /**
   * Both pages share the one listener, so both spring views are finished whichever page triggered
   * the refresh. Null checks cover pages that were never instantiated.
   */
  private void stopSpringRefreshing() {
    if (activeSpringView != null) {
      activeSpringView.setEnable(true);
      activeSpringView.onFinishFreshAndLoad();
    }
    if (completedSpringView != null) {
      completedSpringView.setEnable(true);
      completedSpringView.onFinishFreshAndLoad();
    }
  }

  private void initView() {
    backButton = findViewById(R.id.iv_back);
    tabLayout = findViewById(R.id.tl_tab);
    viewPager = findViewById(R.id.vp_list);
    for (int i = 0; i < tabTitles.length; i++) {
      tabLayout.addTab(tabLayout.newTab());
    }
    tabLayout.setupWithViewPager(viewPager);
    // The flag passed here is forwarded to every row: false for the active page, true for the
    // completed page.
    activeAdapter = new InsuranceListAdapter(this, false);
    completedAdapter = new InsuranceListAdapter(this, true);
    viewPager.setAdapter(new InsuranceListPagerAdapter());
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    setContentView(R.layout.activity_insurance_list);
    initView();
    bindListeners();
    initData();
  }

  @Override
  public String getCustomTitle() {
    return TAG;
  }
  @Override
  public boolean needsLogin() {
    return false;
  }

  /**
   * The pager adapter inflates each page on demand. It wires the page to the activity's refresh
   * listener and to the adapter matching its position.
   */
  public class InsuranceListPagerAdapter extends PagerAdapter {
    private InsuranceListPagerAdapter() {}

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object o) {
      // The page view itself is the key returned by instantiateItem, so identity comparison is
      // enough.
      return view == o;
    }

    @Override
    public int getCount() {
      return tabTitles.length;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position,
        @NonNull final Object object) {
      // The removed page's views stay referenced in the activity fields until the page is
      // instantiated again and overwrites them.
      container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(final int position) {
      return tabTitles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
      View view = LayoutInflater.from(container.getContext())
          .inflate(R.layout.viewpager_insurance_list, container, false);
      SpringView springView = view.findViewById(R.id.sv_list);
      springView.setHeader(new SpringHeaderView(InsuranceListActivity.this));
      springView.setListener(InsuranceListActivity.this);
      RecyclerView recyclerView = view.findViewById(R.id.rv_list);
      recyclerView.setLayoutManager(new LinearLayoutManager(InsuranceListActivity.this));
      View emptyView = view.findViewById(R.id.fl_empty);
      // Position 0 is the active list and position 1 the completed list, matching the order of
      // tabTitles. Any other position gets no adapter.
      if (position == 0) {
        recyclerView.setAdapter(activeAdapter);
        activeSpringView = springView;
        activeEmptyView = emptyView;
      } else if (position == 1) {
        recyclerView.setAdapter(completedAdapter);
        completedSpringView = springView;
        completedEmptyView = emptyView;
      }
      container.addView(view);
      return view;
    }
  }
}
