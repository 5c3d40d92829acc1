/*
 * Declares the view references and model slot for the activity_bindcard_id_verify layout, plus
 * static factories that inflate or bind that layout through ViewDataBinding. A subclass supplies
 * setViewModel and the binding logic; the constructor only stores the views handed to it.
 * Overloads without a component use DataBindingUtil's default component, and the non-deprecated
 * ones delegate to the deprecated ones that take an explicit component.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.IdVerifyViewModel;

public abstract class ActivityBindcardIdVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView etID;

  @NonNull
  public final TextView etName;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ToggleButton tbSignCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvGoCard;

  @NonNull
  public final TextView tvPravicy;

  @NonNull
  public final TextView tvStartSign;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessHint;

  @Bindable
  public IdVerifyViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding and sizes its observer registrations;
   * each view argument must be the view with the matching id from the layout.
   */
  public ActivityBindcardIdVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLayout, View divider1, TextView etID, TextView etName, Group group1,
      Group group2, ImageView ivFail, ToggleButton tbSignCheck, TextView title, TextView tvAgree,
      TextView tvAuthority, TextView tvColumn1, TextView tvColumn2, TextView tvGoCard,
      TextView tvPravicy, TextView tvStartSign, TextView tvSuccess, TextView tvSuccessHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.divider1 = divider1;
    this.etID = etID;
    this.etName = etName;
    this.group1 = group1;
    this.group2 = group2;
    this.ivFail = ivFail;
    this.tbSignCheck = tbSignCheck;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvAuthority = tvAuthority;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvGoCard = tvGoCard;
    this.tvPravicy = tvPravicy;
    this.tvStartSign = tvStartSign;
    this.tvSuccess = tvSuccess;
    this.tvSuccessHint = tvSuccessHint;
  }

  public abstract void setViewModel(@Nullable IdVerifyViewModel viewModel);

  @Nullable
  public IdVerifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityBindcardIdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ActivityBindcardIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_bindcard_id_verify and returns its binding, which
   * is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityBindcardIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindcardIdVerifyBinding)ViewDataBinding.<ActivityBindcardIdVerifyBinding>inflateInternal(inflater, R.layout.activity_bindcard_id_verify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindcardIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBindcardIdVerifyBinding)ViewDataBinding.<ActivityBindcardIdVerifyBinding>inflateInternal(inflater, R.layout.activity_bindcard_id_verify, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityBindcardIdVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindcardIdVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBindcardIdVerifyBinding)bind(component, view, R.layout.activity_bindcard_id_verify);
  }
}
