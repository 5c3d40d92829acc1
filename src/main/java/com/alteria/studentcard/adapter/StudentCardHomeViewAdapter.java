/*
 * Supplies pages for a fragment pager, building each page fragment on first request and caching it
 * by position so later requests return the same instance.
 */
package com.alteria.studentcard.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alteria.studentcard.apply.view.StudentCardApplyListFragment;
import com.alteria.studentcard.apply.view.StudentCardLossReportListFagment;
import com.alteria.studentcard.xtc.activities.fragment.ProductActiveQueryFragment;

import java.util.HashMap;

public class StudentCardHomeViewAdapter extends FragmentPagerAdapter {

    /**
     * The page count comes from the caller and is not tied to the three cases in createFragment.
     */
    private int pageCount;
    //响应的片段集合
    private HashMap<Integer, Fragment> fragments = new HashMap<>();


    public StudentCardHomeViewAdapter(FragmentManager fm, int count) {
        super(fm);
        this.pageCount = count;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }


    private Fragment createFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            // Only positions 0, 1 and 2 create a fragment; any other position leaves fragment
            // null, and that null is stored and returned.
            switch (position) {
                case 0:
                    fragment = new StudentCardApplyListFragment();
                    break;
                case 1:
                    fragment = new StudentCardLossReportListFagment();
                    break;
                case 2:
                    fragment = new ProductActiveQueryFragment();
                    break;
            }
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }


}
