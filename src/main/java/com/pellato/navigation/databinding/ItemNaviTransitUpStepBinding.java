/*
 * Declares the typed binding for the item_navi_transit_up_step layout. It exposes the barrier,
 * walk icon and name text as final fields and keeps the bound RouteStepsViewModel in mItem. Static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. When no component is passed they use DataBindingUtil.getDefaultComponent().
 * setItem and the view updates are left to the concrete subclass.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.RouteStepsViewModel;

public abstract class ItemNaviTransitUpStepBinding extends ViewDataBinding {
    
    
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final ImageView walkIcon;
    @NonNull
    public final TextView nameText;
    /**
     * Written by the subclass's setItem and returned by getItem; null until an item is set.
     */
    @Bindable
    public RouteStepsViewModel mItem;

    /**
     * The subclass passes views from its bindings array in this order: barrier, icon, text. ivWalk
     * and tvName are stored as walkIcon and nameText.
     */
    public ItemNaviTransitUpStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , ImageView ivWalk
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.walkIcon = ivWalk;
        this.nameText = tvName;
    }

    public abstract void setItem(@Nullable RouteStepsViewModel Item);

    @Deprecated
    @NonNull
    public static ItemNaviTransitUpStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // ViewGroup.
        return (ItemNaviTransitUpStepBinding)ViewDataBinding.inflateInternal(inflater, com.pellato.navigation.R.layout.item_navi_transit_up_step, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemNaviTransitUpStepBinding bind(@NonNull View view,  @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for this view.
        return (ItemNaviTransitUpStepBinding)bind(bindingComponent, view, com.pellato.navigation.R.layout.item_navi_transit_up_step);
    }

    @Deprecated
    @NonNull
    public static ItemNaviTransitUpStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNaviTransitUpStepBinding)ViewDataBinding.inflateInternal(inflater, com.pellato.navigation.R.layout.item_navi_transit_up_step, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNaviTransitUpStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil for the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNaviTransitUpStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RouteStepsViewModel getItem() {
        return mItem;
    }

    public static ItemNaviTransitUpStepBinding bind(@NonNull View view) {
        // Same lookup as the deprecated overload, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
