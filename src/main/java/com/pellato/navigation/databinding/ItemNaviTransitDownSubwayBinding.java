/*
 * Holds typed references to the views of the subway step row layout and to the
 * NaviTransitDownStepViewModel bound to it. It creates instances by inflating
 * item_navi_transit_down_subway or by binding a view already inflated from it. Every bind and
 * inflate overload ends in the layout-id based ViewDataBinding calls, so the object returned is
 * the concrete subclass registered for that layout. setItem is left abstract, so reacting to the
 * item's values belongs to that subclass.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.NaviTransitDownStepViewModel;

public abstract class ItemNaviTransitDownSubwayBinding extends ViewDataBinding {
    /**
     * Item last passed to setItem, returned unchanged by getItem; it stays null until an item is
     * set.
     */
    @Bindable
    public NaviTransitDownStepViewModel mItem;
    @NonNull
    public final Guideline guidelineV1;
    @NonNull
    public final Guideline guidelineV2;
    @NonNull
    public final Guideline guidelineV3;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ImageView ivLineBottom;
    @NonNull
    public final ImageView ivLineTop;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvInstruction;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvSubwayName;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vTop;

    /**
     * Keeps views the subclass has already located in final fields. localFieldCount sizes the base
     * class's table of observable registrations; the subclass passes 9, one for each slot 0 to 8
     * it registers in executeBindings.
     */
    public ItemNaviTransitDownSubwayBinding(Object bindingComponent, View root, int localFieldCount, Guideline guidelineV1, Guideline guidelineV2, Guideline guidelineV3, ImageView ivIcon, ImageView ivLine, ImageView ivLineBottom, ImageView ivLineTop, TextView tvEnd, TextView tvInstruction, TextView tvStart, TextView tvSubwayName, View vBottom, View vTop) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineV1 = guidelineV1;
        this.guidelineV2 = guidelineV2;
        this.guidelineV3 = guidelineV3;
        this.ivIcon = ivIcon;
        this.ivLine = ivLine;
        this.ivLineBottom = ivLineBottom;
        this.ivLineTop = ivLineTop;
        this.tvEnd = tvEnd;
        this.tvInstruction = tvInstruction;
        this.tvStart = tvStart;
        this.tvSubwayName = tvSubwayName;
        this.vBottom = vBottom;
        this.vTop = vTop;
    }

    public static ItemNaviTransitDownSubwayBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // registered there.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNaviTransitDownSubwayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds only for a view inflated from item_navi_transit_down_subway.
        return (ItemNaviTransitDownSubwayBinding) ViewDataBinding.bind(component, view, R.layout.item_navi_transit_down_subway);
    }

    @NonNull
    public static ItemNaviTransitDownSubwayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNaviTransitDownSubwayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the root view itself.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNaviTransitDownSubwayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ItemNaviTransitDownSubwayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_navi_transit_down_subway, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNaviTransitDownSubwayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a parent until it is
        // added to a container.
        return (ItemNaviTransitDownSubwayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_navi_transit_down_subway, null, false, component);
    }

    @Nullable
    public NaviTransitDownStepViewModel getItem() {
        return this.mItem;
    }

    /**
     * The implementation stores the item, marks every bound view for refresh and schedules a
     * rebind rather than writing the views at once.
     */
    public abstract void setItem(@Nullable NaviTransitDownStepViewModel naviTransitDownStepViewModel);
}
