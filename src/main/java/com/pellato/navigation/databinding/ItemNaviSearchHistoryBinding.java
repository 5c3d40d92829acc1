/*
 * Declares the binding for the search history row layout. It holds the inflated row's views as
 * final fields and the current NaviSearchHistoryItem in mItem, and leaves setItem and the text and
 * click wiring to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_navi_search_history. bind instead wraps a
 * view already inflated from that layout, so callers get the same binding type either way.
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

import unnamed.NaviSearchHistoryItem;

public abstract class ItemNaviSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLocationRelation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoutePlan;

  @NonNull
  public final View vBottom;

  /**
   * Read by getItem and by the subclass when it binds. Change it only through setItem, because a
   * direct assignment marks nothing dirty and the views keep showing the old item.
   */
  @Bindable
  public NaviSearchHistoryItem mItem;

  /**
   * Receives the views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the binding can listen to.
   */
  public ItemNaviSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView ivIcon, TextView tvLocationRelation, TextView tvName,
      TextView tvRoutePlan, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvLocationRelation = tvLocationRelation;
    this.tvName = tvName;
    this.tvRoutePlan = tvRoutePlan;
    this.vBottom = vBottom;
  }

  public abstract void setItem(@Nullable NaviSearchHistoryItem item);

  @Nullable
  public NaviSearchHistoryItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component and, through the two-argument overload, inflates with a null parent
   * and without attaching.
   */
  @NonNull
  public static ItemNaviSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two deprecated overloads pass the layout id straight to inflateInternal, and the others
   * only add the default component.
   */
  @NonNull
  @Deprecated
  public static ItemNaviSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNaviSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_history, null, false, component);
  }

  public static ItemNaviSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root inflated from item_navi_search_history.
   */
  @Deprecated
  public static ItemNaviSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNaviSearchHistoryBinding)bind(component, view, R.layout.item_navi_search_history);
  }
}
