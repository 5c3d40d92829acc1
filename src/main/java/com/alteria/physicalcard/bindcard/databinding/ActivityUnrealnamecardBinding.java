/*
 * Declares the data-binding class for the unrealnamecard layout. It holds fourteen views as final
 * fields plus a bindable CardUpdateViewModel. The views are handed in once through the
 * constructor, so a binding always refers to the same view objects. The model is set through the
 * abstract setCardViewModel, and the static inflate and bind overloads fill in DataBindingUtil's
 * default component and defer to ViewDataBinding with this layout's id.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.CardUpdateViewModel;

public abstract class ActivityUnrealnamecardBinding extends ViewDataBinding {
  @NonNull
  public final TextView acctBal;

  @NonNull
  public final TextView acctBalTextView;

  @NonNull
  public final Toolbar bindcardToolbar;

  @NonNull
  public final TextView cardBal;

  /**
   * Held as a LinearLayout, so only container methods are available on it.
   */
  @NonNull
  public final LinearLayout cardBalTextView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardStatusTextView;

  @NonNull
  public final TextView cardTag;

  @NonNull
  public final ImageView leftLine;

  @NonNull
  public final ImageView modify;

  @NonNull
  public final TextView realnameTextView;

  @NonNull
  public final ImageView rightLine;

  @NonNull
  public final ImageView updateCard;

  /**
   * Public and mutable. It is null until a model is set, and getCardViewModel returns whatever is
   * stored here.
   */
  @Bindable
  public CardUpdateViewModel mCardViewModel;

  /**
   * Takes the views in the same order the fields are declared. Swapping two arguments of the same
   * type would still compile but would bind the wrong views.
   */
  public ActivityUnrealnamecardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acctBal, TextView acctBalTextView, Toolbar bindcardToolbar,
      TextView cardBal, LinearLayout cardBalTextView, TextView cardNumber, TextView cardStatus,
      TextView cardStatusTextView, TextView cardTag, ImageView leftLine, ImageView modify,
      TextView realnameTextView, ImageView rightLine, ImageView updateCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acctBal = acctBal;
    this.acctBalTextView = acctBalTextView;
    this.bindcardToolbar = bindcardToolbar;
    this.cardBal = cardBal;
    this.cardBalTextView = cardBalTextView;
    this.cardNumber = cardNumber;
    this.cardStatus = cardStatus;
    this.cardStatusTextView = cardStatusTextView;
    this.cardTag = cardTag;
    this.leftLine = leftLine;
    this.modify = modify;
    this.realnameTextView = realnameTextView;
    this.rightLine = rightLine;
    this.updateCard = updateCard;
  }

  @Nullable
  public CardUpdateViewModel getCardViewModel() {
    return mCardViewModel;
  }

  /**
   * Left to a concrete subclass, which decides how the model reaches the views.
   */
  public abstract void setCardViewModel(@Nullable CardUpdateViewModel cardViewModel);

  @NonNull
  public static ActivityUnrealnamecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters that depend on a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnrealnamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnrealnamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to the inflation.
    return ViewDataBinding.<ActivityUnrealnamecardBinding>inflateInternal(inflater, R.layout.activity_unrealnamecard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnrealnamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnrealnamecardBinding>inflateInternal(inflater, R.layout.activity_unrealnamecard, null, false, component);
  }

  public static ActivityUnrealnamecardBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnrealnamecardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnrealnamecardBinding)bind(component, view, R.layout.activity_unrealnamecard);
  }
}
