/*
 * Pager adapter backed by parallel lists of titles and fragments; the page count follows the
 * titles, and each page's fragment is the one at the same index.
 */
package com.pellato.subway.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RidingPageAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public RidingPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists are replaced entirely and the pager is told to refresh. The lists must have equal
     * length, because getCount counts titles while getItem indexes fragments.
     */
    public void setData(List<String> title, List<Fragment> fragments) {
        if (title != null && !title.isEmpty() && fragments != null && !fragments.isEmpty()) {
            int length = title.size();
            int fragLength = fragments.size();
        }
        this.titles.clear();
        this.titles.addAll(title);
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title shows as empty. A title over 15 characters is cut to its first 15
        // characters plus "...", so a 20-character title shows as 18 characters.
        String tabTitles = titles.get(position);

        if (tabTitles == null)
            return "";
        if (tabTitles.length() > 15) {
            String real = tabTitles.substring(0, 15);
            real += "...";
            return real;
        } else {
            return tabTitles;
        }

    }
}
