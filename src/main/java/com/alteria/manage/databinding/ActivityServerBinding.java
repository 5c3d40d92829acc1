/*
 * Declares the data-binding holder for activity_server, exposing its root ConstraintLayout and the
 * fragment container. Instances are produced through ViewDataBinding, either by inflateInternal
 * for a new tree or by ViewDataBinding.bind for an existing view. ViewDataBinding then constructs
 * a concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 */
package com.alteria.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.alteria.manage.R;

/**
 * 服务Activity layout class for the data binding of activity_server.xml
 */
@SuppressWarnings("unchecked")
public abstract class ActivityServerBinding extends ViewDataBinding {

  /** The root ConstraintLayout of activity_server.xml. */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /** The fragment container with the id navi_server_fragment. */
  @NonNull
  public final FragmentContainerView naviServerFragment;

  /**
   * Public so a subclass can pass in views it has already located; _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields.
   */
  public ActivityServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FragmentContainerView naviServerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.naviServerFragment = naviServerFragment;
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot itself.
    return ViewDataBinding.<ActivityServerBinding>inflateInternal(inflater, R.layout.activity_server, null, false, component);
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; either way the returned binding wraps
    // the inflated layout.
    return ViewDataBinding.<ActivityServerBinding>inflateInternal(inflater, R.layout.activity_server, root, attachToRoot, component);
  }

  public static ActivityServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id; the cast throws ClassCastException if
    // that binding is not an ActivityServerBinding.
    return (ActivityServerBinding)ViewDataBinding.bind(component, view, R.layout.activity_server);
  }
}
