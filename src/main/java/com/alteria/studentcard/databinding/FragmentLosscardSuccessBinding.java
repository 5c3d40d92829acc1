/*
 * Holds typed references to four views of the fragment_losscard_success layout: a description
 * text, an OK button, a title text and a toolbar. It also offers static factories that bind or
 * inflate that layout through the data-binding base class. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to a @Deprecated overload that takes an explicit
 * component, and that overload does the work and casts the result. The fields are final and are
 * filled once by the constructor, which the concrete FragmentLosscardSuccessBindingImpl calls with
 * the views it has located.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

public abstract class FragmentLosscardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView describe;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass can call this, since the class is abstract. The views are stored as given, in
   * the order describe, ok, pageTitleTv, toolbar, and _localFieldCount goes to the base class as
   * the number of watched observable fields.
   */
  public FragmentLosscardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describe, Button ok, TextView pageTitleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.ok = ok;
    this.pageTitleTv = pageTitleTv;
    this.toolbar = toolbar;
  }

  public static FragmentLosscardSuccessBinding bindView(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardSuccessBinding bindComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated fragment_losscard_success layout, because the binding
    // that ViewDataBinding.bind returns for that layout id is cast to this type.
    return (FragmentLosscardSuccessBinding) bind(bindingComponent, view, R.layout.fragment_losscard_success);
  }

  @NonNull
  public static FragmentLosscardSuccessBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLosscardSuccessBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardSuccessBinding inflateAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentLosscardSuccessBinding) inflateInternal(inflater, R.layout.fragment_losscard_success, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardSuccessBinding inflateComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and a false attach flag give a detached root, which the caller must add to a
    // hierarchy itself.
    return (FragmentLosscardSuccessBinding) inflateInternal(inflater, R.layout.fragment_losscard_success, null, false, bindingComponent);
  }
}
