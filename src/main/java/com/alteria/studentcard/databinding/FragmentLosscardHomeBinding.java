/*
 * Gives fragment_losscard_home a binding type with no view fields, as none of its views has an id.
 * The static inflate overloads create the tree through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing one through ViewDataBinding.bind, all keyed on
 * R.layout.fragment_losscard_home. Callers reach the views only through the binding's getRoot().
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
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
 * Binding of fragment_losscard_home: no layout variables; its views with an id are fields.
 */
public abstract class FragmentLosscardHomeBinding extends ViewDataBinding {
  /**
   * Takes no views, since there are no id views to store; only the root is kept, by
   * ViewDataBinding.
   */
  protected FragmentLosscardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLosscardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardHomeBinding>inflateInternal(inflater, R.layout.fragment_losscard_home, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentLosscardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardHomeBinding>inflateInternal(inflater, R.layout.fragment_losscard_home, null, false, component);
  }

  public static FragmentLosscardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLosscardHomeBinding) bind(component, view, R.layout.fragment_losscard_home);
  }
}
