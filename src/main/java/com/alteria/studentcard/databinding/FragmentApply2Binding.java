/*
 * Abstract data-binding base for fragment_apply2, exposing two EditText fields, an ImageView, a
 * RadioButton and a bindable ScApplyViewModel. Unlike the plain view bindings, every inflate and
 * bind overload routes through ViewDataBinding, and the data binding library produces the concrete
 * instance. The overloads without a component argument pass the default component from
 * DataBindingUtil. Assigning the ViewModel is left abstract for the concrete binding, and
 * getViewModel just reads mViewModel.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.ScApplyViewModel;

public abstract class FragmentApply2Binding extends ViewDataBinding {
  @NonNull
  public final EditText applyMainIdNum;

  @NonNull
  public final EditText applyMainName;

  @NonNull
  public final ImageView studentcardApplyPic;

  @NonNull
  public final RadioButton studentprotocol;

  @Bindable
  public ScApplyViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the four
   * views are stored as given.
   */
  public FragmentApply2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText applyMainIdNum, EditText applyMainName, ImageView studentcardApplyPic,
      RadioButton studentprotocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyMainIdNum = applyMainIdNum;
    this.applyMainName = applyMainName;
    this.studentcardApplyPic = studentcardApplyPic;
    this.studentprotocol = studentprotocol;
  }

  /**
   * Abstract, so how assigning a ViewModel updates the views is decided by the concrete binding.
   */
  public abstract void setViewModel(@Nullable ScApplyViewModel viewModel);

  @Nullable
  public ScApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApply2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate with the default component, so the view is created
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachToRoot goes straight to inflateInternal, rather than the view being inflated
    // unattached and added afterwards as in the plain bindings.
    return ViewDataBinding.<FragmentApply2Binding>inflateInternal(inflater, R.layout.fragment_apply2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached to any parent.
    return ViewDataBinding.<FragmentApply2Binding>inflateInternal(inflater, R.layout.fragment_apply2, null, false, component);
  }

  public static FragmentApply2Binding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApply2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for view, and the cast
    // assumes that binding is a FragmentApply2Binding.
    return (FragmentApply2Binding)bind(component, view, R.layout.fragment_apply2);
  }
}
