/*
 * Declares the typed binding for the fragment_splash layout and exposes its two child views with
 * ids, the dot ImageView and the ViewPager, as final fields set once in the constructor. Each bind
 * and inflate overload resolves to the base bind or inflateInternal with R.layout.fragment_splash
 * and casts the result to this type. The short forms fill in
 * DataBindingUtil.getDefaultComponent(), and inflate(inflater) also passes a null root with
 * attachToRoot false.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteria.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {

  @NonNull
  public final ImageView guidePageDotImage;

  @NonNull
  public final ViewPager guidePageViewPager;

  /**
   * The views arrive already found by the subclass, image first and then pager; both fields are
   * marked NonNull, so callers use them without null checks.
   */
  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guidePageDotImage, ViewPager guidePageViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidePageDotImage = guidePageDotImage;
    this.guidePageViewPager = guidePageViewPager;
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentSplashBinding)inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSplashBinding)inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }
}
