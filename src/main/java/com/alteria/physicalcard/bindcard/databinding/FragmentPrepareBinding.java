/*
 * Typed handle on the fragment_prepare layout. It exposes the card image, the line image, the
 * number and balance text views and the prepare button, plus a bindable CardViewModel. The
 * factories inflate or bind that layout and cast the result to this type. Each factory without a
 * component argument supplies DataBindingUtil.getDefaultComponent(). Setting the view model is
 * left abstract: FragmentPrepareBindingImpl stores the model, marks its fields dirty and schedules
 * a rebind, so the two text views follow the model's observable strings.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.CardViewModel;

public abstract class FragmentPrepareBinding extends ViewDataBinding {
  /**
   * Read by FragmentPrepareBindingImpl when it binds. Assign it through setCardViewModel, because
   * a direct write sets no dirty bits and schedules no rebind.
   */
  @Bindable
  public CardViewModel mCardViewModel;

  @NonNull
  public final android.widget.ImageView card;

  @NonNull
  public final android.widget.TextView cardBalance;

  @NonNull
  public final android.widget.TextView cardNumber;

  @NonNull
  public final android.widget.ImageView line;

  @NonNull
  public final android.widget.Button prepareButton;

  /**
   * The views arrive already looked up from the layout, so each field is final and set once per
   * binding.
   */
  public FragmentPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView card, android.widget.TextView cardBalance,
      android.widget.TextView cardNumber, android.widget.ImageView line,
      android.widget.Button prepareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardBalance = cardBalance;
    this.cardNumber = cardNumber;
    this.line = line;
    this.prepareButton = prepareButton;
  }

  /**
   * Implementations must store the model in mCardViewModel and trigger a rebind. A null model is
   * allowed and leaves both text views fed with null strings.
   */
  public abstract void setCardViewModel(@Nullable CardViewModel cardViewModel);

  @Nullable
  public CardViewModel getCardViewModel() {
    return mCardViewModel;
  }

  public static FragmentPrepareBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepareBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrepareBinding)bind(component, view, R.layout.fragment_prepare);
  }

  @NonNull
  public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepareBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params; when attachToRoot is true, the inflated view is also added
    // to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrepareBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPrepareBinding)inflateInternal(inflater, R.layout.fragment_prepare, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrepareBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return (FragmentPrepareBinding)inflateInternal(inflater, R.layout.fragment_prepare, null, false, component);
  }
}
