/*
 * Holds typed references to the map view and POI list of the activity_navi_choose layout, plus the
 * ChooseViewModel bound to it, and provides the static methods that inflate or attach that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. Both
 * bind overloads pass an existing view to ViewDataBinding.bind, so callers get the concrete
 * subclass without naming it. setItem is abstract, so the subclass decides whether storing the
 * model also schedules a rebind.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.pellato.navigation.R;

import unnamed.ChooseViewModel;

public abstract class ActivityNaviChooseBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView poiList;

  /**
   * Public so the subclass can write it directly; getItem returns it unchanged, so it stays null
   * until a model is stored.
   */
  @Bindable
  public ChooseViewModel mItem;

  public ActivityNaviChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, RecyclerView poiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.poiList = poiList;
  }

  public abstract void setItem(@Nullable ChooseViewModel item);

  @Nullable
  public ChooseViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityNaviChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and goes through the overload below, so the layout
    // is inflated with no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_navi_choose, null, false, component);
  }

  @NonNull
  public static ActivityNaviChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNaviChooseBinding>inflateInternal(inflater, R.layout.activity_navi_choose, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from activity_navi_choose and returns the binding for that view
   * through the default component.
   */
  public static ActivityNaviChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNaviChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNaviChooseBinding)bind(component, view, R.layout.activity_navi_choose);
  }
}
