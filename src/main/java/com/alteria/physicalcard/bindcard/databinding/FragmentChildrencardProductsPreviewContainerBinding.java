/*
 * Exposes the ViewPager2 and Toolbar of fragment_childrencard_products_preview_container as final
 * fields fixed at construction. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout id, while bind attaches a binding to a view tree that already exists. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(), and the ones
 * taking a component are marked deprecated.
 * FragmentChildrencardProductsPreviewContainerBindingImpl supplies the two views from its mapped
 * array.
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
 * Binding of fragment_childrencard_products_preview_container: no layout variables; its views with an id are fields.
 */
public abstract class FragmentChildrencardProductsPreviewContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 childrenCardProductPreViewViewPager2;

  @NonNull
  public final androidx.appcompat.widget.Toolbar childrencardToolbar;

  /**
   * The two views must come from the same inflated tree as _root. The shown subclass passes 0 for
   * _localFieldCount because nothing in the layout is observed.
   */
  protected FragmentChildrencardProductsPreviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 childrenCardProductPreViewViewPager2,
      androidx.appcompat.widget.Toolbar childrencardToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenCardProductPreViewViewPager2 = childrenCardProductPreViewViewPager2;
    this.childrencardToolbar = childrencardToolbar;
  }

  @NonNull
  public static FragmentChildrencardProductsPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardProductsPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root at once; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentChildrencardProductsPreviewContainerBinding>inflateInternal(inflater, R.layout.fragment_childrencard_products_preview_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildrencardProductsPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardProductsPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the returned root.
    return ViewDataBinding.<FragmentChildrencardProductsPreviewContainerBinding>inflateInternal(inflater, R.layout.fragment_childrencard_products_preview_container, null, false, component);
  }

  public static FragmentChildrencardProductsPreviewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildrencardProductsPreviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which concrete class to build for the existing
    // view.
    return (FragmentChildrencardProductsPreviewContainerBinding) bind(component, view, R.layout.fragment_childrencard_products_preview_container);
  }
}
