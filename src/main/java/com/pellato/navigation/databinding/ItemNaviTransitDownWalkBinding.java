/*
 * Holds typed references to the views of the walking step row layout and to the
 * NaviTransitDownStepViewModel bound to it. It creates instances by inflating
 * item_navi_transit_down_walk or by binding a view already inflated from it. The bind and inflate
 * overloads all end in the layout-id based ViewDataBinding calls. setItem is left abstract, so
 * reacting to the item belongs to the concrete subclass returned for this layout.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.NaviTransitDownStepViewModel;

public abstract class ItemNaviTransitDownWalkBinding extends ViewDataBinding {
    /**
     * Item last given to setItem, returned unchanged by getItem; it is null until an item is set.
     */
    @Bindable
    public NaviTransitDownStepViewModel mItem;
    @NonNull
    public final Group groupEnd;
    @NonNull
    public final Group groupStart;
    @NonNull
    public final Guideline guidelineV1;
    @NonNull
    public final Guideline guidelineV2;
    @NonNull
    public final Guideline guidelineV3;
    @NonNull
    public final ImageView ivDots;
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvInstructionWalk;
    @NonNull
    public final TextView tvStart;

    /**
     * Stores views the subclass has already located. groupStart and groupEnd are ConstraintLayout
     * Groups, whose visibility applies to every view they reference.
     */
    public ItemNaviTransitDownWalkBinding(Object bindingComponent, View root, int localFieldCount, Group groupEnd, Group groupStart, Guideline guidelineV1, Guideline guidelineV2, Guideline guidelineV3, ImageView ivDots, ImageView ivEnd, ImageView ivStart, TextView tvEnd, TextView tvInstructionWalk, TextView tvStart) {
        super(bindingComponent, root, localFieldCount);
        this.groupEnd = groupEnd;
        this.groupStart = groupStart;
        this.guidelineV1 = guidelineV1;
        this.guidelineV2 = guidelineV2;
        this.guidelineV3 = guidelineV3;
        this.ivDots = ivDots;
        this.ivEnd = ivEnd;
        this.ivStart = ivStart;
        this.tvEnd = tvEnd;
        this.tvInstructionWalk = tvInstructionWalk;
        this.tvStart = tvStart;
    }

    public static ItemNaviTransitDownWalkBinding bind(@NonNull View view) {
        // Passes the default component held by DataBindingUtil, which is null unless one was
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNaviTransitDownWalkBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns this type only for a view inflated from item_navi_transit_down_walk.
        return (ItemNaviTransitDownWalkBinding) ViewDataBinding.bind(component, view, R.layout.item_navi_transit_down_walk);
    }

    @NonNull
    public static ItemNaviTransitDownWalkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNaviTransitDownWalkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the root view itself.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNaviTransitDownWalkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ItemNaviTransitDownWalkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_navi_transit_down_walk, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNaviTransitDownWalkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a parent until it is
        // added to a container.
        return (ItemNaviTransitDownWalkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_navi_transit_down_walk, null, false, component);
    }

    @Nullable
    public NaviTransitDownStepViewModel getItem() {
        return this.mItem;
    }

    /**
     * Abstract, so writing the item's values into these views is left to the subclass.
     */
    public abstract void setItem(@Nullable NaviTransitDownStepViewModel naviTransitDownStepViewModel);
}
