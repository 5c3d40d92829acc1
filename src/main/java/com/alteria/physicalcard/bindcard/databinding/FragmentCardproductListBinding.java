/*
 * Abstract binding for fragment_cardproduct_list without view fields or variables; it only
 * provides factories. Overloads lacking a component hand DataBindingUtil's default component to
 * the deprecated overloads. Those inflate R.layout.fragment_cardproduct_list through
 * inflateInternal, or bind an already inflated view and cast the result to this type.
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
 * Binding of fragment_cardproduct_list: no layout variables; its views with an id are fields.
 */
public abstract class FragmentCardproductListBinding extends ViewDataBinding {
  protected FragmentCardproductListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots a subclass reserves; this class declares
    // no observed values of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCardproductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so the tree joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardproductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardproductListBinding>inflateInternal(inflater, R.layout.fragment_cardproduct_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardproductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardproductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets an unattached tree to add
    // itself.
    return ViewDataBinding.<FragmentCardproductListBinding>inflateInternal(inflater, R.layout.fragment_cardproduct_list, null, false, component);
  }

  public static FragmentCardproductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardproductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the fragment_cardproduct_list layout id and
    // casts it to this type.
    return (FragmentCardproductListBinding) bind(component, view, R.layout.fragment_cardproduct_list);
  }
}
