/*
 * Exposes the password row, toolbar and SMS code row of activity_bal_trans_in_new_proc and holds
 * its BalTransViewModel variable. Instances come from inflating that layout or from binding a view
 * inflated from it. The overloads without a component forward DataBindingUtil's default component
 * to the overloads that take one, and the concrete binding implements setViewModel.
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
import unnamed.BalTransViewModel;

/**
 * Abstract binding of activity_bal_trans_in_new_proc: the views with an id or a binding, and the layout variable.
 */
public abstract class ActivityBalTransInNewProcBinding extends ViewDataBinding {
  /**
   * The three view fields are set once by the constructor, in the order password row, toolbar, SMS
   * code row.
   */
  @NonNull
  public final android.widget.LinearLayout baltransPswLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar bindcardToolbar;

  @NonNull
  public final android.widget.LinearLayout smsCodeLayout;

  /**
   * Null until a value is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected BalTransViewModel mViewModel;

  protected ActivityBalTransInNewProcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout baltransPswLayout, androidx.appcompat.widget.Toolbar bindcardToolbar, android.widget.LinearLayout smsCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baltransPswLayout = baltransPswLayout;
    this.bindcardToolbar = bindcardToolbar;
    this.smsCodeLayout = smsCodeLayout;
  }

  public abstract void setViewModel(@Nullable BalTransViewModel viewModel);

  @Nullable
  public BalTransViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBalTransInNewProcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalTransInNewProcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view out of root, which only supplies layout parameters.
    return ViewDataBinding.<ActivityBalTransInNewProcBinding>inflateInternal(inflater, R.layout.activity_bal_trans_in_new_proc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalTransInNewProcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalTransInNewProcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityBalTransInNewProcBinding>inflateInternal(inflater, R.layout.activity_bal_trans_in_new_proc, null, false, component);
  }

  public static ActivityBalTransInNewProcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalTransInNewProcBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from this layout id, so the view must have been inflated from
    // activity_bal_trans_in_new_proc.
    return (ActivityBalTransInNewProcBinding) bind(component, view, R.layout.activity_bal_trans_in_new_proc);
  }
}
