/*
 * Binds the transit route fragment's views to a NaviTransitFragmentViewModel held in mItem. Three
 * observable lists are handed whole to ListBindingAdapters for the three RecyclerViews, and two
 * observable strings become the duration and instruction text. Each observed member owns one bit
 * of mDirtyFlags; setItem sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * the flags under the lock and rebinds only the members whose mask matches, while onFieldChange
 * maps each registration id from 0 to 4 back to its bit.
 */
package com.pellato.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.ListBindingAdapters;
import unnamed.NaviTransitFragmentViewModel;

public class FragmentNaviRouteTransitBindingImpl extends FragmentNaviRouteTransitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two dividers and the top view are found by id into slots 6 to 8. Tagged views fill
        // slots 0 to 5, with rootLayout at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider_h, 6);
        sViewsWithIds.put(R.id.v_divider_h2, 7);
        sViewsWithIds.put(R.id.v_top, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills a 9-slot array: slots 0 to 5 hold the tagged views and slots 6 to 8 the
     * id-mapped ones.
     */
    public FragmentNaviRouteTransitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNaviRouteTransitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching the onFieldChange cases and
        // updateRegistration ids 0 to 4. Slots are passed in the base constructor's parameter
        // order, not slot order: slot 5 is downStepsList, slot 2 is upStepsList and slot 1 is
        // durationText.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.downStepsList.setTag(null);
        this.upStepsList.setTag(null);
        this.markerList.setTag(null);
        this.durationText.setTag(null);
        this.instructionText.setTag(null);
        setRootTag(root);
        // Sets only 0x40, so the first executeBindings runs every block. With no item yet, each
        // list adapter and text setter receives null.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x40. Nothing is lost, because 0x40 lies in every mask.
     */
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

    /**
     * The id checked is BR.viewModel even though the setter is setItem, so a value supplied under
     * that id ends up in mItem. Any other id returns false, and a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((NaviTransitFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with flags at zero, a new item leaves 0x20. That matches 0x61, 0x62, 0x64, 0x68 and
     * 0x70, so all five members are reread and re-registered on the next pass.
     */
    @Override
    public void setItem(@Nullable NaviTransitFragmentViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Cases 0 to 2 cast to ObservableList and cases 3 and 4 to ObservableField, matching the types
     * that executeBindings registers under those ids. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMarkers((androidx.databinding.ObservableList<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemTransitStepsDown((androidx.databinding.ObservableList<com.pellato.navigation.bean.NaviTransitDownStepBean>) object, fieldId);
            case 2 :
                return onChangeItemTransitStepsUp((androidx.databinding.ObservableList<java.util.List<com.baidu.mapapi.search.route.MassTransitRouteLine.TransitStep>>) object, fieldId);
            case 3 :
                return onChangeItemInstruction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId equals BR.all, and reports whether it did.
     */
    private boolean onChangeItemMarkers(androidx.databinding.ObservableList<java.lang.Boolean> ItemMarkers, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTransitStepsDown(androidx.databinding.ObservableList<com.pellato.navigation.bean.NaviTransitDownStepBean> ItemTransitStepsDown, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTransitStepsUp(androidx.databinding.ObservableList<java.util.List<com.baidu.mapapi.search.route.MassTransitRouteLine.TransitStep>> ItemTransitStepsUp, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInstruction(androidx.databinding.ObservableField<java.lang.String> ItemInstruction, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDuration(androidx.databinding.ObservableField<java.lang.String> ItemDuration, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits raised during binding remain for a later
     * pass. The list blocks only re-register the list object and never read its elements; each
     * whole list, or null when item or the list is missing, goes to ListBindingAdapters.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInstruction = null;
        androidx.databinding.ObservableList<java.lang.Boolean> itemMarkers = null;
        java.lang.String itemDuration = null;
        androidx.databinding.ObservableList<com.pellato.navigation.bean.NaviTransitDownStepBean> itemTransitStepsDown = null;
        androidx.databinding.ObservableList<java.util.List<com.baidu.mapapi.search.route.MassTransitRouteLine.TransitStep>> itemTransitStepsUp = null;
        androidx.databinding.ObservableField<java.lang.String> itemInstruction_ItemInstruction = null;
        NaviTransitFragmentViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemDuration_ItemDuration = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the member's own bit plus 0x20 (new item) plus 0x40 (invalidation).
            // Example: flags of 0x8 (instruction changed) match only 0x68, so instructionText is
            // the only view rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.markers
                        itemMarkers = item.markers;
                    }
                    // Re-registering keeps id 0 pointing at the current item's markers list, or at
                    // none when there is no list.
                    updateRegistration(0, itemMarkers);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.transitStepsDown
                        itemTransitStepsDown = item.transitStepsDown;
                    }
                    updateRegistration(1, itemTransitStepsDown);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.transitStepsUp
                        itemTransitStepsUp = item.transitStepsUp;
                    }
                    updateRegistration(2, itemTransitStepsUp);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.instruction
                        itemInstruction_ItemInstruction = item.instruction;
                    }
                    updateRegistration(3, itemInstruction_ItemInstruction);


                    if (itemInstruction_ItemInstruction != null) {
                        // read item.instruction.get()
                        itemInstruction = itemInstruction_ItemInstruction.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.duration
                        itemDuration_ItemDuration = item.duration;
                    }
                    updateRegistration(4, itemDuration_ItemDuration);


                    if (itemDuration_ItemDuration != null) {
                        // read item.duration.get()
                        itemDuration = itemDuration_ItemDuration.get();
                    }
            }
        }
        // Each setter is guarded by the same mask as its read block, so a block that was skipped
        // never pushes its default null into a list or text view.
        if ((dirtyFlags & 0x62L) != 0) {

            ListBindingAdapters.bindStepBeans(this.downStepsList, itemTransitStepsDown);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ListBindingAdapters.bindStepLists(this.upStepsList, itemTransitStepsUp);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ListBindingAdapters.bindSelectedFlags(this.markerList, itemMarkers);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, itemDuration);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionText, itemInstruction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.markers
        flag 1 (0x2L): item.transitStepsDown
        flag 2 (0x4L): item.transitStepsUp
        flag 3 (0x8L): item.instruction
        flag 4 (0x10L): item.duration
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
