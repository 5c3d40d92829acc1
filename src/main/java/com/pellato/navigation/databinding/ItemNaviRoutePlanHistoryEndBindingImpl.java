/*
 * Attaches a click listener to the history end row and forwards a click to the current item's
 * onEndItemClick. No observables are watched, so executeBindings has a single job: on a full
 * invalidation it hands mCallback1 to the row layout.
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
import unnamed.HistoryItemViewModel;
import unnamed.ViewBindings;

public class ItemNaviRoutePlanHistoryEndBindingImpl extends ItemNaviRoutePlanHistoryEndBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The only view is the root, which mapBindings finds as slot 0, so no id map is needed.
    sViewsWithIds = null;
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ItemNaviRoutePlanHistoryEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemNaviRoutePlanHistoryEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.itemLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, so the listener is attached only on this
        // path.
        mDirtyFlags = 2L;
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
      // Bit 0x1 is not tested in executeBindings, so the rebind that follows changes no view. The
      // new item still takes effect because the click handler reads this.item directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable slots, no field change can call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        ViewBindings.bindOnClick(this.itemLayout, mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean item__boolean = false;
    HistoryItemViewModel item = this.item;



    // With no item set the click is ignored; otherwise it goes to onEndItemClick, not to the
    // onItemClick the history rows call.
    item__boolean = (item) != (null);
    if (item__boolean) {




        item.onEndItemClick();
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
