/*
 * Fragment that shows metro records in a ViewPager with two labeled tabs. The adapter comes from a
 * lazy holder built on the child fragment manager. newInstance clamps the order type to 2–3 and
 * the status to 0–4, falling back to 2 for either. An invalid type also forces the status back to
 * 2. initData applies the status to the adapter and turns the type into a page index. It repeats
 * the clamping because the fields are public and can change after construction. getCurrentPage
 * reports the pager position, or 0 before the view exists.
 */
package com.pellato.subway.view.activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellato.base.baseview.StatusFragment;
import com.pellato.riding.R;
import com.pellato.subway.adapter.MrtRecordFragmentAdapter;
import com.pellato.subway.bean.SubwayCode;

import unnamed.LazyHolder;

public class MrtRecordsContainerFragment extends StatusFragment {
    /**
     * Value 2 serves three roles: the lowest allowed order type, the fallback type and status, and
     * the offset subtracted to get the page index.
     */
    private static final int DEFAULT_TYPE = SubwayCode.order_type_pay_success;
    private String[] tabTitles;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    public int orderType=DEFAULT_TYPE;
    public int orderStatus= SubwayCode.order_type_pay_success;

    public MrtRecordsContainerFragment(){
        tabTitles = new String[]{"广州地铁","广州公共交通（地铁）"};
    }

    /**
     * Examples: newInstance(5, 1) yields type 2 and status 2, because the bad type resets both.
     * newInstance(3, 4) keeps 3 and 4. newInstance(2, 7) keeps type 2 and sets status 2.
     */
    public static MrtRecordsContainerFragment newInstance(int orderType, int orderStatus){
        MrtRecordsContainerFragment fragment1 = new MrtRecordsContainerFragment();
        fragment1.orderType = orderType;
        if(orderType < DEFAULT_TYPE || orderType > SubwayCode.order_type_pay_false){
            fragment1.orderType = DEFAULT_TYPE;
        }

        // an invalid order type also resets the status
        if(orderType < DEFAULT_TYPE || orderType > SubwayCode.order_type_pay_false
                || orderStatus > SubwayCode.order_type_refund_success || orderStatus < SubwayCode.order_type_supply){
            orderStatus = DEFAULT_TYPE;
        }
        fragment1.orderStatus = orderStatus;
        return fragment1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mrt_records_container;
    }

    @Override
    public void initData() {
        viewPager = (ViewPager) getView().findViewById(R.id.viewpager);
        tabLayout = (TabLayout) getView().findViewById(R.id.busTabLayout);
        viewPager.setAdapter(adapterHolder.get());
        tabLayout.setupWithViewPager(viewPager);

        // If fewer than two tabs exist, the method returns here, so the status and page selection
        // below are not applied.
        for (int i = 0; i < 2; i++) {
            if (i > tabLayout.getTabCount()-1) {
                return;
            }
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setTag(i);
            tab.setText(tabTitles[i]);
        }

        if(orderType < DEFAULT_TYPE || orderType > SubwayCode.order_type_pay_false){
            orderType = DEFAULT_TYPE;
        }
        // Unlike newInstance, a valid type no longer resets the status here; only the status's own
        // 0–4 range is checked.
        if(orderStatus < SubwayCode.order_type_supply
                || orderStatus > SubwayCode.order_type_refund_success){
            orderStatus = SubwayCode.order_type_pay_success;
        }

        adapterHolder.get().setOrderStatus(orderStatus);
        // Type 2 maps to page 0 and type 3 to page 1. The clamp above keeps the index inside the
        // two tabs.
        viewPager.setCurrentItem(orderType - DEFAULT_TYPE);
    }
    /**
     * Returns 0 before initData assigns viewPager, so the result cannot tell page 0 from a missing
     * view.
     */
    public int getCurrentPage() {
        return viewPager != null ? viewPager.getCurrentItem(): 0;
    }



    /**
     * This is an instance field, so it is initialized at construction even though it is declared
     * after the methods that call get().
     */
    private LazyHolder<MrtRecordFragmentAdapter> adapterHolder = new LazyHolder<MrtRecordFragmentAdapter>(){
        @Override
        public MrtRecordFragmentAdapter create() {
            return new MrtRecordFragmentAdapter(getChildFragmentManager());
        }
    };
}
