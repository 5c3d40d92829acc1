/*
 * Gives typed access to the fragment_childrencard_products_preview layout, whose preview ImageView
 * and LinearLayout are final fields set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload wraps a view that was
 * already inflated, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentChildrencardProductsPreviewBindingImpl fills the
 * fields from the view array that mapBindings builds.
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
 * Binding of fragment_childrencard_products_preview: no layout variables; its views with an id are fields.
 */
public abstract class FragmentChildrencardProductsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView previewImage;

  @NonNull
  public final android.widget.LinearLayout previewLayout;

  /**
   * Callers pass views already looked up in the inflated root. _localFieldCount is how many
   * observable fields the binding tracks, and the shown subclass passes 0.
   */
  protected FragmentChildrencardProductsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView previewImage,
      android.widget.LinearLayout previewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.previewLayout = previewLayout;
  }

  @NonNull
  public static FragmentChildrencardProductsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardProductsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChildrencardProductsPreviewBinding>inflateInternal(inflater, R.layout.fragment_childrencard_products_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildrencardProductsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardProductsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentChildrencardProductsPreviewBinding>inflateInternal(inflater, R.layout.fragment_childrencard_products_preview, null, false, component);
  }

  public static FragmentChildrencardProductsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildrencardProductsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view inflated elsewhere, such as by a fragment; the layout id selects which
    // concrete binding to create for it.
    return (FragmentChildrencardProductsPreviewBinding) bind(component, view, R.layout.fragment_childrencard_products_preview);
  }
}
