/*
 * Declares the binding type for the application info layout, holding an ApplyInfoViewModel that
 * subclasses apply through setViewModel. The static factories either inflate that layout or bind
 * an existing view to it. Each overload without a component falls back to DataBindingUtil's
 * default component before reaching ViewDataBinding.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.ApplyInfoViewModel;

public abstract class FragmentApplyInfoBinding extends ViewDataBinding {
  /**
   * Read through getViewModel; subclasses assign it in setViewModel.
   */
  @Bindable
  public ApplyInfoViewModel mViewModel;

  public FragmentApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ApplyInfoViewModel viewModel);

  @Nullable
  public ApplyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned detached
    // and without parent layout params.
    return ViewDataBinding.<FragmentApplyInfoBinding>inflateInternal(inflater, R.layout.fragment_apply_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyInfoBinding>inflateInternal(inflater, R.layout.fragment_apply_info, root, attachToRoot, component);
  }

  public static FragmentApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding made for fragment_apply_info.
    return (FragmentApplyInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_apply_info);
  }
}
