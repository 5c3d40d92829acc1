/*
 * Builds the binding over an inflated fragment_losscard_indentify tree. The public constructor has
 * ViewDataBinding.mapBindings collect the root and the nine id-keyed views into an array, and the
 * private one casts each slot to the type the superclass expects. mDirtyFlags records a pending
 * rebind: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

/**
 * Concrete binding of fragment_losscard_indentify. The layout binds no expression, so executeBindings has nothing
 * to set; the views with an id are handed to the fields of FragmentLosscardIndentifyBinding.
 */
public class FragmentLosscardIndentifyBindingImpl extends FragmentLosscardIndentifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is taken by the root, so these ids use slots 1 to 9, the indexes the private
    // constructor reads.
    sViewsWithIds.put(R.id.idNumber, 1);
    sViewsWithIds.put(R.id.loss_card_identify_btn, 2);
    sViewsWithIds.put(R.id.protocol_btn, 3);
    sViewsWithIds.put(R.id.protocolCheckBox, 4);
    sViewsWithIds.put(R.id.scIdentifyTitleTv, 5);
    sViewsWithIds.put(R.id.scIdentifyToolbar, 6);
    sViewsWithIds.put(R.id.school, 7);
    sViewsWithIds.put(R.id.selectSchoolLayout, 8);
    sViewsWithIds.put(R.id.studentName, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLosscardIndentifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 10 is the root plus nine views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentLosscardIndentifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.EditText) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; the first call, from the constructor, replaces the all-ones
      // starting value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
