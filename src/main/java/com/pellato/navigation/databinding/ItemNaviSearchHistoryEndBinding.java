/*
 * Declares the binding for the item_navi_search_history_end layout, which exposes only its root
 * ConstraintLayout and the NaviSearchHistoryItem in mItem. A concrete subclass provides setItem
 * and the click wiring. The static inflate overloads all end in inflateInternal with
 * R.layout.item_navi_search_history_end, and bind wraps a view already inflated from that layout.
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

import unnamed.NaviSearchHistoryItem;

public abstract class ItemNaviSearchHistoryEndBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Change it only through setItem, because a plain assignment marks nothing for rebind.
   */
  @Bindable
  public NaviSearchHistoryItem mItem;

  /**
   * itemLayout is the layout's root and the only view the binding holds.
   */
  public ItemNaviSearchHistoryEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
  }

  public abstract void setItem(@Nullable NaviSearchHistoryItem item);

  @Nullable
  public NaviSearchHistoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNaviSearchHistoryEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the returned root is not added to root, which only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemNaviSearchHistoryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviSearchHistoryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_history_end, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the row comes back detached.
   */
  @NonNull
  @Deprecated
  public static ItemNaviSearchHistoryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_history_end, null, false, component);
  }

  public static ItemNaviSearchHistoryEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for this layout id.
   */
  @Deprecated
  public static ItemNaviSearchHistoryEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNaviSearchHistoryEndBinding)bind(component, view, R.layout.item_navi_search_history_end);
  }
}
