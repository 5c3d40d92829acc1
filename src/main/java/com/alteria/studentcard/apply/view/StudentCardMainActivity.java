/*
 * Runs the student card home screen: it binds the layout, sets up the toolbar, an advert banner
 * and three record tabs over a ViewPager, then builds a StudentCardViewModel and refreshes it.
 * Order in onCreate matters: the binding is created first, initPresenter looks up the views, and
 * initAfterViews creates the view model last. As the BannerView, the activity shows the banner
 * area with data in showBanners and hides it in hideBanner.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.banner.AdvertBean;
import com.common.res.http.view.banner.AdvertImageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.alteria.studentcard.R;
import com.alteria.studentcard.adapter.StudentCardHomeViewAdapter;
import com.alteria.studentcard.databinding.ActivityStudentcardMainBinding;
import com.pellato.base.baseview.StatusActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import unnamed.StudentCardMainContract;
import unnamed.StudentCardViewModel;

@Route(path = "/studentcard/StudentCardMainActivity")
public class StudentCardMainActivity extends StatusActivity implements StudentCardMainContract.BannerView {
    /**
     * Created by setContentView and later passed to the view model and bound to it.
     */
    private ActivityStudentcardMainBinding binding2;
    private TabLayout tabs;
    //viewPagerTab
    private ViewPager viewPager;
    //banner
    private Banner banner;
    private AdvertImageAdapter bannerAdapter;
    /**
     * Parent of the banner; its visibility is switched rather than the banner's own.
     */
    private View bannerContainer;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initPresenter, whose findViewById calls need this layout in place.
        binding2 = DataBindingUtil.setContentView(this, R.layout.activity_studentcard_main);
        initData();
        initPresenter();
        initAfterViews();
    }

    @Override
    public void initAfterViews() {
        // The activity is passed both as the host and as the contract view.
        StudentCardViewModel myCardViewModel = new StudentCardViewModel(this, binding2, this);
        binding2.setViewModel(myCardViewModel);
        myCardViewModel.refresh();
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        Toolbar mToolBar = findViewById(R.id.studentcard_apply_toolbar);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentCardMainActivity.this.finish();
            }
        });
        bannerContainer = findViewById(R.id.banner_container);
        banner = findViewById(R.id.banner);
        // The adapter starts with no data; showBanners supplies the real list.
        bannerAdapter = new AdvertImageAdapter(null);
        banner.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(this))
                .addBannerLifecycleObserver(this);
        tabs = (TabLayout) findViewById(R.id.tabLayout);
        tabs.addTab(tabs.newTab().setText("申办记录"));
        tabs.addTab(tabs.newTab().setText("补办记录"));
        tabs.addTab(tabs.newTab().setText("激活记录"));
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // The page count comes from the tab count, which is 3 after the tabs above are added.
        StudentCardHomeViewAdapter studentCardHomeViewAdapter = new StudentCardHomeViewAdapter(getSupportFragmentManager(), tabs.getTabCount());

        viewPager.setAdapter(studentCardHomeViewAdapter);
        // This listener makes swipes select the matching tab; the tab listener below moves the
        // pager when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void showBanners(List<AdvertBean> data) {
        bannerContainer.setVisibility(View.VISIBLE);
        banner.setDatas(data);
    }

    @Override
    public void hideBanner(int status, String errmsg, boolean isResume) {
        // Any banner failure hides the whole banner area; status, errmsg and isResume are not
        // read.
        bannerContainer.setVisibility(View.GONE);
    }
}
