/*
 * Exposes the EditText apayAccount, the View retry and the TextView username of fragment_retry as
 * final fields set once at construction. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal with its layout id. The bind overloads wrap a view tree inflated
 * elsewhere, and overloads lacking a component use DataBindingUtil.getDefaultComponent().
 * FragmentRetryBindingImpl supplies the three views from its mapped array.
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

/**
 * Binding of fragment_retry: no layout variables; its views with an id are fields.
 */
public abstract class FragmentRetryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText apayAccount;

  @NonNull
  public final android.view.View retry;

  @NonNull
  public final android.widget.TextView username;

  /**
   * The views must belong to the tree under _root, and FragmentRetryBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected FragmentRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText apayAccount,
      android.view.View retry,
      android.widget.TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apayAccount = apayAccount;
    this.retry = retry;
    this.username = username;
  }

  @NonNull
  public static FragmentRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentRetryBinding>inflateInternal(inflater, R.layout.fragment_retry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentRetryBinding>inflateInternal(inflater, R.layout.fragment_retry, null, false, component);
  }

  public static FragmentRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding for the existing view.
    return (FragmentRetryBinding) bind(component, view, R.layout.fragment_retry);
  }
}
