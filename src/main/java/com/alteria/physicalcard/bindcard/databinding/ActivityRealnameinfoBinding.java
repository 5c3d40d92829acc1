/*
 * Abstract binding for activity_realnameinfo that holds the two ImageViews, the toolbar and the
 * RealNameInfoViewModel variable, and offers static factories. Overloads without a component pass
 * DataBindingUtil's default component on. The deprecated ones inflate
 * R.layout.activity_realnameinfo through inflateInternal, or bind an existing view. setViewModel
 * is left to the subclass; ActivityRealnameinfoBindingImpl stores the model in mViewModel and
 * schedules a rebind.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.physicalcard.bindcard.R;

import unnamed.RealNameInfoViewModel;

/**
 * Binding of activity_realnameinfo: its views with an id are fields, and mViewModel (a
 * RealNameInfoViewModel) is its only bindable variable.
 */
public abstract class ActivityRealnameinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView applytableTable;

  @NonNull
  public final android.widget.ImageView applytableTable2;

  @NonNull
  public final androidx.appcompat.widget.Toolbar realnameapplyToolbar;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  public RealNameInfoViewModel mViewModel;

  protected ActivityRealnameinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView applytableTable,
      android.widget.ImageView applytableTable2,
      androidx.appcompat.widget.Toolbar realnameapplyToolbar) {
    // _localFieldCount is the number of observable slots; ActivityRealnameinfoBindingImpl passes 3
    // for name, idNumber and cardNumber.
    super(_bindingComponent, _root, _localFieldCount);
    this.applytableTable = applytableTable;
    this.applytableTable2 = applytableTable2;
    this.realnameapplyToolbar = realnameapplyToolbar;
  }

  @Nullable
  public RealNameInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel and the subclass's
   * text listeners read it from there.
   */
  public abstract void setViewModel(@Nullable RealNameInfoViewModel viewModel);

  @NonNull
  public static ActivityRealnameinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the tree joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityRealnameinfoBinding>inflateInternal(inflater, R.layout.activity_realnameinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return ViewDataBinding.<ActivityRealnameinfoBinding>inflateInternal(inflater, R.layout.activity_realnameinfo, null, false, component);
  }

  public static ActivityRealnameinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnameinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an inflated view under the activity_realnameinfo layout
    // id and casts it.
    return (ActivityRealnameinfoBinding) bind(component, view, R.layout.activity_realnameinfo);
  }
}
