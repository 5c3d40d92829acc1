/*
 * Declares the typed holder for the item_nearby_line layout. It holds public references to its
 * content layout, one image and four text views (distance, name, terminateStation, time), plus the
 * bindable NearbyLineItem. Its static factories inflate or bind that layout and cast the result to
 * this type. setItem is abstract, so a subclass decides how the item and its fields reach these
 * views.
 */
package com.pellato.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.community.R;

import unnamed.NearbyLineItem;

public abstract class ItemNearbyLineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView distance;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView terminateStation;
    @NonNull
    public final TextView time;
    /**
     * Written by the subclass's setItem and returned by getItem. It is null until an item is
     * given.
     */
    @Bindable
    public NearbyLineItem mItem;

    /**
     * The subclass passes the views in this exact parameter order from its mapped slots.
     * _localFieldCount is the number of observables it will watch.
     */
    public ItemNearbyLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout,
        TextView distance, ImageView imageView, TextView name, TextView terminateStation, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.distance = distance;
        this.imageView = imageView;
        this.name = name;
        this.terminateStation = terminateStation;
        this.time = time;
    }
    public abstract void setItem(@Nullable NearbyLineItem Item);
    @Nullable
    public NearbyLineItem getItem() {
        return mItem;
    }

    /**
     * Default-component overload: no parent, not attached.
     */
    @NonNull
    public static ItemNearbyLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNearbyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNearbyLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_line, null, false, component);
    }
    @NonNull
    public static ItemNearbyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both inflate paths end in inflateInternal with R.layout.item_nearby_line, and the result is
     * cast to this type.
     */
    @Deprecated
    @NonNull
    public static ItemNearbyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNearbyLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_line, root, attachToRoot, component);
    }
    /**
     * Binds an existing view inflated from item_nearby_line, using the default component.
     */
    public static ItemNearbyLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNearbyLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNearbyLineBinding)bind(component, view, R.layout.item_nearby_line);
    }
}
