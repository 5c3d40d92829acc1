/*
 * Builds the children's card home screen: an apply button that navigates to the container route, a
 * loss report button that only shows a placeholder toast, and a pager with two tabs. initPresenter
 * wires all of it. The tabs are added before the adapter is built, and that order gives the pager
 * two pages. A page listener and a tab listener keep the TabLayout and ViewPager selections
 * matched in both directions. Tracking starts last, once the views are wired.
 */
package com.alteria.physicalcard.childrencard.mainpage.activity;

import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.childrencard.mainpage.adapter.MainPageViewAdapter;
import com.pellato.base.baseview.StatusActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TrackingBuilder;

/**
 * 儿童卡主页
 */

@Route(path = ChildrenCardMainActivity.ROUTE_PATH)
public class ChildrenCardMainActivity extends StatusActivity {
    /**
     * The Route annotation reads this constant, so ARouter opens this screen under exactly this
     * path.
     */
    public static final String ROUTE_PATH = "/card/ChildrenCardMainActivity";

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Both buttons share this listener, which tells them apart by view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.apply) {
                ARouter.getInstance().build("/card/childrencardContainer").navigation();
            } else if (view.getId() == R.id.lossReport) {
                Toast.makeText(ChildrenCardMainActivity.this, "敬请期待", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_childrencard_mainpage;
    }

    @Override
    public int getTitleViewId() {
        return R.id.global_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.global_toolbar;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initPresenter() {
        findViewById(R.id.apply).setOnClickListener(clickListener);
        findViewById(R.id.lossReport).setOnClickListener(clickListener);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("申办记录"));
        tabLayout.addTab(tabLayout.newTab().setText("补办记录"));

        viewPager = findViewById(R.id.viewPager);
        // getTabCount returns 2 only because both tabs were added just above. If this line ran
        // before addTab, the adapter would get zero pages.
        final MainPageViewAdapter adapter = new MainPageViewAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swiping a page moves the selected tab; tabSelectedListener handles the other direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // tabSelectedListener is a field initialised when the activity is constructed, so it is
        // already non-null here even though it is declared further down.
        tabLayout.setOnTabSelectedListener(tabSelectedListener);

        // This runs after the listeners and the pager are set up. It passes this activity and the
        // fragment_content container to the tracking builder.
        TrackingBuilder.INSTANCE.builder()
                .page("1415", "1401")
                .container(R.id.fragment_content)
                .activity(this)
                .start();
    }

    @Override
    public void setToolBarClick(ToolBarClickListener toolBarClickListener) {
        super.setToolBarClick(toolBarClickListener);
    }

    @Override
    public String getToolBarTitle() {
        return "儿童卡";
    }

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab positions 0 and 1 line up with adapter pages 0 and 1.
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
