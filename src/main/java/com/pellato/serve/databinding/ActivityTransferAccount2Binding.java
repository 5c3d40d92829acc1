/*
 * Declares the typed view references for the activity_transfer_account2 layout and the static
 * factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind.
 * Both paths reach the module's mapper, which builds the concrete Impl subclass. The view fields
 * are final and are set once, by the constructor that the subclass calls.
 */
package com.pellato.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.serve.R;
import com.youth.banner.Banner;

public abstract class ActivityTransferAccount2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView recharge1;

  @NonNull
  public final TextView records;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View selectCardBtn;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final LinearLayout transferAccountTest1fenLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The subclass passes the views positionally in this parameter order, so changing the
   * order also means changing the casts there.
   */
  public ActivityTransferAccount2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backLayout, Banner banner, EditText cardNumber, LinearLayout layout2,
      TextView recharge1, TextView records, View selectCardBtn, FrameLayout toolbar,
      LinearLayout transferAccountTest1fenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.banner = banner;
    this.cardNumber = cardNumber;
    this.layout2 = layout2;
    this.recharge1 = recharge1;
    this.records = records;
    this.selectCardBtn = selectCardBtn;
    this.toolbar = toolbar;
    this.transferAccountTest1fenLayout = transferAccountTest1fenLayout;
  }

  @NonNull
  public static ActivityTransferAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate: when it is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferAccount2Binding>inflateInternal(inflater, R.layout.activity_transfer_account2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransferAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<ActivityTransferAccount2Binding>inflateInternal(inflater, R.layout.activity_transfer_account2, null, false, component);
  }

  public static ActivityTransferAccount2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferAccount2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout id. The mapper checks the view's tag and
    // throws if it names another layout variant.
    return (ActivityTransferAccount2Binding)bind(component, view, R.layout.activity_transfer_account2);
  }
}
