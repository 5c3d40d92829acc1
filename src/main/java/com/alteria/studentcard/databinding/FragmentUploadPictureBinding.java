/*
 * Declares the views and the view-model variable of fragment_upload_picture for data binding, plus
 * static factories that produce a binding from a view or an inflater. getViewModel reads
 * mViewModel, and the subclass's setViewModel writes it and also schedules the views to refresh.
 * Assigning the public field directly skips that refresh. The factories supply the default
 * component and end in bind or inflateInternal with R.layout.fragment_upload_picture.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.UploadTableViewModel;

public abstract class FragmentUploadPictureBinding extends ViewDataBinding {
  /**
   * One of the two picture views. The concrete binding routes taps on applytableId to
   * onPictureClick with index 1, and taps on applytableTable with index 0.
   */
  @NonNull
  public final ImageView applytableId;

  @NonNull
  public final ImageView applytableTable;

  @Bindable
  public UploadTableViewModel mViewModel;

  /**
   * Only the concrete subclass calls this. It passes the two pictures it found and an
   * observable-field count of 1.
   */
  public FragmentUploadPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView applytableId, ImageView applytableTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applytableId = applytableId;
    this.applytableTable = applytableTable;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable UploadTableViewModel viewModel);

  @Nullable
  public UploadTableViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentUploadPictureBinding bindView(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadPictureBinding bindComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of the fragment_upload_picture layout, because the returned binding is
    // cast to this type.
    return (FragmentUploadPictureBinding) bind(bindingComponent, view, R.layout.fragment_upload_picture);
  }

  @NonNull
  public static FragmentUploadPictureBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadPictureBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadPictureBinding inflateAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentUploadPictureBinding) inflateInternal(inflater, R.layout.fragment_upload_picture, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentUploadPictureBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root comes back detached, with a null parent and no attach.
    return (FragmentUploadPictureBinding) inflateInternal(inflater, R.layout.fragment_upload_picture, null, false, bindingComponent);
  }
}
