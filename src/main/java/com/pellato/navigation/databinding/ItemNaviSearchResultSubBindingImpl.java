/*
 * Binds one sub-item chip. The SearchSubItem's observable name becomes the text of the single
 * TextView, and its background color and corner radius are applied together through
 * setRoundBackground. Setters and field callbacks set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears the bits and refreshes only the affected
 * views. The registration slots it uses match the cases in onFieldChange.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.SearchSubItem;
import unnamed.ViewBindings;

public class ItemNaviSearchResultSubBindingImpl extends ItemNaviSearchResultSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; both views come from binding tags, so mapBindings fills a
     * two-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 backgroundColor, 0x2 name, 0x4 backgroundRadius, 0x8 a new item, 0x10 a full
     * rebind. The constructor's invalidateAll replaces the -1 start value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemNaviSearchResultSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNaviSearchResultSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observable slots (three), which is separate from the
        // two views mapped above.
        super(bindingComponent, root, 3);

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x10, which both masks in executeBindings include, so every view is
     * refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SearchSubItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is part of both masks, so a new item re-reads all three fields and moves their
     * registrations onto the new observables.
     */
    @Override
    public void setItem(@Nullable SearchSubItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemBackgroundColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onItemNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onItemBackgroundRadiusChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all notifications mark a bit and return true. The name and radius handlers follow
     * the same rule with 0x2 and 0x4.
     */
    private boolean onItemBackgroundColorChanged(androidx.databinding.ObservableInt ItemBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemBackgroundRadiusChanged(androidx.databinding.ObservableInt ItemBackgroundRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemBackgroundColorGet = 0;
        SearchSubItem item = this.item;
        int ItemBackgroundRadiusGet = 0;
        androidx.databinding.ObservableInt ItemBackgroundRadius = null;
        androidx.databinding.ObservableField<java.lang.String> ItemName = null;
        androidx.databinding.ObservableInt ItemBackgroundColor = null;
        java.lang.String ItemNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x1d is 0x10 | 0x8 | 0x4 | 0x1, so color and radius form one group and a
                // change in either re-reads both. For example, a radius change sets 0x4, which
                // matches 0x1d but not 0x1a, so only the background is redone and the text is left
                // as is.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (item != null) {
                            // read item.backgroundColor
                            ItemBackgroundColor = item.backgroundColor;
                            // read item.backgroundRadius
                            ItemBackgroundRadius = item.backgroundRadius;
                        }
                        // With a null item both slots are given null and both values stay 0, so
                        // setRoundBackground receives radius 0 and color 0.
                        updateRegistration(0, ItemBackgroundColor);
                        updateRegistration(2, ItemBackgroundRadius);


                        if (ItemBackgroundColor != null) {
                            // read item.backgroundColor.get()
                            ItemBackgroundColorGet = ItemBackgroundColor.get();
                        }
                        if (ItemBackgroundRadius != null) {
                            // read item.backgroundRadius.get()
                            ItemBackgroundRadiusGet = ItemBackgroundRadius.get();
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2, so the name is re-read only on a full rebind, on a new
                // item or on a name change.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (item != null) {
                            // read item.name
                            ItemName = item.name;
                        }
                        updateRegistration(1, ItemName);


                        if (ItemName != null) {
                            // read item.name.get()
                            ItemNameGet = ItemName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemNameGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Radius comes before color in the argument order.
            ViewBindings.setRoundBackground(this.mboundView1, ItemBackgroundRadiusGet, ItemBackgroundColorGet);
        }
    }
}
