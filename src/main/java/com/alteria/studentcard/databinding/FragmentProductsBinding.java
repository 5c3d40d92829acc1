/*
 * Gives typed access to three views of fragment_studentcard_products, plus static entry points
 * that bind an existing view or inflate the layout through the data-binding base class. bindView,
 * inflateLayout and inflateAttach each supply DataBindingUtil.getDefaultComponent() and delegate
 * to the @Deprecated overloads. Those overloads call bind or inflateInternal with the layout id
 * and cast the result. Every factory uses R.layout.fragment_studentcard_products rather than a
 * layout named after the class, so bound views must come from that layout.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alteria.studentcard.R;

/**
 * Data-binding base for fragment_studentcard_products. It exposes the pay button text, the page status frame
 * and the list.
 */
public abstract class FragmentProductsBinding extends ViewDataBinding {
  /**
   * Typed as TextView. The concrete binding finds it under R.id.floatActionButton_Pay in slot 3
   * and passes it first to the constructor.
   */
  @NonNull
  public final TextView floatActionButtonPay;

  @NonNull
  public final FrameLayout pageStatus;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Stores the views in the order floatActionButtonPay, pageStatus, recycleView, and passes
   * _localFieldCount to the base class as the number of observable fields watched.
   */
  public FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView floatActionButtonPay, FrameLayout pageStatus, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatActionButtonPay = floatActionButtonPay;
    this.pageStatus = pageStatus;
    this.recycleView = recycleView;
  }

  public static FragmentProductsBinding bindView(@NonNull View view) {
    // Binds an existing view with the default component and checks it against
    // R.layout.fragment_studentcard_products.
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsBinding bindComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of bind for the products layout id is cast to this type, so view must be that
    // layout's root.
    return (FragmentProductsBinding) bind(bindingComponent, view, R.layout.fragment_studentcard_products);
  }

  /**
   * inflateLayout gives a detached root, with a null parent and no attach. inflateAttach lets the
   * caller choose the parent and whether the root joins it.
   */
  @NonNull
  public static FragmentProductsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductsBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductsBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentProductsBinding) inflateInternal(inflater, R.layout.fragment_studentcard_products, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentProductsBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentProductsBinding) inflateInternal(inflater, R.layout.fragment_studentcard_products, null, false, bindingComponent);
  }
}
