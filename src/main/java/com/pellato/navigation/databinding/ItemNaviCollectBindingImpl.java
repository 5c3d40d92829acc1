/*
 * Binds one collect-list row to a CollectItemViewModel. Setting the item, or a change in any of
 * its five observable fields, sets bits in a dirty mask and schedules a rebind. executeBindings
 * later writes only the affected values to the icon, name and tag views. The bits are 0x1 tag
 * visibility, 0x2 name colour, 0x4 tag text, 0x8 name text, 0x10 icon, 0x20 new item and 0x40 full
 * invalidation. Each observable takes the listener slot that matches its bit position, so
 * onFieldChange can map a slot back to its bit. Clicks on the name go through one callback that
 * forwards to the item bound at click time.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.ClickCallbackListener;
import unnamed.CollectItemViewModel;
import unnamed.ViewBindings;

/**
 * Implements ClickCallback so the one listener built in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class ItemNaviCollectBindingImpl extends ItemNaviCollectBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Maps the ids of the two views that no expression writes to their positions 4 and 5 in
        // the bindings array; positions 0 to 3 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.v_bottom, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemNaviCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots so it covers the highest index, 5, that the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNaviCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one listener slot per observable field of the item, matching cases 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        // Clears the binding markers from the tagged views now that mapping has found them.
        this.itemLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // A single listener is built once and reused; it passes id 1 back to
        // _internalCallbackOnClick, the only click target in this row.
        this.mCallback1 = new ClickCallbackListener(this, 1);
        // Makes the first executeBindings run every block, including the one that attaches the
        // click listener; without it nothing would be written until some field changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still owes the views an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CollectItemViewModel Item) {
        // The field is assigned before the bit is set, so a rebind that follows reads the new
        // item. Bit 0x20 is in all five group masks, so a new item refreshes every view and
        // re-registers every observable, while the click listener stays as it is.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells outside observers that the item property changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sets item only when variableId is BR.item and returns true; any other id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CollectItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes: the slot number picks the handler and its
        // cast. A true result means a bit was set and a rebind is due, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onItemTagIsVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onItemNameIsBlackChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onItemTagChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onItemNameChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onItemIconChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onItemTagIsVisibleChanged(ObservableBoolean ItemTagIsVisible, int fieldId) {
        // Only a whole-object change counts. ObservableBoolean and ObservableField notify with
        // BR._all when set.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 sends the next pass into the visibility block (mask 0x61) without
                // touching the others.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemNameIsBlackChanged(ObservableBoolean ItemNameIsBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemTagChanged(ObservableField<String> ItemTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemNameChanged(ObservableField<String> ItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemIconChanged(ObservableInt ItemIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        ObservableBoolean itemNameIsBlack = null;
        boolean itemNameIsBlackGet = false;
        boolean itemTagIsVisible = false;
        String itemTag = null;
        ObservableInt itemIcon = null;
        int itemNameTextcolor = 0;
        ObservableField<String> itemNameGet = null;
        // Copied once so every block below reads the same item.
        CollectItemViewModel item = this.item;
        ObservableField<String> itemTagGet = null;
        int itemTagIsVisibleViewVISIBLEViewINVISIBLE = 0;
        int itemIconGet = 0;
        ObservableBoolean itemTagIsVisibleGet = null;

        // 0x7f covers every source bit; when none is set nothing is read, and each write below is
        // skipped too, since its mask is a subset of these bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means full invalidation, new item or tagIsVisible changed. For example, setItem
            // sets 0x20, 0x20 & 0x61 is non-zero, so this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    // read item.tagIsVisible
                    itemTagIsVisibleGet = item.tagIsVisible;
                }
                // Moves slot 0's listener to the current observable; with no item this passes
                // null, so a previous item's field no longer triggers rebinds.
                updateRegistration(0, itemTagIsVisibleGet);

                // A missing item or a null observable leaves itemTagIsVisible false, so the tag
                // ends up INVISIBLE, which hides it but keeps its space in the layout.
                if (itemTagIsVisibleGet != null) {
                    // read item.tagIsVisible.get()
                    itemTagIsVisible = itemTagIsVisibleGet.get();
                }

                if ((dirtyFlags & 0x61L) != 0) {
                    if (itemTagIsVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read item.tagIsVisible.get() ? View.VISIBLE : View.INVISIBLE
                itemTagIsVisibleViewVISIBLEViewINVISIBLE = ((itemTagIsVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (item != null) {
                    // read item.nameIsBlack
                    itemNameIsBlack = item.nameIsBlack;
                }
                // Slot 1 follows nameIsBlack; with no item the flag stays false and the name gets
                // the grey value instead of black.
                updateRegistration(1, itemNameIsBlack);

                if (itemNameIsBlack != null) {
                    // read item.nameIsBlack.get()
                    itemNameIsBlackGet = itemNameIsBlack.get();
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    if (itemNameIsBlackGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read item.nameIsBlack.get() ? black : grey (#9B9B9B)
                itemNameTextcolor = ((itemNameIsBlackGet) ? (android.graphics.Color.BLACK) : (0xff9b9b9b));
            }
            // Runs for a tag change (0x4), a new item or a full invalidation; with no item or a
            // null field the tag text becomes null.
            if ((dirtyFlags & 0x64L) != 0) {

                if (item != null) {
                    // read item.tag
                    itemTagGet = item.tag;
                }
                updateRegistration(2, itemTagGet);

                if (itemTagGet != null) {
                    // read item.tag.get()
                    itemTag = itemTagGet.get();
                }
            }
            // Same pattern for the name text in slot 3, driven by bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                if (item != null) {
                    // read item.name
                    itemNameGet = item.name;
                }
                updateRegistration(3, itemNameGet);

                if (itemNameGet != null) {
                    // read item.name.get()
                    itemName = itemNameGet.get();
                }
            }
            // With no item the icon id stays 0, and that is the value setSrcRes receives.
            if ((dirtyFlags & 0x70L) != 0) {

                if (item != null) {
                    // read item.icon
                    itemIcon = item.icon;
                }
                updateRegistration(4, itemIcon);

                if (itemIcon != null) {
                    // read item.icon.get()
                    itemIconGet = itemIcon.get();
                }
            }
        }
        // Each write uses the same mask as its read block, so a view is touched only when its
        // source may have changed: a name-only change (0x8) passes 0x68 and no other mask.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindings.setSrcRes(this.ivIcon, itemIconGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only bit 0x40 attaches the listener, so it happens on invalidateAll and never on
            // item changes; the listener reads this.item at click time, so it needs no rebinding.
            ViewBindings.bindOnClick(this.tvName, mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Name colour and name text have separate masks, so toggling nameIsBlack (0x2)
            // recolours the name without resetting its text.
            this.tvName.setTextColor(itemNameTextcolor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvTag, itemTag);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.tvTag.setVisibility(itemTagIsVisibleViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean itemJavaLangObjectNull = false;
        CollectItemViewModel item = this.item;

        // The source id and clicked view are not consulted; the item is read at click time, and a
        // click with no item bound does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x40 instead of adding to it; that one bit matches every
            // group mask and the click block, so the next pass recomputes and rewrites everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
