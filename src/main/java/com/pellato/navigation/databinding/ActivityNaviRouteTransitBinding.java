/*
 * Declares the typed view fields and the bindable RouteTransitHandler variable for the
 * activity_navi_route_transit layout. Static factories inflate or bind that layout and cast the
 * result to this type. The factories without a component call the component versions with
 * DataBindingUtil's default component, and a concrete subclass supplies setItem.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellato.navigation.R;

import jarvis.com.library.NestedTouchScrollingLayout;

import unnamed.RouteTransitHandler;

public abstract class ActivityNaviRouteTransitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final NestedTouchScrollingLayout nestedScrollContainer;

  @NonNull
  public final ImageView ridingButton;

  @NonNull
  public final ViewPager viewpagerContainer;

  /**
   * Holds the handler that getItem returns; it is null until assigned.
   */
  @Bindable
  public RouteTransitHandler mItem;

  /**
   * The view arguments arrive in a different order from the field declarations and are stored by
   * name, so callers must follow this parameter order.
   */
  public ActivityNaviRouteTransitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mapContainer, ViewPager viewpagerContainer,
      NestedTouchScrollingLayout nestedScrollContainer, ImageView ridingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
    this.viewpagerContainer = viewpagerContainer;
    this.nestedScrollContainer = nestedScrollContainer;
    this.ridingButton = ridingButton;
  }

  public abstract void setItem(@Nullable RouteTransitHandler mItem);

  @Nullable
  public RouteTransitHandler getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityNaviRouteTransitBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNaviRouteTransitBinding inflateIntoRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNaviRouteTransitBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviRouteTransitBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityNaviRouteTransitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_navi_route_transit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNaviRouteTransitBinding inflateIntoRootWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNaviRouteTransitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_navi_route_transit, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNaviRouteTransitBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (ActivityNaviRouteTransitBinding) ViewDataBinding.bind(component, view, R.layout.activity_navi_route_transit);
  }
}
