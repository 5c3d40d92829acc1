/*
 * Exposes the toolbar and the SMS code row of activity_bal_trans as fields. It creates the binding
 * by inflating that layout or by attaching to a view inflated from it. The overloads without a
 * component forward DataBindingUtil's default component, and the concrete binding passes the views
 * found by id to the constructor.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.physicalcard.bindcard.R;

/**
 * Binding of activity_bal_trans: no layout variables; its views with an id are fields.
 */
public abstract class ActivityBalTransBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the layout's other views are reached only through the concrete
   * binding.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar bindcardToolbar;

  @NonNull
  public final android.widget.LinearLayout smsCodeLayout;

  protected ActivityBalTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar bindcardToolbar,
      android.widget.LinearLayout smsCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindcardToolbar = bindcardToolbar;
    this.smsCodeLayout = smsCodeLayout;
  }

  @NonNull
  public static ActivityBalTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view out of root, which then only supplies layout parameters.
    return ViewDataBinding.<ActivityBalTransBinding>inflateInternal(inflater, R.layout.activity_bal_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityBalTransBinding>inflateInternal(inflater, R.layout.activity_bal_trans, null, false, component);
  }

  public static ActivityBalTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_bal_trans, because bind resolves the binding by that layout
    // id.
    return (ActivityBalTransBinding) bind(component, view, R.layout.activity_bal_trans);
  }
}
