/*
 * Holds the views of the recharge layout and its RechargeViewModel variable, and offers two ways
 * to get a binding: inflate builds the layout, and bind wraps one that is already inflated. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * longer forms. Those longer forms call the ViewDataBinding helpers with the activity_xtc_rechage
 * layout id. The concrete subclass implements setXtcRechargeVM, which writes mXtcRechargeVM for
 * getXtcRechargeVM to return. The amount fields mix Button and TextView types, so callers get only
 * the declared type of each one.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.studentcard.R;
import unnamed.RechargeViewModel;

/**
 * Abstract binding of activity_xtc_rechage: the views with an id or a binding, and the layout variable.
 */
public abstract class ActivityXtcRechageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button amount100Button;

  @NonNull
  public final android.widget.TextView amount150Button;

  @NonNull
  public final android.widget.TextView amount1Button;

  @NonNull
  public final android.widget.TextView amount200Button;

  @NonNull
  public final android.widget.Button amount20Button;

  @NonNull
  public final android.widget.Button amount50Button;

  @NonNull
  public final android.widget.Button amount80Button;

  @NonNull
  public final android.widget.Button balanceText;

  @NonNull
  public final android.widget.Button cardAcctBalMsgText;

  @NonNull
  public final android.widget.Button cardListText;

  @NonNull
  public final android.widget.TextView cardNumberText;

  @NonNull
  public final android.widget.LinearLayout nfcAcctLayout;

  @NonNull
  public final android.widget.LinearLayout nfcAcctTest;

  @NonNull
  public final android.widget.Button recharge1;

  /**
   * This is the layout variable that setXtcRechargeVM sets; it stays null until a model is given.
   */
  @Bindable
  protected RechargeViewModel mXtcRechargeVM;

  /**
   * The fourteen views must be passed in the order the parameters are declared. Several share a
   * type, for example amount20Button and amount50Button, so two of them swapped would still
   * compile but bind the wrong view.
   */
  protected ActivityXtcRechageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button amount100Button, android.widget.TextView amount150Button, android.widget.TextView amount1Button, android.widget.TextView amount200Button, android.widget.Button amount20Button, android.widget.Button amount50Button, android.widget.Button amount80Button, android.widget.Button balanceText, android.widget.Button cardAcctBalMsgText, android.widget.Button cardListText, android.widget.TextView cardNumberText, android.widget.LinearLayout nfcAcctLayout, android.widget.LinearLayout nfcAcctTest, android.widget.Button recharge1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount100Button = amount100Button;
    this.amount150Button = amount150Button;
    this.amount1Button = amount1Button;
    this.amount200Button = amount200Button;
    this.amount20Button = amount20Button;
    this.amount50Button = amount50Button;
    this.amount80Button = amount80Button;
    this.balanceText = balanceText;
    this.cardAcctBalMsgText = cardAcctBalMsgText;
    this.cardListText = cardListText;
    this.cardNumberText = cardNumberText;
    this.nfcAcctLayout = nfcAcctLayout;
    this.nfcAcctTest = nfcAcctTest;
    this.recharge1 = recharge1;
  }

  /**
   * Abstract: the subclass decides how a new model is stored and reaches the views.
   */
  public abstract void setXtcRechargeVM(@Nullable RechargeViewModel xtcRechargeVM);

  @Nullable
  public RechargeViewModel getXtcRechargeVM() {
    return mXtcRechargeVM;
  }

  @NonNull
  public static ActivityXtcRechageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the layout is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXtcRechageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_xtc_rechage and returns the binding that the base class builds for that
    // layout; component may be null.
    return ViewDataBinding.<ActivityXtcRechageBinding>inflateInternal(inflater, R.layout.activity_xtc_rechage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXtcRechageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXtcRechageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityXtcRechageBinding>inflateInternal(inflater, R.layout.activity_xtc_rechage, null, false, component);
  }

  public static ActivityXtcRechageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXtcRechageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against activity_xtc_rechage; the cast holds only when the
    // view came from that layout.
    return (ActivityXtcRechageBinding) bind(component, view, R.layout.activity_xtc_rechage);
  }
}
