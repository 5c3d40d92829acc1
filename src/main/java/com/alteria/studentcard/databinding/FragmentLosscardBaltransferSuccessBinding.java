/*
 * Turns fragment_losscard_baltransfer_success into a typed object with its cardNumber text view
 * and toolbar as public final fields. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already built from this
 * layout through ViewDataBinding.bind. Each is keyed on
 * R.layout.fragment_losscard_baltransfer_success, and the library returns a concrete subclass that
 * fills the two fields. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.studentcard.R;

/**
 * Binding of fragment_losscard_baltransfer_success: no layout variables; its views with an id are fields.
 */
public abstract class FragmentLosscardBaltransferSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardNumber;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Subclasses pass cardNumber, then toolbar. Both fields are final, so callers can change the
   * views' content but cannot swap the views.
   */
  protected FragmentLosscardBaltransferSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardNumber,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLosscardBaltransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardBaltransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardBaltransferSuccessBinding>inflateInternal(inflater, R.layout.fragment_losscard_baltransfer_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLosscardBaltransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentLosscardBaltransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardBaltransferSuccessBinding>inflateInternal(inflater, R.layout.fragment_losscard_baltransfer_success, null, false, component);
  }

  /**
   * Use on a root already inflated from this layout, for example in a fragment that inflated it
   * without data binding.
   */
  public static FragmentLosscardBaltransferSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardBaltransferSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLosscardBaltransferSuccessBinding) bind(component, view, R.layout.fragment_losscard_baltransfer_success);
  }
}
