/*
 * Declares the data binding type for a second container layout with the same shape as the plain
 * container binding: one LinearLayout child exposed as containerLayout. Overloads without a
 * component supply DataBindingUtil's default component. The deprecated overloads pass the layout
 * id to ViewDataBinding's inflateInternal or to the protected bind helper, which build the
 * concrete binding for that layout. The concrete subclass keeps the dirty flag state and the
 * rebind logic.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

public abstract class ActivityHuaweiContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The concrete subclass passes 0 as _localFieldCount because this layout observes no fields.
   */
  public ActivityHuaweiContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ActivityHuaweiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHuaweiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHuaweiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal creates. The result is
    // typed as this abstract class.
    return ViewDataBinding.<ActivityHuaweiContainerBinding>inflateInternal(inflater, R.layout.activity_huawei_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHuaweiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityHuaweiContainerBinding>inflateInternal(inflater, R.layout.activity_huawei_container, null, false, component);
  }

  public static ActivityHuaweiContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuaweiContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the protected helper returns ViewDataBinding. The view must
    // belong to this layout for the cast to hold.
    return (ActivityHuaweiContainerBinding)bind(component, view, R.layout.activity_huawei_container);
  }
}
