/*
 * Declares the view fields and the ApplyRecordViewModel slot for the approved-review layout, along
 * with static helpers that inflate that layout or bind an existing view. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward the call. They end in
 * inflateInternal or bind with R.layout.activity_studentcard_review_success, and the result is
 * cast to this type.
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

import unnamed.ApplyRecordViewModel;

public abstract class ActivityStudentcardReviewSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IncludeScStatusReviewSuccessNewBinding newTitleStatus;

  /**
   * The shown implementation fills this from the model's mContent field.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final IncludeScStatusReviewSuccessBinding title1Status;

  /**
   * Set through setViewModel; getViewModel returns it, and it is null before the first call.
   */
  @Bindable
  public ApplyRecordViewModel mViewModel;

  public ActivityStudentcardReviewSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeScStatusReviewSuccessNewBinding newTitleStatus,
      TextView content, IncludeScStatusReviewSuccessBinding title1Status) {
    // The shown implementation passes 2 here, one for each watched observable field (postId and
    // mContent).
    super(_bindingComponent, _root, _localFieldCount);
    this.newTitleStatus = newTitleStatus;
    this.content = content;
    this.title1Status = title1Status;
  }

  /**
   * The shown implementation stores the model, flags it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ApplyRecordViewModel viewModel);

  @Nullable
  public ApplyRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentcardReviewSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentcardReviewSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardReviewSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is also added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityStudentcardReviewSuccessBinding>inflateInternal(inflater, R.layout.activity_studentcard_review_success, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardReviewSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentcardReviewSuccessBinding>inflateInternal(inflater, R.layout.activity_studentcard_review_success, null, false, component);
  }

  public static ActivityStudentcardReviewSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentcardReviewSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityStudentcardReviewSuccessBinding)bind(component, view, R.layout.activity_studentcard_review_success);
  }
}
