/*
 * Declares the views of the activity_launcher layout that callers can reach, a floating action
 * button and a fragment container, and offers ways to obtain a binding for it. The inflate
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which inflate R.layout.activity_launcher through
 * ViewDataBinding.inflateInternal. The bind overloads hand an existing view and the same layout id
 * to ViewDataBinding.bind, which reaches ActivityLauncherBindingImpl through the data binding
 * mapper.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alteria.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FragmentContainerView naviLauncher;

  /**
   * Called by the concrete binding with views it has already located; _localFieldCount is the
   * number of observed fields that binding tracks.
   */
  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, FragmentContainerView naviLauncher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.naviLauncher = naviLauncher;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag give a root view that is not attached to any parent.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, bindingComponent);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws if the view's root tag is missing or does not belong to activity_launcher, as checked
    // in the mapper's getDataBinder.
    return (ActivityLauncherBinding)bind(bindingComponent, view, R.layout.activity_launcher);
  }
}
