/*
 * Container activity whose fragments are switched by a FragmentNavigator. initViews creates the
 * navigator and a PageRouter before the base setup runs, showFragment delegates to the navigator,
 * and activity results are forwarded to the navigator's current fragment.
 */
package com.pellato.base.baseview;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import unnamed.FragmentNavigator;
import unnamed.PageRouter;

public class ContainerActivity extends StatusActivity {
    public PageRouter pageRouter;

    public FragmentNavigator fragmentNavigator;

    @Override
    public void initViews() {

        // The helpers are created before super.initViews so any code running there can already use
        // fragmentNavigator.
        initHelpers();

        super.initViews();
    }

    public final void initHelpers() {
        // The null checks let initHelpers run more than once without replacing existing helpers;
        // being final, subclasses cannot change it.
        if (fragmentNavigator == null) {
            fragmentNavigator = new FragmentNavigator(this);
        }

        if (pageRouter == null) {
            pageRouter = new PageRouter();
        }
    }

    /**
     * show fragment.
     *
     * @param toFragmentCls the fragment class to show
     */
    public void showFragment(Class toFragmentCls) {
        // fragmentNavigator must exist, so initHelpers has to run first.
        fragmentNavigator.showFragment(toFragmentCls);
    }

    @Override
    public void initAfterViews() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 将结果转发给当前显示的 Fragment
        final Fragment fragment = fragmentNavigator.getCurrentFragment();
        // The result is forwarded only to the current fragment, and only while it is added and not
        // detached.
        if (fragment != null && fragment.isAdded() && !fragment.isDetached()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
