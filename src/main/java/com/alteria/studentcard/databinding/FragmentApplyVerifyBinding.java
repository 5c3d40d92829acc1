/*
 * Binding base for the apply-verify fragment layout, exposing its two LinearLayout rows, a
 * TextView and two EditText inputs as final fields, plus the bound ApplyVerifyViewModel. The
 * static inflate and bind overloads all route to the data binding library with
 * R.layout.fragment_apply_verify, so the concrete subclass the library produces is what callers
 * receive. Callers inflate or bind first, then hand over a view model through setViewModel, whose
 * subclass implementation schedules the view refresh.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.ApplyVerifyViewModel;

public abstract class FragmentApplyVerifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardName;

  @NonNull
  public final LinearLayout certId;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText idNumber;

  @NonNull
  public final EditText nameEt;

  /**
   * Holds the last view model passed to setViewModel; the getter reads it directly, and it is null
   * until one is set.
   */
  @Bindable
  public ApplyVerifyViewModel mViewModel;

  public FragmentApplyVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardName, LinearLayout certId, TextView content, EditText idNumber,
      EditText nameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.certId = certId;
    this.content = content;
    this.idNumber = idNumber;
    this.nameEt = nameEt;
  }

  /**
   * Implemented by the generated subclass, which stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ApplyVerifyViewModel viewModel);

  @Nullable
  public ApplyVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the concrete binding for this layout id;
    // attachToRoot follows the usual LayoutInflater rules for root.
    return ViewDataBinding.<FragmentApplyVerifyBinding>inflateInternal(inflater, R.layout.fragment_apply_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApplyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyVerifyBinding>inflateInternal(inflater, R.layout.fragment_apply_verify, null, false, component);
  }

  public static FragmentApplyVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view, checking it against this
    // layout id.
    return (FragmentApplyVerifyBinding)bind(component, view, R.layout.fragment_apply_verify);
  }
}
