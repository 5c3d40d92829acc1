/*
 * Gives typed access to activity_realname_setpsw: the button and image view passed in by a
 * subclass constructor, and the bindable SetServicePswViewModel. getViewModel only reads
 * mViewModel, and setViewModel is left to the subclass, which stores the model and requests a
 * rebind. The static inflate and bind methods create a binding for this layout or attach one to an
 * existing view; the short overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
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

import unnamed.SetServicePswViewModel;

/**
 * Binding of activity_realname_setpsw: its views with an id are fields, and mViewModel (a
 * SetServicePswViewModel) is its only bindable variable.
 */
public abstract class ActivityRealnameSetpswBinding extends ViewDataBinding {
  /**
   * Taken from bindings[8] by ActivityRealnameSetpswBindingImpl, whose click handler calls submit.
   */
  @NonNull
  public final android.widget.Button lossCardIdentifyBtn;

  /**
   * Taken from bindings[6] by ActivityRealnameSetpswBindingImpl, whose click handler calls
   * toggleAgreement.
   */
  @NonNull
  public final android.widget.ImageView ok;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  public SetServicePswViewModel mViewModel;

  protected ActivityRealnameSetpswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button lossCardIdentifyBtn,
      android.widget.ImageView ok) {
    // ActivityRealnameSetpswBindingImpl passes 3 here, one slot per observable field it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.lossCardIdentifyBtn = lossCardIdentifyBtn;
    this.ok = ok;
  }

  @Nullable
  public SetServicePswViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation must assign mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable SetServicePswViewModel viewModel);

  @NonNull
  public static ActivityRealnameSetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameSetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_realname_setpsw and returns its binding, handing component on to
    // the binding adapters.
    return ViewDataBinding.<ActivityRealnameSetpswBinding>inflateInternal(inflater, R.layout.activity_realname_setpsw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameSetpswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameSetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityRealnameSetpswBinding>inflateInternal(inflater, R.layout.activity_realname_setpsw, null, false, component);
  }

  public static ActivityRealnameSetpswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnameSetpswBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id ties the result to activity_realname_setpsw, which the cast to this
    // type relies on.
    return (ActivityRealnameSetpswBinding) bind(component, view, R.layout.activity_realname_setpsw);
  }
}
