/*
 * Declares the binding type for the activity_studentcard_apply_info layout, whose bindable view
 * model is an ApplyInfoPresenter that concrete subclasses set. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component when
 * none is given.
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

import unnamed.ApplyInfoPresenter;

public abstract class ActivityStudentcardApplyInfoBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as it stands, so it reads null until something assigns it.
   */
  @Bindable
  public ApplyInfoPresenter mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  public ActivityStudentcardApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ApplyInfoPresenter mViewModel);

  @Nullable
  public ApplyInfoPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentcardApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentcardApplyInfoBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated, instead of inflating a new one.
   */
  public static ActivityStudentcardApplyInfoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentcardApplyInfoBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityStudentcardApplyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_studentcard_apply_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStudentcardApplyInfoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityStudentcardApplyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_studentcard_apply_info, null, false, component);
  }

  @Deprecated
  public static ActivityStudentcardApplyInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentcardApplyInfoBinding)bind(component, view, R.layout.activity_studentcard_apply_info);
  }
}
