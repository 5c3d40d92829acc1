/*
 * Shows bus QR codes for two cities as swipeable tabs, one per entry in titles, and requires
 * login. onCreate sets the layout and finds the back button, tab strip and pager. It then builds
 * the pager adapter and links the tabs to it. The inner adapter creates each city fragment on its
 * first request and keeps it in a field, so later requests get the same instance.
 */
package com.pellato.riding.view.busqrcode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.riding.R;

import unnamed.SafeClickListener;

/**
 * 公交二维码Activity
 */
@Route(path = "/riding/BusQRCodeActivity")
public class BusQRCodeActivity extends BaseActivity {

    private static final String TAG = "BusQRCodeActivity";

    private ImageView backButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private GuangzhouQRCodeFragment guangzhouFragment;
    private BeijingQRCodeFragment beijingFragment;

    /**
     * The order of titles sets both the tab order and the page count. Index 0 maps to the
     * Guangzhou page and every other index maps to the Beijing page.
     */
    private String[] titles = new String[]{"广州公交", "北京公交"};

    /**
     * 设置视图
     */
    private void setupViews() {
        backButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        adapter = new QRCodePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set afterwards,
        // by index, on the tabs it creates.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        backButton = (ImageView) findViewById(R.id.back_layout);
        tabLayout = (TabLayout) findViewById(R.id.search_tablayout);

        viewPager = (ViewPager) findViewById(R.id.search_viewpager);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_qrcode);

        initView();
        setupViews();
    }

    /**
     * This is an inner class so it can read the activity's titles and its cached fragment fields.
     */
    public class QRCodePagerAdapter extends FragmentStatePagerAdapter {
        public QRCodePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the Beijing fragment, which matches the two titles.
            if (position == 0) {
                if (guangzhouFragment == null) {
                    guangzhouFragment = new GuangzhouQRCodeFragment();
                }
                return guangzhouFragment;
            }

            if (beijingFragment == null) {
                beijingFragment = new BeijingQRCodeFragment();
            }
            return beijingFragment;
        }

    }

}
