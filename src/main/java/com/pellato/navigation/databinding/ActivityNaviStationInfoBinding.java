/*
 * Binds the station info screen layout, activity_navi_station_info: it holds final references to
 * twelve of its views and the bindable BusStationViewModel item. The static inflate and bind
 * methods pass that layout id to ViewDataBinding and cast the binding it returns to this type. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). setItem is
 * abstract, so a subclass must both store the item and schedule the view update.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.navigation.R;

import jarvis.com.library.NestedTouchScrollingLayout;

import unnamed.BusStationViewModel;

public abstract class ActivityNaviStationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final NestedTouchScrollingLayout nslContainer;

  @NonNull
  public final RecyclerView rvListLine;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final View vBgQrcode;

  @NonNull
  public final View vBgRoute;

  @NonNull
  public final View vDividerH;

  @NonNull
  public final View vDividerH2;

  @Bindable
  public BusStationViewModel mItem;

  /**
   * Each view argument is stored in the order given; _localFieldCount tells ViewDataBinding how
   * many observable fields a subclass may register listeners for.
   */
  public ActivityNaviStationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, FrameLayout flMapContainer, NestedTouchScrollingLayout nslContainer,
      RecyclerView rvListLine, TextView tvDistance, TextView tvName, TextView tvQrcode, TextView tvRoute, View vBgQrcode,
      View vBgRoute, View vDividerH, View vDividerH2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flMapContainer = flMapContainer;
    this.nslContainer = nslContainer;
    this.rvListLine = rvListLine;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvQrcode = tvQrcode;
    this.tvRoute = tvRoute;
    this.vBgQrcode = vBgQrcode;
    this.vBgRoute = vBgRoute;
    this.vDividerH = vDividerH;
    this.vDividerH2 = vDividerH2;
  }

  /**
   * Inflates a new layout with the default component and no parent, so the caller gets the station
   * binding type directly.
   */
  @NonNull
  public static ActivityNaviStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds a detached tree, so the caller must place
    // binding.getRoot() itself.
    return (ActivityNaviStationInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_navi_station_info, null, false, component);
  }

  /**
   * Use this overload when the root needs layout params from a parent; with attachToRoot true the
   * root is also added to that parent.
   */
  @NonNull
  public static ActivityNaviStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNaviStationInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_navi_station_info, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that is already inflated instead of creating a new one.
   */
  public static ActivityNaviStationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNaviStationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds for the view, so the cast here
    // relies on the view coming from that layout.
    return (ActivityNaviStationInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_navi_station_info);
  }

  @Nullable
  public BusStationViewModel getItem() {
    return mItem;
  }

  /**
   * Left abstract because the subclass owns the dirty flags that must be set alongside the stored
   * item.
   */
  public abstract void setItem(@Nullable BusStationViewModel item);
}
