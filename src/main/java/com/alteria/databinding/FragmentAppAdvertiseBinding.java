/*
 * Declares the views of the fragment_app_advertise layout that callers can reach, an image view, a
 * texture view and a text view, and provides ways to get its binding. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * inflate creates R.layout.fragment_app_advertise through ViewDataBinding.inflateInternal. bind
 * passes an existing view to ViewDataBinding.bind, where the mapper's tag check selects
 * FragmentAppAdvertiseBindingImpl.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.R;

public abstract class FragmentAppAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appAdvertiseImg;

  @NonNull
  public final TextureView appAdvertiseTextureView;

  @NonNull
  public final TextView appAdvertiseTv;

  /**
   * Subclasses pass the three views in declaration order: the image, then the texture view, then
   * the text.
   */
  public FragmentAppAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appAdvertiseImg, TextureView appAdvertiseTextureView, TextView appAdvertiseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appAdvertiseImg = appAdvertiseImg;
    this.appAdvertiseTextureView = appAdvertiseTextureView;
    this.appAdvertiseTv = appAdvertiseTv;
  }

  @NonNull
  public static FragmentAppAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view is created detached.
    return ViewDataBinding.<FragmentAppAdvertiseBinding>inflateInternal(inflater, R.layout.fragment_app_advertise, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAppAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAppAdvertiseBinding>inflateInternal(inflater, R.layout.fragment_app_advertise, root, attachToRoot, bindingComponent);
  }

  public static FragmentAppAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppAdvertiseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws when the root tag is missing or is not "layout/fragment_app_advertise_0".
    return (FragmentAppAdvertiseBinding)bind(bindingComponent, view, R.layout.fragment_app_advertise);
  }
}
