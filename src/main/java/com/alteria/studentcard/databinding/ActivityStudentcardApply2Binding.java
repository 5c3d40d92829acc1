/*
 * Gives typed access to the activity_studentcard_apply2 layout and to its ApplyViewModel variable.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout, and bind wraps
 * a view already inflated from it. The concrete subclass fills the view fields through the
 * constructor and implements setViewModel.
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
import unnamed.ApplyViewModel;

/**
 * Binding of activity_studentcard_apply2: its views with an id are fields; the layout variable is viewModel.
 */
public abstract class ActivityStudentcardApply2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView facePhoto;

  @NonNull
  public final android.widget.ImageView idPhoto;

  @NonNull
  public final android.widget.ImageView studentcardApplyPic;

  @NonNull
  public final androidx.appcompat.widget.Toolbar studentcardToolbar;

  @NonNull
  public final android.widget.RadioButton studentprotocol;

  @Bindable
  protected ApplyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register.
   */
  protected ActivityStudentcardApply2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView facePhoto,
      android.widget.ImageView idPhoto,
      android.widget.ImageView studentcardApplyPic,
      androidx.appcompat.widget.Toolbar studentcardToolbar,
      android.widget.RadioButton studentprotocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facePhoto = facePhoto;
    this.idPhoto = idPhoto;
    this.studentcardApplyPic = studentcardApplyPic;
    this.studentcardToolbar = studentcardToolbar;
    this.studentprotocol = studentprotocol;
  }

  public abstract void setViewModel(@Nullable ApplyViewModel viewModel);

  @Nullable
  public ApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentcardApply2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardApply2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ActivityStudentcardApply2Binding>inflateInternal(inflater, R.layout.activity_studentcard_apply2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentcardApply2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentcardApply2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentcardApply2Binding>inflateInternal(inflater, R.layout.activity_studentcard_apply2, null, false, component);
  }

  public static ActivityStudentcardApply2Binding bind(@NonNull View view) {
    // The view must come from this layout; the cast assumes the binding found for it is of this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentcardApply2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentcardApply2Binding) bind(component, view, R.layout.activity_studentcard_apply2);
  }
}
