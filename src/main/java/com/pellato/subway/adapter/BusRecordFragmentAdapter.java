/*
 * Pager adapter for ride record lists with three pages. Each page is a list fragment created on
 * first request and then cached in its own field. On creation each fragment is set up with a
 * region label and a default status of 2. updateOrder re-queries the first or second page with a
 * new status.
 */
package com.pellato.subway.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellato.riding.view.ridingrecord.BusRecordListFragment;

public class BusRecordFragmentAdapter extends FragmentPagerAdapter {
    private BusRecordListFragment guangzhouFragment, yichengFragment, beijingFragment;
    private int[] orderCounts = new int[3];
    private int pageCount = 3;

    public BusRecordFragmentAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * An order of 0 or 1 selects the first or second page; any other value does nothing. The page
     * must already have been created by getItem, otherwise its field is still null.
     */
    public void updateOrder(int order, int status) {
        if (order == 0) {
            guangzhouFragment.updateQuery(true, "广州", status);
        } else if (order == 1) {
            yichengFragment.updateQuery(true, "一城一码", status);
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 and 1 maps to the last page.
        if (position == 0) {
            if (guangzhouFragment == null) {
                guangzhouFragment = new BusRecordListFragment();
                guangzhouFragment.updateQuery(false, "广州", 2);
            }
            return guangzhouFragment;
        } else if (1 == position) {
            if (yichengFragment == null) {
                yichengFragment = new BusRecordListFragment();
                yichengFragment.updateQuery(false, "一城一码", 2);
            }
            return yichengFragment;
        } else {
            if (beijingFragment == null) {
                beijingFragment = new BusRecordListFragment();
                beijingFragment.updateQuery(false, "北京", 2);
            }
            return beijingFragment;
        }

    }
}
