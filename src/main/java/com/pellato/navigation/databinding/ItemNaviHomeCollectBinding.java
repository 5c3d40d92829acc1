/*
 * Declares the collect row's views and its bindable item, plus static helpers that inflate or bind
 * R.layout.item_navi_home_collect and return the result typed as this class. Each inflate and bind
 * overload ends in a ViewDataBinding call on that layout id. When no component is given, the
 * default component from DataBindingUtil is used. setItem is left to the subclass.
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

import unnamed.CollectItem;

public abstract class ItemNaviHomeCollectBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvTag;

    /**
     * Written through setItem in the subclass, which also marks the row dirty and requests a
     * rebind; assigning this field directly does neither.
     */
    @Bindable
    public CollectItem item;

    public ItemNaviHomeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout itemLayout, android.widget.ImageView ivIcon,
        android.widget.TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.ivIcon = ivIcon;
        this.tvTag = tvTag;
    }

    public abstract void setItem(@Nullable CollectItem item);

    @Nullable
    public CollectItem getItem() {
        return item;
    }

    @NonNull
    public static ItemNaviHomeCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNaviHomeCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach give a detached root, so the caller has to add it to a
        // parent.
        return (ItemNaviHomeCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_home_collect,
            null, false, component);
    }

    @NonNull
    public static ItemNaviHomeCollectBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNaviHomeCollectBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNaviHomeCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_home_collect,
            root, attachToRoot, component);
    }

    public static ItemNaviHomeCollectBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNaviHomeCollectBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Uses the same layout id as inflate, so the result can be cast to this class.
        return (ItemNaviHomeCollectBinding)bind(component, view, R.layout.item_navi_home_collect);
    }
}
