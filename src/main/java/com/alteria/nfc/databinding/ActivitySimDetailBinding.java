/*
 * Holds the SimCardOrderPresenter variable of activity_sim_detail and creates the binding by
 * inflating the layout or by attaching to a view inflated from it. No view fields are declared,
 * and the concrete subclass implements setViewModel. The overloads without a component forward
 * DataBindingUtil's default component to the overloads that do the work.
 */
package com.alteria.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.nfc.R;
import unnamed.SimCardOrderPresenter;

/**
 * Abstract binding of activity_sim_detail: the views with an id or a binding, and the layout variable.
 */
public abstract class ActivitySimDetailBinding extends ViewDataBinding {
  /**
   * Null until a value is set; getViewModel returns it as it is.
   */
  @Bindable
  protected SimCardOrderPresenter mViewModel;

  protected ActivitySimDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SimCardOrderPresenter viewModel);

  @Nullable
  public SimCardOrderPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySimDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root; root only supplies its layout
    // parameters.
    return ViewDataBinding.<ActivitySimDetailBinding>inflateInternal(inflater, R.layout.activity_sim_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivitySimDetailBinding>inflateInternal(inflater, R.layout.activity_sim_detail, null, false, component);
  }

  public static ActivitySimDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_sim_detail, because bind looks the binding up by that
    // layout id; the nfc mapper also checks the view's tag.
    return (ActivitySimDetailBinding) bind(component, view, R.layout.activity_sim_detail);
  }
}
