/*
 * Fragment that shows bus records in a ViewPager paged by an adapter, with a linked TabLayout.
 * initData wires the pager and tabs and labels up to three tabs. showRecords jumps to a page and
 * passes the order type and status to the adapter after a 500 ms delay. onDestroy cancels that
 * pending work.
 */
package com.pellato.subway.view.activity;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellato.base.baseview.StatusFragment;
import com.pellato.riding.R;
import com.pellato.subway.adapter.BusRecordFragmentAdapter;

import unnamed.LazyHolder;

public class BusRecordsContainerFragment extends StatusFragment {
    private String[] tabTitles;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * the delayed task runs there.
     */
    private Handler handler3 = new Handler();
    /**
     * create() builds the adapter on the child fragment manager. It is reached through get() in
     * both initData and showRecords.
     */
    private LazyHolder<BusRecordFragmentAdapter> adapterHolder = new LazyHolder<BusRecordFragmentAdapter>(){
        @Override
        public BusRecordFragmentAdapter create() {
            return new BusRecordFragmentAdapter(getChildFragmentManager());
        }
    };

    public BusRecordsContainerFragment(){
        tabTitles = new String[]{"广州公交","广州公共交通（公交）","北京公交"};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending callback, so a showRecords task still waiting out its
        // 500 ms does not run after destroy.
        handler3.removeCallbacksAndMessages(null);
    }

    /**
     * Expects initData to have set viewPager before the delayed task fires. For example,
     * showRecords(1, 2) selects page 1 and calls updateOrder(1, 2). showRecords(5, 2) keeps the
     * current page but still calls updateOrder. Any -1 skips everything.
     */
    public void showRecords(final int orderType, final int orderStatus){
        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(orderType == -1 || orderStatus == -1){
                    return;
                }
                switch (orderType){
                    case 0:
                        viewPager.setCurrentItem(0);
                        break;
                    case 1:
                        viewPager.setCurrentItem(1);
                        break;
                }
                adapterHolder.get().updateOrder(orderType, orderStatus);
            }
        },500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_records_container;
    }

    @Override
    public void initData() {
        viewPager = (ViewPager) getView().findViewById(R.id.viewpager);
        tabLayout = (TabLayout) getView().findViewById(R.id.busTabLayout);
        viewPager.setAdapter(adapterHolder.get());
        tabLayout.setupWithViewPager(viewPager);

        // Labels at most three tabs, matching the three titles, and stops early if the adapter
        // produced fewer.
        for (int i = 0; i < 3; i++) {
            if (i > tabLayout.getTabCount()-1) {
                break;
            }

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setTag(i);
            tab.setText(tabTitles[i]);

        }
    }
}
