/*
 * Exposes the title TextView and toolbar View of fragment_childrencard_verify as final fields,
 * fixed when the binding is built. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. Versions without a component use DataBindingUtil.getDefaultComponent().
 * FragmentChildrencardVerifyBindingImpl adds the view model wiring on top.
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
 * Binding of fragment_childrencard_verify: no layout variables; its views with an id are fields.
 */
public abstract class FragmentChildrencardVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView globalTitle;

  @NonNull
  public final android.view.View globalToolbar;

  /**
   * The shown subclass passes 2 for _localFieldCount, one slot for each observed ObservableField
   * of its view model.
   */
  protected FragmentChildrencardVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView globalTitle,
      android.view.View globalToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalTitle = globalTitle;
    this.globalToolbar = globalToolbar;
  }

  @NonNull
  public static FragmentChildrencardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentChildrencardVerifyBinding>inflateInternal(inflater, R.layout.fragment_childrencard_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildrencardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentChildrencardVerifyBinding>inflateInternal(inflater, R.layout.fragment_childrencard_verify, null, false, component);
  }

  public static FragmentChildrencardVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildrencardVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere; the layout id picks the concrete binding.
    return (FragmentChildrencardVerifyBinding) bind(component, view, R.layout.fragment_childrencard_verify);
  }
}
