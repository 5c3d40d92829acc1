/*
 * Base fragment that inflates getLayoutId() in onCreateView, through data binding when
 * DataBindingHelper asks for it, keeps the inflater, view and binding in public fields, and passes
 * the view to initViews before returning it. initData runs later, in onActivityCreated, once the
 * view exists. Hiding or pausing the fragment calls onHintHidden and showing it calls
 * onHintVisible. bindClick wires a view to back() on the FragmentSwitcher set through
 * setFragmentCtrl.
 */
package com.pellato.base.baseview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.DataBindingHelper;
import unnamed.FragmentSwitcher;

/**
 * Base fragment that inflates its layout, optionally with data binding
 */
public abstract class StatusFragment extends BaseFragment{

    private FragmentSwitcher fragmentCtrl;

    /**
     * Static accessor used by the click listener in bindClick; it returns null until
     * setFragmentCtrl has been called.
     */
    public static FragmentSwitcher getFragmentCtrl(StatusFragment fragment){
        return fragment.fragmentCtrl;
    }

    public void setFragmentCtrl(FragmentSwitcher fragmentData) {
        this.fragmentCtrl = fragmentData;
    }

    public LayoutInflater inflater;
    public View view;
    public DataBindingHelper dataBindingHelper;
    public ViewDataBinding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        //判断layoutId 是否存在，如果不存在就不执行
        int layoutId = getLayoutId();
        // A layout id of 0 or below falls back to BaseFragment's view creation, and
        // dataBindingHelper, binding and view stay unset.
        if (layoutId > 0) {
            View view;
            dataBindingHelper = DataBindingHelper.Factory.create(getContext().getApplicationContext());
            //如果已经被DataBinding
            if (dataBindingHelper.needsDataBinding(this)) {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
                // The inflated root is not attached yet, so getRootView returns the binding root
                // itself.
                view = binding.getRoot().getRootView();
            } else {
                view = inflater.inflate(layoutId, container, false);
            }
            // Kept in the public field too: subclasses read the page's view from it.
            this.view = view;
            initViews(view);
            return view;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

    }

    public void initViews(View view) {
    }

    public abstract void initData();

    public abstract int getLayoutId();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHintHidden();
        } else {
            onHintVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onHintHidden also runs on every pause, so a subclass gets it both when the fragment is
        // hidden and when the host pauses.
        onHintHidden();
    }


    public void bindClick(int onClickResourceId) {
        // getView() is non-null only after onCreateView, so call this from initData or later; an
        // id with no matching view is skipped.
        View view = getView().findViewById(onClickResourceId);
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setFragmentCtrl must have been called before the click, or this dereferences
                // null.
                getFragmentCtrl(StatusFragment.this).back();
            }
        });
    }
}
