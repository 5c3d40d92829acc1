/*
 * Base binding type for the activity_bind_card layout. It holds the layout's views as final fields
 * and keeps the bound BindCardPresenter in mItem. Subclasses supply setItem. The static inflate
 * and bind methods all resolve through ViewDataBinding using R.layout.activity_bind_card, falling
 * back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alteria.physicalcard.bindcard.databinding;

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

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindCardPresenter;

public abstract class ActivityBindCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final View bgGlobal;

  @NonNull
  public final View bgOrdinary;

  @NonNull
  public final View bgRealname;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final TextView globalContentText;

  @NonNull
  public final TextView globalTitleText;

  @NonNull
  public final TextView ordinaryContentText;

  @NonNull
  public final TextView ordinaryTitleText;

  @NonNull
  public final TextView realnameContentText;

  @NonNull
  public final TextView realnameTitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public BindCardPresenter mItem;

  /**
   * Arguments are positional, and titleText comes after guidelineSecond rather than last, so
   * callers must follow this exact order. For example, ActivityBindCardBindingImpl passes
   * bindings[7] as titleText.
   */
  public ActivityBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLayout, View bgGlobal, View bgOrdinary, View bgRealname, Guideline guideline,
      Guideline guidelineSecond, TextView titleText, TextView globalContentText,
      TextView globalTitleText, TextView ordinaryContentText, TextView ordinaryTitleText,
      TextView realnameContentText, TextView realnameTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.bgGlobal = bgGlobal;
    this.bgOrdinary = bgOrdinary;
    this.bgRealname = bgRealname;
    this.guideline = guideline;
    this.guidelineSecond = guidelineSecond;
    this.globalContentText = globalContentText;
    this.globalTitleText = globalTitleText;
    this.ordinaryContentText = ordinaryContentText;
    this.ordinaryTitleText = ordinaryTitleText;
    this.realnameContentText = realnameContentText;
    this.realnameTitleText = realnameTitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable BindCardPresenter item);

  @Nullable
  public BindCardPresenter getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads supply the default binding component and delegate to the overloads that
    // take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, null, false, component);
  }

  public static ActivityBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view's layout is
    // activity_bind_card.
    return (ActivityBindCardBinding)bind(component, view, R.layout.activity_bind_card);
  }
}
