/*
 * Declares the binding type for the fragment_scan_card layout, holding its RelativeLayout root and
 * an ImageView, with static factories that inflate the layout or bind an existing view. The short
 * overloads fill in DataBindingUtil's default component and forward to the longer ones, which hand
 * the layout id to ViewDataBinding.
 */
package com.alteria.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.nfc.R;

public abstract class FragmentScanCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout scanCard;

  @NonNull
  public final ImageView test;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the two views arrive already
   * resolved from the mapped layout.
   */
  public FragmentScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout scanCard, ImageView test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanCard = scanCard;
    this.test = test;
  }

  @NonNull
  public static FragmentScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentScanCardBinding>inflateInternal(inflater, R.layout.fragment_scan_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<FragmentScanCardBinding>inflateInternal(inflater, R.layout.fragment_scan_card, null, false, component);
  }

  public static FragmentScanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding that matches this layout is chosen for the view, then
    // casts the result to this type.
    return (FragmentScanCardBinding)bind(component, view, R.layout.fragment_scan_card);
  }
}
