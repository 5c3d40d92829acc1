/*
 * Holds the views of one nearby-station list row and the NearbyStationItem shown in it, and offers
 * the ways to obtain such a holder. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the item_navi_nearby_station layout. Both bind overloads wrap a view already inflated from
 * that layout. The concrete subclass supplies setItem and fills the row from the item, and the
 * view fields are set once in the constructor and never reassigned.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.NearbyStationItem;

/** 周边站点 */
public abstract class ItemNaviNearbyStationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView stationIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView lineNumText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View backgroundView;

  /**
   * Assign through setItem rather than directly, since only setItem marks the row dirty and
   * schedules a rebind; a direct write is picked up only when some other input next causes a
   * rebind.
   */
  @Bindable
  public NearbyStationItem item;

  /**
   * The view arguments arrive in the order the concrete subclass reads them from its mapped view
   * array, and _localFieldCount is the number of observable slots that subclass watches.
   */
  public ItemNaviNearbyStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clContent, TextView distance, ImageView ivStation,
      TextView name, TextView tvLineNum, TextView tvTip, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.contentLayout = clContent;
    this.distanceText = distance;
    this.stationIcon = ivStation;
    this.nameText = name;
    this.lineNumText = tvLineNum;
    this.tipText = tvTip;
    this.backgroundView = vBg;
  }

  public abstract void setItem(@Nullable NearbyStationItem item);

  @Nullable
  public NearbyStationItem getItem() {
    return item;
  }

  @NonNull
  public static ItemNaviNearbyStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviNearbyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviNearbyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNaviNearbyStationBinding>inflateInternal(inflater, R.layout.item_navi_nearby_station, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNaviNearbyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNaviNearbyStationBinding>inflateInternal(inflater, R.layout.item_navi_nearby_station, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_navi_nearby_station instead of inflating a new one,
   * using the default binding component.
   */
  public static ItemNaviNearbyStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviNearbyStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNaviNearbyStationBinding)bind(component, view, R.layout.item_navi_nearby_station);
  }
}
