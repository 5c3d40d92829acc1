/*
 * Base binding type for the activity_bind_no_realname layout. It holds the layout's ten views as
 * final fields and keeps the bound BindNoRealnameItem in mItem, which subclasses set through
 * setItem. The static inflate and bind methods all resolve through ViewDataBinding using
 * R.layout.activity_bind_no_realname, falling back to DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindNoRealnameItem;

public abstract class ActivityBindNoRealnameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ToggleButton signCheckToggle;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView authorityText;

  @NonNull
  public final TextView column1Text;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView startSignText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public BindNoRealnameItem mItem;

  /**
   * Arguments are positional and must be passed in exactly this order, which differs from the
   * order of the field declarations.
   */
  public ActivityBindNoRealnameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backLayout, View divider, EditText nameEditText,
      ToggleButton signCheckToggle, TextView agreeText, TextView authorityText,
      TextView column1Text, TextView descriptionText, TextView startSignText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.divider = divider;
    this.nameEditText = nameEditText;
    this.signCheckToggle = signCheckToggle;
    this.agreeText = agreeText;
    this.authorityText = authorityText;
    this.column1Text = column1Text;
    this.descriptionText = descriptionText;
    this.startSignText = startSignText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable BindNoRealnameItem item);

  @Nullable
  public BindNoRealnameItem getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityBindNoRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use the default binding component and delegate to the
    // overloads that take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindNoRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindNoRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityBindNoRealnameBinding>inflateInternal(inflater, R.layout.activity_bind_no_realname, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindNoRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityBindNoRealnameBinding>inflateInternal(inflater, R.layout.activity_bind_no_realname, null, false, component);
  }

  public static ActivityBindNoRealnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindNoRealnameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view's layout is
    // activity_bind_no_realname.
    return (ActivityBindNoRealnameBinding)bind(component, view, R.layout.activity_bind_no_realname);
  }
}
