/*
 * Declares the data binding type for the loss report layout. It exposes the Toolbar as lossToolbar
 * and holds a bindable CardBalanceViewModel variable in mVm. Subclasses must implement setVm, and
 * getVm returns whatever mVm holds, which is null until a value is set. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * pass R.layout.activity_loss_report to ViewDataBinding so it can create the concrete binding.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.CardBalanceViewModel;

public abstract class ActivityLossReportBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar lossToolbar;

  @Bindable
  public CardBalanceViewModel mVm;

  public ActivityLossReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar lossToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lossToolbar = lossToolbar;
  }

  /**
   * Left abstract so the concrete binding decides how a new vm is stored and how binding is
   * triggered.
   */
  public abstract void setVm(@Nullable CardBalanceViewModel vm);

  @Nullable
  public CardBalanceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLossReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLossReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLossReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from this layout id and returns it typed as this
    // class.
    return ViewDataBinding.<ActivityLossReportBinding>inflateInternal(inflater, R.layout.activity_loss_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLossReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLossReportBinding>inflateInternal(inflater, R.layout.activity_loss_report, null, false, component);
  }

  public static ActivityLossReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLossReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected helper returns ViewDataBinding, so the result is cast. The view must come from
    // the loss report layout.
    return (ActivityLossReportBinding)bind(component, view, R.layout.activity_loss_report);
  }
}
