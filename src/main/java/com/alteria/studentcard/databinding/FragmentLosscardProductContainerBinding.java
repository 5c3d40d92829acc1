/*
 * Gives typed access to the views of fragment_losscard_product_container: a toolbar and title, a
 * status bar ConstraintLayout, a status image, text1 to text4, a TabLayout and a ViewPager2.
 * Callers reach it through the inflate overloads, which inflate the layout, or through bind, which
 * wraps an existing view. Both routes pass R.layout.fragment_losscard_product_container to
 * ViewDataBinding, which builds FragmentLosscardProductContainerBindingImpl and sets each final
 * field once.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alteria.studentcard.R;

/**
 * Fields are public, final and non-null, so callers read views straight from them after inflation.
 */
public abstract class FragmentLosscardProductContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final ConstraintLayout statusBar;

  @NonNull
  public final ImageView statusImageview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * After the component, root and local field count, views come in field order. The implementation
   * passes 0 for the count and takes each view from its mapped slot, for example tabLayout from
   * slot 9 and viewPager from slot 10.
   */
  public FragmentLosscardProductContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pageTitleTv, ConstraintLayout statusBar,
      ImageView statusImageview, TabLayout tabLayout, TextView text1, TextView text2, TextView text3,
      TextView text4, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitleTv = pageTitleTv;
    this.statusBar = statusBar;
    this.statusImageview = statusImageview;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates without a parent using the default component. A null root and attachToRoot false mean
   * the returned view has no parent and no parent layout params.
   */
  @NonNull
  public static FragmentLosscardProductContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to it
   * as well.
   */
  @NonNull
  public static FragmentLosscardProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in inflateInternal with this layout id, passing component through
    // even when null.
    return ViewDataBinding.<FragmentLosscardProductContainerBinding>inflateInternal(inflater, R.layout.fragment_losscard_product_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardProductContainerBinding>inflateInternal(inflater, R.layout.fragment_losscard_product_container, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentLosscardProductContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardProductContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the cast assumes it matches
    // this type.
    return (FragmentLosscardProductContainerBinding)bind(component, view, R.layout.fragment_losscard_product_container);
  }
}
