/*
 * Holds typed references to every view in the item_navi_transit_down_bus layout, plus the
 * NaviTransitDownStepViewModel they display. A concrete subclass fills the final view fields
 * through the constructor and implements setItem to push model values into them. The static
 * inflate and bind overloads all end in ViewDataBinding, which builds that subclass for the layout
 * id. The overloads without a component argument pass the default binding component.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.NaviTransitDownStepViewModel;

public abstract class ItemNaviTransitDownBusBinding extends ViewDataBinding {
  /**
   * Group that shows or hides the forecast views as one unit; the subclass sets its visibility
   * from the model's forecasrIsVisible field.
   */
  @NonNull
  public final Group forecastGroup;

  /**
   * Layout guidelines only; no binding expression writes to any of the three.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final ImageView forecastArrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView forecastText1;

  @NonNull
  public final TextView forecastText2;

  @NonNull
  public final TextView forecastBusName;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView subwayName;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View forecastBackground;

  @NonNull
  public final View topView;

  /**
   * Model currently shown. It is null until the subclass's setItem stores a value, and getItem
   * returns it unchanged.
   */
  @Bindable
  public NaviTransitDownStepViewModel mItem;

  /**
   * Each view argument is stored as-is in the field of the same role. Callers must keep this exact
   * parameter order, because the subclass passes views by position from its mapped-views array.
   */
  public ItemNaviTransitDownBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group forecastGroup, Guideline guidelineV1, Guideline guidelineV2, Guideline guidelineV3,
      ImageView forecastArrow, ImageView icon, ImageView line, ImageView lineBottom,
      ImageView lineTop, TextView endText, TextView forecastText1, TextView forecastText2,
      TextView forecastBusName, TextView instruction, TextView startText, TextView subwayName,
      View bottomView, View forecastBackground, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forecastGroup = forecastGroup;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.forecastArrow = forecastArrow;
    this.icon = icon;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.endText = endText;
    this.forecastText1 = forecastText1;
    this.forecastText2 = forecastText2;
    this.forecastBusName = forecastBusName;
    this.instruction = instruction;
    this.startText = startText;
    this.subwayName = subwayName;
    this.bottomView = bottomView;
    this.forecastBackground = forecastBackground;
    this.topView = topView;
  }

  /**
   * The subclass stores the model and marks every model-derived expression dirty, so the next
   * binding pass re-reads all of them.
   */
  public abstract void setItem(@Nullable NaviTransitDownStepViewModel item);

  @Nullable
  public NaviTransitDownStepViewModel getItem() {
    return mItem;
  }

  /**
   * Inflates a detached copy of the layout with no parent, so no parent layout params are applied
   * to its root.
   */
  @NonNull
  public static ItemNaviTransitDownBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemNaviTransitDownBusBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // Every inflate path ends here or in the four-argument form, which differ only in the parent
    // passed to inflateInternal.
    return ViewDataBinding.<ItemNaviTransitDownBusBinding>inflateInternal(inflater, R.layout.item_navi_transit_down_bus, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; a non-null root also supplies
   * layout params when attachToRoot is false.
   */
  @NonNull
  public static ItemNaviTransitDownBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @NonNull
  @Deprecated
  public static ItemNaviTransitDownBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNaviTransitDownBusBinding>inflateInternal(inflater, R.layout.item_navi_transit_down_bus, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from item_navi_transit_down_bus instead of creating new
   * views.
   */
  public static ItemNaviTransitDownBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemNaviTransitDownBusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view; the
    // result is cast to this type.
    return (ItemNaviTransitDownBusBinding)ViewDataBinding.bind(component, view, R.layout.item_navi_transit_down_bus);
  }
}
