/*
 * Declares the data-binding class for the nickname screen. It exposes the toolbar and a bindable
 * nickname view model, and leaves the setter to a concrete subclass that pushes the model into the
 * views. When no component is given, the static inflate and bind overloads fill in
 * DataBindingUtil's default component, then defer to ViewDataBinding to inflate this layout and
 * create the binding.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.NicknameViewModel;

public abstract class ActivitySetNicknameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar nicknameToolbar;

  /**
   * Set this through setNicknameViewModel, which marks the model dirty and requests a rebind.
   * Writing the field directly skips both steps.
   */
  @Bindable
  public NicknameViewModel mNicknameViewModel;

  public ActivitySetNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar nicknameToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameToolbar = nicknameToolbar;
  }

  @Nullable
  public NicknameViewModel getNicknameViewModel() {
    return mNicknameViewModel;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, sets its dirty bit and asks for
   * a rebind.
   */
  public abstract void setNicknameViewModel(@Nullable NicknameViewModel nicknameViewModel);

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the root and the attach flag through unchanged and names this screen's layout, so
    // ViewDataBinding produces the matching binding.
    return ViewDataBinding.<ActivitySetNicknameBinding>inflateInternal(inflater, R.layout.activity_set_nickname, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so layout parameters that depend on a parent are not applied to the root.
    return ViewDataBinding.<ActivitySetNicknameBinding>inflateInternal(inflater, R.layout.activity_set_nickname, null, false, component);
  }

  public static ActivitySetNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetNicknameBinding)bind(component, view, R.layout.activity_set_nickname);
  }
}
