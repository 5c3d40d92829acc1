/*
 * After a successful login, records the tapped line's number in the fragment's comma-separated
 * history, requests recommended stations for it without a loading dialog, then opens the line
 * detail screen, reaching fragment state through SearchlineFragment's static accessors.
 */
package com.pellato.community.view.search;

import com.pellato.community.view.linetopic.LineTopicDetailActivity;

import unnamed.LoginListener;

public class LoginCallback implements LoginListener {

    private final LineClickListener clickListener;

    public LoginCallback(final LineClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLoginSuccess() {
        if (!SearchlineFragment.getHistoryOf(clickListener.fragment).contains("" + clickListener.line.getLineNo())) {
            // An empty history gets the bare number; otherwise a comma and the number are appended
            // to the stored string, e.g. "12,34" becomes "12,34,56".
            if (SearchlineFragment.getHistoryOf(clickListener.fragment).size() == 0) {
                SearchlineFragment.getPrefs(clickListener.fragment).edit().putString(SearchlineFragment.HISTORY_KEY, "" + clickListener.line.getLineNo()).commit();
            } else {
                SearchlineFragment.getPrefs(clickListener.fragment).edit().putString(SearchlineFragment.HISTORY_KEY, SearchlineFragment.getPrefs(clickListener.fragment).getString(SearchlineFragment.HISTORY_KEY, "") + "," + clickListener.line.getLineNo()).commit();
            }
        }
        SearchlineFragment.triggerRecommend(clickListener.fragment, false, clickListener.line.getLineId());
        LineTopicDetailActivity.launchFromFragment(clickListener.fragment, clickListener.line);
    }
}
