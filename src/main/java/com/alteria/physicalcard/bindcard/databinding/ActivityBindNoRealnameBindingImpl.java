/*
 * Maps the inflated activity_bind_no_realname tree once into eleven slots and passes ten of them
 * to ActivityBindNoRealnameBinding in slot order. setVariable accepts only the item id, and a
 * rebind just clears the dirty flag.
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
 * Concrete binding of activity_bind_no_realname. The layout binds no expression, so executeBindings has nothing
 * to set; the views with an id are handed to the fields of ActivityBindNoRealnameBinding.
 */
public class ActivityBindNoRealnameBindingImpl extends ActivityBindNoRealnameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 hold the views with an id; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_layout, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.nameEditText, 3);
    sViewsWithIds.put(R.id.signCheckToggle, 4);
    sViewsWithIds.put(R.id.agreeText, 5);
    sViewsWithIds.put(R.id.authorityText, 6);
    sViewsWithIds.put(R.id.column1Text, 7);
    sViewsWithIds.put(R.id.descriptionText, 8);
    sViewsWithIds.put(R.id.startSignText, 9);
    sViewsWithIds.put(R.id.title_text, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBindNoRealnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityBindNoRealnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers, so a change to sViewsWithIds needs the casts changed with
    // it.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ToggleButton) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings matched on the root; setRootTag then stores this binding
    // there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable unnamed.BindNoRealnameItem item) {
    // Only stores the item. No flag is set and no rebind is requested, since executeBindings reads
    // no variable.
    this.mItem = item;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough: with nothing observed, the flag only tracks whether a rebind is
      // pending.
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
    // Other ids return false, so the caller can tell the variable was not taken.
    if (unnamed.BR.item == variableId) {
      setItem((unnamed.BindNoRealnameItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
