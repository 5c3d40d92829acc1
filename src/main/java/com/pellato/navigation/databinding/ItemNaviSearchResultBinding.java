/*
 * Declares the binding for the search result row layout. It holds seven views, including the
 * RecyclerView rvList, and the bound NaviSearchResultItem. Unlike the two history bindings, the
 * item field is named item rather than mItem, and getItem returns it. setItem is left to a
 * concrete subclass. The inflate overloads route to inflateInternal with
 * R.layout.item_navi_search_result, and bind wraps a view already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.navigation.R;

import unnamed.NaviSearchResultItem;

public abstract class ItemNaviSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Held only as a reference, since nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLocationRelation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoutePlan;

  @NonNull
  public final View vBottom;

  /**
   * Read by getItem. Write it only through the abstract setItem, so the subclass can mark its
   * views for rebind.
   */
  @Bindable
  public NaviSearchResultItem item;

  /**
   * Views arrive in parameter order, and that order must match the assignments below. Swapping two
   * views of the same type, such as the three TextViews, would still compile but bind the wrong
   * view.
   */
  public ItemNaviSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView ivIcon, RecyclerView rvList,
      TextView tvLocationRelation, TextView tvName, TextView tvRoutePlan, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.tvLocationRelation = tvLocationRelation;
    this.tvName = tvName;
    this.tvRoutePlan = tvRoutePlan;
    this.vBottom = vBottom;
  }

  public abstract void setItem(@Nullable NaviSearchResultItem item);

  @Nullable
  public NaviSearchResultItem getItem() {
    return item;
  }

  /**
   * Delegates with the default component, a null parent and no attaching.
   */
  @NonNull
  public static ItemNaviSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two deprecated overloads pass the layout id straight to inflateInternal, and the others
   * only add the default component.
   */
  @NonNull
  @Deprecated
  public static ItemNaviSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNaviSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_navi_search_result, null, false, component);
  }

  public static ItemNaviSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from item_navi_search_result.
   */
  @Deprecated
  public static ItemNaviSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNaviSearchResultBinding)bind(component, view, R.layout.item_navi_search_result);
  }
}
