/*
 * Keeps a vehicle chip's views in step with a NaviRoutePlanVehicleItem, using the same dirty-flag
 * scheme as the transit row. setItem, invalidateAll and the six observable callbacks set bits in
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings then takes and clears
 * the bits, rereads the matching fields, re-registers them under local ids 0 to 5 and writes to
 * the views. Almost all output goes to tvName: its text, its text colour and two background calls.
 * ivStepMid only has its visibility set.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.NaviRoutePlanVehicleItem;

public class ItemNaviRoutePlanVehicleBindingImpl extends ItemNaviRoutePlanVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. mapBindings fills the three slots, and slot 0 is the
        // ConstraintLayout kept in mboundView0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNaviRoutePlanVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNaviRoutePlanVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of tracked observables, local ids 0 to 5, while mapBindings above is
        // sized 3 for the three views.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivStepMid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once all views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone forces a full refresh, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NaviRoutePlanVehicleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NaviRoutePlanVehicleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new item rereads and re-registers all six
            // observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the first argument of updateRegistration. background and backgroundColor
        // are ids 0 and 1, and backgroundRadius is id 5, so backgroundRadius shares the 0xe2 block
        // with backgroundColor.
        switch (localFieldId) {
            case 0 :
                return onBackgroundChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onBackgroundColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTextIsWhiteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onIsHeadChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onBackgroundRadiusChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onBackgroundChanged(androidx.databinding.ObservableInt ContentObj, int fieldId) {
        // Only the BR.all field id marks bit 0x1. The other five handlers follow the same rule
        // with bits 0x2 to 0x20.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundColorChanged(androidx.databinding.ObservableInt ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextIsWhiteChanged(androidx.databinding.ObservableBoolean ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsHeadChanged(androidx.databinding.ObservableBoolean ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundRadiusChanged(androidx.databinding.ObservableInt ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change made during the view writes sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemBackgroundColor = null;
        int itemIsHeadViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt itemBackground = null;
        androidx.databinding.ObservableInt itemBackgroundRadius = null;
        boolean itemTextIsWhiteGet = false;
        NaviRoutePlanVehicleItem item = mItem;
        java.lang.String itemNameGet = null;
        boolean itemIsHeadGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        int backgroundColor = 0;
        int itemBackgroundGet = 0;
        androidx.databinding.ObservableBoolean itemTextIsWhite = null;
        int textColor = 0;
        androidx.databinding.ObservableBoolean itemIsHead = null;
        int backgroundRadius = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item.background
                        itemBackground = item.background;
                    }
                    updateRegistration(0, itemBackground);


                    if (itemBackground != null) {
                        // read item.background.get()
                        itemBackgroundGet = itemBackground.get();
                    }
            }
            // backgroundColor (0x2) and backgroundRadius (0x20) share mask 0xe2 because
            // setRoundBackground needs both, so a change to either rereads both. Example: a radius
            // change gives 0x20, and 0x20 & 0xe2 is non-zero.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (item != null) {
                        // read item.backgroundColor
                        itemBackgroundColor = item.backgroundColor;
                        // read item.backgroundRadius
                        itemBackgroundRadius = item.backgroundRadius;
                    }
                    updateRegistration(1, itemBackgroundColor);
                    updateRegistration(5, itemBackgroundRadius);


                    if (itemBackgroundColor != null) {
                        // read item.backgroundColor.get()
                        backgroundColor = itemBackgroundColor.get();
                    }
                    // A missing item or observable leaves radius and colour at 0 when they reach
                    // setRoundBackground.
                    if (itemBackgroundRadius != null) {
                        // read item.backgroundRadius.get()
                        backgroundRadius = itemBackgroundRadius.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.name;
                    }
                    updateRegistration(2, itemName);


                    if (itemName != null) {
                        // read item.name.get()
                        itemNameGet = itemName.get();
                    }
            }
            // The text colour is resolved against tvName's resources: white when textIsWhite is
            // true, and orange2 otherwise, including when the item or the observable is null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read item.textIsWhite
                        itemTextIsWhite = item.textIsWhite;
                    }
                    updateRegistration(3, itemTextIsWhite);


                    if (itemTextIsWhite != null) {
                        // read item.textIsWhite.get()
                        itemTextIsWhiteGet = itemTextIsWhite.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(itemTextIsWhiteGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read item.textIsWhite.get() ? @color/white : @color/orange2
                textColor = ((itemTextIsWhiteGet) ? (getColorFromResource(tvName, R.color.white)) : (getColorFromResource(tvName, R.color.orange2)));
            }
            // isHead true hides ivStepMid (GONE); false or missing shows it (VISIBLE).
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (item != null) {
                        // read item.isHead
                        itemIsHead = item.isHead;
                    }
                    updateRegistration(4, itemIsHead);


                    if (itemIsHead != null) {
                        // read item.isHead.get()
                        itemIsHeadGet = itemIsHead.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemIsHeadGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.isHead.get() ? View.GONE : View.VISIBLE
                    itemIsHeadViewVISIBLEViewGONE = ((itemIsHeadGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            this.ivStepMid.setVisibility(itemIsHeadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both this call and setRoundBackground below change tvName's background. When both
            // masks match, setRoundBackground runs last. A null item passes 0 here.
            unnamed.ViewBindings.setBackgroundRes(this.tvName, itemBackgroundGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Applies the colour resolved in the textIsWhite block, so this line runs only when
            // that block has just run.
            this.tvName.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            unnamed.ViewBindings.setRoundBackground(this.tvName, backgroundRadius, backgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.background
        flag 1 (0x2L): item.backgroundColor
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.textIsWhite
        flag 4 (0x10L): item.isHead
        flag 5 (0x20L): item.backgroundRadius
        flag 6 (0x40L): item
        flag 7 (0x80L): null
        flag 8 (0x100L): item.isHead.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): item.isHead.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.textIsWhite.get() ? @color/white : @color/orange2
        flag 11 (0x800L): item.textIsWhite.get() ? @color/white : @color/orange2
    flag mapping end*/
}
