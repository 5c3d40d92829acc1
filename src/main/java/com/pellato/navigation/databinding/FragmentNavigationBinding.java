/*
 * Gives typed access to the views of the fragment_navigation layout and holds a bindable
 * NavigationViewModel. Callers get an instance from an inflate overload, which builds a new view
 * tree, or from bind, which wraps an already inflated root. Each overload ends in ViewDataBinding
 * with R.layout.fragment_navigation, using the default binding component unless one is passed. The
 * view references are fixed once the constructor has run. The view model is replaced through
 * setViewModel, which a concrete subclass implements.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellato.navigation.R;
import com.youth.banner.Banner;

import jarvis.com.library.NestedTouchScrollingLayout;

import unnamed.NavigationViewModel;

/**
 * Abstract because setViewModel and the work of pushing the model into the views belong to a
 * concrete subclass; code that only reads the views can depend on this type alone. Every view
 * field is marked NonNull, so each constructor argument is expected to be a real view from the
 * inflated layout.
 */
public abstract class FragmentNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clFun;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFourFour;

  @NonNull
  public final ImageView ivFourOne;

  @NonNull
  public final ImageView ivFourThree;

  @NonNull
  public final ImageView ivFourTwo;

  @NonNull
  public final ImageView ivFunOne;

  @NonNull
  public final ImageView ivFunTwo;

  @NonNull
  public final ImageView ivRiding;

  @NonNull
  public final NestedTouchScrollingLayout nslContainer;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvFocusStation;

  @NonNull
  public final RecyclerView rvNearbyStation;

  @NonNull
  public final TabLayout tlStation;

  @NonNull
  public final Button tvExceptionBtn;

  @NonNull
  public final TextView tvExceptionTip;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFourFour;

  @NonNull
  public final TextView tvFourOne;

  @NonNull
  public final TextView tvFourThree;

  @NonNull
  public final TextView tvFourTwo;

  @NonNull
  public final TextView tvFunMore;

  @NonNull
  public final TextView tvFunOne;

  @NonNull
  public final TextView tvFunOneDes;

  @NonNull
  public final TextView tvFunTitle;

  @NonNull
  public final TextView tvFunTwo;

  @NonNull
  public final TextView tvFunTwoDes;

  @NonNull
  public final TextView tvThreeOne;

  @NonNull
  public final TextView tvThreeOneDes;

  @NonNull
  public final TextView tvThreeThree;

  @NonNull
  public final TextView tvThreeThreeDes;

  @NonNull
  public final TextView tvThreeTwo;

  @NonNull
  public final TextView tvThreeTwoDes;

  @NonNull
  public final TextView tvTitleHome;

  @NonNull
  public final ConstraintLayout vBgFour;

  @NonNull
  public final View vBgHome;

  @NonNull
  public final View vBgLine;

  @NonNull
  public final View vDividerLine;

  @NonNull
  public final View vDividerLine2;

  @NonNull
  public final TextView vSearch;

  @NonNull
  public final ImageView vThreeOne;

  @NonNull
  public final ImageView vThreeThree;

  @NonNull
  public final ImageView vThreeTwo;

  /**
   * Holds the current view model and stays null until something assigns it; the Bindable marker
   * gives the property a BR id, so observers can be told when it changes.
   */
  @Bindable
  public NavigationViewModel mVm;

  /**
   * Receives views already found in the inflated tree and stores each one in the field of the same
   * name; _localFieldCount tells the base class how many observable listener slots to reserve.
   */
  public FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clFun, FrameLayout flData, FrameLayout flMapContainer,
      Guideline guidelineH1, Guideline guidelineV1, Guideline guidelineV2, Guideline guidelineV3,
      Guideline guidelineV4, ImageView ivArrow, ImageView ivExpand, ImageView ivFourFour,
      ImageView ivFourOne, ImageView ivFourThree, ImageView ivFourTwo, ImageView ivFunOne,
      ImageView ivFunTwo, ImageView ivRiding, NestedTouchScrollingLayout nslContainer,
      RecyclerView rvCollect, RecyclerView rvFocusStation, RecyclerView rvNearbyStation,
      TabLayout tlStation, Button tvExceptionBtn, TextView tvExceptionTip, TextView tvExpand,
      TextView tvFourFour, TextView tvFourOne, TextView tvFourThree, TextView tvFourTwo,
      TextView tvFunMore, TextView tvFunOne, TextView tvFunOneDes, TextView tvFunTitle,
      TextView tvFunTwo, TextView tvFunTwoDes, TextView tvThreeOne, TextView tvThreeOneDes,
      TextView tvThreeThree, TextView tvThreeThreeDes, TextView tvThreeTwo,
      TextView tvThreeTwoDes, TextView tvTitleHome, ConstraintLayout vBgFour, View vBgHome,
      View vBgLine, View vDividerLine, View vDividerLine2, TextView vSearch, ImageView vThreeOne,
      ImageView vThreeThree, ImageView vThreeTwo) {
    // The base constructor runs first, so the root view and component are registered before the
    // view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clFun = clFun;
    this.flData = flData;
    this.flMapContainer = flMapContainer;
    this.guidelineH1 = guidelineH1;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.ivArrow = ivArrow;
    this.ivExpand = ivExpand;
    this.ivFourFour = ivFourFour;
    this.ivFourOne = ivFourOne;
    this.ivFourThree = ivFourThree;
    this.ivFourTwo = ivFourTwo;
    this.ivFunOne = ivFunOne;
    this.ivFunTwo = ivFunTwo;
    this.ivRiding = ivRiding;
    this.nslContainer = nslContainer;
    this.rvCollect = rvCollect;
    this.rvFocusStation = rvFocusStation;
    this.rvNearbyStation = rvNearbyStation;
    this.tlStation = tlStation;
    this.tvExceptionBtn = tvExceptionBtn;
    this.tvExceptionTip = tvExceptionTip;
    this.tvExpand = tvExpand;
    this.tvFourFour = tvFourFour;
    this.tvFourOne = tvFourOne;
    this.tvFourThree = tvFourThree;
    this.tvFourTwo = tvFourTwo;
    this.tvFunMore = tvFunMore;
    this.tvFunOne = tvFunOne;
    this.tvFunOneDes = tvFunOneDes;
    this.tvFunTitle = tvFunTitle;
    this.tvFunTwo = tvFunTwo;
    this.tvFunTwoDes = tvFunTwoDes;
    this.tvThreeOne = tvThreeOne;
    this.tvThreeOneDes = tvThreeOneDes;
    this.tvThreeThree = tvThreeThree;
    this.tvThreeThreeDes = tvThreeThreeDes;
    this.tvThreeTwo = tvThreeTwo;
    this.tvThreeTwoDes = tvThreeTwoDes;
    this.tvTitleHome = tvTitleHome;
    this.vBgFour = vBgFour;
    this.vBgHome = vBgHome;
    this.vBgLine = vBgLine;
    this.vDividerLine = vDividerLine;
    this.vDividerLine2 = vDividerLine2;
    this.vSearch = vSearch;
    this.vThreeOne = vThreeOne;
    this.vThreeThree = vThreeThree;
    this.vThreeTwo = vThreeTwo;
  }

  /**
   * Accepts null, as the annotation allows; the concrete subclass decides how a new model reaches
   * the views.
   */
  public abstract void setViewModel(@Nullable NavigationViewModel mVm);

  @Nullable
  public NavigationViewModel getViewModel() {
    // Returns the field as it is, so the result is null before any model has been assigned.
    return mVm;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates with a null parent and attachToRoot false,
    // so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known: the parent supplies the layout params, and
    // attachToRoot decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates R.layout.fragment_navigation and
    // returns the binding tied to that tree, typed to this class.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
  }

  public static FragmentNavigationBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_navigation layout id and the result is cast to this
    // class, so the view passed in should be the root of that inflated layout.
    return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
  }
}
