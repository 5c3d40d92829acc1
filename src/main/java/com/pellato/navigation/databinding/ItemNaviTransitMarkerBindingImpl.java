/*
 * Colours a single marker view from a NaviTransitMarkerViewModel. mboundView1's background is an
 * orange oval drawable when item.isOrange is true, and a gray oval otherwise, including when the
 * item or its field is null. setItem, the isOrange listener and invalidateAll set bits 0x2, 0x1
 * and 0x4 of mDirtyFlags. Any of them makes executeBindings re-read isOrange and reapply the
 * background. No view needs an id lookup, so the bindings array holds just the root and that view.
 */
package com.pellato.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import unnamed.BR;

public class ItemNaviTransitMarkerBindingImpl extends ItemNaviTransitMarkerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemNaviTransitMarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 the marker view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNaviTransitMarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked, isOrange under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next executeBindings rebuilds the
                // background even with no item set.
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
        // Only BR.item is accepted; anything else returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((unnamed.NaviTransitMarkerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.NaviTransitMarkerViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7, so switching items always reloads the drawable, also for a
            // null item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsOrange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsOrange(ObservableBoolean ObjectIsOrange, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags inside the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.NaviTransitMarkerViewModel item = mItem;
        android.graphics.drawable.Drawable itemIsOrangeViewMboundView1AndroidDrawableBgCorner6SolidOrangeOvalViewMboundView1AndroidDrawableBgCorner6SolidGrayOvalViewMboundView1ContextGetDrawableBgCorner6SolidOrangeOvalViewMboundView1ContextGetDrawableBgCorner6SolidGrayOval = null;
        boolean itemIsOrangeGet = false;
        ObservableBoolean itemIsOrange = null;

        // Every tracked bit (0x1, 0x2, 0x4) leads to the same work, since isOrange is the only
        // input.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.isOrange
                    itemIsOrange = item.isOrange;
                }
                // Re-registering under local id 0 moves the listener to the current item's field,
                // or drops it when the field is null.
                updateRegistration(0, itemIsOrange);

                if (itemIsOrange != null) {
                    // read item.isOrange.get()
                    itemIsOrangeGet = itemIsOrange.get();
                }
                // Before this check a null item or field has left itemIsOrangeGet false. The
                // lookup that follows uses the marker view's own context and picks the orange oval
                // for true and the gray oval for false.
                if ((dirtyFlags & 0x7L) != 0) {
                                if (itemIsOrangeGet) {
                                        dirtyFlags |= 0x10L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                }
                }
                // read item.isOrange.get() ? @drawable/bg_corner_6_solid_orange_oval : @drawable/bg_corner_6_solid_gray_oval
                itemIsOrangeViewMboundView1AndroidDrawableBgCorner6SolidOrangeOvalViewMboundView1AndroidDrawableBgCorner6SolidGrayOvalViewMboundView1ContextGetDrawableBgCorner6SolidOrangeOvalViewMboundView1ContextGetDrawableBgCorner6SolidGrayOval = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), (itemIsOrangeGet) ? (com.pellato.navigation.R.drawable.bg_corner_6_solid_orange_oval) : (com.pellato.navigation.R.drawable.bg_corner_6_solid_gray_oval));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs on every pass that has a tracked bit, so the drawable is looked up and
                // applied again even when isOrange kept its value.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemIsOrangeViewMboundView1AndroidDrawableBgCorner6SolidOrangeOvalViewMboundView1AndroidDrawableBgCorner6SolidGrayOvalViewMboundView1ContextGetDrawableBgCorner6SolidOrangeOvalViewMboundView1ContextGetDrawableBgCorner6SolidGrayOval);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isOrange
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isOrange ? @drawable/bg_corner_6_solid_orange_oval : @drawable/bg_corner_6_solid_gray_oval
        flag 4 (0x10L): item.isOrange ? @drawable/bg_corner_6_solid_orange_oval : @drawable/bg_corner_6_solid_gray_oval
    flag mapping end*/
}
