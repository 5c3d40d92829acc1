/*
 * Holds public references to the content text, the OK button, the title and the toolbar of the
 * loss-card review layout. It offers static ways to inflate R.layout.fragment_losscard_review or
 * to bind an existing view of it. Overloads without a component use DataBindingUtil's default
 * component and pass on to the ones that take one.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

public abstract class FragmentLosscardReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count goes to the base class; the four views are kept as final fields for the
   * layout's lifetime.
   */
  public FragmentLosscardReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, Button ok, TextView pageTitleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ok = ok;
    this.pageTitleTv = pageTitleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLosscardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which gives a view with no parent that is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLosscardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLosscardReviewBinding>inflateInternal(inflater, R.layout.fragment_losscard_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave placing the view to the caller.
    return ViewDataBinding.<FragmentLosscardReviewBinding>inflateInternal(inflater, R.layout.fragment_losscard_review, null, false, component);
  }

  public static FragmentLosscardReviewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the review layout id on the view, and the result is
    // cast to this type.
    return (FragmentLosscardReviewBinding)bind(component, view, R.layout.fragment_losscard_review);
  }
}
