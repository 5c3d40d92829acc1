/*
 * Declares the view fields and the ReviewFalseVM slot for the rejected-review layout, along with
 * static factories that inflate that layout or bind an existing view to it. Each factory without a
 * component argument forwards to its component variant, passing
 * DataBindingUtil.getDefaultComponent(). Those variants end in ViewDataBinding.inflateInternal or
 * bind, with R.layout.activity_studentcard_review_false.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.ReviewFalseVM;

public abstract class ActivityStudentcardReviewFalseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeScStatusReviewFalseNewBinding newTitleStatus;

  @NonNull
  public final TextView reason;

  @NonNull
  public final IncludeScStatusReviewFalseBinding title1Status;

  /**
   * Holds the model last passed to setViewModel, and getViewModel returns it; it is null until the
   * first call.
   */
  @Bindable
  public ReviewFalseVM mViewModel;

  public ActivityStudentcardReviewFalseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeScStatusReviewFalseNewBinding newTitleStatus, TextView reason,
      IncludeScStatusReviewFalseBinding title1Status) {
    // _localFieldCount is how many observable fields the subclass tracks; the shown implementation
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.newTitleStatus = newTitleStatus;
    this.reason = reason;
    this.title1Status = title1Status;
  }

  /**
   * The shown implementation stores the model, flags it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ReviewFalseVM viewModel);

  @Nullable
  public ReviewFalseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentcardReviewFalseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentcardReviewFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardReviewFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the inflated root, and with attachToParent true the root
    // is also added to it.
    return ViewDataBinding.<ActivityStudentcardReviewFalseBinding>inflateInternal(inflater, R.layout.activity_studentcard_review_false, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardReviewFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentcardReviewFalseBinding>inflateInternal(inflater, R.layout.activity_studentcard_review_false, null, false, component);
  }

  public static ActivityStudentcardReviewFalseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentcardReviewFalseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the binding type is chosen
    // from the layout id.
    return (ActivityStudentcardReviewFalseBinding)bind(component, view, R.layout.activity_studentcard_review_false);
  }
}
