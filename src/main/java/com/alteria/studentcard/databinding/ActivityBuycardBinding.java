/*
 * Abstract data-binding holder for the activity_buycard layout, exposing its naviBuyCard fragment
 * container. The non-deprecated overloads supply DataBindingUtil's default component and delegate
 * to the deprecated overloads that take an explicit component. Those call
 * ViewDataBinding.inflateInternal or the base bind, which choose the concrete subclass registered
 * for the layout id.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.alteria.studentcard.R;

public abstract class ActivityBuycardBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView naviBuyCard;

  /**
   * The arguments go straight to ViewDataBinding; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  public ActivityBuycardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView naviBuyCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBuyCard = naviBuyCard;
  }

  @NonNull
  public static ActivityBuycardBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true, then returns the binding created for that layout.
    return ViewDataBinding.<ActivityBuycardBinding>inflateInternal(inflater, R.layout.activity_buycard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuycardBinding>inflateInternal(inflater, R.layout.activity_buycard, null, false, component);
  }

  public static ActivityBuycardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuycardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_buycard layout; the base bind resolves the
    // binding by that layout id and the cast narrows it.
    return (ActivityBuycardBinding)bind(component, view, R.layout.activity_buycard);
  }
}
