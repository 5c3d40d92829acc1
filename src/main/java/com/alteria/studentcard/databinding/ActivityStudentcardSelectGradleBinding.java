/*
 * Holds the views of the grade and school selection layout, two RecyclerViews and a reminder
 * TextView, and offers static helpers to inflate that layout or bind an existing view. It declares
 * no model variable, so no data is bound here; the public fields give direct access to the views.
 * Each overload without a component forwards to its component variant with
 * DataBindingUtil.getDefaultComponent().
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alteria.studentcard.R;

public abstract class ActivityStudentcardSelectGradleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gradeList;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final RecyclerView schoolList;

  /**
   * Stores the views handed in by the caller; _localFieldCount goes to ViewDataBinding as the
   * number of tracked observable fields.
   */
  public ActivityStudentcardSelectGradleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gradeList, TextView reminder,
      RecyclerView schoolList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeList = gradeList;
    this.reminder = reminder;
    this.schoolList = schoolList;
  }

  @NonNull
  public static ActivityStudentcardSelectGradleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentcardSelectGradleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardSelectGradleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is also added to parent.
    return ViewDataBinding.<ActivityStudentcardSelectGradleBinding>inflateInternal(inflater, R.layout.activity_studentcard_select_gradle, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardSelectGradleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentcardSelectGradleBinding>inflateInternal(inflater, R.layout.activity_studentcard_select_gradle, null, false, component);
  }

  public static ActivityStudentcardSelectGradleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentcardSelectGradleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from activity_studentcard_select_gradle.
    return (ActivityStudentcardSelectGradleBinding)bind(component, view, R.layout.activity_studentcard_select_gradle);
  }
}
