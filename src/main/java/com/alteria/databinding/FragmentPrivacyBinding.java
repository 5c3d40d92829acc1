/*
 * Declares the typed binding for the fragment_privacy layout, which holds no view fields or
 * variables of its own. Each bind overload ends in the base class bind with
 * R.layout.fragment_privacy, and each inflate overload ends in inflateInternal with the same
 * layout id. Every overload casts the result to this type, and those without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPrivacyBinding extends ViewDataBinding {

  /**
   * The third argument is the count of observed local fields; the subclass passes 0 here.
   */
  public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentPrivacyBinding)inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false the inflated view is not added to any parent, so the
    // caller attaches binding.getRoot() itself.
    return (FragmentPrivacyBinding)inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }
}
