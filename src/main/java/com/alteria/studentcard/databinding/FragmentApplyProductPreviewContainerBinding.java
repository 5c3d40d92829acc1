/*
 * Turns fragment_apply_product_preview_container into a typed object holding its title, toolbar
 * and a ViewPager2 as public final fields. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from this layout through
 * the static ViewDataBinding.bind. Both key on R.layout.fragment_apply_product_preview_container
 * and yield a concrete subclass that fills the fields. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.studentcard.R;

/**
 * Binding of fragment_apply_product_preview_container: no layout variables; its views with an id are fields.
 */
public abstract class FragmentApplyProductPreviewContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView globalTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar globalToolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 scLossCardProductPreViewViewPager2;

  /**
   * Subclasses pass the three views already cast, in the order title, toolbar, pager; they are
   * stored once and never reassigned.
   */
  protected FragmentApplyProductPreviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView globalTitle,
      androidx.appcompat.widget.Toolbar globalToolbar,
      androidx.viewpager2.widget.ViewPager2 scLossCardProductPreViewViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalTitle = globalTitle;
    this.globalToolbar = globalToolbar;
    this.scLossCardProductPreViewViewPager2 = scLossCardProductPreViewViewPager2;
  }

  /**
   * root supplies the parent whose layout params apply to the inflated root; with attachToRoot
   * true the view is also added to it.
   */
  @NonNull
  public static FragmentApplyProductPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyProductPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyProductPreviewContainerBinding>inflateInternal(inflater, R.layout.fragment_apply_product_preview_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyProductPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyProductPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyProductPreviewContainerBinding>inflateInternal(inflater, R.layout.fragment_apply_product_preview_container, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree, for example
   * one set with setContentView.
   */
  public static FragmentApplyProductPreviewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyProductPreviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyProductPreviewContainerBinding) bind(component, view, R.layout.fragment_apply_product_preview_container);
  }
}
