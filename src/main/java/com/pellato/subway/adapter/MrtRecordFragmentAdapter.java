/*
 * Two-page pager adapter for subway ride records. Each page is a record fragment built on first
 * request from a record type and the current order status, then cached.
 */
package com.pellato.subway.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellato.subway.view.fragment.SubwayRecordFragment;

public class MrtRecordFragmentAdapter extends FragmentPagerAdapter {
    private SubwayRecordFragment firstFragment, secondFragment;
    private final int firstType = 0;
    private final int secondType = 2;
    private final int thirdType = 3;
    private int pageCount = 2, orderStatus = 2;

    public MrtRecordFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * This only affects fragments not yet created, because getItem reads orderStatus once, at
     * creation.
     */
    public void setOrderStatus(int status) {
        orderStatus = status;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 uses type 2 and every other position uses type 3.
        if (position == 0) {
            if (firstFragment == null) {
                firstFragment = SubwayRecordFragment.newInstance(secondType, orderStatus);
            }
            return firstFragment;
        } else {
            if (secondFragment == null) {
                secondFragment = SubwayRecordFragment.newInstance(thirdType, orderStatus);
            }
            return secondFragment;
        }
    }
}
