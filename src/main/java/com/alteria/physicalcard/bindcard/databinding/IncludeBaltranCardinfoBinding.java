/*
 * Gives the include_baltran_cardinfo layout its static inflate and bind entry points, each ending
 * in ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one explicitly.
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
 * Binding of include_baltran_cardinfo: a layout with no variables.
 */
public abstract class IncludeBaltranCardinfoBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the concrete binding passes 0 because it
   * observes nothing.
   */
  protected IncludeBaltranCardinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeBaltranCardinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBaltranCardinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBaltranCardinfoBinding>inflateInternal(inflater, R.layout.include_baltran_cardinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  public static IncludeBaltranCardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBaltranCardinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeBaltranCardinfoBinding>inflateInternal(inflater, R.layout.include_baltran_cardinfo, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_baltran_cardinfo, because the result is cast
   * to this type.
   */
  public static IncludeBaltranCardinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBaltranCardinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBaltranCardinfoBinding) bind(component, view, R.layout.include_baltran_cardinfo);
  }
}
