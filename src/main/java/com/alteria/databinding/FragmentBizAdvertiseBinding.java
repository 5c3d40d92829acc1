/*
 * Serves as the abstract data-binding base for fragment_biz_advertise and declares no view fields;
 * its Impl maps only the root. The static inflate and bind factories all lead to ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.R;

/**
 * Binding of fragment_biz_advertise: no layout variables; its views with an id are fields.
 */
public abstract class FragmentBizAdvertiseBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed local fields; the Impl passes 0.
   */
  protected FragmentBizAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBizAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBizAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only to build
    // layout params.
    return ViewDataBinding.<FragmentBizAdvertiseBinding>inflateInternal(inflater, R.layout.fragment_biz_advertise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBizAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBizAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the XML root's layout params are not applied and the tree is
    // returned detached.
    return ViewDataBinding.<FragmentBizAdvertiseBinding>inflateInternal(inflater, R.layout.fragment_biz_advertise, null, false, component);
  }

  public static FragmentBizAdvertiseBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBizAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already-inflated tree; the cast assumes the view was inflated
    // from fragment_biz_advertise.
    return (FragmentBizAdvertiseBinding) bind(component, view, R.layout.fragment_biz_advertise);
  }
}
