/*
 * Implements the search history row with a bit set of dirty flags. It sets bits when the item or
 * one of its observable text fields changes, then requests a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose bits were set. Flag 0x8
 * stands for a full refresh and is part of every mask, so invalidateAll, which the constructor
 * calls, re-reads both texts and attaches the click listener. Clicks on the row go to the current
 * item's onItemClick.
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
import unnamed.NaviSearchHistoryItem;
import unnamed.ViewBindings;

public class ItemNaviSearchHistoryBindingImpl extends ItemNaviSearchHistoryBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_route_plan, 4);
    sViewsWithIds.put(R.id.v_bottom, 5);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback0;

  public ItemNaviSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, one for each view handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemNaviSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 is item.locationRelation and slot 1 is item.name, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    // Resets the tags of the views that carry expressions, once mapBindings has located them.
    this.itemLayout.setTag(null);
    this.tvLocationRelation.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Created once, with this binding and source id 1. _internalCallbackOnClick ignores the id
    // because the row has a single click target.
    mCallback0 = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only flag 3 is set, but it belongs to both text masks 0xd and 0xe and to the listener
      // test, so every binding runs.
      mDirtyFlags = 0x8L;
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
    // Any other id is left alone and reported as not set.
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
      // Flag 2 (0x4) is in both text masks, so a new item re-reads name and locationRelation and
      // moves the observers to the new fields. The click listener is not rebound, because the
      // click reads mItem at click time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemLocationRelation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemLocationRelation(androidx.databinding.ObservableField<java.lang.String> ItemLocationRelation, int fieldId) {
    // Returning true asks the base class for a rebind. Any other field id is ignored.
    if (fieldId == BR.anyField) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
    // For example, a change reported with BR.anyField sets 0x2 alone, so the next pass matches
    // mask 0xe but not 0xd and only tvName is redrawn.
    if (fieldId == BR.anyField) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so bits set while the views update are
      // kept for the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> itemLocationRelation = null;
    java.lang.String itemLocationRelationGet = null;
    java.lang.String itemNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> itemName = null;
    NaviSearchHistoryItem item = mItem;

    // 0xf covers all four flags.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is flags 0, 2 and 3: the location field changed, the item changed, or a full refresh
      // was asked for.
      if ((dirtyFlags & 0xdL) != 0) {
        if (item != null) {
          // read item.locationRelation
          itemLocationRelation = item.locationRelation;
        }
        // Moves the slot 0 observer to the current field, or drops it when the item or field is
        // null, in which case the text is set to null.
        updateRegistration(0, itemLocationRelation);

        if (itemLocationRelation != null) {
          // read item.locationRelation.get()
          itemLocationRelationGet = itemLocationRelation.get();
        }
      }
      // 0xe is flags 1, 2 and 3.
      if ((dirtyFlags & 0xeL) != 0) {
        if (item != null) {
          // read item.name
          itemName = item.name;
        }
        updateRegistration(1, itemName);

        if (itemName != null) {
          // read item.name.get()
          itemNameGet = itemName.get();
        }
      }
    }
    // Only a full refresh binds the listener, so it is attached after construction or
    // invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindings.bindOnClick(this.itemLayout, mCallback0);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationRelation, itemLocationRelationGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNameGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    NaviSearchHistoryItem item = mItem;
    boolean itemJavaLangObjectNull = false;

    // The sourceId and the clicked view are unused, and with no item the click does nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      item.onItemClick();
    }
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.locationRelation
      flag 1 (0x2L): item.name
      flag 2 (0x4L): item
      flag 3 (0x8L): null
    flag mapping end*/
}
