/*
 * Exposes the RecyclerView of fragment_losscard_productlist as the final field recyclerView,
 * assigned once in the protected constructor. inflate builds the tree through
 * ViewDataBinding.inflateInternal, and bind wraps one already inflated from this layout. The forms
 * without a component hand DataBindingUtil.getDefaultComponent() to the deprecated forms that take
 * one. The subclass FragmentLosscardProductlistBindingImpl locates the list and calls the
 * constructor.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.studentcard.R;

/**
 * Binding of fragment_losscard_productlist: no layout variables; its views with an id are fields.
 */
public abstract class FragmentLosscardProductlistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Only subclasses construct it, and they pass 0 observed fields.
   */
  protected FragmentLosscardProductlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLosscardProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; when it is given with attachToRoot false, it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardProductlistBinding>inflateInternal(inflater, R.layout.fragment_losscard_productlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLosscardProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no container, the returned root is neither attached nor given layout params.
    return ViewDataBinding.<FragmentLosscardProductlistBinding>inflateInternal(inflater, R.layout.fragment_losscard_productlist, null, false, component);
  }

  public static FragmentLosscardProductlistBinding bind(@NonNull View view) {
    // view must be the root of a fragment_losscard_productlist tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardProductlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLosscardProductlistBinding) bind(component, view, R.layout.fragment_losscard_productlist);
  }
}
