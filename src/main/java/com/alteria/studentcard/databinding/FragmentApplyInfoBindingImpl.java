/*
 * Shows one application record from ApplyInfoViewModel in eight text views: name, a gender label,
 * id number, school, phone, receiver name, receiver phone and a joined delivery address.
 * setViewModel, whether called directly or through setVariable, stores the model and sets bit 0,
 * and invalidateAll sets bit 1. executeBindings takes and clears those bits, reads the record
 * through its getters and writes every text in one go. No observable fields are registered, so
 * later edits to the record reach the views only when the model is set again or invalidateAll is
 * called.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;

import unnamed.ApplyInfoViewModel;
import unnamed.BR;

/**
 * Binds the application record that ApplyInfoViewModel holds to fragment_apply_info: the student,
 * school and delivery details. The view model has no observable fields, so the record is read on
 * the pass that follows setViewModel (the page sets the record before that pass runs).
 */
public class FragmentApplyInfoBindingImpl extends FragmentApplyInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view is kept by id alone; only the bound views are mapped.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  public FragmentApplyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps nine views: index 0 is the root layout, and indexes 1-8 are the text views in the order
    // executeBindings fills them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentApplyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing on the model is observed.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Queues the first pass so the views are filled even before a model is set; with no model they
    // get null texts and an empty address.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) means everything, so it is assigned rather than ORed, since it already covers
      // any pending work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while either bit is set, that is, until the next executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only viewModel is known here; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((ApplyInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ApplyInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 makes the next pass re-read the whole record from the new model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no fields are registered, so no change notice can apply.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared in one locked step, so a setViewModel call that arrives
      // during the pass queues another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ApplyInfoViewModel viewModel = mViewModel;
    ApplyRecordsBean viewModelApplyRecord = null;
    java.lang.String viewModelApplyRecordName = null;
    // Stays 0 when there is no model or record, which gives the empty gender label.
    int viewModelApplyRecordGender = 0;
    java.lang.String viewModelApplyRecordGenderInt1ManViewModelApplyRecordGenderInt2Woman = null;
    java.lang.String viewModelApplyRecordIdNum = null;
    java.lang.String viewModelApplyRecordSchoolName = null;
    java.lang.String viewModelApplyRecordPhone = null;
    java.lang.String viewModelApplyRecordReceiveName = null;
    java.lang.String viewModelApplyRecordReceivePhone = null;
    java.lang.String viewModelApplyRecordReceiveArea = null;
    java.lang.String viewModelApplyRecordReceiveAddress = null;
    java.lang.String address = null;

    // Both bits lead to the same full read, because every text depends on the one record.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.applyRecord
        viewModelApplyRecord = viewModel.getApplyRecord();
      }
      // With no record, every string stays null and those views are cleared; only the address
      // becomes an empty string.
      if (viewModelApplyRecord != null) {
        // read viewModel.applyRecord.name
        viewModelApplyRecordName = viewModelApplyRecord.getName();
        // read viewModel.applyRecord.gender
        viewModelApplyRecordGender = viewModelApplyRecord.getGender();
        // read viewModel.applyRecord.idNum
        viewModelApplyRecordIdNum = viewModelApplyRecord.getIdNum();
        // read viewModel.applyRecord.schoolName
        viewModelApplyRecordSchoolName = viewModelApplyRecord.getSchoolName();
        // read viewModel.applyRecord.phone
        viewModelApplyRecordPhone = viewModelApplyRecord.getPhone();
        // read viewModel.applyRecord.receiveName
        viewModelApplyRecordReceiveName = viewModelApplyRecord.getReceiveName();
        // read viewModel.applyRecord.receivePhone
        viewModelApplyRecordReceivePhone = viewModelApplyRecord.getReceivePhone();
        // read viewModel.applyRecord.receiveArea
        viewModelApplyRecordReceiveArea = viewModelApplyRecord.getReceiveArea();
        // read viewModel.applyRecord.receiveAddress
        viewModelApplyRecordReceiveAddress = viewModelApplyRecord.getReceiveAddress();
      }
      // viewModel.applyRecord.gender == 1 ? "男" : viewModel.applyRecord.gender == 2 ? "女" : ""
      viewModelApplyRecordGenderInt1ManViewModelApplyRecordGenderInt2Woman = ((viewModelApplyRecordGender) == (1)) ? ("男") : (((viewModelApplyRecordGender) == (2)) ? ("女") : (""));
      // (viewModel.applyRecord.receiveArea ?? "") + (viewModel.applyRecord.receiveAddress ?? "")
      address = (((viewModelApplyRecordReceiveArea) != (null)) ? (viewModelApplyRecordReceiveArea) : ("")) + (((viewModelApplyRecordReceiveAddress) != (null)) ? (viewModelApplyRecordReceiveAddress) : (""));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The check repeats the one above, and all eight texts are written together whenever either
      // bit was set.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelApplyRecordName);
      // Gender 1 and gender 2 each have a fixed label; any other value, including 0 when there is
      // no record, shows an empty string.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelApplyRecordGenderInt1ManViewModelApplyRecordGenderInt2Woman);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelApplyRecordIdNum);
      TextViewBindingAdapter.setText(this.mboundView4, viewModelApplyRecordSchoolName);
      TextViewBindingAdapter.setText(this.mboundView5, viewModelApplyRecordPhone);
      TextViewBindingAdapter.setText(this.mboundView6, viewModelApplyRecordReceiveName);
      TextViewBindingAdapter.setText(this.mboundView7, viewModelApplyRecordReceivePhone);
      // The address is the area followed by the address, with a missing part taken as empty. Area
      // "A" with a null address gives "A", and both null give an empty string rather than null.
      TextViewBindingAdapter.setText(this.mboundView8, address);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
