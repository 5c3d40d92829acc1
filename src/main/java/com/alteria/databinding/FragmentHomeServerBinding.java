/*
 * Serves as the abstract data-binding base for fragment_home_server and exposes its fourteen id'd
 * views as public final fields: an advert banner, three RecyclerViews, a swipe-to-refresh layout,
 * seven text views and three images. The Impl maps the view tree and passes the views to the
 * protected constructor in id-table order, and the constructor assigns each field once. Callers
 * create a binding through the inflate overloads or attach one to an existing tree with bind.
 * Overloads without a component use DataBindingUtil's default, and those taking a component are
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
 * Binding of fragment_home_server: no layout variables; its views with an id are fields.
 */
public abstract class FragmentHomeServerBinding extends ViewDataBinding {
  /**
   * The Impl passes a raw Banner, so these type arguments are not checked at runtime.
   */
  @NonNull
  public final com.youth.banner.Banner<com.common.res.http.bean.banner.AdvertBean, com.common.res.http.view.banner.AdvertImageAdapter> homeServerBanner;

  /**
   * This is one of three RecyclerViews; this class sets no adapter or layout manager on any of
   * them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeServerBroadListRecycleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeServerButtonListRecycleView;

  @NonNull
  public final android.widget.TextView homeServerExchange;

  @NonNull
  public final android.widget.TextView homeServerRank;

  /**
   * This class attaches no refresh listener; the field is a bare reference.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeServerRefreshLayout;

  @NonNull
  public final android.widget.TextView homeServerReward;

  @NonNull
  public final android.widget.TextView homeServerSignIn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeServerStoreRecycleView;

  @NonNull
  public final android.widget.TextView homeServerTask;

  /**
   * The three images are separate fields, filled from slots 11 to 13 of the Impl's table.
   */
  @NonNull
  public final android.widget.ImageView homeServerWelfareImage1;

  @NonNull
  public final android.widget.ImageView homeServerWelfareImage2;

  @NonNull
  public final android.widget.ImageView homeServerWelfareImage3;

  @NonNull
  public final android.widget.TextView homeServerWelfareTitle;

  /**
   * Parameter order must match Impl slots 1 to 14; because many parameters share TextView,
   * RecyclerView or ImageView types, reordering one side alone would cross-assign fields without
   * any error.
   */
  protected FragmentHomeServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner<com.common.res.http.bean.banner.AdvertBean, com.common.res.http.view.banner.AdvertImageAdapter> homeServerBanner,
      androidx.recyclerview.widget.RecyclerView homeServerBroadListRecycleView,
      androidx.recyclerview.widget.RecyclerView homeServerButtonListRecycleView,
      android.widget.TextView homeServerExchange,
      android.widget.TextView homeServerRank,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeServerRefreshLayout,
      android.widget.TextView homeServerReward,
      android.widget.TextView homeServerSignIn,
      androidx.recyclerview.widget.RecyclerView homeServerStoreRecycleView,
      android.widget.TextView homeServerTask,
      android.widget.ImageView homeServerWelfareImage1,
      android.widget.ImageView homeServerWelfareImage2,
      android.widget.ImageView homeServerWelfareImage3,
      android.widget.TextView homeServerWelfareTitle) {
    // The Impl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeServerBanner = homeServerBanner;
    this.homeServerBroadListRecycleView = homeServerBroadListRecycleView;
    this.homeServerButtonListRecycleView = homeServerButtonListRecycleView;
    this.homeServerExchange = homeServerExchange;
    this.homeServerRank = homeServerRank;
    this.homeServerRefreshLayout = homeServerRefreshLayout;
    this.homeServerReward = homeServerReward;
    this.homeServerSignIn = homeServerSignIn;
    this.homeServerStoreRecycleView = homeServerStoreRecycleView;
    this.homeServerTask = homeServerTask;
    this.homeServerWelfareImage1 = homeServerWelfareImage1;
    this.homeServerWelfareImage2 = homeServerWelfareImage2;
    this.homeServerWelfareImage3 = homeServerWelfareImage3;
    this.homeServerWelfareTitle = homeServerWelfareTitle;
  }

  @NonNull
  public static FragmentHomeServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only to build
    // layout params.
    return ViewDataBinding.<FragmentHomeServerBinding>inflateInternal(inflater, R.layout.fragment_home_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the XML root's layout params are not applied and the tree is
    // returned detached.
    return ViewDataBinding.<FragmentHomeServerBinding>inflateInternal(inflater, R.layout.fragment_home_server, null, false, component);
  }

  public static FragmentHomeServerBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already-inflated tree; the cast assumes the view came from
    // fragment_home_server.
    return (FragmentHomeServerBinding) bind(component, view, R.layout.fragment_home_server);
  }
}
