/*
 * Fills a nearby-station row from a NearbyStationItem and keeps it current. Setting the item, or a
 * change in one of its four observable fields (tip visibility, name, distance, line number), sets
 * a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits,
 * re-reads only the parts whose bits are set, re-registers the observables it read and writes the
 * matching views. The click listener is built around this binding with source id 1, and
 * _internalCallbackOnClick forwards to the item's onItemClick. The flag-mapping note at the end
 * names the input each bit stands for.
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
import unnamed.NearbyStationItem;
import unnamed.ViewBindings;

public class ItemNaviNearbyStationBindingImpl extends ItemNaviNearbyStationBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry an id but no expression get fixed slots 5 to 7 in the mapped array; slots 0
    // to 4 hold the root layout, name, line number, distance and tip views that this class writes,
    // and mapBindings fills all 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bg, 5);
    sViewsWithIds.put(R.id.iv_station, 6);
    sViewsWithIds.put(R.id.barrier, 7);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Each bit marks one input whose views must be refreshed, as listed in the flag mapping; the
   * constructor replaces this starting value with 0x20 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemNaviNearbyStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemNaviNearbyStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 passed to the base class reserves observable slots 0 to 3, one for each field watched
    // in executeBindings and routed by onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    // Clearing the tags removes the markers used to locate these views, and setRootTag records
    // this binding on the root view so it can be looked up from that view later.
    this.contentLayout.setTag(null);
    this.distanceText.setTag(null);
    this.nameText.setTag(null);
    this.lineNumText.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallbackListener(this, 1);
    // Leaves only bit 0x20 set, and every mask in executeBindings contains 0x20, so the first pass
    // reads all four fields and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any pending bits, which loses nothing, because 0x20
        // alone already selects every block in executeBindings.
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are only touched under this object's lock, so this read is locked as well.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable belongs to this layout, so any other id returns false; a value of the
    // wrong type fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((NearbyStationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable NearbyStationItem Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x10 is part of all four field masks, so a new item re-reads tip, name, distance and
      // line number and moves each observable registration to the new item's fields. The click
      // binding under 0x20 is not redone, because the handler reads this.item when it runs.
      mDirtyFlags |= 0x10L;
    }
    // Tells callbacks registered on this binding that item changed; the views themselves are
    // updated later, by the rebind requested next.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot passed to updateRegistration in executeBindings. A true result
    // makes the base class schedule a rebind, and false drops the event.
    switch (localFieldId) {
      case 0 :
        return onTipVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onLineNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onTipVisibleChanged(androidx.databinding.ObservableBoolean ItemTipIsVisible, int fieldId) {
    // Only a whole-object notification, which is what ObservableBoolean.set sends, marks bit 0x1;
    // a notification for a specific property id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
    // Same rule as the tip handler, for bit 0x2 (name).
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDistanceChanged(androidx.databinding.ObservableField<java.lang.String> ItemDistance, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onLineNumChanged(androidx.databinding.ObservableField<java.lang.String> ItemLineNum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change arriving while the views
      // are being written sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDistanceGet = null;
    NearbyStationItem item = this.item;
    java.lang.String itemNameGet = null;
    int itemTipIsVisibleViewVISIBLEViewINVISIBLE = 0;
    boolean itemTipIsVisibleGet = false;
    androidx.databinding.ObservableField<java.lang.String> itemDistance = null;
    androidx.databinding.ObservableBoolean itemTipIsVisible = null;
    java.lang.String itemLineNumGet = null;
    androidx.databinding.ObservableField<java.lang.String> itemName = null;
    androidx.databinding.ObservableField<java.lang.String> itemLineNum = null;

    // 0x3f covers bits 0 to 5, every input, and each block below tests its own field bit together
    // with 0x10 and 0x20. Example: a name change sets 0x2, so 0x2 & 0x32 re-reads the name, while
    // 0x2 & 0x31, 0x34 and 0x38 are all zero and the other views are left alone.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

            if (item != null) {
                // read item.tipIsVisible
                itemTipIsVisible = item.tipIsVisible;
            }
            // Watches the current tipIsVisible in slot 0; with a null item the slot receives null
            // and the previous observable is no longer watched.
            updateRegistration(0, itemTipIsVisible);


            if (itemTipIsVisible != null) {
                // read item.tipIsVisible.get()
                itemTipIsVisibleGet = itemTipIsVisible.get();
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(itemTipIsVisibleGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.tipIsVisible.get() ? View.VISIBLE : View.INVISIBLE
                itemTipIsVisibleViewVISIBLEViewINVISIBLE = ((itemTipIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x32L) != 0) {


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
        if ((dirtyFlags & 0x34L) != 0) {


            if (item != null) {
                // read item.distance
                itemDistance = item.distance;
            }
            updateRegistration(2, itemDistance);


            if (itemDistance != null) {
                // read item.distance.get()
                itemDistanceGet = itemDistance.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    // read item.lineNum
                    itemLineNum = item.lineNum;
                }
                updateRegistration(3, itemLineNum);


                if (itemLineNum != null) {
                    // read item.lineNum.get()
                    itemLineNumGet = itemLineNum.get();
                }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Runs only after invalidateAll has set 0x20, because mCallback1 is the same object for
        // the binding's whole life.
        ViewBindings.bindOnClick(this.contentLayout, mCallback1);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // With a null item or distance the text is set to null, which leaves the view empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, itemDistanceGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNameGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineNumText, itemLineNumGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Uses the value computed under the same 0x31 mask above, so visibility is written only in
        // passes where that value was computed.
        this.tipText.setVisibility(itemTipIsVisibleViewVISIBLEViewINVISIBLE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean item__boolean = false;
    NearbyStationItem item = this.item;



    // this.item is read at click time, so the handler follows the latest setItem even before a
    // rebind has run; with no item the tap does nothing.
    item__boolean = (item) != (null);
    if (item__boolean) {




        item.onItemClick();
    }
  }

  /* flag mapping
      flag 0 (0x1L): item.tipIsVisible
      flag 1 (0x2L): item.name
      flag 2 (0x4L): item.distance
      flag 3 (0x8L): item.lineNum
      flag 4 (0x10L): item
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): item.tipIsVisible.get() ? View.VISIBLE : View.INVISIBLE
      flag 7 (0x80L): item.tipIsVisible.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
