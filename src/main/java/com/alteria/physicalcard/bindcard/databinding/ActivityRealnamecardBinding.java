/*
 * Abstract binding for activity_realnamecard that holds the toolbar and the chengji_tips view and
 * offers static factories. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin inflates R.layout.activity_realnamecard through
 * inflateInternal, or binds an already inflated view. ActivityRealnamecardBindingImpl supplies the
 * views through the constructor.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.physicalcard.bindcard.R;

/**
 * Binding of activity_realnamecard: no layout variables; its views with an id are fields.
 */
public abstract class ActivityRealnamecardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar bindcardToolbar;

  @NonNull
  public final android.view.View chengjiTips;

  protected ActivityRealnamecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar bindcardToolbar,
      android.view.View chengjiTips) {
    // _localFieldCount is how many observable slots the subclass needs;
    // ActivityRealnamecardBindingImpl passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindcardToolbar = bindcardToolbar;
    this.chengjiTips = chengjiTips;
  }

  @NonNull
  public static ActivityRealnamecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged, so the tree is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnamecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealnamecardBinding>inflateInternal(inflater, R.layout.activity_realnamecard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnamecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnamecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller gets an unattached tree and adds it itself.
    return ViewDataBinding.<ActivityRealnamecardBinding>inflateInternal(inflater, R.layout.activity_realnamecard, null, false, component);
  }

  public static ActivityRealnamecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnamecardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the activity_realnamecard layout id and casts
    // it to this type.
    return (ActivityRealnamecardBinding) bind(component, view, R.layout.activity_realnamecard);
  }
}
