/*
 * Abstract data-binding holder for the activity_container layout, exposing the LinearLayout with
 * id container_layout. The non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take an explicit component. Those call
 * ViewDataBinding.inflateInternal or the base bind, which choose the concrete subclass registered
 * for the layout id.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The arguments go straight to ViewDataBinding; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  public ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true, then returns the binding created for that layout.
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, null, false, component);
  }

  public static ActivityContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_container layout; the base bind resolves
    // the binding by that layout id and the cast narrows it.
    return (ActivityContainerBinding)bind(component, view, R.layout.activity_container);
  }
}
