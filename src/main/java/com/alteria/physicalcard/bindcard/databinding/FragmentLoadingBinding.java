/*
 * Gives typed access to the fragment_loading layout through the data-binding library. The static
 * factories either inflate that layout or bind a view that already exists, and cast the
 * ViewDataBinding they get back to this type. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling that takes one. Every path therefore ends
 * in bind or inflateInternal with R.layout.fragment_loading.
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

public abstract class FragmentLoadingBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the concrete binding gives 0 because it
   * observes nothing.
   */
  public FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must come from fragment_loading, because the layout id given to bind is fixed to that
   * layout.
   */
  public static FragmentLoadingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoadingBinding)bind(component, view, R.layout.fragment_loading);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoadingBinding)inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached from any view
    // group.
    return (FragmentLoadingBinding)inflateInternal(inflater, R.layout.fragment_loading, null, false, component);
  }
}
