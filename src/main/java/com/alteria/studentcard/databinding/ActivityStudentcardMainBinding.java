/*
 * Declares the data-binding base for activity_studentcard_main. It holds a banner, its container,
 * a tab layout, a view pager and a linear layout, plus a bindable StudentCardViewModel. The static
 * inflate and bind methods delegate to ViewDataBinding and cast the result to this type, and
 * setViewModel is left abstract for a subclass to implement.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alteria.studentcard.R;
import com.pellato.base.widget.ScaleHeightFramLayout;
import com.youth.banner.Banner;

import unnamed.StudentCardViewModel;

public abstract class ActivityStudentcardMainBinding extends ViewDataBinding {
  @Bindable
  public StudentCardViewModel viewModel;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ScaleHeightFramLayout bannerContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed to ViewDataBinding and fixes how many observables the subclass can
   * register.
   */
  public ActivityStudentcardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ScaleHeightFramLayout bannerContainer, TabLayout tabLayout,
      LinearLayout test, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.tabLayout = tabLayout;
    this.test = test;
    this.viewPager = viewPager;
  }

  @Nullable
  public StudentCardViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Subclasses store the model and schedule a rebind so the layout reflects it.
   */
  public abstract void setViewModel(@Nullable StudentCardViewModel viewModel);

  @NonNull
  public static ActivityStudentcardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentcardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the overload below with an explicit component, using the DataBindingUtil default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_studentcard_main and builds its binding; the cast
    // requires that layout to map to this class.
    return (ActivityStudentcardMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_studentcard_main, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is not attached anywhere and carries no parent layout
    // params.
    return (ActivityStudentcardMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_studentcard_main, null, false, bindingComponent);
  }

  public static ActivityStudentcardMainBinding bind(@NonNull View view) {
    // Delegates with the DataBindingUtil default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentcardMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind builds the binding for the given view and layout id; the cast narrows
    // the result to this type.
    return (ActivityStudentcardMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_studentcard_main);
  }
}
