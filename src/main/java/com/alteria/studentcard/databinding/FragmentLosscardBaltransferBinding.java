/*
 * Data binding base for the lost-card balance-transfer fragment layout, exposing the card-number
 * and phone inputs, the page title, a status image, a submit Button, four TextViews and the
 * Toolbar as final fields. It declares no layout variables, so the binding only gives access to
 * the views. The static inflate and bind overloads all go to the data binding library with
 * R.layout.fragment_losscard_baltransfer, which returns the generated subclass.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

public abstract class FragmentLosscardBaltransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText baltransCardNumber;

  @NonNull
  public final EditText baltransPhone;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final ImageView statusImageview;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  @NonNull
  public final TextView text3View;

  @NonNull
  public final TextView text4View;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views already looked up by the generated subclass; the local field count passed
   * on is the number of observables the subclass watches.
   */
  public FragmentLosscardBaltransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText baltransCardNumber, EditText baltransPhone,
      TextView pageTitleTv, ImageView statusImageview, Button submit, TextView text1View,
      TextView text2View, TextView text3View, TextView text4View, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baltransCardNumber = baltransCardNumber;
    this.baltransPhone = baltransPhone;
    this.pageTitleTv = pageTitleTv;
    this.statusImageview = statusImageview;
    this.submit = submit;
    this.text1View = text1View;
    this.text2View = text2View;
    this.text3View = text3View;
    this.text4View = text4View;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLosscardBaltransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLosscardBaltransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardBaltransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and returns the binding; root and attachToRoot act as in
    // LayoutInflater.
    return ViewDataBinding.<FragmentLosscardBaltransferBinding>inflateInternal(inflater, R.layout.fragment_losscard_baltransfer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardBaltransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentLosscardBaltransferBinding>inflateInternal(inflater, R.layout.fragment_losscard_baltransfer, null, false, component);
  }

  public static FragmentLosscardBaltransferBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardBaltransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against this layout id before returning the binding, so the cast
    // matches.
    return (FragmentLosscardBaltransferBinding)bind(component, view, R.layout.fragment_losscard_baltransfer);
  }
}
