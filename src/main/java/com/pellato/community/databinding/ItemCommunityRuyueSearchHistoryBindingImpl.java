/*
 * Fills two text views of a layout from a SearchHistoryItem's two observable strings and sends a
 * click on itemLayout to the item's onItemClick. Each source of change sets its own bit in
 * mDirtyFlags: itemStart 0x1, itemEnd 0x2, setItem 0x4, invalidateAll 0x8. executeBindings takes
 * and clears those bits under the lock, then rereads and rewrites only the views whose mask they
 * hit. Its updateRegistration calls keep the field listeners on whichever ObservableField objects
 * the current item holds, so later set() calls come back through onFieldChange.
 */
package com.pellato.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellato.community.R;

import unnamed.BindingIds;
import unnamed.ClickCallback;
import unnamed.SearchHistoryItem;
import unnamed.ViewBindings;

public class ItemCommunityRuyueSearchHistoryBindingImpl extends ItemCommunityRuyueSearchHistoryBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expression. mapBindings puts them in slots 3 to 5, after the
        // tagged views in slots 0 to 2, so it is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview1, 3);
        sViewsWithIds.put(R.id.imageview2, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
    }
    /**
     * Listener passed to bindOnClick. It is built once in the constructor with this binding as its
     * ClickCallback.Listener and source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public ItemCommunityRuyueSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order decides which view each field gets: 0 root layout, 1 startText, 2 endText, 3
        // and 4 the images, 5 bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommunityRuyueSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: id 0 for itemStart and id 1 for itemEnd,
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags on the bound views once mapBindings has found them. The root instead
        // gets this binding through setRootTag.
        this.endText.setTag(null);
        this.itemLayout.setTag(null);
        this.startText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with
        // only 0x8. Every text mask in executeBindings contains 0x8, so the first pass fills both
        // texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are covered anyway, because 0x8 lies
                // in every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 that invalidateAll leaves until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable. A
        // non-null object of another type passed for item throws ClassCastException at the cast.
        if (BindingIds.item == variableId) {
            setItem((SearchHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies in both text masks (0xd and 0xe) but is not 0x8. So swapping the item
            // refreshes both texts without rebinding the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A true return marks the change as
        // needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStart((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemEnd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStart(ObservableField<String> ItemStart, int fieldId) {
        // Only the BindingIds.all field id marks itemStart dirty (bit 0x1). Any other id returns
        // false and leaves the flags alone.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for itemStart, but it sets bit 0x2.
     */
    private boolean onChangeItemEnd(ObservableField<String> ItemEnd, int fieldId) {
        if (fieldId == BindingIds.all) {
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
        // Takes and clears the bits in one locked step. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with a single item.
        SearchHistoryItem Item = mItem;
        String itemEndGet = null;
        ObservableField<String> ItemStart = null;
        ObservableField<String> ItemEnd = null;
        String itemStartGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8: itemStart changed, new item, or full rebind. Example: after
            // setItem alone, dirtyFlags is 0x4, so both this branch and the 0xe branch run, while
            // the 0x8 click branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Item != null) {
                        // read Item.itemStart
                        ItemStart = Item.itemStart;
                    }
                    // Runs even when ItemStart is null, so with no item the listener on the
                    // previous field is dropped and startText is later set to null.
                    updateRegistration(0, ItemStart);


                    if (ItemStart != null) {
                        // read Item.itemStart.get()
                        itemStartGet = ItemStart.get();
                    }
            }
            // 0xe = 0x2|0x4|0x8. A change to itemEnd alone (0x2) refreshes only endText, because
            // 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Item != null) {
                        // read Item.itemEnd
                        ItemEnd = Item.itemEnd;
                    }
                    updateRegistration(1, ItemEnd);


                    if (ItemEnd != null) {
                        // read Item.itemEnd.get()
                        itemEndGet = ItemEnd.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.endText, itemEndGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener does not depend on the item, so it is attached only on full
            // invalidation; the item is read when the click happens.
            ViewBindings.bindOnClick(this.itemLayout, this.mCallback3);
        }
        // Each text is written under the same mask that computed its value, so a local left null
        // by a skipped branch is never written.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.startText, itemStartGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Item != null
        boolean Itemjava_lang_Objectnull = false;
        // Item
        SearchHistoryItem Item = mItem;



        // mItem is read at click time rather than at bind time, so the click acts on the current
        // item. With no item set, the click does nothing.
        Itemjava_lang_Objectnull = (Item) != (null);
        if (Itemjava_lang_Objectnull) {

            Item.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
