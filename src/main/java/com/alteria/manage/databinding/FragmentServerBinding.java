/*
 * Gives typed access to the close icon and the two RecyclerViews of fragment_server. It creates
 * the binding either by inflating the layout or by attaching to a view already inflated from it.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one, and those do the work through ViewDataBinding.
 */
package com.alteria.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alteria.manage.R;

/**
 * Binding of fragment_server: a layout with no variables, giving access to its views with an id.
 */
public abstract class FragmentServerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass finds by id.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RecyclerView serverBroadRecycleView;

  @NonNull
  public final RecyclerView serverButtonRecycleView;

  protected FragmentServerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, RecyclerView serverBroadRecycleView, RecyclerView serverButtonRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.serverBroadRecycleView = serverBroadRecycleView;
    this.serverButtonRecycleView = serverButtonRecycleView;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root; root only supplies its layout
    // parameters.
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, null, false, component);
  }

  public static FragmentServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_server, because bind looks up the binding by
    // that layout id.
    return (FragmentServerBinding) bind(component, view, R.layout.fragment_server);
  }
}
