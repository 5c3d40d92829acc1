/*
 * Exposes the ViewPager2 of fragment_losscard_product_preview_container as the final field
 * viewPager, set once by the protected constructor. Callers get an instance from inflate, which
 * builds the tree through ViewDataBinding.inflateInternal, or from bind, which wraps a tree
 * already inflated from this layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 * FragmentLosscardProductPreviewContainerBindingImpl finds the pager and calls the constructor.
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
 * Binding of fragment_losscard_product_preview_container: no layout variables; its views with an id are fields.
 */
public abstract class FragmentLosscardProductPreviewContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  protected FragmentLosscardProductPreviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLosscardProductPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params, and the caller attaches
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardProductPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardProductPreviewContainerBinding>inflateInternal(inflater, R.layout.fragment_losscard_product_preview_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLosscardProductPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardProductPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached.
    return ViewDataBinding.<FragmentLosscardProductPreviewContainerBinding>inflateInternal(inflater, R.layout.fragment_losscard_product_preview_container, null, false, component);
  }

  public static FragmentLosscardProductPreviewContainerBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from
    // fragment_losscard_product_preview_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardProductPreviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLosscardProductPreviewContainerBinding) bind(component, view, R.layout.fragment_losscard_product_preview_container);
  }
}
