/*
 * Typed access to the fragment_register layout. It holds two editable fields for an account and an
 * owner, text views for balance and card number, and a next-step button, all public final and set
 * once. The static factories inflate fragment_register or bind an existing view and cast the
 * result. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so the views' contents are not
 * filled by binding expressions.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Filled from the view with id hw_apay_account. The other fields map likewise: apayOwner to
   * hw_apay_owner, balance to hw_bal, cardNumber to hw_cardNumber and nextStep to hw_nextstep.
   */
  @NonNull
  public final android.widget.EditText apayAccount;

  @NonNull
  public final android.widget.EditText apayOwner;

  @NonNull
  public final android.widget.TextView balance;

  @NonNull
  public final android.widget.TextView cardNumber;

  @NonNull
  public final android.widget.Button nextStep;

  /**
   * The views come already resolved by id, and the local field count is 0 from the concrete
   * binding.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText apayAccount, android.widget.EditText apayOwner,
      android.widget.TextView balance, android.widget.TextView cardNumber,
      android.widget.Button nextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apayAccount = apayAccount;
    this.apayOwner = apayOwner;
    this.balance = balance;
    this.cardNumber = cardNumber;
    this.nextStep = nextStep;
  }

  /**
   * The view must come from fragment_register, since that layout id is fixed in
   * bindViewWithComponent.
   */
  public static FragmentRegisterBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot decides whether the inflated view is also added to
    // it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRegisterBinding)inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is detached.
    return (FragmentRegisterBinding)inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }
}
