/*
 * Declares the binding type for the item_navi_search_result_sub layout. It holds the bindable
 * SearchSubItem and leaves setItem to the concrete subclass, which also marks the views dirty. The
 * static inflate and bind methods pass the default DataBindingComponent to the deprecated
 * ...WithComponent variants, which call ViewDataBinding.inflateInternal or bind with this layout
 * id and cast the result.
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

import com.pellato.navigation.R;

import unnamed.SearchSubItem;

public abstract class ItemNaviSearchResultSubBinding extends ViewDataBinding {
    /**
     * Read by the subclass during executeBindings. Assigning the field directly sets no dirty bit,
     * so callers go through setItem.
     */
    @Bindable
    public SearchSubItem item;

    public ItemNaviSearchResultSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SearchSubItem item);

    @Nullable
    public SearchSubItem getItem() {
        return item;
    }

    @NonNull
    public static ItemNaviSearchResultSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static ItemNaviSearchResultSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemNaviSearchResultSubBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNaviSearchResultSubBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemNaviSearchResultSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_result_sub, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNaviSearchResultSubBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNaviSearchResultSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_result_sub, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemNaviSearchResultSubBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNaviSearchResultSubBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_navi_search_result_sub);
    }
}
