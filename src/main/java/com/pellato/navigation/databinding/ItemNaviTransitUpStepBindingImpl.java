/*
 * Drives one step row from a RouteStepsViewModel. nameText gets its text, text colour, visibility
 * and two kinds of background from the model, and walkIcon's visibility follows walkIsVisible. Six
 * observables are tracked under local ids 0 to 5, each owning one bit of mDirtyFlags, with 0x40
 * for a new item and 0x80 for invalidateAll. executeBindings takes and clears those bits, re-reads
 * only the fields whose masks match, re-registers listeners, then calls the view setters under the
 * same masks. Radius and colour are read and applied together because
 * ViewBindings.setRoundBackground takes both.
 */
package com.pellato.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import unnamed.BR;
import unnamed.ViewBindings;

public class ItemNaviTransitUpStepBindingImpl extends ItemNaviTransitUpStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier is found by id, at index 3; the root, icon and text sit at indexes 0 to
        // 2.
        sViewsWithIds.put(com.pellato.navigation.R.id.barrier, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNaviTransitUpStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, indexes 0 to 3, which the private constructor casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNaviTransitUpStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields, matching local ids 0 to 5 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The icon, root and text have their tags reset after lookup; setRootTag then ties this
        // binding to the root view.
        this.walkIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in each of the masks 0xc5, 0xc2, 0xc8, 0xd0 and 0xe0, so the next pass
                // rewrites every property.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((unnamed.RouteStepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.RouteStepsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x40 is also in every mask, so a new item refreshes everything. With a null item the
            // reads fall back to 0 for the ints, false for the flags and null for the name.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the first argument of updateRegistration in executeBindings; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundRadius((ObservableInt) object, fieldId);
            case 1 :
                return onChangeBackground((ObservableInt) object, fieldId);
            case 2 :
                return onChangeBackgroundColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeWalkIsVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeName((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTextIsWhite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundRadius(ObservableInt ObjectBackgroundRadius, int fieldId) {
        // Only BR._all marks the field dirty. Bit 0x1 shares mask 0xc5 with the colour bit, so a
        // radius change also re-reads the colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by mask 0xc2, so a background change re-runs setBackgroundRes alone.
     */
    private boolean onChangeBackground(ObservableInt ObjectBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares mask 0xc5 with the radius bit 0x1, so a colour change also re-reads the
     * radius before setRoundBackground.
     */
    private boolean onChangeBackgroundColor(ObservableInt ObjectBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 maps to mask 0xc8, which updates the visibility of both walkIcon and nameText.
     */
    private boolean onChangeWalkIsVisible(ObservableBoolean ObjectWalkIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 maps to mask 0xd0, which only rewrites nameText's text.
     */
    private boolean onChangeName(ObservableField<java.lang.String> ObjectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 maps to mask 0xe0, which only recomputes nameText's text colour.
     */
    private boolean onChangeTextIsWhite(ObservableBoolean ObjectTextIsWhite, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags inside the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackgroundRadiusInt0 = 0;
        java.lang.String itemNameGet = null;
        int itemBackgroundInt0 = 0;
        int itemBackgroundColorInt0 = 0;
        int walkIconAndroidVisibleItemWalkIsVisibleViewINVISIBLEViewVISIBLE = 0;
        ObservableInt itemBackgroundRadius = null;
        int nameTextAndroidColorOrange2ViewNameTextAndroidColorWhiteViewNameTextGetColorOrange2ViewNameTextGetColorWhite = 0;
        ObservableInt itemBackground = null;
        ObservableInt itemBackgroundColor = null;
        int nameTextAndroidVisibleItemWalkIsVisibleViewGONEViewVISIBLE = 0;
        boolean itemTextIsWhiteGet = false;
        boolean itemWalkIsVisibleGet = false;
        unnamed.RouteStepsViewModel item = mItem;
        ObservableField<java.lang.String> itemName = null;
        ObservableBoolean itemTextIsWhite = null;
        ObservableBoolean itemWalkIsVisible = null;

        // 0xff covers all eight tracking bits, so nothing is read when none of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


                // Example: a colour change sets 0x4, and 0x4 & 0xc5 is nonzero, so
                // backgroundRadius is read again too. setRoundBackground therefore always gets
                // both current values.
                if ((dirtyFlags & 0xc5L) != 0) {

                        if (item != null) {
                            // read item.backgroundRadius
                            itemBackgroundRadius = item.backgroundRadius;
                            // read item.backgroundColor
                            itemBackgroundColor = item.backgroundColor;
                        }
                        // Both listeners are moved to the current item's fields together; null
                        // fields drop them.
                        updateRegistration(0, itemBackgroundRadius);
                        updateRegistration(2, itemBackgroundColor);


                        if (itemBackgroundRadius != null) {
                            // read item.backgroundRadius.get()
                            itemBackgroundRadiusInt0 = itemBackgroundRadius.get();
                        }
                        if (itemBackgroundColor != null) {
                            // read item.backgroundColor.get()
                            itemBackgroundColorInt0 = itemBackgroundColor.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (item != null) {
                            // read item.background
                            itemBackground = item.background;
                        }
                        // Local id 1 tracks background; a null item or field leaves the resource
                        // value at 0.
                        updateRegistration(1, itemBackground);


                        if ((dirtyFlags & 0xc2L) != 0) {

                                if (itemBackground != null) {
                                    // read item.background.get()
                                    itemBackgroundInt0 = itemBackground.get();
                                }
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (item != null) {
                            // read item.walkIsVisible
                            itemWalkIsVisible = item.walkIsVisible;
                        }
                        // Local id 3 tracks walkIsVisible; a null item or field leaves the flag
                        // false.
                        updateRegistration(3, itemWalkIsVisible);


                        if ((dirtyFlags & 0xc8L) != 0) {

                                if (itemWalkIsVisible != null) {
                                    // read item.walkIsVisible.get()
                                    itemWalkIsVisibleGet = itemWalkIsVisible.get();
                                }
                            // The two visibilities are opposite. True shows the icon and makes the
                            // text GONE. False, or a missing item, makes the icon INVISIBLE, which
                            // keeps its space, and shows the text.
                            if((dirtyFlags & 0xc8L) != 0) {
                                    if(itemWalkIsVisibleGet) {
                                            dirtyFlags |= 0x200L;
                                                dirtyFlags |= 0x2000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100L;
                                                dirtyFlags |= 0x1000L;
                                    }
                            }
                            // read item.walkIsVisible ? View.VISIBLE : View.INVISIBLE
                            walkIconAndroidVisibleItemWalkIsVisibleViewINVISIBLEViewVISIBLE = ((itemWalkIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                            // read item.walkIsVisible ? View.GONE : View.VISIBLE
                            nameTextAndroidVisibleItemWalkIsVisibleViewGONEViewVISIBLE = ((itemWalkIsVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (item != null) {
                            // read item.name
                            itemName = item.name;
                        }
                        // Local id 4 tracks name; a null item or field leaves the text null.
                        updateRegistration(4, itemName);


                        if ((dirtyFlags & 0xd0L) != 0) {

                                if (itemName != null) {
                                    // read item.name.get()
                                    itemNameGet = itemName.get();
                                }
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (item != null) {
                            // read item.textIsWhite
                            itemTextIsWhite = item.textIsWhite;
                        }
                        // Local id 5 tracks textIsWhite; a null item or field leaves it false.
                        updateRegistration(5, itemTextIsWhite);


                        if ((dirtyFlags & 0xe0L) != 0) {

                                if (itemTextIsWhite != null) {
                                    // read item.textIsWhite.get()
                                    itemTextIsWhiteGet = itemTextIsWhite.get();
                                }
                            // True picks @color/white, and false or a missing item picks
                            // @color/orange2, each resolved through getColorFromResource against
                            // nameText.
                            if((dirtyFlags & 0xe0L) != 0) {
                                    if(itemTextIsWhiteGet) {
                                            dirtyFlags |= 0x800L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400L;
                                    }
                            }
                            // read item.textIsWhite ? @color/white : @color/orange2
                            nameTextAndroidColorOrange2ViewNameTextAndroidColorWhiteViewNameTextGetColorOrange2ViewNameTextGetColorWhite = ((itemTextIsWhiteGet) ? (getColorFromResource(nameText, com.pellato.navigation.R.color.white)) : (getColorFromResource(nameText, com.pellato.navigation.R.color.orange2)));
                        }
                }
        }
        // Each setter runs under the same mask as the block that computed its value, so views
        // whose source did not change are left alone.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.walkIcon.setVisibility(walkIconAndroidVisibleItemWalkIsVisibleViewINVISIBLEViewVISIBLE);
            this.nameText.setVisibility(nameTextAndroidVisibleItemWalkIsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives 0 when the item or its background field is null.
            ViewBindings.setBackgroundRes(this.nameText, itemBackgroundInt0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.nameText.setTextColor(nameTextAndroidColorOrange2ViewNameTextAndroidColorWhiteViewNameTextGetColorOrange2ViewNameTextGetColorWhite);
        }
        // On a full rebind, from the item or invalidate bits, this runs after setBackgroundRes.
        // Moving it above would change which of the two background calls on nameText runs last.
        if ((dirtyFlags & 0xc5L) != 0) {

            ViewBindings.setRoundBackground(this.nameText, itemBackgroundRadiusInt0, itemBackgroundColorInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.backgroundRadius
        flag 1 (0x2L): item.background
        flag 2 (0x4L): item.backgroundColor
        flag 3 (0x8L): item.walkIsVisible
        flag 4 (0x10L): item.name
        flag 5 (0x20L): item.textIsWhite
        flag 6 (0x40L): item
        flag 7 (0x80L): null
        flag 8 (0x100L): item.walkIsVisible is false
        flag 9 (0x200L): item.walkIsVisible is true
        flag 10 (0x400L): item.textIsWhite is false
        flag 11 (0x800L): item.textIsWhite is true
        flag 12 (0x1000L): item.walkIsVisible is false
        flag 13 (0x2000L): item.walkIsVisible is true
    flag mapping end*/
}
