/*
 * Data binding base for the balance-transfer finish layout, exposing a describe TextView, a
 * page-title TextView, a submit Button and the Toolbar as final fields, with no layout variables.
 * Every static inflate and bind overload ends in the data binding library with
 * R.layout.fragment_losscard_baltransfer_finish, which returns the generated subclass holding
 * these views.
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

public abstract class FragmentLosscardBaltransferFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views found by the generated subclass and passes its local field count on to the
   * base binding.
   */
  public FragmentLosscardBaltransferFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView describe, TextView pageTitleTv, Button submit,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.pageTitleTv = pageTitleTv;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLosscardBaltransferFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLosscardBaltransferFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardBaltransferFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and returns the binding, using root and attachToRoot as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentLosscardBaltransferFinishBinding>inflateInternal(inflater, R.layout.fragment_losscard_baltransfer_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardBaltransferFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FragmentLosscardBaltransferFinishBinding>inflateInternal(inflater, R.layout.fragment_losscard_baltransfer_finish, null, false, component);
  }

  public static FragmentLosscardBaltransferFinishBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardBaltransferFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against this layout id, so the returned binding has the type
    // named in the cast.
    return (FragmentLosscardBaltransferFinishBinding)bind(component, view, R.layout.fragment_losscard_baltransfer_finish);
  }
}
