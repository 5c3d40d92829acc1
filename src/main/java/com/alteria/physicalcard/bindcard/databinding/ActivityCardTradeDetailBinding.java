/*
 * Declares the binding for the trade-detail layout: it holds the bindable CardRechargeViewModel
 * that a concrete subclass's setViewModel fills, and offers static inflate and bind entry points
 * that all pass R.layout.activity_card_trade_detail to ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ActivityCardTradeDetailBinding extends ViewDataBinding {
  /**
   * Public so subclasses write it directly; getViewModel returns it as is, null until a view model
   * is set.
   */
  @Bindable
  public unnamed.CardRechargeViewModel mViewModel;

  public ActivityCardTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CardRechargeViewModel viewModel);

  public @Nullable CardRechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityCardTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardTradeDetailBinding>inflateInternal(inflater, R.layout.activity_card_trade_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardTradeDetailBinding>inflateInternal(inflater, R.layout.activity_card_trade_detail, null, false, component);
  }

  public static ActivityCardTradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardTradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_card_trade_detail layout; the result is cast to
    // this type.
    return (ActivityCardTradeDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_card_trade_detail);
  }
}
