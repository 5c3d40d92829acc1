/*
 * Declares the data-binding holder for activity_yctcardface. The static inflate and bindView entry
 * points delegate to ViewDataBinding with either the default or a given binding component. Because
 * the class is abstract, the returned object is a concrete subclass that holds the twelve views
 * and implements setCardInfo. Unlike the plain view bindings in this package, no id lookups or
 * null checks happen here; the views arrive already resolved through the constructor. The bound
 * CardViewModel3 is kept in mCardInfo and read back through getCardInfo.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.CardViewModel3;

public abstract class ActivityYctcardfaceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView cardAcctBal;

  @NonNull
  public final TextView cardAcctBalTag;

  @NonNull
  public final TextView cardBal;

  @NonNull
  public final ImageView cardBalMore;

  @NonNull
  public final TextView cardBalTag;

  @NonNull
  public final TextView cardBalTag2;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardRecharge;

  @NonNull
  public final TextView cardTag;

  @NonNull
  public final TextView kahao;

  @NonNull
  public final TextView travelCount;

  @Bindable
  public CardViewModel3 mCardInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks;
   * the view arguments are stored exactly as given.
   */
  public ActivityYctcardfaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView cardAcctBal, TextView cardAcctBalTag, TextView cardBal,
      ImageView cardBalMore, TextView cardBalTag, TextView cardBalTag2, TextView cardNumber,
      TextView cardRecharge, TextView cardTag, TextView kahao, TextView travelCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cardAcctBal = cardAcctBal;
    this.cardAcctBalTag = cardAcctBalTag;
    this.cardBal = cardBal;
    this.cardBalMore = cardBalMore;
    this.cardBalTag = cardBalTag;
    this.cardBalTag2 = cardBalTag2;
    this.cardNumber = cardNumber;
    this.cardRecharge = cardRecharge;
    this.cardTag = cardTag;
    this.kahao = kahao;
    this.travelCount = travelCount;
  }

  /**
   * Abstract here, so the concrete binding decides how the new model is stored and when the views
   * refresh.
   */
  public abstract void setCardInfo(@Nullable CardViewModel3 cardInfo);

  /**
   * Returns whatever mCardInfo currently holds, which may be null.
   */
  @Nullable
  public CardViewModel3 getCardInfo() {
    return mCardInfo;
  }

  @NonNull
  public static ActivityYctcardfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYctcardfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYctcardfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type. With
    // attachToRoot true, the root is added to the given container during inflation.
    return ViewDataBinding.<ActivityYctcardfaceBinding>inflateInternal(inflater, R.layout.activity_yctcardface, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityYctcardfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYctcardfaceBinding>inflateInternal(inflater, R.layout.activity_yctcardface, null, false, component);
  }

  public static ActivityYctcardfaceBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYctcardfaceBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id on the given view; the cast holds only because
    // the layout passed is activity_yctcardface.
    return (ActivityYctcardfaceBinding)bind(component, view, R.layout.activity_yctcardface);
  }
}
