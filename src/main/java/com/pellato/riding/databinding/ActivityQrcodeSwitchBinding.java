/*
 * Declares the binding for the activity_qrcode_switch layout: final references to twelve named
 * views, a bindable QRCodeSwitchListener held in mViewModel, and static factories that inflate the
 * layout or bind an existing view. The concrete subclass supplies the views through the
 * constructor and implements setViewModel. Each factory here ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_qrcode_switch, so the layout id used for inflating
 * and for tag checking is fixed in this class.
 */
package com.pellato.riding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.riding.R;

import unnamed.QRCodeSwitchListener;

public abstract class ActivityQrcodeSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLayout;

  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references.
   */
  @NonNull
  public final Group groupMatchItem;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQrcodeName;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final ImageView vLeft;

  /**
   * Read through getViewModel and written by the subclass's setViewModel; it is null until set.
   */
  @Bindable
  public QRCodeSwitchListener mViewModel;

  /**
   * The views must arrive in exactly this order, because the subclass passes them by position;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityQrcodeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLayout, Group groupMatchItem, RecyclerView rvList, TextView title,
      TextView tvCityName, TextView tvClick, TextView tvDescription, TextView tvQrcodeName,
      View vBg, View vDivider, ImageView vIcon, ImageView vLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.groupMatchItem = groupMatchItem;
    this.rvList = rvList;
    this.title = title;
    this.tvCityName = tvCityName;
    this.tvClick = tvClick;
    this.tvDescription = tvDescription;
    this.tvQrcodeName = tvQrcodeName;
    this.vBg = vBg;
    this.vDivider = vDivider;
    this.vIcon = vIcon;
    this.vLeft = vLeft;
  }

  public abstract void setViewModel(@Nullable QRCodeSwitchListener mViewModel);

  @Nullable
  public QRCodeSwitchListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQrcodeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, as the one-argument inflate uses, the layout is
    // left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeSwitchBinding>inflateInternal(inflater, R.layout.activity_qrcode_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Still the path taken by every non-deprecated inflate overload, through the default
    // component.
    return inflate(inflater, null, false, component);
  }

  public static ActivityQrcodeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view carries the tag layout/activity_qrcode_switch_0;
    // DataBinderMapperImpl throws IllegalArgumentException for any other tag.
    return (ActivityQrcodeSwitchBinding) bind(component, view, R.layout.activity_qrcode_switch);
  }
}
