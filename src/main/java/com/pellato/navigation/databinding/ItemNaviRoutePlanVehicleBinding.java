/*
 * Gives typed access to ivStepMid and tvName in the item_navi_route_plan_vehicle layout and to the
 * NaviRoutePlanVehicleItem bound to it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * ItemNaviRoutePlanVehicleBindingImpl supplies setItem and the view updates.
 */
package com.pellato.navigation.databinding;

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

import com.pellato.navigation.R;

import unnamed.NaviRoutePlanVehicleItem;

public abstract class ItemNaviRoutePlanVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStepMid;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the bound item. Change it through setItem, because a direct assignment schedules no
   * refresh of the views.
   */
  @Bindable
  public NaviRoutePlanVehicleItem mItem;

  /**
   * Only two views are exposed here; the Impl keeps the layout's ConstraintLayout itself.
   */
  public ItemNaviRoutePlanVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStepMid, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepMid = ivStepMid;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable NaviRoutePlanVehicleItem item);

  @Nullable
  public NaviRoutePlanVehicleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNaviRoutePlanVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviRoutePlanVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNaviRoutePlanVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true the new view is added
    // to it.
    return ViewDataBinding.<ItemNaviRoutePlanVehicleBinding>inflateInternal(inflater, R.layout.item_navi_route_plan_vehicle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNaviRoutePlanVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNaviRoutePlanVehicleBinding>inflateInternal(inflater, R.layout.item_navi_route_plan_vehicle, null, false, component);
  }

  public static ItemNaviRoutePlanVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviRoutePlanVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNaviRoutePlanVehicleBinding)bind(component, view, R.layout.item_navi_route_plan_vehicle);
  }
}
