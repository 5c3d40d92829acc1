/*
 * Declares the data-binding type for the card recharge detail layout. It holds a
 * CardRechargeViewModel slot, read through getViewModel and written by a concrete subclass's
 * setViewModel, plus static factories. Every inflate overload ends in inflateInternal with
 * R.layout.activity_card_recharge_detail, and bind casts the binding found for an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.CardRechargeViewModel;

public abstract class ActivityCardRechargeDetailBinding extends ViewDataBinding {
  @Bindable
  public CardRechargeViewModel mViewModel;

  public ActivityCardRechargeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observables the concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CardRechargeViewModel viewModel);

  @Nullable
  public CardRechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_card_recharge_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and left for the caller to attach.
    return ViewDataBinding.<ActivityCardRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_card_recharge_detail, null, false, component);
  }

  public static ActivityCardRechargeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardRechargeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup builds this layout's binding for view; the result is cast
    // to this type.
    return (ActivityCardRechargeDetailBinding)bind(component, view, R.layout.activity_card_recharge_detail);
  }
}
