/*
 * Binds the place info screen layout, activity_poi_info: it holds final references to thirteen of
 * its views, among them the back icon, the cancel and route texts and the name, distance, location
 * and hours texts, plus the bindable PoiInfoViewModel. The static inflate and bind methods hand
 * that layout id to ViewDataBinding and cast the binding it returns to this type, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so a subclass must store the model and schedule the update of these views.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.PoiInfoViewModel;

public abstract class ActivityPoiInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocationRelation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvShopHours;

  @NonNull
  public final View vBgBottom;

  @NonNull
  public final View vBgRoute;

  @NonNull
  public final View vBgSearch;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerH;

  /**
   * Exposed to layout expressions as viewModel; it is null until setViewModel is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  public PoiInfoViewModel mViewModel;

  /**
   * Views are stored in the order passed; _localFieldCount sizes the observable field slots a
   * subclass may register.
   */
  public ActivityPoiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMapContainer, ImageView ivBack, TextView tvCancel, TextView tvDistance,
      TextView tvLocationRelation, TextView tvName, TextView tvRoute, TextView tvShopHours,
      View vBgBottom, View vBgRoute, View vBgSearch, View vDivider, View vDividerH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMapContainer = flMapContainer;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvDistance = tvDistance;
    this.tvLocationRelation = tvLocationRelation;
    this.tvName = tvName;
    this.tvRoute = tvRoute;
    this.tvShopHours = tvShopHours;
    this.vBgBottom = vBgBottom;
    this.vBgRoute = vBgRoute;
    this.vBgSearch = vBgSearch;
    this.vDivider = vDivider;
    this.vDividerH = vDividerH;
  }

  @NonNull
  public static ActivityPoiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a new detached layout, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPoiInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_poi_info, null, false, component);
  }

  @NonNull
  public static ActivityPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent when the root needs its layout params; attachToRoot true also adds the root to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPoiInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_poi_info, root, attachToRoot, component);
  }

  /**
   * Reuses a view tree that is already inflated instead of creating a new one.
   */
  public static ActivityPoiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, so the cast relies on the view
    // coming from activity_poi_info.
    return (ActivityPoiInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_poi_info);
  }

  @Nullable
  public PoiInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract because the subclass owns the dirty state that must change together with the stored
   * model.
   */
  public abstract void setViewModel(@Nullable PoiInfoViewModel viewModel);
}
