/*
 * Gives typed access to the four id-bearing views of fragment_losscard_pending: a toolbar, a title
 * text, a content text and a cancel-register button. Every inflate overload and bind passes
 * R.layout.fragment_losscard_pending to ViewDataBinding. That builds
 * FragmentLosscardPendingBindingImpl, whose constructor fills these final fields once.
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

public abstract class FragmentLosscardPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelRegisterBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in declaration order after the component, root and local field count. The
   * implementation passes slots 5, 4, 3 and 2 for cancelRegisterBtn, content, pageTitleTv and
   * toolbar.
   */
  public FragmentLosscardPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelRegisterBtn, TextView content, TextView pageTitleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRegisterBtn = cancelRegisterBtn;
    this.content = content;
    this.pageTitleTv = pageTitleTv;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and the default component, so attachToRoot is false and the root gets
   * no parent layout params.
   */
  @NonNull
  public static FragmentLosscardPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLosscardPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in inflateInternal with this layout id, and component may be null.
    return ViewDataBinding.<FragmentLosscardPendingBinding>inflateInternal(inflater, R.layout.fragment_losscard_pending, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardPendingBinding>inflateInternal(inflater, R.layout.fragment_losscard_pending, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout using the default component.
   */
  public static FragmentLosscardPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes it is this type.
    return (FragmentLosscardPendingBinding)bind(component, view, R.layout.fragment_losscard_pending);
  }
}
