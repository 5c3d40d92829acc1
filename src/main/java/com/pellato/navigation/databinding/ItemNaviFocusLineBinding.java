/*
 * Gives typed access to four views of the item_navi_focus_line row layout and holds a bindable
 * FocusLineItem named item. inflate builds a new row and bind wraps an existing root. Both reach
 * ViewDataBinding with R.layout.item_navi_focus_line and use the default component unless one is
 * passed. setItem is abstract, so a concrete subclass decides how the item reaches the views.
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

import com.pellato.navigation.R;

import unnamed.FocusLineItem;

public abstract class ItemNaviFocusLineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLineNum;

  @NonNull
  public final View vBg;

  /**
   * Null until setItem runs; the Bindable marker gives it the BR id used when the item changes.
   */
  @Bindable
  public FocusLineItem item;

  /**
   * Stores the four views found in the inflated row; _localFieldCount sizes the base class's table
   * of observable listeners.
   */
  public ItemNaviFocusLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, TextView tvName, TextView tvLineNum, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvName = tvName;
    this.tvLineNum = tvLineNum;
    this.vBg = vBg;
  }

  public abstract void setItem(@Nullable FocusLineItem item);

  @Nullable
  public FocusLineItem getItem() {
    // Returns the field as it is, so it is null before any item is set.
    return item;
  }

  @NonNull
  public static ItemNaviFocusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviFocusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent supplies layout params, and attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviFocusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNaviFocusLineBinding>inflateInternal(inflater, R.layout.item_navi_focus_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNaviFocusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNaviFocusLineBinding>inflateInternal(inflater, R.layout.item_navi_focus_line, null, false, component);
  }

  public static ItemNaviFocusLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviFocusLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_navi_focus_line layout, because the lookup
    // uses that layout id and casts the result to this class.
    return (ItemNaviFocusLineBinding)bind(component, view, R.layout.item_navi_focus_line);
  }
}
