/*
 * Shows the card number held by a ServicePswViewModel in the layout's one bound TextView and keeps
 * it current. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, moves its
 * observation onto the current cardNumber field and writes its text. Bit 0x1 is the cardNumber
 * field, 0x2 a new view model and 0x4 a full invalidate, so the 0x7 mask used there matches any of
 * them.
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
 * Binds ServicePswViewModel to activity_realname_setpsw_in_new_pro: the number of the card whose
 * service password is set. The view model itself hooks up the inputs and the submit button.
 */
public class ActivityRealnameSetpswInNewProBindingImpl extends ActivityRealnameSetpswInNewProBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar is the only view looked up by id; it lands in slot 2 of the bindings array.
    sViewsWithIds.put(R.id.digtalcard_toolbar, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityRealnameSetpswInNewProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: 0 the root LinearLayout, 1 the card number TextView, 2 the
    // toolbar found through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityRealnameSetpswInNewProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot (id 0) is reserved for observing viewModel.cardNumber.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Ensures the first pass binds the text even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, because 0x4 alone already selects every branch of
      // executeBindings.
      mDirtyFlags = 0x4L;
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
    // Any other variable id is not handled and is reported back as false.
    if (unnamed.BindingIds.viewModel == variableId) {
      setViewModel((unnamed.ServicePswViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable unnamed.ServicePswViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Set before the rebind request so the coming pass sees that the view model changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(unnamed.BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // viewModel.cardNumber changed as a whole
        if (fieldId == unnamed.BindingIds._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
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
      // Copy and clear under the lock: a change arriving during the pass sets fresh bits and leads
      // to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    unnamed.ServicePswViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
    java.lang.String viewModelCardNumberGet = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.cardNumber
        viewModelCardNumber = viewModel.cardNumber;
      }
      // Points slot 0 at the current cardNumber field, or at nothing when there is none, so a
      // replaced view model's field stops causing rebinds.
      updateRegistration(0, viewModelCardNumber);
      if (viewModelCardNumber != null) {
        viewModelCardNumberGet = viewModelCardNumber.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // With no view model or no field, null is passed and the TextView shows no text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCardNumberGet);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.cardNumber
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
