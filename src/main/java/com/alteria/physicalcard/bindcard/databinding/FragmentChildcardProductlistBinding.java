/*
 * Typed entry point for fragment_childcard_productlist that exposes its RecyclerView as a public
 * final field. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind, which build or find the concrete binding and return it
 * as this type. The constructor only stores the view reference a subclass passes in.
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
 * Binding of fragment_childcard_productlist: no layout variables; its views with an id are fields.
 */
public abstract class FragmentChildcardProductlistBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped views; this is the view with id recycleViewCardList.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewCardList;

  protected FragmentChildcardProductlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycleViewCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewCardList = recycleViewCardList;
  }

  @NonNull
  public static FragmentChildcardProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildcardProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params to the inflated root
    // view.
    return ViewDataBinding.<FragmentChildcardProductlistBinding>inflateInternal(inflater, R.layout.fragment_childcard_productlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildcardProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildcardProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated view is left detached.
    return ViewDataBinding.<FragmentChildcardProductlistBinding>inflateInternal(inflater, R.layout.fragment_childcard_productlist, null, false, component);
  }

  public static FragmentChildcardProductlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildcardProductlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding of a view already inflated from this layout, keyed by the
    // layout id.
    return (FragmentChildcardProductlistBinding) bind(component, view, R.layout.fragment_childcard_productlist);
  }
}
