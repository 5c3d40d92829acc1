/*
 * Typed entry point for fragment_childrencard_apply that exposes four views found by id as public
 * final fields: the two photo images, the title and the toolbar. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those give the layout id to
 * ViewDataBinding.inflateInternal or bind and return the result cast to this type. Subclasses
 * supply the views and the count of observed fields to the constructor.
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
 * Binding of fragment_childrencard_apply: no layout variables; its views with an id are fields.
 */
public abstract class FragmentChildrencardApplyBinding extends ViewDataBinding {
  /**
   * In the concrete binding, a click here calls viewModel.onPhotoTypeSelected with type 0.
   */
  @NonNull
  public final android.widget.ImageView facePhoto;

  @NonNull
  public final android.widget.TextView globalTitle;

  @NonNull
  public final android.view.View globalToolbar;

  /**
   * In the concrete binding, a click here calls onPhotoTypeSelected with type 1.
   */
  @NonNull
  public final android.widget.ImageView idPhoto;

  protected FragmentChildrencardApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView facePhoto,
      android.widget.TextView globalTitle,
      android.view.View globalToolbar,
      android.widget.ImageView idPhoto) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // binding passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.facePhoto = facePhoto;
    this.globalTitle = globalTitle;
    this.globalToolbar = globalToolbar;
    this.idPhoto = idPhoto;
  }

  @NonNull
  public static FragmentChildrencardApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; with true, the view is
    // also added to the root.
    return ViewDataBinding.<FragmentChildrencardApplyBinding>inflateInternal(inflater, R.layout.fragment_childrencard_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildrencardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildrencardApplyBinding>inflateInternal(inflater, R.layout.fragment_childrencard_apply, null, false, component);
  }

  public static FragmentChildrencardApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildrencardApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view through this layout's id and casts it.
    return (FragmentChildrencardApplyBinding) bind(component, view, R.layout.fragment_childrencard_apply);
  }
}
