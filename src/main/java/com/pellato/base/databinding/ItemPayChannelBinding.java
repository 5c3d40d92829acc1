/*
 * Declares the data-binding contract for the item_pay_channel layout: six view fields, including a
 * Barrier, plus a bindable item of type PayChannelItemViewModel whose setter subclasses implement.
 * The static inflate and bind methods hand the layout resource and a binding component to
 * ViewDataBinding, which builds the concrete subclass. Overloads without a component use
 * DataBindingUtil's default. Callers inflate or bind, then call setItem so the subclass can push
 * the model's values into the views.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.R;

import unnamed.PayChannelItemViewModel;

public abstract class ItemPayChannelBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipText;

  /**
   * Set through setItem. getItem returns whatever was last stored, which is null until a model is
   * bound.
   */
  @Bindable
  public PayChannelItemViewModel item;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve for change
   * listeners on the model's fields.
   */
  public ItemPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView checkImage, ImageView iconImage, TextView descriptionText,
      TextView nameText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.checkImage = checkImage;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.tipText = tipText;
  }

  public abstract void setItem(@Nullable PayChannelItemViewModel item);

  @Nullable
  public PayChannelItemViewModel getItem() {
    return item;
  }

  @NonNull
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it. The explicit type
    // argument gives the result this class's type.
    return ViewDataBinding.<ItemPayChannelBinding>inflateInternal(inflater, R.layout.item_pay_channel, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayChannelBinding>inflateInternal(inflater, R.layout.item_pay_channel, null, false, component);
  }

  public static ItemPayChannelBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayChannelBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) resolves the binding for an already inflated
    // view of this layout. The result is cast because that method is typed to the base class.
    return (ItemPayChannelBinding)bind(component, view, R.layout.item_pay_channel);
  }
}
