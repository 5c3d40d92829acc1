/*
 * Turns fragment_losscard_false into a typed object holding a Button, two text views and a toolbar
 * as public final fields. Static inflate methods build the tree via
 * ViewDataBinding.inflateInternal, and static bind methods wrap an existing one via
 * ViewDataBinding.bind, both with R.layout.fragment_losscard_false. The concrete subclass they
 * yield supplies the views to the protected constructor. Overloads without a component delegate
 * with DataBindingUtil.getDefaultComponent().
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.studentcard.R;

/**
 * Binding of fragment_losscard_false: no layout variables; its views with an id are fields.
 */
public abstract class FragmentLosscardFalseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button lostRegisterBtn;

  @NonNull
  public final android.widget.TextView pageTitleTv;

  @NonNull
  public final android.widget.TextView scFalseReasonTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameter order (button, title, reason text, toolbar) must match what subclasses pass; each
   * view is stored once.
   */
  protected FragmentLosscardFalseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button lostRegisterBtn,
      android.widget.TextView pageTitleTv,
      android.widget.TextView scFalseReasonTv,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lostRegisterBtn = lostRegisterBtn;
    this.pageTitleTv = pageTitleTv;
    this.scFalseReasonTv = scFalseReasonTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLosscardFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are marked deprecated; the three-argument form above reaches this one
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentLosscardFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardFalseBinding>inflateInternal(inflater, R.layout.fragment_losscard_false, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLosscardFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardFalseBinding>inflateInternal(inflater, R.layout.fragment_losscard_false, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_losscard_false instead of inflating a new one.
   */
  public static FragmentLosscardFalseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardFalseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLosscardFalseBinding) bind(component, view, R.layout.fragment_losscard_false);
  }
}
