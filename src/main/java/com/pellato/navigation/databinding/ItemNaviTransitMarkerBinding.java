/*
 * Declares the typed binding for the item_navi_transit_marker layout, holding the bound
 * NaviTransitMarkerViewModel in mItem. Its static inflate and bind factories all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the concrete subclass
 * implements setItem and the view updates.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.NaviTransitMarkerViewModel;

public abstract class ItemNaviTransitMarkerBinding extends ViewDataBinding {
    
    /**
     * Written by the subclass's setItem and read back through getItem; it is null until an item is
     * set.
     */
    @Bindable
    public NaviTransitMarkerViewModel mItem;

    public ItemNaviTransitMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable NaviTransitMarkerViewModel Item);

    @Deprecated
    @NonNull
    public static ItemNaviTransitMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // ViewGroup.
        return (ItemNaviTransitMarkerBinding)ViewDataBinding.inflateInternal(inflater, com.pellato.navigation.R.layout.item_navi_transit_marker, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemNaviTransitMarkerBinding bind(@NonNull View view,  @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for this view.
        return (ItemNaviTransitMarkerBinding)bind(bindingComponent, view, com.pellato.navigation.R.layout.item_navi_transit_marker);
    }

    @Deprecated
    @NonNull
    public static ItemNaviTransitMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNaviTransitMarkerBinding)ViewDataBinding.inflateInternal(inflater, com.pellato.navigation.R.layout.item_navi_transit_marker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNaviTransitMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil stands in for the explicit component the
        // deprecated overloads take.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNaviTransitMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NaviTransitMarkerViewModel getItem() {
        return mItem;
    }

    public static ItemNaviTransitMarkerBinding bind(@NonNull View view) {
        // Same lookup as the deprecated overload, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
