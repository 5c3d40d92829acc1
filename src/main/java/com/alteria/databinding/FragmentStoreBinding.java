/*
 * Declares the typed binding for the fragment_store layout, which has no view fields but one
 * variable: a UserCenterViewModel kept in the public mUserCenterViewModel field. Reads go through
 * getUserCenterViewModel, while writes go through the abstract setter that the subclass
 * implements. The bind and inflate overloads resolve to the base bind or inflateInternal with
 * R.layout.fragment_store and cast the result, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.R;
import com.alteria.home.usercenter.UserCenterViewModel;

public abstract class FragmentStoreBinding extends ViewDataBinding {

  /**
   * Marked Bindable so the data binding framework treats it as a property of this binding; being
   * public, subclasses assign it directly.
   */
  @Bindable
  public UserCenterViewModel mUserCenterViewModel;

  public FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentStoreBinding)inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStoreBinding)inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  public abstract void setUserCenterViewModel(@Nullable UserCenterViewModel userCenterViewModel);

  @Nullable
  public UserCenterViewModel getUserCenterViewModel() {
    // Returns the field as it stands, which is null until something assigns it.
    return mUserCenterViewModel;
  }
}
