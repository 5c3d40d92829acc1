/*
 * Typed access to the fragment_products layout, exposing a pay text view, a page status frame and
 * a RecyclerView, with no bindable variables. The static factories inflate the layout or bind an
 * existing view, then cast the library's result to this type. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the ones that take it.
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

public abstract class FragmentProductsBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is floatActionButton_Pay, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final android.widget.TextView payButton;

  /**
   * Filled from the view with id pageStatus.
   */
  @NonNull
  public final android.widget.FrameLayout pageStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  /**
   * The concrete binding passes 0 here, since nothing in this layout is observed.
   */
  public FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView payButton, android.widget.FrameLayout pageStatus,
      androidx.recyclerview.widget.RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.pageStatus = pageStatus;
    this.recycleView = recycleView;
  }

  /**
   * The view must be the root of a fragment_products layout, because that is the fixed layout id
   * given to bind.
   */
  public static FragmentProductsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductsBinding)bind(component, view, R.layout.fragment_products);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProductsBinding)inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return (FragmentProductsBinding)inflateInternal(inflater, R.layout.fragment_products, null, false, component);
  }
}
