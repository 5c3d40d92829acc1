/*
 * Keeps the location TextView in step with a MapItem's observable location string and sends clicks
 * on that same text view to the item's onItemClick. The location field listener sets bit 0x1 of
 * mDirtyFlags, setItem sets 0x2 and invalidateAll sets 0x4. executeBindings consumes those bits:
 * any of them refreshes the text, and only 0x4 attaches the click listener. The root
 * ConstraintLayout is held privately in mboundView0 and has nothing bound to it.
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
import unnamed.MapItem;
import unnamed.ViewBindings;

public class ItemCommunityRuyueSearchMapBindingImpl extends ItemCommunityRuyueSearchMapBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageview1 has an id but no expression. It lands in slot 2, after the root (0) and
        // location (1), so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.imageview1, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ItemCommunityRuyueSearchMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommunityRuyueSearchMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: Item.location, registered at id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.location.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        // The field initializer has set all bits; invalidateAll replaces them with 0x4, the
        // full-rebind bit, so the first pass sets the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts only BindingIds.mapItem. An item passed under any other id returns false and
        // leaves mItem unchanged.
        if (BindingIds.mapItem == variableId) {
            setItem((MapItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MapItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in the text mask 0x7 but is not 0x4. So a new item refreshes the text
            // while the click branch is skipped.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same property id that setVariable accepts.
        notifyPropertyChanged(BindingIds.mapItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocation(ObservableField<String> Location, int fieldId) {
        // Only BindingIds.all marks the location dirty (0x1). Any other id returns false.
        if (fieldId == BindingIds.all) {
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
        // Takes and clears the bits together, so changes made during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapItem Item = mItem;
        String locationGet = null;
        ObservableField<String> Location = null;

        // 0x7 covers every bit this class sets, so any change rereads the location. Example:
        // location.set gives dirtyFlags 0x1, which passes this test and the setText test below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Item != null) {
                    // read Item.location
                    Location = Item.location;
                }
                // Registering null drops the listener on the previous item's field, and the text
                // is then set to null.
                updateRegistration(0, Location);


                if (Location != null) {
                    // read Item.location.get()
                    locationGet = Location.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.location, locationGet);
        }
        // The listener goes on the location text view, not the root, and only when 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.bindOnClick(this.location, this.mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Item != null
        boolean Itemjava_lang_Objectnull = false;
        // Item
        MapItem Item = mItem;



        // Item is read when the click happens. With no item set, the click does nothing.
        Itemjava_lang_Objectnull = (Item) != (null);
        if (Itemjava_lang_Objectnull) {


            Item.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
