/*
 * Declares the nearby-line row's views and bindable item, plus static helpers that inflate or bind
 * R.layout.item_navi_nearby_line and return the result typed as this class. Each inflate and bind
 * overload ends in a ViewDataBinding call on that layout id. When no component is passed,
 * DataBindingUtil's default component is used. setItem is left to the subclass.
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

import unnamed.NaviNearbyLineItem;

public abstract class ItemNaviNearbyLineBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final android.widget.TextView distance;

    /**
     * ItemNaviNearbyLineBindingImpl binds no item value to this view; it is only held here for
     * callers.
     */
    @NonNull
    public final android.widget.ImageView imageview1;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.TextView terminateStation;

    @NonNull
    public final android.widget.TextView time;

    /**
     * Assign it through setItem, which also marks the row dirty and requests a rebind; setting the
     * field directly does neither.
     */
    @Bindable
    public NaviNearbyLineItem item;

    /**
     * _localFieldCount is how many observables the subclass may watch;
     * ItemNaviNearbyLineBindingImpl passes 5.
     */
    public ItemNaviNearbyLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.TextView distance,
        android.widget.ImageView imageview1, android.widget.TextView name, android.widget.TextView terminateStation,
        android.widget.TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.distance = distance;
        this.imageview1 = imageview1;
        this.name = name;
        this.terminateStation = terminateStation;
        this.time = time;
    }

    public abstract void setItem(@Nullable NaviNearbyLineItem item);

    @Nullable
    public NaviNearbyLineItem getItem() {
        return item;
    }

    @NonNull
    public static ItemNaviNearbyLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNaviNearbyLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach return the root detached, so the caller adds it to a
        // parent.
        return (ItemNaviNearbyLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_nearby_line,
            null, false, component);
    }

    @NonNull
    public static ItemNaviNearbyLineBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNaviNearbyLineBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNaviNearbyLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_nearby_line,
            root, attachToRoot, component);
    }

    public static ItemNaviNearbyLineBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNaviNearbyLineBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Reuses the layout id from inflate, so the result can be cast to this class.
        return (ItemNaviNearbyLineBinding)bind(component, view, R.layout.item_navi_nearby_line);
    }
}
