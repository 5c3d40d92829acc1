/*
 * Exposes the thirteen id-bearing views of fragment_losscard_register as final fields and holds
 * the layout's RegisterViewModel in mViewModel. setViewModel is left to a subclass, while
 * getViewModel returns whatever was stored, which is null before any assignment. inflate builds
 * the tree through ViewDataBinding.inflateInternal, and bind wraps one already inflated from the
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms that take it.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.studentcard.R;
import com.alteria.studentcard.reportloss.lostregister.RegisterViewModel;

/**
 * Abstract binding of fragment_losscard_register: the views with an id or a binding, and the layout variable.
 */
public abstract class FragmentLosscardRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView add1;

  @NonNull
  public final android.widget.ImageView add2;

  @NonNull
  public final android.widget.ImageView faceImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout faceLayout;

  @NonNull
  public final android.widget.ImageView holdImage;

  @NonNull
  public final android.widget.Button lostRegisterBtn;

  @NonNull
  public final android.widget.TextView pageTitleTv;

  @NonNull
  public final android.widget.ImageView statusImageview;

  @NonNull
  public final android.widget.TextView step2Text;

  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final android.widget.TextView text3;

  @NonNull
  public final android.widget.TextView text4;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Arguments follow field order. The five ImageViews or five TextViews would still compile if a
   * subclass swapped two of the same type, so the order must match what that subclass looked up.
   */
  protected FragmentLosscardRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView add1, android.widget.ImageView add2, android.widget.ImageView faceImage, androidx.constraintlayout.widget.ConstraintLayout faceLayout, android.widget.ImageView holdImage, android.widget.Button lostRegisterBtn, android.widget.TextView pageTitleTv, android.widget.ImageView statusImageview, android.widget.TextView step2Text, android.widget.TextView text1, android.widget.TextView text3, android.widget.TextView text4, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add1 = add1;
    this.add2 = add2;
    this.faceImage = faceImage;
    this.faceLayout = faceLayout;
    this.holdImage = holdImage;
    this.lostRegisterBtn = lostRegisterBtn;
    this.pageTitleTv = pageTitleTv;
    this.statusImageview = statusImageview;
    this.step2Text = step2Text;
    this.text1 = text1;
    this.text3 = text3;
    this.text4 = text4;
    this.toolbar = toolbar;
  }

  /**
   * Callers hand the model in here rather than writing mViewModel, and the signature admits null.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    // Returns the field unchanged, without a rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentLosscardRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardRegisterBinding>inflateInternal(inflater, R.layout.fragment_losscard_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLosscardRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached and without container layout params.
    return ViewDataBinding.<FragmentLosscardRegisterBinding>inflateInternal(inflater, R.layout.fragment_losscard_register, null, false, component);
  }

  public static FragmentLosscardRegisterBinding bind(@NonNull View view) {
    // view must be the root of a fragment_losscard_register tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The tree is bound through ViewDataBinding, and the result is cast to this abstract type.
    return (FragmentLosscardRegisterBinding) bind(component, view, R.layout.fragment_losscard_register);
  }
}
