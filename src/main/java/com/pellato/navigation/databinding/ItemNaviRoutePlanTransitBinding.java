/*
 * Gives typed access to the nine views of the item_navi_route_plan_transit layout and to the
 * RoutePlanTransitViewModel shown in it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). Subclasses fill the view fields
 * through the constructor and implement setItem; ItemNaviRoutePlanTransitBindingImpl below does
 * both and decides when the views are refreshed.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.navigation.R;

import unnamed.RoutePlanTransitViewModel;

public abstract class ItemNaviRoutePlanTransitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvRealtime;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vClick;

  @NonNull
  public final View vHolder;

  /**
   * Holds the bound view model, and getItem returns it as is. It stays null until setItem is
   * called. Change it through setItem, because assigning the field directly schedules no refresh
   * of the views.
   */
  @Bindable
  public RoutePlanTransitViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered; the
   * transit Impl passes 6.
   */
  public ItemNaviRoutePlanTransitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, RecyclerView rvList, TextView tvDistance, TextView tvDuration,
      TextView tvInstruction, TextView tvRealtime, View vBg, View vClick, View vHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.rvList = rvList;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvInstruction = tvInstruction;
    this.tvRealtime = tvRealtime;
    this.vBg = vBg;
    this.vClick = vClick;
    this.vHolder = vHolder;
  }

  /**
   * In the shown Impl a null item is accepted: on the next bind the texts become empty and
   * tvRealtime is set to GONE.
   */
  public abstract void setItem(@Nullable RoutePlanTransitViewModel item);

  @Nullable
  public RoutePlanTransitViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNaviRoutePlanTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviRoutePlanTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNaviRoutePlanTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is added to root.
    return ViewDataBinding.<ItemNaviRoutePlanTransitBinding>inflateInternal(inflater, R.layout.item_navi_route_plan_transit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNaviRoutePlanTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNaviRoutePlanTransitBinding>inflateInternal(inflater, R.layout.item_navi_route_plan_transit, null, false, component);
  }

  public static ItemNaviRoutePlanTransitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviRoutePlanTransitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNaviRoutePlanTransitBinding)bind(component, view, R.layout.item_navi_route_plan_transit);
  }
}
