/*
 * Declares the typed view fields and the view model slot for the real-name layout, plus static
 * helpers that inflate the layout or bind an existing view. Each helper delegates to
 * ViewDataBinding with the default binding component, while the concrete subclass fills the fields
 * through the constructor and implements setViewModel.
 */
package com.alteria.idcarddetect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.facedetect.ui.RealNameViewModel;
import com.alteria.idcarddetect.R;

public abstract class ActivityRealnameLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView globalTitle;

  @NonNull
  public final Toolbar globalToolbar;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView protocolBtn;

  @NonNull
  public final TextView readme;

  @NonNull
  public final ImageView selectBox;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * Written by the subclass's setViewModel, which also marks the bindings dirty and requests a
   * rebind.
   */
  @Bindable
  public RealNameViewModel viewModel;

  /**
   * Views arrive in this positional order: sel becomes selectBox and t1 to t3 become label1 to
   * label3. Swapping two arguments of the same type would bind the wrong widgets without any
   * compile error.
   */
  public ActivityRealnameLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView globalTitle, Toolbar globalToolbar, View line1, View line2, View line3,
      TextView protocolBtn, TextView readme, ImageView sel, TextView submit, TextView t1,
      TextView t2, TextView t3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalTitle = globalTitle;
    this.globalToolbar = globalToolbar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.protocolBtn = protocolBtn;
    this.readme = readme;
    this.selectBox = sel;
    this.submit = submit;
    this.label1 = t1;
    this.label2 = t2;
    this.label3 = t3;
  }

  @NonNull
  public static ActivityRealnameLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealnameLogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_realname_log, null, false, component);
  }

  @NonNull
  public static ActivityRealnameLogBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root view is added to root during inflation.
    return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealnameLogBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_realname_log, root, attachToRoot, component);
  }

  public static ActivityRealnameLogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnameLogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_realname_log and still carries
    // its layout tag; the mapper throws for a wrong tag.
    return (ActivityRealnameLogBinding) ViewDataBinding.bind(component, view, R.layout.activity_realname_log);
  }

  @Nullable
  public RealNameViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable RealNameViewModel viewModel);
}
