/*
 * Holds the views of one route-plan history row and the HistoryItemViewModel shown in it, and
 * offers the ways to obtain such a holder. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the item_navi_route_plan_history layout, and bind wraps a
 * view already inflated from it. The concrete subclass implements setItem and writes the row's
 * text from the item.
 */
package com.pellato.navigation.databinding;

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

import com.pellato.navigation.R;

import unnamed.HistoryItemViewModel;

/** 历史记录 */
public abstract class ItemNaviRoutePlanHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView routePlanText;

  @NonNull
  public final View bottomView;

  /**
   * Assign through setItem, because a direct write marks nothing dirty and the views change only
   * on a later rebind started by some other input.
   */
  @Bindable
  public HistoryItemViewModel item;

  /**
   * _localFieldCount is the number of observables the subclass watches; the views arrive in the
   * order it reads them from its mapped view array.
   */
  public ItemNaviRoutePlanHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, ImageView ivIcon, TextView tvRoutePlan,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.iconImage = ivIcon;
    this.routePlanText = tvRoutePlan;
    this.bottomView = vBottom;
  }

  public abstract void setItem(@Nullable HistoryItemViewModel item);

  @Nullable
  public HistoryItemViewModel getItem() {
    return item;
  }

  @NonNull
  public static ItemNaviRoutePlanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviRoutePlanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviRoutePlanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNaviRoutePlanHistoryBinding>inflateInternal(inflater, R.layout.item_navi_route_plan_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNaviRoutePlanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNaviRoutePlanHistoryBinding>inflateInternal(inflater, R.layout.item_navi_route_plan_history, null, false, component);
  }

  /**
   * Uses the default binding component; the deprecated two-argument form lets a caller pass a
   * different one.
   */
  public static ItemNaviRoutePlanHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviRoutePlanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNaviRoutePlanHistoryBinding)bind(component, view, R.layout.item_navi_route_plan_history);
  }
}
