/*
 * Handles a tap on a search-result row by asking the fragment to confirm login and handing itself
 * to a LoginCallback, which reads these public fields to record history and open the line.
 */
package com.pellato.community.view.search;

import android.view.View;

import com.common.res.http.bean.community.LineListItem;

import unnamed.SafeClickListener;

public class LineClickListener extends SafeClickListener {

    public final SearchlineFragment fragment;
    public final SearchlineFragment.MylistAdapter.LineViewHolder holder;
    public final LineListItem line;

    public LineClickListener(final SearchlineFragment fragment, final SearchlineFragment.MylistAdapter.LineViewHolder holder, final LineListItem line) {
        this.fragment = fragment;
        this.holder = holder;
        this.line = line;
    }

    @Override
    public void onSafeClick(View v) {
        fragment.checkLogin(new LoginCallback(this));
    }
}
