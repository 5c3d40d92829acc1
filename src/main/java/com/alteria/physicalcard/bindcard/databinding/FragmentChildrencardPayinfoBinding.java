/*
 * Typed entry point for fragment_childrencard_payinfo that exposes the card-face image, the title
 * and the toolbar as public final fields, each found by id. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. The constructor only
 * stores what a subclass passes in; the concrete binding gives 10 as the observed-field count.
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
 * Binding of fragment_childrencard_payinfo: no layout variables; its views with an id are fields.
 */
public abstract class FragmentChildrencardPayinfoBinding extends ViewDataBinding {
  /**
   * Slot 13 in the concrete binding, which gives it no click listener or bound value.
   */
  @NonNull
  public final android.widget.ImageView cardFaceImg;

  @NonNull
  public final android.widget.TextView globalTitle;

  @NonNull
  public final android.view.View globalToolbar;

  protected FragmentChildrencardPayinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cardFaceImg,
      android.widget.TextView globalTitle,
      android.view.View globalToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFaceImg = cardFaceImg;
    this.globalTitle = globalTitle;
    this.globalToolbar = globalToolbar;
  }

  @NonNull
  public static FragmentChildrencardPayinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardPayinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; with true, the view is
    // also added to the root.
    return ViewDataBinding.<FragmentChildrencardPayinfoBinding>inflateInternal(inflater, R.layout.fragment_childrencard_payinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildrencardPayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrencardPayinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildrencardPayinfoBinding>inflateInternal(inflater, R.layout.fragment_childrencard_payinfo, null, false, component);
  }

  public static FragmentChildrencardPayinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildrencardPayinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view of this layout through its layout id.
    return (FragmentChildrencardPayinfoBinding) bind(component, view, R.layout.fragment_childrencard_payinfo);
  }
}
