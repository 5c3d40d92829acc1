/*
 * Binds one FocusLineItem to a row layout: the item's name and destination observables fill tvName
 * and tvLineNum, and a click on clContent calls the item's onItemClick. Changes enter through
 * setItem or through onFieldChange, and each of them sets bits in mDirtyFlags. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. The first
 * pass is forced by invalidateAll in the constructor, and it also attaches the click listener.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.FocusLineItem;
import unnamed.ViewBindings;
import unnamed.BR;
import unnamed.ClickCallbackListener;

public class ItemNaviFocusLineBindingImpl extends ItemNaviFocusLineBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: item.name, bit 1: item.destination, bit 2: item, bit 3: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is filled by looking up v_bg with this id, and the
        // constructor passes that slot on as the fourth view.
        sViewsWithIds.put(R.id.v_bg, 3);
    }

    public ItemNaviFocusLineBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // Collects four views from the inflated layout into an array, with slots as used by the
        // private constructor, and hands it on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNaviFocusLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is how many observables this binding can watch: local field 0 for item.name and
        // local field 1 for item.destination, matching the cases in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 2,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2], (android.view.View) bindings[3]);
        // Clears the view tags now that the views are held in fields.
        this.clContent.setTag(null);
        this.tvName.setTag(null);
        this.tvLineNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        // Must run after mCallback is assigned, because the pass it schedules binds mCallback to
        // clContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so only the initial-binding bit is set; both refresh
            // masks include it, so every view is refreshed and the click listener is bound again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial-binding bit before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FocusLineItem) variable);
        } else {
            // An unknown id leaves the binding untouched and reports false; a value of the wrong
            // type under BR.item fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FocusLineItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 2 is in both refresh masks, so a new item, even the same one or null, rereads
            // and reregisters both observables; with null, both texts are set to null.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its item property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDestinationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Only a change reported as BR._all marks bit 0; any other field id leaves the flags alone
        // and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDestinationChanged(androidx.databinding.ObservableField<java.lang.String> Destination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Takes the bits and clears them in one locked step, so a change arriving during this
            // pass leaves fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FocusLineItem Item = item;
        java.lang.String NameGet = null;
        java.lang.String DestinationGet = null;
        androidx.databinding.ObservableField<java.lang.String> Name = null;
        androidx.databinding.ObservableField<java.lang.String> Destination = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: for example, flags 0x2 (only destination changed) skip this
            // block and also skip tvName's update below, so its text stays as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Item != null) {
                    // read item.name
                    Name = Item.name;
                }
                // Moves the local field 0 listener to the current item.name, so changes to an
                // earlier item's field no longer reach onFieldChange.
                updateRegistration(0, Name);


                if (Name != null) {
                    // read item.name.get()
                    NameGet = Name.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (Item != null) {
                    // read item.destination
                    Destination = Item.destination;
                }
                updateRegistration(1, Destination);


                if (Destination != null) {
                    // read item.destination.get()
                    DestinationGet = Destination.get();
                }
            }
        }
        // The click listener is attached only on the initial pass; later item changes need no
        // rebinding, because the callback reads this.item when the row is clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.bindOnClick(this.clContent, mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, NameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineNum, DestinationGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // item
        FocusLineItem item = this.item;
        // item != null
        boolean ItemJavaLangObjectNull = false;



        // With no item set the click does nothing, and neither the callback id nor the view is
        // read.
        ItemJavaLangObjectNull = (item) != (null);
        if (ItemJavaLangObjectNull) {


            item.onItemClick();
        }
    }
}
