/*
 * Holds the views of the student card application layout and its view model variable, and offers
 * two ways to get a binding: the inflate methods build the layout, and the bind methods attach to
 * a view that is already inflated. Each short overload passes DataBindingUtil's default component
 * to its longer form, and the longer forms give the layout id to the ViewDataBinding helpers. The
 * concrete subclass implements setViewModel, which writes the protected viewModel field that
 * getViewModel returns.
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
import unnamed.StudentCardApplyViewModel;

/**
 * Abstract binding of activity_studentcard_apply: the views with an id or a binding, and the layout variable.
 */
public abstract class ActivityStudentcardApplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText idNumberEdit;

  @NonNull
  public final android.widget.EditText nameEdit;

  @NonNull
  public final android.widget.ImageView photoImage;

  @NonNull
  public final android.widget.RadioButton studentprotocol;

  @Bindable
  protected StudentCardApplyViewModel viewModel;

  /**
   * Each view arrives already looked up by the subclass and is kept in a final field;
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ActivityStudentcardApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText idNumberEdit, android.widget.EditText nameEdit, android.widget.ImageView photoImage, android.widget.RadioButton studentprotocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNumberEdit = idNumberEdit;
    this.nameEdit = nameEdit;
    this.photoImage = photoImage;
    this.studentprotocol = studentprotocol;
  }

  /**
   * Abstract: the subclass decides how a new model reaches the views, and getViewModel stays null
   * until a model is stored.
   */
  public abstract void setViewModel(@Nullable StudentCardApplyViewModel viewModel);

  @Nullable
  public StudentCardApplyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityStudentcardApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the layout is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentcardApplyBinding>inflateInternal(inflater, R.layout.activity_studentcard_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentcardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, so its root gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentcardApplyBinding>inflateInternal(inflater, R.layout.activity_studentcard_apply, null, false, component);
  }

  public static ActivityStudentcardApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentcardApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_studentcard_apply, because the
    // base bind call resolves the binding for that layout id.
    return (ActivityStudentcardApplyBinding) bind(component, view, R.layout.activity_studentcard_apply);
  }
}
