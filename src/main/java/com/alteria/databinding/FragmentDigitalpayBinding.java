/*
 * Serves as the abstract data-binding base for fragment_digitalpay and exposes its ten id'd views
 * as public final fields: several text views, an icon image, an advert banner, a RecyclerView and
 * a swipe-to-refresh container. The protected constructor sets each field once, from the views the
 * Impl casts out of its mapped array in id-table order. The inflate overloads create the view tree
 * and the binding together, while bind attaches a binding to a tree already inflated from this
 * layout. Overloads without a component use DataBindingUtil's default, and those taking one are
 * marked deprecated.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.R;

/**
 * Binding of fragment_digitalpay: no layout variables; its views with an id are fields.
 */
public abstract class FragmentDigitalpayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activitiesContent;

  @NonNull
  public final android.widget.TextView activitiesDesc;

  @NonNull
  public final android.widget.TextView activitiesJumpTv;

  /**
   * The Impl passes a raw Banner, so these type arguments are not checked at runtime.
   */
  @NonNull
  public final com.youth.banner.Banner<com.common.res.http.bean.banner.AdvertBean, com.common.res.http.view.banner.AdvertImageAdapter> banner;

  @NonNull
  public final android.widget.TextView describeTv;

  /**
   * This class sets no adapter or layout manager; the field is a bare view reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeDigitalPayServerRecycleView;

  @NonNull
  public final android.widget.ImageView homeDigitalpayActivitiesIconImg;

  /**
   * This class attaches no refresh listener.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout serverSwipeContainer;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv3;

  /**
   * Arguments arrive in the Impl's table order, slots 1 to 10; several share the TextView type, so
   * swapping two of them would cross-assign fields without any error.
   */
  protected FragmentDigitalpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activitiesContent,
      android.widget.TextView activitiesDesc,
      android.widget.TextView activitiesJumpTv,
      com.youth.banner.Banner<com.common.res.http.bean.banner.AdvertBean, com.common.res.http.view.banner.AdvertImageAdapter> banner,
      android.widget.TextView describeTv,
      androidx.recyclerview.widget.RecyclerView homeDigitalPayServerRecycleView,
      android.widget.ImageView homeDigitalpayActivitiesIconImg,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout serverSwipeContainer,
      android.widget.TextView tv1,
      android.widget.TextView tv3) {
    // The Impl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesContent = activitiesContent;
    this.activitiesDesc = activitiesDesc;
    this.activitiesJumpTv = activitiesJumpTv;
    this.banner = banner;
    this.describeTv = describeTv;
    this.homeDigitalPayServerRecycleView = homeDigitalPayServerRecycleView;
    this.homeDigitalpayActivitiesIconImg = homeDigitalpayActivitiesIconImg;
    this.serverSwipeContainer = serverSwipeContainer;
    this.tv1 = tv1;
    this.tv3 = tv3;
  }

  @NonNull
  public static FragmentDigitalpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only to build
    // layout params.
    return ViewDataBinding.<FragmentDigitalpayBinding>inflateInternal(inflater, R.layout.fragment_digitalpay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the XML root's layout params are not applied.
    return ViewDataBinding.<FragmentDigitalpayBinding>inflateInternal(inflater, R.layout.fragment_digitalpay, null, false, component);
  }

  public static FragmentDigitalpayBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalpayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already-inflated tree; the cast assumes the view came from
    // fragment_digitalpay.
    return (FragmentDigitalpayBinding) bind(component, view, R.layout.fragment_digitalpay);
  }
}
