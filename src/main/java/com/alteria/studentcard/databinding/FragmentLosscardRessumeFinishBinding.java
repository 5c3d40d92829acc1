/*
 * Holds public references to the views in the resume-finish loss-card layout and offers static
 * ways to inflate that layout or bind an existing view of it. The inflate overloads without a
 * component fill in DataBindingUtil's default component and pass on to the overloads that take
 * one. Those overloads inflate R.layout.fragment_losscard_ressume_finish through the base class.
 * The bind path works the same way for a view that already exists.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

public abstract class FragmentLosscardRessumeFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView mailId;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final Button scRegisterSuccessQueryMailBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The base class receives the root and the count of observable fields; the six views are stored
   * as final fields, so they cannot be swapped after construction.
   */
  public FragmentLosscardRessumeFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView mailId, LinearLayout mailLayout,
      TextView pageTitleTv, Button scRegisterSuccessQueryMailBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.mailId = mailId;
    this.mailLayout = mailLayout;
    this.pageTitleTv = pageTitleTv;
    this.scRegisterSuccessQueryMailBtn = scRegisterSuccessQueryMailBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLosscardRessumeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLosscardRessumeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardRessumeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLosscardRessumeFinishBinding>inflateInternal(inflater, R.layout.fragment_losscard_ressume_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardRessumeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached view tree that the caller places itself.
    return ViewDataBinding.<FragmentLosscardRessumeFinishBinding>inflateInternal(inflater, R.layout.fragment_losscard_ressume_finish, null, false, component);
  }

  public static FragmentLosscardRessumeFinishBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardRessumeFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (FragmentLosscardRessumeFinishBinding)bind(component, view, R.layout.fragment_losscard_ressume_finish);
  }
}
