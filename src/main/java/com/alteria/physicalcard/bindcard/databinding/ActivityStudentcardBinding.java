/*
 * Declares the data-binding class for the student card screen. It exposes only the toolbar and
 * defines no bindable variables. Its static inflate and bind overloads supply DataBindingUtil's
 * default component when none is given, then hand this layout's id to ViewDataBinding, which
 * creates the binding for that layout.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

public abstract class ActivityStudentcardBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar bindcardToolbar;

  public ActivityStudentcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar bindcardToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar is fixed at construction and never reassigned.
    this.bindcardToolbar = bindcardToolbar;
  }

  @NonNull
  public static ActivityStudentcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged, so any attaching is done during inflation rather
    // than by this class.
    return ViewDataBinding.<ActivityStudentcardBinding>inflateInternal(inflater, R.layout.activity_studentcard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentcardBinding>inflateInternal(inflater, R.layout.activity_studentcard, null, false, component);
  }

  public static ActivityStudentcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentcardBinding)bind(component, view, R.layout.activity_studentcard);
  }
}
