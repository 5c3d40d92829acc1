/*
 * Holds the twenty-four views of the item_qrcode_record_beijing row layout and the
 * QrcodeRecordItem shown in them. Callers get an instance through the static inflate or bind
 * methods. These go through DataBindingUtil's default component unless one is passed to the
 * deprecated overloads, and all of them use R.layout.item_qrcode_record_beijing. Writing the item
 * and refreshing the views is left to the subclass behind the abstract setItem; getItem only reads
 * mItem.
 */
package com.pellato.riding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.riding.R;

import unnamed.QrcodeRecordItem;

/**
 * Abstract: it holds the view fields, while a subclass holds the binding logic.
 */
public abstract class ItemQrcodeRecordBeijingBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvDestinationStopName;

  @NonNull
  public final TextView tvDestinationStopTime;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvOriginStopName;

  @NonNull
  public final TextView tvOriginStopTime;

  @NonNull
  public final TextView tvPayChannelDesc;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDivider5;

  @NonNull
  public final View vDivider6;

  @NonNull
  public final View vDivider7;

  @NonNull
  public final View vDivider8;

  @NonNull
  public final View vVertical;

  /**
   * Read by getItem; it is expected to be written through the subclass's setItem rather than
   * directly.
   */
  @Bindable
  public QrcodeRecordItem mItem;

  /**
   * Stores each view in its field. _localFieldCount goes to ViewDataBinding as the number of
   * listener slots the subclass uses.
   */
  public ItemQrcodeRecordBeijingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView ivEnd, ImageView ivIcon, ImageView ivStart, TextView tvAmount,
      TextView tvAmountDesc, TextView tvDestinationStopName, TextView tvDestinationStopTime,
      TextView tvLineName, TextView tvOrderId, TextView tvOrderTip, TextView tvOriginStopName,
      TextView tvOriginStopTime, TextView tvPayChannelDesc, TextView tvPayTime, View vDivider1,
      View vDivider2, View vDivider3, View vDivider4, View vDivider5, View vDivider6,
      View vDivider7, View vDivider8, View vVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivEnd = ivEnd;
    this.ivIcon = ivIcon;
    this.ivStart = ivStart;
    this.tvAmount = tvAmount;
    this.tvAmountDesc = tvAmountDesc;
    this.tvDestinationStopName = tvDestinationStopName;
    this.tvDestinationStopTime = tvDestinationStopTime;
    this.tvLineName = tvLineName;
    this.tvOrderId = tvOrderId;
    this.tvOrderTip = tvOrderTip;
    this.tvOriginStopName = tvOriginStopName;
    this.tvOriginStopTime = tvOriginStopTime;
    this.tvPayChannelDesc = tvPayChannelDesc;
    this.tvPayTime = tvPayTime;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vDivider5 = vDivider5;
    this.vDivider6 = vDivider6;
    this.vDivider7 = vDivider7;
    this.vDivider8 = vDivider8;
    this.vVertical = vVertical;
  }

  /**
   * The subclass decides how assigning the item marks views for rebinding.
   */
  public abstract void setItem(@Nullable QrcodeRecordItem item);

  @Nullable
  public QrcodeRecordItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemQrcodeRecordBeijingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQrcodeRecordBeijingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQrcodeRecordBeijingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQrcodeRecordBeijingBinding>inflateInternal(inflater, R.layout.item_qrcode_record_beijing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQrcodeRecordBeijingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQrcodeRecordBeijingBinding>inflateInternal(inflater, R.layout.item_qrcode_record_beijing, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ItemQrcodeRecordBeijingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQrcodeRecordBeijingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout is of this type.
    return (ItemQrcodeRecordBeijingBinding)bind(component, view, R.layout.item_qrcode_record_beijing);
  }
}
