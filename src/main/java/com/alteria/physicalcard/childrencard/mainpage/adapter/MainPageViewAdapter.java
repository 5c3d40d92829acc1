/*
 * Supplies the fragments for the pager. Each fragment is created only when its position is first
 * requested, then cached by that position, so later requests for the same position return the same
 * instance. Position 0 gives ApplyFragment and position 1 gives LossReportFragment. The page count
 * is whatever the caller passes in.
 */
package com.alteria.physicalcard.childrencard.mainpage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alteria.physicalcard.childrencard.mainpage.fragment.ApplyFragment;
import com.alteria.physicalcard.childrencard.mainpage.fragment.LossReportFragment;

import java.util.HashMap;

public class MainPageViewAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by page position and kept for the adapter's whole lifetime.
     */
    private HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    private int pageCount;

    public MainPageViewAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    private Fragment fragmentAt(int position) {
        // A cache hit skips the switch entirely, so each fragment is built at most once per
        // adapter.
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new ApplyFragment();
                    break;
                case 1:
                    fragment = new LossReportFragment();
                    break;
                default:
                    break;
            }

            fragmentCache.put(position, fragment);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentAt(position);
    }
}
