/*
 * Typed access to the fragment_result layout, holding four text views for card number,
 * description, refund account and refund status, with no bindable variables. The static factories
 * either inflate that layout or bind a view already inflated from it, then cast the library's
 * result to this type. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), so all paths end in bind or inflateInternal with
 * R.layout.fragment_result.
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

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardNumber;

  @NonNull
  public final android.widget.TextView describe;

  @NonNull
  public final android.widget.TextView refundAccount;

  @NonNull
  public final android.widget.TextView refundStatus;

  /**
   * The four views arrive already looked up and are stored once in final fields; the local field
   * count is passed straight to ViewDataBinding.
   */
  public FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardNumber, android.widget.TextView describe,
      android.widget.TextView refundAccount, android.widget.TextView refundStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.describe = describe;
    this.refundAccount = refundAccount;
    this.refundStatus = refundStatus;
  }

  /**
   * The view must come from fragment_result, because that layout id is fixed in
   * bindViewWithComponent.
   */
  public static FragmentResultBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentResultBinding)inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a view tree itself.
    return (FragmentResultBinding)inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }
}
