/*
 * Copies three ObservableField<String> values from the view model mVm into three TextViews and
 * keeps them current. Pending work is a bit set in mDirtyFlags. setVm, invalidateAll and
 * onFieldChange set bits and request a rebind, and executeBindings takes and clears the bits under
 * the lock, rereads only the fields whose bits are set, re-registers a listener on each and then
 * writes the text. The toolbar is located by id alone and handed to the superclass, while the
 * other four views are found through their binding tags.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

/**
 * Binds the card that CardBalanceViewModel queries to activity_loss_report: its number, the card
 * balance and the amount waiting to be written, each shown once the view model sets it.
 */
public class ActivityLossReportBindingImpl extends ActivityLossReportBinding {

  /**
   * The layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views listed here are found by id rather than by binding tag; the toolbar goes to slot 4 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loss_toolbar, 4);
  }

  /**
   * Root LinearLayout, bindings[0].
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Shows vm.cardNumber.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Shows vm.cardBalance.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Shows vm.accountBalance.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivityLossReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 5 views: indexes 0 to 3 from binding tags and
    // index 4 from the id table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLossReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots (local field ids 0 to 2), one per view model field
    // shown.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.Toolbar) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag once the view is mapped, so the tag no longer marks the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Ties this binding to the root view so that a later lookup from the view returns it.
    setRootTag(root);
    // Sets bit 0x10, which is in every mask in executeBindings, so the first pass writes all three
    // texts.
    invalidateAll();
  }

  /**
   * Bit 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model makes the next pass reread
   * and re-register all three fields.
   */
  @Override
  public void setVm(@Nullable unnamed.CardBalanceViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(unnamed.BR.vm);
    // Schedules executeBindings rather than running it now, so several changes collapse into one
    // pass.
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 already covers every view and the other bits add
      // nothing to that.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until the first executeBindings clears the flags.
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
    if (unnamed.BR.vm == variableId) {
      setVm((unnamed.CardBalanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : // vm.cardNumber
      case 1 : // vm.cardBalance
      case 2 : // vm.accountBalance
        // each field changes as a whole
        if (fieldId == unnamed.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a change that arrives during the
      // rest of this pass sets new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    unnamed.CardBalanceViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmCardNumber = null;
    androidx.databinding.ObservableField<java.lang.String> vmCardBalance = null;
    androidx.databinding.ObservableField<java.lang.String> vmAccountBalance = null;
    java.lang.String vmCardNumberGet = null;
    java.lang.String vmCardBalanceGet = null;
    java.lang.String vmAccountBalanceGet = null;

    // 0x19 is field bit 0x1, vm bit 0x8 and full bit 0x10, so a change to cardBalance alone (0x2)
    // skips this block.
    if ((dirtyFlags & 0x19L) != 0) {
      if (vm != null) {
        // read vm.cardNumber
        vmCardNumber = vm.cardNumber;
      }
      // Runs even when vmCardNumber is null, so slot 0 lets go of a field from a previous view
      // model.
      updateRegistration(0, vmCardNumber);
      // With no vm or no field, the value stays null and the view's text is cleared.
      if (vmCardNumber != null) {
        vmCardNumberGet = vmCardNumber.get();
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      if (vm != null) {
        // read vm.cardBalance
        vmCardBalance = vm.cardBalance;
      }
      updateRegistration(1, vmCardBalance);
      if (vmCardBalance != null) {
        vmCardBalanceGet = vmCardBalance.get();
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      if (vm != null) {
        // read vm.accountBalance
        vmAccountBalance = vm.accountBalance;
      }
      updateRegistration(2, vmAccountBalance);
      if (vmAccountBalance != null) {
        vmAccountBalanceGet = vmAccountBalance.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
      // Uses the same masks as the reads, so a view is written only when its value was read in
      // this pass; otherwise the unread null locals would blank views that did not change.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCardNumberGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCardBalanceGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAccountBalanceGet);
    }
  }

  /**
   * Starts with every bit set, so a pass before the constructor's invalidateAll would still rebind
   * everything.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.cardNumber
      flag 1 (0x2L): vm.cardBalance
      flag 2 (0x4L): vm.accountBalance
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
  flag mapping end*/
}
