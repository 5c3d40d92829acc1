/*
 * Gives typed access to activity_realname_setpsw_in_new_pro, holding one view, digtalcardToolbar,
 * and the bindable ServicePswViewModel. getViewModel reads mViewModel, while setViewModel is left
 * to a subclass. The static inflate methods create the binding from the layout, and bind attaches
 * it to an existing view. The short overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take a component.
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
import unnamed.ServicePswViewModel;

/**
 * Binding of activity_realname_setpsw_in_new_pro: variable viewModel (ServicePswViewModel); its views with an id are fields.
 */
public abstract class ActivityRealnameSetpswInNewProBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so a caller must cast it to use anything more specific.
   */
  @NonNull
  public final android.view.View digtalcardToolbar;

  /**
   * Not set by the constructor, so getViewModel returns null until a subclass assigns this field.
   */
  @Bindable
  protected ServicePswViewModel mViewModel;

  protected ActivityRealnameSetpswInNewProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View digtalcardToolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.digtalcardToolbar = digtalcardToolbar;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation must store the model there.
   */
  public abstract void setViewModel(@Nullable ServicePswViewModel viewModel);

  @Nullable
  public ServicePswViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRealnameSetpswInNewProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameSetpswInNewProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_realname_setpsw_in_new_pro and returns its binding, handing
    // component on to the binding adapters.
    return ViewDataBinding.<ActivityRealnameSetpswInNewProBinding>inflateInternal(inflater, R.layout.activity_realname_setpsw_in_new_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameSetpswInNewProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameSetpswInNewProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityRealnameSetpswInNewProBinding>inflateInternal(inflater, R.layout.activity_realname_setpsw_in_new_pro, null, false, component);
  }

  public static ActivityRealnameSetpswInNewProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnameSetpswInNewProBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id ties the result to this layout, which the cast to this type relies on.
    return (ActivityRealnameSetpswInNewProBinding) bind(component, view, R.layout.activity_realname_setpsw_in_new_pro);
  }
}
