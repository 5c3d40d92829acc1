/*
 * Holds the one view of the item_navi_route_plan_history_end row, its root layout, plus the
 * HistoryItemViewModel it serves, and offers the ways to obtain such a holder. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout, bind wraps a view already
 * inflated from it, and the concrete subclass supplies setItem.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.HistoryItemViewModel;

/** 历史记录底部 */
public abstract class ItemNaviRoutePlanHistoryEndBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Shares its view model type with the history rows. The subclass reads this field only when the
   * layout is clicked, so even a direct write is seen by the next click.
   */
  @Bindable
  public HistoryItemViewModel item;

  /**
   * The subclass passes 0 for _localFieldCount, because this row watches no observables.
   */
  public ItemNaviRoutePlanHistoryEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
  }

  public abstract void setItem(@Nullable HistoryItemViewModel item);

  @Nullable
  public HistoryItemViewModel getItem() {
    return item;
  }

  @NonNull
  public static ItemNaviRoutePlanHistoryEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviRoutePlanHistoryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviRoutePlanHistoryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNaviRoutePlanHistoryEndBinding>inflateInternal(inflater, R.layout.item_navi_route_plan_history_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNaviRoutePlanHistoryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNaviRoutePlanHistoryEndBinding>inflateInternal(inflater, R.layout.item_navi_route_plan_history_end, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the end-row layout, using the default binding component.
   */
  public static ItemNaviRoutePlanHistoryEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviRoutePlanHistoryEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNaviRoutePlanHistoryEndBinding)bind(component, view, R.layout.item_navi_route_plan_history_end);
  }
}
