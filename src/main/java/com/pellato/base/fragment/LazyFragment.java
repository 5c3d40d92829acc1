/*
 * Defers a subclass's data loading until its view exists and the fragment is shown to the user.
 * onCreateView builds the root view only once and caches it in rootView, then runs initView,
 * initData and onVisible in that order. setUserVisibleHint routes each visibility change to
 * onVisible or onInvisible. onVisible calls loadDataOnVisible once, the first time the view exists
 * and the hint is true, and calls onLazyLoad on each later visible call.
 */
package com.pellato.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellato.base.baseview.BaseFragment;

public abstract class LazyFragment extends BaseFragment {


    private String tag = BaseFragment.class.getSimpleName();

    /**
     * fragment可见状态
     **/
    public boolean visible;
    /**
     * 视图创建状态
     **/
    private boolean viewCreated2;
    /**
     * 初始化状态
     **/
    private boolean initialized;

    public View   rootView;

    public abstract View createContentView(LayoutInflater inflate, ViewGroup viewGroup, Bundle savedInstanceState);
    public abstract void initData();
    public abstract void initView(View contentView);
    public abstract void loadDataOnVisible();
    /**
     * 如果rootView为空,就加载布局,初始化数据和加载数据
     * 否则不用加载(避免多次切换导致的多次加载)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Later calls reuse the cached view, so initView and initData run only once per instance.
        if (rootView == null) {

            rootView = createContentView(inflater, container, savedInstanceState);

            // This must be set before onVisible below, or its first-load check would fail.
            viewCreated2=true;

            initView(rootView);

            initData();

            onVisible();
        }

        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }


    public void onInvisible() {

        this.visible=false;

         }

    public void onVisible() {

        this.visible=true;

        // Checking initialized before it is set keeps the first load from also triggering
        // onLazyLoad.
        if (initialized){

            onLazyLoad();
        }

        if (!initialized && viewCreated2 && getUserVisibleHint()) {

            initialized=true;

            loadDataOnVisible();
        }

    }

    /**
     * Empty by default; subclasses override it to refresh on each later return to visibility.
     */
    public void onLazyLoad(){

    }

   }
