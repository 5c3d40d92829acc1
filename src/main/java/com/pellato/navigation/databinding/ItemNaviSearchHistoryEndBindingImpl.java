/*
 * Implements the end-row binding, whose only bound behaviour is a click listener on the root that
 * forwards clicks to the current item's onEndClick. Dirty flags follow the history row's pattern,
 * with 0x1 for the item and 0x2 for a full refresh. The item has no observed fields here, so
 * onFieldChange never asks for a rebind and executeBindings acts only on 0x2.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ClickCallbackListener;
import unnamed.NaviSearchHistoryItem;
import unnamed.ViewBindings;

public class ItemNaviSearchHistoryEndBindingImpl extends ItemNaviSearchHistoryEndBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @Nullable
  private final android.view.View.OnClickListener mCallback0;

  public ItemNaviSearchHistoryEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemNaviSearchHistoryEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.itemLayout.setTag(null);
    setRootTag(root);
    mCallback0 = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only flag 1, the one executeBindings checks.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((NaviSearchHistoryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable NaviSearchHistoryItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // executeBindings never tests flag 0, so a new item changes no view. It still takes effect,
      // because the click handler reads mItem when the click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock, so a flag set during binding is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindings.bindOnClick(this.itemLayout, mCallback0);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    NaviSearchHistoryItem item = mItem;
    boolean itemJavaLangObjectNull = false;

    // Without an item, the click is dropped.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      item.onEndClick();
    }
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
