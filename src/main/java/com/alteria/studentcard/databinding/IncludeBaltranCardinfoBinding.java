/*
 * Gives access to the binding of R.layout.include_baltran_cardinfo through the data binding
 * library. Each overload that has no component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to an overload that takes one. The inflate
 * paths end in ViewDataBinding.inflateInternal, and the bind paths go through ViewDataBinding.bind
 * with the layout id. The object returned is an instance of a concrete subclass, since this class
 * is abstract.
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

public abstract class IncludeBaltranCardinfoBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  public IncludeBaltranCardinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeBaltranCardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBaltranCardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching and layout params are left to inflateInternal, which receives root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBaltranCardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBaltranCardinfoBinding>inflateInternal(inflater, R.layout.include_baltran_cardinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBaltranCardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, fixed to no parent and no attach.
    return ViewDataBinding.<IncludeBaltranCardinfoBinding>inflateInternal(inflater, R.layout.include_baltran_cardinfo, null, false, component);
  }

  public static IncludeBaltranCardinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBaltranCardinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build, and the cast assumes the view was
    // inflated from this same layout.
    return (IncludeBaltranCardinfoBinding)bind(component, view, R.layout.include_baltran_cardinfo);
  }
}
