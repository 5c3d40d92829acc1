/*
 * Holds typed references to the views of the activity_usercenter_insurance_detail layout and to
 * its one layout variable, item, an InsuranceDetailViewModel. The static inflate overloads inflate
 * that layout, and bind wraps a view already inflated from it. Every path goes through
 * ViewDataBinding with the given or the default DataBindingComponent, and the concrete subclass
 * returned implements setItem. Because each lookup is by this layout id, callers must pass views
 * and layouts of this layout only.
 */
package com.pellato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellato.usercenter.R;
import unnamed.InsuranceDetailViewModel;

/**
 * Abstract binding of activity_usercenter_insurance_detail: the views with an id or a binding, and the layout variable.
 */
public abstract class ActivityUsercenterInsuranceDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine1;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine2;

  /**
   * The three guidelines hold no content; they appear as fields only because they have ids in the
   * layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine3;

  @NonNull
  public final android.widget.ImageView leftIcon;

  @NonNull
  public final android.widget.ImageView rightIcon;

  @NonNull
  public final android.widget.TextView tvBasic;

  @NonNull
  public final android.widget.TextView firstActionView;

  @NonNull
  public final android.widget.TextView insuredClientNameView;

  @NonNull
  public final android.widget.TextView tvFeeLeft;

  @NonNull
  public final android.widget.TextView tvInsurance;

  @NonNull
  public final android.widget.TextView insuredClientNumberView;

  @NonNull
  public final android.widget.TextView tvInsuranceNameLeft;

  @NonNull
  public final android.widget.TextView insuredClientTelView;

  @NonNull
  public final android.widget.TextView tvInsuranceNumberLeft;

  @NonNull
  public final android.widget.TextView orderFeeView;

  @NonNull
  public final android.widget.TextView orderNumberView;

  @NonNull
  public final android.widget.TextView tvInsuranceTelLeft;

  @NonNull
  public final android.widget.TextView orderStartTimeView;

  @NonNull
  public final android.widget.TextView orderValidTimeView;

  @NonNull
  public final android.widget.TextView tvPolicyHolder;

  @NonNull
  public final android.widget.TextView policyHolderNameView;

  @NonNull
  public final android.widget.TextView tvPolicyHolderNameLeft;

  @NonNull
  public final android.widget.TextView policyHolderNumberView;

  @NonNull
  public final android.widget.TextView tvPolicyHolderNumberLeft;

  @NonNull
  public final android.widget.TextView policyHolderTelView;

  @NonNull
  public final android.widget.TextView tvPolicyHolderTelLeft;

  @NonNull
  public final android.widget.TextView secondActionView;

  @NonNull
  public final android.widget.TextView tvStartTimeLeft;

  @NonNull
  public final android.widget.TextView thirdActionView;

  @NonNull
  public final android.widget.TextView tvTimeLeft;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View vDivider;

  /**
   * The layout variable is null until setItem stores a value. It is protected so the concrete
   * subclass can write it and getItem can read it back.
   */
  @Bindable
  protected InsuranceDetailViewModel item;

  /**
   * Passes _bindingComponent, _root and _localFieldCount straight to ViewDataBinding, then stores
   * each view argument in the field of the same name. The argument order must match the field list
   * exactly, since all are positional.
   */
  protected ActivityUsercenterInsuranceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideLine1, androidx.constraintlayout.widget.Guideline guideLine2, androidx.constraintlayout.widget.Guideline guideLine3, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.TextView tvBasic, android.widget.TextView firstActionView, android.widget.TextView insuredClientNameView, android.widget.TextView tvFeeLeft, android.widget.TextView tvInsurance, android.widget.TextView insuredClientNumberView, android.widget.TextView tvInsuranceNameLeft, android.widget.TextView insuredClientTelView, android.widget.TextView tvInsuranceNumberLeft, android.widget.TextView orderFeeView, android.widget.TextView orderNumberView, android.widget.TextView tvInsuranceTelLeft, android.widget.TextView orderStartTimeView, android.widget.TextView orderValidTimeView, android.widget.TextView tvPolicyHolder, android.widget.TextView policyHolderNameView, android.widget.TextView tvPolicyHolderNameLeft, android.widget.TextView policyHolderNumberView, android.widget.TextView tvPolicyHolderNumberLeft, android.widget.TextView policyHolderTelView, android.widget.TextView tvPolicyHolderTelLeft, android.widget.TextView secondActionView, android.widget.TextView tvStartTimeLeft, android.widget.TextView thirdActionView, android.widget.TextView tvTimeLeft, android.widget.TextView tvTitle, android.view.View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.tvBasic = tvBasic;
    this.firstActionView = firstActionView;
    this.insuredClientNameView = insuredClientNameView;
    this.tvFeeLeft = tvFeeLeft;
    this.tvInsurance = tvInsurance;
    this.insuredClientNumberView = insuredClientNumberView;
    this.tvInsuranceNameLeft = tvInsuranceNameLeft;
    this.insuredClientTelView = insuredClientTelView;
    this.tvInsuranceNumberLeft = tvInsuranceNumberLeft;
    this.orderFeeView = orderFeeView;
    this.orderNumberView = orderNumberView;
    this.tvInsuranceTelLeft = tvInsuranceTelLeft;
    this.orderStartTimeView = orderStartTimeView;
    this.orderValidTimeView = orderValidTimeView;
    this.tvPolicyHolder = tvPolicyHolder;
    this.policyHolderNameView = policyHolderNameView;
    this.tvPolicyHolderNameLeft = tvPolicyHolderNameLeft;
    this.policyHolderNumberView = policyHolderNumberView;
    this.tvPolicyHolderNumberLeft = tvPolicyHolderNumberLeft;
    this.policyHolderTelView = policyHolderTelView;
    this.tvPolicyHolderTelLeft = tvPolicyHolderTelLeft;
    this.secondActionView = secondActionView;
    this.tvStartTimeLeft = tvStartTimeLeft;
    this.thirdActionView = thirdActionView;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Implemented by the concrete binding; null is accepted, as the annotation states.
   */
  public abstract void setItem(@Nullable InsuranceDetailViewModel item);

  /**
   * Returns the last value stored by setItem, or null before any call.
   */
  @Nullable
  public InsuranceDetailViewModel getItem() {
    return item;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityUsercenterInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsercenterInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding that the data-binding
    // mappers produce for it.
    return ViewDataBinding.<ActivityUsercenterInsuranceDetailBinding>inflateInternal(inflater, R.layout.activity_usercenter_insurance_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityUsercenterInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsercenterInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUsercenterInsuranceDetailBinding>inflateInternal(inflater, R.layout.activity_usercenter_insurance_detail, null, false, component);
  }

  /**
   * The view must be the root of activity_usercenter_insurance_detail, since the binding is looked
   * up by that layout id.
   */
  public static ActivityUsercenterInsuranceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsercenterInsuranceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for this layout id.
    return (ActivityUsercenterInsuranceDetailBinding) bind(component, view, R.layout.activity_usercenter_insurance_detail);
  }
}
