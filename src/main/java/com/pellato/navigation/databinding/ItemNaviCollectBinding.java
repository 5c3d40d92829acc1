/*
 * Gives typed access to six views of the item_navi_collect row layout and holds a bindable
 * CollectItemViewModel named item. Rows are created by the inflate overloads or wrapped from an
 * existing root by bind, and each reaches ViewDataBinding with R.layout.item_navi_collect. setItem
 * is abstract, so a subclass turns the item into view updates.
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

import unnamed.CollectItemViewModel;

public abstract class ItemNaviCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vBottom;

  /**
   * Null until setItem runs; the Bindable marker gives it the BR.item id used for change
   * notification.
   */
  @Bindable
  public CollectItemViewModel item;

  /**
   * Stores the six views found in the inflated row; _localFieldCount sizes the base class's table
   * of observable listeners.
   */
  public ItemNaviCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView ivIcon, ImageView ivRight, TextView tvName,
      TextView tvTag, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.vBottom = vBottom;
  }

  /**
   * Accepts null, which the subclass must handle when it reads the item's fields.
   */
  public abstract void setItem(@Nullable CollectItemViewModel item);

  @Nullable
  public CollectItemViewModel getItem() {
    return item;
  }

  @NonNull
  public static ItemNaviCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument form, where the row is inflated
    // against the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNaviCollectBinding>inflateInternal(inflater, R.layout.item_navi_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNaviCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNaviCollectBinding>inflateInternal(inflater, R.layout.item_navi_collect, null, false, component);
  }

  public static ItemNaviCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_navi_collect layout, because the lookup uses
    // that layout id and casts the result to this class.
    return (ItemNaviCollectBinding)bind(component, view, R.layout.item_navi_collect);
  }
}
