/*
 * Holds the views of the activity_modify_reserved_phone layout, among them the card number field,
 * the sign-check toggle, two groups, two guidelines and a run of text views, together with a
 * bindable view model. It builds on the data binding library rather than a plain view binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout ID. The bind
 * overloads resolve a binding for an existing view. Overloads without a component argument fill in
 * DataBindingUtil's default component, and the deprecated ones let the caller pass a component
 * directly.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.R;

import unnamed.ModifyReservedPhoneViewModel;

/**
 * Abstract, so inflateInternal and bind return the concrete binding that the library maps to this
 * layout ID, typed as this class.
 */
public abstract class ActivityModifyReservedPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final View background1;

  @NonNull
  public final View background2;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ToggleButton tbSignCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  @NonNull
  public final TextView tvColumn4;

  @NonNull
  public final TextView tvGoCard;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPravicy;

  @NonNull
  public final TextView tvStartSign;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessHint;

  @Bindable
  public ModifyReservedPhoneViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its set of observed fields.
   * The parameters bg1 and bg2 are stored as background1 and background2.
   */
  public ActivityModifyReservedPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backLayout, View bg1, View bg2, View divider1,
      View divider2, View divider3, EditText etCardNumber, Group group1, Group group2,
      Guideline guideline1, Guideline guideline2, ImageView ivSuccess, ToggleButton tbSignCheck,
      TextView title, TextView tvAgree, TextView tvColumn1, TextView tvColumn2, TextView tvColumn3,
      TextView tvColumn4, TextView tvGoCard, TextView tvHint, TextView tvIdNumber, TextView tvName,
      TextView tvPhoneNumber, TextView tvPravicy, TextView tvStartSign, TextView tvSuccess,
      TextView tvSuccessHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.background1 = bg1;
    this.background2 = bg2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.etCardNumber = etCardNumber;
    this.group1 = group1;
    this.group2 = group2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivSuccess = ivSuccess;
    this.tbSignCheck = tbSignCheck;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
    this.tvColumn4 = tvColumn4;
    this.tvGoCard = tvGoCard;
    this.tvHint = tvHint;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPravicy = tvPravicy;
    this.tvStartSign = tvStartSign;
    this.tvSuccess = tvSuccess;
    this.tvSuccessHint = tvSuccessHint;
  }

  /**
   * Abstract; the concrete binding implements it. getViewModel reads only the field, so it returns
   * the model only if that setter writes the field.
   */
  public abstract void setViewModel(@Nullable ModifyReservedPhoneViewModel viewModel);

  @Nullable
  public ModifyReservedPhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityModifyReservedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which DataBindingUtil returns as null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyReservedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyReservedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by ID and returns the binding built for it. The generic argument only
    // types the result, so the layout must map to this class or the call fails with a cast error.
    return ViewDataBinding.<ActivityModifyReservedPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_reserved_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyReservedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ActivityModifyReservedPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_reserved_phone, null, false, component);
  }

  public static ActivityModifyReservedPhoneBinding bind(@NonNull View view) {
    // Binds with the default component, matching the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyReservedPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for this view through the layout ID, then casts it. If the ID
    // maps to another binding class, the cast throws ClassCastException.
    return (ActivityModifyReservedPhoneBinding) bind(component, view, R.layout.activity_modify_reserved_phone);
  }
}
