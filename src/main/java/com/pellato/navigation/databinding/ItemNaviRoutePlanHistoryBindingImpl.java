/*
 * Fills a route-plan history row from a HistoryItemViewModel and keeps its text current. Calling
 * setItem, or a change to the item's name observable, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears the bits, re-reads and re-registers the name, and
 * writes it to routePlanText. The click listener built around this binding with source id 1 is
 * attached to the row layout, and _internalCallbackOnClick forwards to the item's onItemClick.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.ClickCallbackListener;
import unnamed.HistoryItemViewModel;
import unnamed.ViewBindings;

public class ItemNaviRoutePlanHistoryBindingImpl extends ItemNaviRoutePlanHistoryBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 of the mapped array hold the icon and the bottom view by id; slot 0 is the
    // root layout and slot 1 the text view.
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.v_bottom, 3);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * The bits follow the flag mapping below: 0x1 is the name, 0x2 the item and 0x4 a full
   * invalidation, which the constructor installs through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemNaviRoutePlanHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNaviRoutePlanHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, used for the item's name field.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.itemLayout.setTag(null);
    this.routePlanText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
      setItem((HistoryItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HistoryItemViewModel Item) {
    this.item = Item;
    synchronized(this) {
      // 0x2 falls inside the 0x7 mask, so a new item re-reads the name and moves the slot 0
      // registration to it. The click binding under 0x4 is not redone, because the handler reads
      // this.item itself.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRoutePlanChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onRoutePlanChanged(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
    // Only a whole-object notification, as sent by ObservableField.set, marks the name dirty and
    // returns true, so that the base class rebinds.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryItemViewModel item = this.item;
    androidx.databinding.ObservableField<java.lang.String> itemName = null;
    java.lang.String itemNameGet = null;

    // 0x7 covers all three bits, so any input refreshes the text; the null checks yield null text
    // when the item or its name is missing.
    if ((dirtyFlags & 0x7L) != 0) {


            if (item != null) {
                // read item.name
                itemName = item.name;
            }
            // With a null item this passes null, which stops watching the previous item's name.
            updateRegistration(0, itemName);


            if (itemName != null) {
                // read item.name.get()
                itemNameGet = itemName.get();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only a full invalidation (0x4) attaches the listener, since mCallback1 never changes.
        ViewBindings.bindOnClick(this.itemLayout, mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routePlanText, itemNameGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean item__boolean = false;
    HistoryItemViewModel item = this.item;



    // this.item is read at tap time, so the handler follows the latest setItem, and a tap with no
    // item does nothing.
    item__boolean = (item) != (null);
    if (item__boolean) {




        item.onItemClick();
    }
  }

  /* flag mapping
      flag 0 (0x1L): item.name
      flag 1 (0x2L): item
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
