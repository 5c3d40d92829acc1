/*
 * Gives typed, non-null access to every view with an id in the fragment_losscard_payinfo layout.
 * These are the toolbar and title, the address and receiver rows, the card face image, the
 * product, delivery and total fee texts, a mail option radio button with its icon and label, and a
 * commit-order text. Callers get an instance from the inflate overloads, which inflate the layout,
 * or from bind, which wraps a view that is already inflated. Every path ends in ViewDataBinding,
 * which builds FragmentLosscardPayinfoBindingImpl and runs the constructor below, storing each
 * view once in a final field.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;
import com.pellato.base.widget.CustomRoundAngleImageView;

/**
 * Abstract so that the implementation class supplies the view lookup. The fields are public and
 * final, so the set of views is fixed for the life of the instance.
 */
public abstract class FragmentLosscardPayinfoBinding extends ViewDataBinding {
  /**
   * Each field below is filled once by the constructor with a view taken from the inflated layout
   * and is never reassigned.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final LinearLayout scPayInfoAddressLayout;

  @NonNull
  public final TextView scPayInfoAddressTv;

  @NonNull
  public final CustomRoundAngleImageView scPayInfoCardFaceUrlImg;

  @NonNull
  public final TextView scPayInfoCommitOrderBtn;

  @NonNull
  public final TextView scPayInfoDeliverFeeTv;

  @NonNull
  public final TextView scPayInfoDeliverTv;

  @NonNull
  public final TextView scPayInfoProductCountTv;

  @NonNull
  public final TextView scPayInfoProductFeeTv;

  @NonNull
  public final TextView scPayInfoProductNameTv;

  @NonNull
  public final TextView scPayInfoReceiverMobileTv;

  @NonNull
  public final TextView scPayInfoReceiverName;

  @NonNull
  public final TextView scPayInfoTotalFeeTv;

  @NonNull
  public final TextView scPayInfoTotalTv;

  @NonNull
  public final TextView scPayInfoYzComTv;

  @NonNull
  public final ImageView scPayInfoYzMailIconImg;

  @NonNull
  public final RadioButton scPayInfoYzRadioButton;

  @NonNull
  public final ImageView statusImageview;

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

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * count of observed local fields. The rest supply one view per field, in declaration order.
   * FragmentLosscardPayinfoBindingImpl passes 0 for the count and casts each view from its slot in
   * the array that mapBindings builds.
   */
  public FragmentLosscardPayinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView pageTitleTv, LinearLayout scPayInfoAddressLayout,
      TextView scPayInfoAddressTv, CustomRoundAngleImageView scPayInfoCardFaceUrlImg,
      TextView scPayInfoCommitOrderBtn, TextView scPayInfoDeliverFeeTv, TextView scPayInfoDeliverTv,
      TextView scPayInfoProductCountTv, TextView scPayInfoProductFeeTv,
      TextView scPayInfoProductNameTv, TextView scPayInfoReceiverMobileTv,
      TextView scPayInfoReceiverName, TextView scPayInfoTotalFeeTv, TextView scPayInfoTotalTv,
      TextView scPayInfoYzComTv, ImageView scPayInfoYzMailIconImg,
      RadioButton scPayInfoYzRadioButton, ImageView statusImageview, TextView text1, TextView text2,
      TextView text3, TextView text4, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.pageTitleTv = pageTitleTv;
    this.scPayInfoAddressLayout = scPayInfoAddressLayout;
    this.scPayInfoAddressTv = scPayInfoAddressTv;
    this.scPayInfoCardFaceUrlImg = scPayInfoCardFaceUrlImg;
    this.scPayInfoCommitOrderBtn = scPayInfoCommitOrderBtn;
    this.scPayInfoDeliverFeeTv = scPayInfoDeliverFeeTv;
    this.scPayInfoDeliverTv = scPayInfoDeliverTv;
    this.scPayInfoProductCountTv = scPayInfoProductCountTv;
    this.scPayInfoProductFeeTv = scPayInfoProductFeeTv;
    this.scPayInfoProductNameTv = scPayInfoProductNameTv;
    this.scPayInfoReceiverMobileTv = scPayInfoReceiverMobileTv;
    this.scPayInfoReceiverName = scPayInfoReceiverName;
    this.scPayInfoTotalFeeTv = scPayInfoTotalFeeTv;
    this.scPayInfoTotalTv = scPayInfoTotalTv;
    this.scPayInfoYzComTv = scPayInfoYzComTv;
    this.scPayInfoYzMailIconImg = scPayInfoYzMailIconImg;
    this.scPayInfoYzRadioButton = scPayInfoYzRadioButton;
    this.statusImageview = statusImageview;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and the default binding component. It reaches inflateInternal with a
   * null root and attachToRoot false, so the new root has no parent and gets no layout params from
   * one.
   */
  @NonNull
  public static FragmentLosscardPayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is also added
   * to root. The default component fills in the fourth argument.
   */
  @NonNull
  public static FragmentLosscardPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate chains end here or in the overload below. inflateInternal inflates
   * R.layout.fragment_losscard_payinfo and returns the binding built for it, passing component
   * through even when it is null.
   */
  @Deprecated
  @NonNull
  public static FragmentLosscardPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardPayinfoBinding>inflateInternal(inflater, R.layout.fragment_losscard_payinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardPayinfoBinding>inflateInternal(inflater, R.layout.fragment_losscard_payinfo, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static FragmentLosscardPayinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class pick the binding class, and the cast assumes the result is
   * of this type.
   */
  @Deprecated
  public static FragmentLosscardPayinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLosscardPayinfoBinding)bind(component, view, R.layout.fragment_losscard_payinfo);
  }
}
