/*
 * Keeps a walking-step row in sync with a NaviTransitDownStepViewModel. The two Group visibilities
 * follow the model's startIsVisible and endIsVisible flags. tvStart and tvEnd both show nodeName,
 * and tvInstructionWalk shows walkInstruction. setItem and the observable-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads
 * only the model fields whose bits are set, re-registers listeners on them, and pushes the values
 * into the views. The constructor ends with invalidateAll so that the first pass writes every
 * view.
 */
package com.pellato.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import unnamed.BR;

public class ItemNaviTransitDownWalkBindingImpl extends ItemNaviTransitDownWalkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 11 in the bindings
        // array. Slots 0 to 5 hold the root and the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellato.navigation.R.id.guideline_v1, 6);
        sViewsWithIds.put(com.pellato.navigation.R.id.guideline_v2, 7);
        sViewsWithIds.put(com.pellato.navigation.R.id.guideline_v3, 8);
        sViewsWithIds.put(com.pellato.navigation.R.id.iv_start, 9);
        sViewsWithIds.put(com.pellato.navigation.R.id.iv_dots, 10);
        sViewsWithIds.put(com.pellato.navigation.R.id.iv_end, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNaviTransitDownWalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, one for each index 0 to 11, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNaviTransitDownWalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable model fields this binding can listen to, matching
        // local ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view that receives values has its tag reset to null once the array is built;
        // setRootTag then ties this binding object to the root view.
        this.groupEnd.setTag(null);
        this.groupStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnd.setTag(null);
        this.tvInstructionWalk.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings apply all values, even
        // before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces earlier bits with the single 0x20 flag. Each of
        // the masks 0x31, 0x32, 0x34 and 0x38 includes 0x20, so all four branches run on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 0x20 invalidate bit, means executeBindings still has work
        // to do.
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
        // Only the item variable is recognised; any other id leaves the binding untouched and
        // returns false.
        if (BR.item == variableId) {
            setItem((unnamed.NaviTransitDownStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.NaviTransitDownStepViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 belongs to all four field masks, so a new item refreshes every view. With a
            // null item the visibilities fall back to GONE and all three texts to null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids 0 to 3 are the same ones passed to updateRegistration in executeBindings;
        // an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStartIsVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNodeName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEndIsVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeWalkInstruction((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartIsVisible(ObservableBoolean ObjectStartIsVisible, int fieldId) {
        // Only BR._all marks the field dirty; any other field id returns false and leaves the
        // flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the nodeName mask 0x32 tests, so only the two node-name texts are
     * rewritten.
     */
    private boolean onChangeNodeName(ObservableField<java.lang.String> ObjectNodeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, tested only by mask 0x34, so only groupEnd's visibility is recomputed.
     */
    private boolean onChangeEndIsVisible(ObservableBoolean ObjectEndIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, tested only by mask 0x38, so only tvInstructionWalk is rewritten.
     */
    private boolean onChangeWalkInstruction(ObservableField<java.lang.String> ObjectWalkInstruction, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means that a change arriving while this
        // method runs sets fresh bits, which are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNodeNameGet = null;
        boolean itemStartIsVisibleGet = false;
        int groupStartAndroidVisibleItemStartIsVisibleViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> itemNodeName = null;
        int groupEndAndroidVisibleItemEndIsVisibleViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> itemWalkInstruction = null;
        java.lang.String itemWalkInstructionGet = null;
        boolean itemEndIsVisibleGet = false;
        unnamed.NaviTransitDownStepViewModel item = mItem;
        ObservableBoolean itemStartIsVisible = null;
        ObservableBoolean itemEndIsVisible = null;

        // 0x3f is the union of the four per-field masks below, so nothing is read when none of the
        // tracked bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: when startIsVisible changes, bit 0x1 is set. 0x1 & 0x31 is nonzero, so
                // this block runs, while 0x1 & 0x32, 0x34 and 0x38 are all zero and the other
                // fields are not re-read.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (item != null) {
                            // read item.startIsVisible
                            itemStartIsVisible = item.startIsVisible;
                        }
                        // This call runs even when the observable is null, so switching to a new
                        // item, or to null, moves or drops the listener held under local id 0.
                        updateRegistration(0, itemStartIsVisible);

                        if (itemStartIsVisible != null) {
                            // read item.startIsVisible.get()
                            itemStartIsVisibleGet = itemStartIsVisible.get();
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            // A missing item, a missing field and a false value all end up as
                            // GONE, so the start group takes no layout space.
                            if(itemStartIsVisibleGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read item.startIsVisible.get() ? View.VISIBLE : View.GONE
                        groupStartAndroidVisibleItemStartIsVisibleViewGONEViewVISIBLE = (itemStartIsVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (item != null) {
                            // read item.nodeName
                            itemNodeName = item.nodeName;
                        }
                        // Local id 1 tracks nodeName. A later set on it arrives in onFieldChange
                        // as id 1 and marks bit 0x2.
                        updateRegistration(1, itemNodeName);

                        if (itemNodeName != null) {
                            // read item.nodeName.get()
                            itemNodeNameGet = itemNodeName.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (item != null) {
                            // read item.endIsVisible
                            itemEndIsVisible = item.endIsVisible;
                        }
                        // Local id 2 tracks endIsVisible; as with the start flag, a null item or
                        // field leaves the value false and the group GONE.
                        updateRegistration(2, itemEndIsVisible);

                        if (itemEndIsVisible != null) {
                            // read item.endIsVisible.get()
                            itemEndIsVisibleGet = itemEndIsVisible.get();
                        }
                        if((dirtyFlags & 0x34L) != 0) {
                                if (itemEndIsVisibleGet) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }
                        // read item.endIsVisible.get() ? View.VISIBLE : View.GONE
                        groupEndAndroidVisibleItemEndIsVisibleViewGONEViewVISIBLE = ((itemEndIsVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (item != null) {
                            // read item.walkInstruction
                            itemWalkInstruction = item.walkInstruction;
                        }
                        // Local id 3 tracks walkInstruction. A null item or field leaves the text
                        // null, which setText then applies to tvInstructionWalk.
                        updateRegistration(3, itemWalkInstruction);

                        if (itemWalkInstruction != null) {
                            // read item.walkInstruction.get()
                            itemWalkInstructionGet = itemWalkInstruction.get();
                        }
                }
        }
        // Each setter runs under the same mask as the block that computed its value, so views
        // whose source did not change are not touched.
        if ((dirtyFlags & 0x34L) != 0) {

            this.groupEnd.setVisibility(groupEndAndroidVisibleItemEndIsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.groupStart.setVisibility(groupStartAndroidVisibleItemStartIsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvEnd and tvStart both receive nodeName, so one nodeName change rewrites both
            // labels, even when one of the groups is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, itemNodeNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, itemNodeNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructionWalk, itemWalkInstructionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.startIsVisible
        flag 1 (0x2L): item.nodeName
        flag 2 (0x4L): item.endIsVisible
        flag 3 (0x8L): item.walkInstruction
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): IF item.startIsVisible then View.VISIBLE else View.GONE
        flag 7 (0x80L): IF item.startIsVisible then View.VISIBLE else View.GONE
        flag 8 (0x100L): IF item.endIsVisible then View.VISIBLE else View.GONE
        flag 9 (0x200L): IF item.endIsVisible then View.VISIBLE else View.GONE
    flag mapping end*/
}
