/*
 * Holds typed references to the activity_navi_route_plan views that outside code works with, plus
 * the bound RoutePlanViewModel. These include the start and end node text views, the history and
 * result RecyclerViews, the SpringView, six radio buttons, a RadioGroup and two constraint Groups.
 * The constructor only stores what it is given. The static inflate and bind methods use the layout
 * id to return the concrete subclass that the data binding framework provides. setItem is
 * abstract, so the subclass decides what a model change triggers.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.navigation.R;

import unnamed.RoutePlanViewModel;

public abstract class ActivityNaviRoutePlanBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Both node fields are typed as TextView, so only TextView methods are available through them.
   */
  @NonNull
  public final TextView etEndNode;

  @NonNull
  public final TextView etStartNode;

  @NonNull
  public final FrameLayout flHistory;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so hiding
   * this group or groupHistory hides those views together, and a visibility set directly on a
   * member can be overridden by the group.
   */
  @NonNull
  public final Group groupFlag;

  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView oval;

  @NonNull
  public final ImageView ovalYellow;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioGroup rgFlag;

  @NonNull
  public final ImageView ridingBtn;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final SpringView svResultList;

  @NonNull
  public final ImageView switchImageView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTag;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBgBottom;

  @NonNull
  public final View vBgPoint;

  @NonNull
  public final View vBgSelect;

  @NonNull
  public final View vCompany;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDividerH;

  @NonNull
  public final View vDividerV;

  @NonNull
  public final View vFlagDown;

  @NonNull
  public final View vHome;

  @Bindable
  public RoutePlanViewModel mItem;

  /**
   * Views are positional and many share a type (ten View, nine TextView, six ImageView and six
   * RadioButton parameters), so a swapped or inserted parameter still compiles but assigns the
   * wrong view. The caller must pass them in exactly this order. _localFieldCount is the number of
   * observable slots the subclass reserves.
   */
  public ActivityNaviRoutePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView etEndNode, TextView etStartNode, FrameLayout flHistory,
      Group groupFlag, Group groupHistory, ImageView imageView1, ImageView ivBack, ImageView oval,
      ImageView ovalYellow, RadioButton rb1, RadioButton rb2,
      RadioButton rb3, RadioButton rb4, RadioButton rb5,
      RadioButton rb6, RadioGroup rgFlag, ImageView ridingBtn, RecyclerView rvHistoryList,
      RecyclerView rvResultList, SpringView svResultList, ImageView switchImageView,
      TextView tvCategory, TextView tvCompany, TextView tvCompanyTag, TextView tvFlag,
      TextView tvHome, TextView tvHomeTag, TextView tvTime, View vBgBottom, View vBgPoint,
      View vBgSelect, View vCompany, View vDivider1, View vDividerH, View vDividerV,
      View vFlagDown, View vHome) {
    // The superclass records the component, root and slot count before any view field is set; each
    // final field below is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.etEndNode = etEndNode;
    this.etStartNode = etStartNode;
    this.flHistory = flHistory;
    this.groupFlag = groupFlag;
    this.groupHistory = groupHistory;
    this.imageView1 = imageView1;
    this.ivBack = ivBack;
    this.oval = oval;
    this.ovalYellow = ovalYellow;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rgFlag = rgFlag;
    this.ridingBtn = ridingBtn;
    this.rvHistoryList = rvHistoryList;
    this.rvResultList = rvResultList;
    this.svResultList = svResultList;
    this.switchImageView = switchImageView;
    this.tvCategory = tvCategory;
    this.tvCompany = tvCompany;
    this.tvCompanyTag = tvCompanyTag;
    this.tvFlag = tvFlag;
    this.tvHome = tvHome;
    this.tvHomeTag = tvHomeTag;
    this.tvTime = tvTime;
    this.vBgBottom = vBgBottom;
    this.vBgPoint = vBgPoint;
    this.vBgSelect = vBgSelect;
    this.vCompany = vCompany;
    this.vDivider1 = vDivider1;
    this.vDividerH = vDividerH;
    this.vDividerV = vDividerV;
    this.vFlagDown = vFlagDown;
    this.vHome = vHome;
  }

  public abstract void setItem(@Nullable RoutePlanViewModel item);

  @Nullable
  public RoutePlanViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityNaviRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; this is the same as the overload below with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the root cannot be resolved against a container,
    // and the caller must add the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_navi_route_plan, null, false, component);
  }

  @NonNull
  public static ActivityNaviRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null; in that case the inflated hierarchy
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNaviRoutePlanBinding>inflateInternal(inflater, R.layout.activity_navi_route_plan, root, attachToRoot, component);
  }

  public static ActivityNaviRoutePlanBinding bind(@NonNull View view) {
    // For a view already inflated from activity_navi_route_plan, such as one found inside a larger
    // hierarchy; returns that view's binding through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNaviRoutePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNaviRoutePlanBinding)bind(component, view, R.layout.activity_navi_route_plan);
  }
}
