/*
 * Binding for fragment_suckcard with no view fields and no variables, so it offers only ways to
 * create it. The inflate overloads call ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads serve a view already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of fragment_suckcard: a layout with no variables.
 */
public abstract class FragmentSuckcardBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count reach ViewDataBinding; no view is kept here.
   */
  protected FragmentSuckcardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSuckcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuckcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentSuckcardBinding>inflateInternal(inflater, R.layout.fragment_suckcard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuckcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuckcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentSuckcardBinding>inflateInternal(inflater, R.layout.fragment_suckcard, null, false, component);
  }

  public static FragmentSuckcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuckcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, and the layout id selects the concrete binding class.
    return (FragmentSuckcardBinding) bind(component, view, R.layout.fragment_suckcard);
  }
}
