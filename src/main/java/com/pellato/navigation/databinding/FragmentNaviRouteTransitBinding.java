/*
 * Declares the view fields and the inflate and bind entry points for the
 * fragment_navi_route_transit layout, with the bindable NaviTransitFragmentViewModel kept in
 * mItem. A concrete subclass supplies the located views through the constructor and implements
 * setItem. All the static factories go through ViewDataBinding with this layout id, using the
 * default binding component unless a component is passed in.
 */
package com.pellato.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.NaviTransitFragmentViewModel;

public abstract class FragmentNaviRouteTransitBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView downStepsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView upStepsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView markerList;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView instructionText;
    @NonNull
    public final android.view.View dividerH;
    @NonNull
    public final android.view.View dividerH2;
    @NonNull
    public final android.view.View topView;
    // variables
    @Bindable
    public NaviTransitFragmentViewModel mItem;

    /**
     * Returns mItem, which is null until a subclass's setItem stores a value.
     */
    @Nullable
    public NaviTransitFragmentViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable NaviTransitFragmentViewModel item);

    /**
     * _localFieldCount is passed on to ViewDataBinding. Each view argument is stored in a
     * differently named field, for example rvListDown into downStepsList and vTop into topView, so
     * the argument order must match the subclass's call.
     */
    public FragmentNaviRouteTransitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvListDown
        , androidx.recyclerview.widget.RecyclerView rvListUp
        , androidx.recyclerview.widget.RecyclerView rvMarker
        , android.widget.TextView tvDuration
        , android.widget.TextView tvInstruction
        , android.view.View vDividerH
        , android.view.View vDividerH2
        , android.view.View vTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downStepsList = rvListDown;
        this.upStepsList = rvListUp;
        this.markerList = rvMarker;
        this.durationText = tvDuration;
        this.instructionText = tvInstruction;
        this.dividerH = vDividerH;
        this.dividerH2 = vDividerH2;
        this.topView = vTop;
    }
    /**
     * Uses the default component. With attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static FragmentNaviRouteTransitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNaviRouteTransitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates to inflateInternal with this layout id and casts the result to this binding
        // type.
        return (FragmentNaviRouteTransitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navi_route_transit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNaviRouteTransitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @Deprecated
    @NonNull
    public static FragmentNaviRouteTransitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNaviRouteTransitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navi_route_transit, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentNaviRouteTransitBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNaviRouteTransitBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentNaviRouteTransitBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_navi_route_transit);
    }
}
