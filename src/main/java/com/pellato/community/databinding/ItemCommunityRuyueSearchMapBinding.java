/*
 * Declares the typed holder for the item_community_ruyue_search_map layout. It holds public
 * references to the layout's image view and location text and the bindable MapItem. Its static
 * factories inflate or bind that layout and cast the result to this type. setItem is abstract, so
 * a subclass decides how the item reaches the views.
 */
package com.pellato.community.databinding;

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

import com.pellato.community.R;

import unnamed.MapItem;

public abstract class ItemCommunityRuyueSearchMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView location;
    /**
     * Written by the subclass's setItem and returned by getItem. It stays null until an item is
     * set.
     */
    @Bindable
    public MapItem mItem;

    public ItemCommunityRuyueSearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        TextView location) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.location = location;
    }
    public abstract void setItem(@Nullable MapItem Item);
    @Nullable
    public MapItem getItem() {
        return mItem;
    }

    /**
     * Uses the default component and inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemCommunityRuyueSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is passed straight to inflateInternal. With a null parent, no layout params from a
     * parent are applied to the root.
     */
    @Deprecated
    @NonNull
    public static ItemCommunityRuyueSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCommunityRuyueSearchMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_ruyue_search_map, null, false, component);
    }
    @NonNull
    public static ItemCommunityRuyueSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityRuyueSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommunityRuyueSearchMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_ruyue_search_map, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ItemCommunityRuyueSearchMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommunityRuyueSearchMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommunityRuyueSearchMapBinding)bind(component, view, R.layout.item_community_ruyue_search_map);
    }
}
