/*
 * Declares the binding type for the item_navi_search_sug layout. It holds the bindable
 * SearchSugItemViewModel and the v_bottom view, which the subclass finds by id and passes to the
 * constructor. setItem is left abstract. The static inflate and bind methods pass the default
 * DataBindingComponent to the deprecated ...WithComponent variants, which inflate or bind this
 * layout through ViewDataBinding and cast the result.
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

import unnamed.SearchSugItemViewModel;

public abstract class ItemNaviSearchSugBinding extends ViewDataBinding {
    /**
     * Exposed for direct access by callers; the binding writes nothing to this view.
     */
    @NonNull
    public final View vBottom;
    @Bindable
    public SearchSugItemViewModel item;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public ItemNaviSearchSugBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View vBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBottom = vBottom;
    }

    public abstract void setItem(@Nullable SearchSugItemViewModel item);

    @Nullable
    public SearchSugItemViewModel getItem() {
        return item;
    }

    @NonNull
    public static ItemNaviSearchSugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNaviSearchSugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemNaviSearchSugBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNaviSearchSugBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemNaviSearchSugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_sug, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNaviSearchSugBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNaviSearchSugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_sug, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemNaviSearchSugBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNaviSearchSugBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_navi_search_sug);
    }
}
