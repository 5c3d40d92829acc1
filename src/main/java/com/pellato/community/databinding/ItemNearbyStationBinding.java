/*
 * Gives typed access to the views of the item_nearby_station layout and to two bindable variables:
 * a per-row item model and a parent model. Every static inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_nearby_station, and uses the
 * default binding component when the caller gives none. The abstract setters are implemented by
 * ItemNearbyStationBindingImpl, which stores the variable, marks it dirty and schedules a rebind.
 */
package com.pellato.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.community.R;

import unnamed.NearbyStationItemViewModel;
import unnamed.NearbyStationViewModel;

public abstract class ItemNearbyStationBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final View down;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View up;

  /**
   * Read by the getter and by the click callback in ItemNearbyStationBindingImpl; assigning the
   * field directly skips the dirty flag and rebind request that setFatherViewModel performs.
   */
  @Bindable
  public NearbyStationViewModel fatherViewModel;

  /**
   * Source of every displayed value; change it through setItem so the views are refreshed.
   */
  @Bindable
  public NearbyStationItemViewModel item;

  /**
   * The view arguments are stored as given; _localFieldCount sets how many observable slots the
   * base class tracks, and ItemNearbyStationBindingImpl passes 6.
   */
  public ItemNearbyStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, View divider, View down, Guideline guideline, ImageView imageView1,
      ImageView imageView2, TextView lineName, TextView name, RecyclerView rvList, View up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.divider = divider;
    this.down = down;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.lineName = lineName;
    this.name = name;
    this.rvList = rvList;
    this.up = up;
  }

  public abstract void setFatherViewModel(@Nullable NearbyStationViewModel fatherViewModel);

  @Nullable
  public NearbyStationViewModel getFatherViewModel() {
    return fatherViewModel;
  }

  public abstract void setItem(@Nullable NearbyStationItemViewModel item);

  @Nullable
  public NearbyStationItemViewModel getItem() {
    return item;
  }

  @NonNull
  public static ItemNearbyStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemNearbyStationBinding>inflateInternal(inflater, R.layout.item_nearby_station, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearbyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyStationBinding>inflateInternal(inflater, R.layout.item_nearby_station, null, false, component);
  }

  public static ItemNearbyStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_nearby_station layout.
    return (ItemNearbyStationBinding)bind(component, view, R.layout.item_nearby_station);
  }
}
