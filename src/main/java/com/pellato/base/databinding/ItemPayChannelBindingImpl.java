/*
 * Implements the item_pay_channel binding. A seven-slot view array from mapBindings fills the
 * parent's fields, and a bitmask of dirty flags tracks which parts of the bound model changed.
 * setItem and the listeners on the model's five observable fields set bits, and requestRebind
 * schedules work. executeBindings then snapshots and clears the mask, re-reads only the
 * observables whose bits are set, and updates the matching views. Bit 0x40 marks full
 * invalidation, 0x20 a new item, and 0x1 through 0x10 the five fields. Root clicks reach the
 * current item's onItemClick through a listener built with this object as handler.
 */
package com.pellato.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellato.base.R;

import unnamed.BindingVariableIds;
import unnamed.ClickListener;
import unnamed.PayChannelItemViewModel;
import unnamed.ViewBindings;

public class ItemPayChannelBindingImpl extends ItemPayChannelBinding implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the barrier's id to slot 6, so mapBindings places it in bindings[6]. The constructor
   * reads the root from slot 0 and the other views from slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.barrier, 6);
  }

  /**
   * Starts all-ones, then the constructor's invalidateAll sets it to 0x40. Any non-zero value
   * means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener mCallback;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemPayChannelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemPayChannelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observable slots, matching registrations 0 to 4 in executeBindings
    // and the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared once the views are mapped. setRootTag then marks the root so the binding
    // can be looked up from that view.
    this.checkImage.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionText.setTag(null);
    this.nameText.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickListener(this, 1);
    // Marks every view for its first pass, including the click binding, which no other flag
    // triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
    if (BindingVariableIds.item == variableId) {
      setItem((PayChannelItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PayChannelItemViewModel Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x20 is in each of the five field masks used by executeBindings. A new item therefore
      // re-reads all five observables and re-registers listeners on them.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariableIds.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, so slot 2 is name, slot 3 is icon and
    // so on. Returning true tells the base class a rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeItemIsUnAvailable((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeItemIsChecked((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeItemName((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeItemIcon((ObservableInt) object, fieldId);
        case 4 :
            return onChangeItemDescription((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemIsUnAvailable(ObservableBoolean ItemIsUnAvailable, int fieldId) {
    // Only a whole-object notification (all) marks the value dirty; changes reported with any
    // other field id are ignored.
    if (fieldId == BindingVariableIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsChecked(ObservableBoolean ItemIsChecked, int fieldId) {
    if (fieldId == BindingVariableIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
    if (fieldId == BindingVariableIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIcon(ObservableInt ItemIcon, int fieldId) {
    if (fieldId == BindingVariableIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDescription(ObservableField<String> ItemDescription, int fieldId) {
    if (fieldId == BindingVariableIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means changes that arrive while views are updated
    // set fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean ItemIsUnAvailable = false;
    boolean ItemIsChecked = false;
    java.lang.String ItemName = null;
    int ItemIcon = 0;
    int ItemIsUnAvailableVisibility = 0;
    int ItemIsCheckedVisibility = 0;
    java.lang.String ItemDescription = null;
    unnamed.PayChannelItemViewModel Item = item;
    if ((dirtyFlags & 0x7fL) != 0L) {
      // read item.isUnAvailable
      if ((dirtyFlags & 0x61L) != 0L) {
        ObservableBoolean ItemIsUnAvailable1 = null;
        if (Item != null) {
          ItemIsUnAvailable1 = Item.isUnAvailable;
        }
        // Moves the slot-0 listener to the current observable. With a null item it is passed null,
        // so the previous model's field stops driving this binding.
        updateRegistration(0, ItemIsUnAvailable1);

        if (ItemIsUnAvailable1 != null) {
          // read item.isUnAvailable.get()
          ItemIsUnAvailable = ItemIsUnAvailable1.get();
        }
        if((dirtyFlags & 0x61L) != 0) {
          if(ItemIsUnAvailable) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }
        // INVISIBLE rather than GONE keeps the view's space in the layout. A null item or field
        // leaves the flag false, which hides the tip.
        ItemIsUnAvailableVisibility = ItemIsUnAvailable ? View.VISIBLE : View.INVISIBLE;
      }
      // read item.isChecked
      if ((dirtyFlags & 0x62L) != 0L) {
        ObservableBoolean ItemIsChecked1 = null;
        if (Item != null) {
          ItemIsChecked1 = Item.isChecked;
        }
        updateRegistration(1, ItemIsChecked1);

        if (ItemIsChecked1 != null) {
          // read item.isChecked.get()
          ItemIsChecked = ItemIsChecked1.get();
        }
        if((dirtyFlags & 0x62L) != 0) {
          if(ItemIsChecked) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
        ItemIsCheckedVisibility = ItemIsChecked ? View.VISIBLE : View.INVISIBLE;
      }
      // read item.name
      if ((dirtyFlags & 0x64L) != 0L) {
        ObservableField<String> ItemName1 = null;
        if (Item != null) {
          ItemName1 = Item.name;
        }
        updateRegistration(2, ItemName1);

        if (ItemName1 != null) {
          // read item.name.get()
          ItemName = ItemName1.get();
        }
      }
      // read item.icon
      if ((dirtyFlags & 0x68L) != 0L) {
        ObservableInt ItemIcon1 = null;
        if (Item != null) {
          ItemIcon1 = Item.icon;
        }
        updateRegistration(3, ItemIcon1);

        if (ItemIcon1 != null) {
          // read item.icon.get()
          ItemIcon = ItemIcon1.get();
        }
      }
      // read item.description
      if ((dirtyFlags & 0x70L) != 0L) {
        ObservableField<String> ItemDescription1 = null;
        if (Item != null) {
          ItemDescription1 = Item.description;
        }
        updateRegistration(4, ItemDescription1);

        if (ItemDescription1 != null) {
          // read item.description.get()
          ItemDescription = ItemDescription1.get();
        }
      }
    }
    // Each view is touched only when its own mask matched, so a name change rewrites nameText and
    // nothing else.
    if ((dirtyFlags & 0x62L) != 0) {
      this.checkImage.setVisibility(ItemIsCheckedVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      ViewBindings.setSrcRes(this.iconImage, ItemIcon);
    }
    // Only full invalidation binds the click listener, because the final mCallback never changes
    // after construction.
    if ((dirtyFlags & 0x40L) != 0) {
      ViewBindings.bindOnClick(this.rootLayout, this.mCallback);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, ItemDescription);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, ItemName);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.tipText.setVisibility(ItemIsUnAvailableVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The item is read at click time, so a click after setItem(null) does nothing and a replaced
    // item receives the click. sourceId is not consulted.
    unnamed.PayChannelItemViewModel Item = item;
    // Item != null
    boolean ItemJavaLangObjectNull = false;
    ItemJavaLangObjectNull = (Item) != (null);
    if (ItemJavaLangObjectNull) {
      Item.onItemClick();
    }
  }
}
