package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.RechargeResultViewModel;

/**
 * Binding for the activity_xtc_detail layout.
 */
public abstract class ActivityXtcDetailBinding extends ViewDataBinding {
    /**
     * The viewModel.
     */
    @Bindable
    public RechargeResultViewModel viewModel;

    /**
     * Instantiates a new Activity xtc detail binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     */
    public ActivityXtcDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount sizes how many observables the subclass may register. This class
        // declares none itself.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Set viewModel.
     *
     * @param viewModel the viewModel
     */
    public abstract void setViewModel(@Nullable RechargeResultViewModel viewModel);

    /**
     * Gets viewModel.
     *
     * @return the viewModel
     */
    @Nullable
    public RechargeResultViewModel getViewModel() {
        // viewModel is public and writable, so this returns whatever was last assigned, whether
        // through setViewModel or directly.
        return viewModel;
    }

    /**
     * Inflate activity xtc detail binding.
     *
     * @param inflater the inflater
     * @return the activity xtc detail binding
     */
    @NonNull
    public static ActivityXtcDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which stays null unless one was set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate activity xtc detail binding.
     *
     * @param inflater  the inflater
     * @param component the component
     * @return the activity xtc detail binding
     */
    @Deprecated
    @NonNull
    public static ActivityXtcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root element's layout attributes are not turned into
        // layout parameters until the view is added.
        return ViewDataBinding.<ActivityXtcDetailBinding>inflateInternal(inflater, R.layout.activity_xtc_detail, null, false, component);
    }

    /**
     * Inflate with root activity xtc detail binding.
     *
     * @param inflater   the inflater
     * @param root       the root
     * @param attachToRoot the attach to root
     * @return the activity xtc detail binding
     */
    @NonNull
    public static ActivityXtcDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the only non-deprecated way to pass a parent. It forwards with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with root activity xtc detail binding.
     *
     * @param inflater    the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @param component    the component
     * @return the activity xtc detail binding
     */
    @Deprecated
    @NonNull
    public static ActivityXtcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only has an effect when root is non-null.
        return ViewDataBinding.<ActivityXtcDetailBinding>inflateInternal(inflater, R.layout.activity_xtc_detail, root, attachToRoot, component);
    }
    /**
     * Bind activity xtc detail binding.
     *
     * @param view the view
     * @return the activity xtc detail binding
     */
    public static ActivityXtcDetailBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind activity xtc detail binding.
     *
     * @param view      the view
     * @param component the component
     * @return the activity xtc detail binding
     */
    @Deprecated
    public static ActivityXtcDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is created for activity_xtc_detail, so the view must come from that layout.
        return (ActivityXtcDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_xtc_detail);
    }
}
