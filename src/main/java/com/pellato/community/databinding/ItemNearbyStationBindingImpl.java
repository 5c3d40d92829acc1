/*
 * Keeps one station row's views in step with a NearbyStationItemViewModel and forwards clicks on
 * imageView2 to the parent NearbyStationViewModel. Setters and observable-field callbacks OR bits
 * into mDirtyFlags under this object's lock and request a rebind. executeBindings takes and clears
 * those bits in one step, re-reads only the item properties whose bits are set, and moves its
 * observers onto them through updateRegistration slots 0 to 5. It then pushes the read values to
 * the views. The click listener is built once in the constructor and attached on the
 * full-invalidation pass.
 */
package com.pellato.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellato.community.R;

import unnamed.BindingIds;
import unnamed.ClickCallback;
import unnamed.NearbyStationItemViewModel;
import unnamed.NearbyStationViewModel;
import unnamed.RecyclerViewBindings;
import unnamed.ViewBindings;

public class ItemNearbyStationBindingImpl extends ItemNearbyStationBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 6 to 10 in the array that
        // mapBindings fills, which is why that array is sized 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.up, 6);
        sViewsWithIds.put(R.id.imageview1, 7);
        sViewsWithIds.put(R.id.guideLine1, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.down, 10);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x100
     * before the first bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemNearbyStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNearbyStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the layout's binding slots: 0 is the root ConstraintLayout, 1 to 5
        // are name, distance, imageView2, lineName and rvList, and 6 to 10 come from
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The views found through binding tags have their tags reset to null once they are mapped.
        this.distance.setTag(null);
        this.imageView2.setTag(null);
        this.lineName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rvList.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        // Schedules the first full bind, which is also the pass that attaches mCallback4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is inside every mask that
                // executeBindings tests and so forces every block to run.
                mDirtyFlags = 0x100L;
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
        if (BindingIds.fatherViewModel == variableId) {
            setFatherViewModel((NearbyStationViewModel) variable);
        }
        else if (BindingIds.item == variableId) {
            setItem((NearbyStationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFatherViewModel(@Nullable NearbyStationViewModel FatherViewModel) {
        this.fatherViewModel = FatherViewModel;
        synchronized(this) {
            // Bit 0x80 is outside every mask in executeBindings, so a new parent model triggers a
            // pass that updates no views; the click callback reads the field when the click
            // happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.fatherViewModel);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NearbyStationItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x40 is inside all six item masks, so replacing the item re-reads and
            // re-registers every property.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration; a true result tells ViewDataBinding
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemUpDownSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemRvList((androidx.databinding.ObservableList<com.common.res.http.bean.community.NearbyLineInfo>) object, fieldId);
            case 2 :
                return onChangeItemLineName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemRvVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemUpDownSrc(androidx.databinding.ObservableInt ItemUpOrDownSrc, int fieldId) {
        // Only a change reported with the _all id counts; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRvList(androidx.databinding.ObservableList<com.common.res.http.bean.community.NearbyLineInfo> ItemObservableArrayList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLineName(androidx.databinding.ObservableField<java.lang.String> ItemLineName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRvVisible(androidx.databinding.ObservableBoolean ItemRvIsVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDistance(androidx.databinding.ObservableField<java.lang.String> ItemDistance, int fieldId) {
        if (fieldId == BindingIds._all) {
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
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemUpDownSrcJavaLangObjectNull = 0;
        androidx.databinding.ObservableField<java.lang.String> itemDistance = null;
        androidx.databinding.ObservableInt itemUpDownSrc = null;
        boolean boolItemRvVisibleJavaLangObjectNull = false;
        int itemRvVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        androidx.databinding.ObservableField<java.lang.String> itemLineName = null;
        androidx.databinding.ObservableBoolean javaLangBooleanItemRvVisible = null;
        java.lang.String itemLineNameJavaLangObjectNullItemLineNameGet = null;
        NearbyStationItemViewModel item = this.item;
        androidx.databinding.ObservableList<com.common.res.http.bean.community.NearbyLineInfo> itemRvList = null;
        int ItemRvVisibleViewVISIBLE = 0;
        java.lang.String itemDistanceGet = null;
        java.lang.String itemNameGet = null;

        // 0x17f covers bits 0 to 6 and 8, so a pass caused only by setFatherViewModel (0x80) skips
        // all reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Example: if only item.upDownSrc fired, dirtyFlags is 0x1, 0x1 & 0x141 is nonzero,
            // and only this block and setSrcRes run.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read item.upDownSrc
                    itemUpDownSrc = (item != null) ? item.upDownSrc : null;
                    // Moves slot 0's observer to the current ObservableInt and drops the previous
                    // item's one; a null value leaves the slot unobserved.
                    updateRegistration(0, itemUpDownSrc);


                    // With a null item or field, 0 is passed to setSrcRes.
                    if (itemUpDownSrc != null) {
                        // read item.upDownSrc.get()
                        itemUpDownSrcJavaLangObjectNull = itemUpDownSrc.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {


                    // read item.rvList
                    itemRvList = (item != null) ? item.rvList : null;
                    // A null item gives a null list, which is handed on to
                    // RecyclerViewBindings.setItems as is.
                    updateRegistration(1, itemRvList);
            }
            if ((dirtyFlags & 0x144L) != 0) {


                    // read item.lineName
                    itemLineName = (item != null) ? item.lineName : null;
                    updateRegistration(2, itemLineName);






                    if (itemLineName != null) {
                        // read item.lineName.get()
                        itemLineNameJavaLangObjectNullItemLineNameGet = itemLineName.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {


                    // read item.rvVisible
                    javaLangBooleanItemRvVisible = (item != null) ? item.rvVisible : null;
                    updateRegistration(3, javaLangBooleanItemRvVisible);




                    // A null item or field leaves the flag false.
                    if (javaLangBooleanItemRvVisible != null) {
                        // read item.rvVisible.get()
                        boolItemRvVisibleJavaLangObjectNull = javaLangBooleanItemRvVisible.get();
                    }


                if((dirtyFlags & 0x148L) != 0) {
                    if(boolItemRvVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read Item.rvVisible ? View.GONE : View.VISIBLE
                    itemRvVisibleViewGONEViewVISIBLE = ((boolItemRvVisibleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Item.rvVisible ? View.VISIBLE : View.GONE
                    ItemRvVisibleViewVISIBLE = ((boolItemRvVisibleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x150L) != 0) {


                    // read item.name
                    itemName = (item != null) ? item.name : null;
                    updateRegistration(4, itemName);




                    if (itemName != null) {
                        // read item.name.get()
                        itemNameGet = itemName.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {


                    // read item.distance
                    itemDistance = (item != null) ? item.distance : null;
                    updateRegistration(5, itemDistance);




                    if (itemDistance != null) {
                        // read item.distance.get()
                        itemDistanceGet = itemDistance.get();
                    }
            }
        }
        // Each view is written only when one of its own bits, the item bit or the invalidate-all
        // bit is set; a null string goes straight to setText.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, itemDistanceGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            ViewBindings.setSrcRes(this.imageView2, itemUpDownSrcJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a pass with 0x100 set, which happens after invalidateAll; the same
            // listener object stays in place otherwise.
            ViewBindings.bindOnClick(this.imageView2, mCallback4);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.lineName.setVisibility(itemRvVisibleViewGONEViewVISIBLE);
            this.rvList.setVisibility(ItemRvVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineName, itemLineNameJavaLangObjectNullItemLineNameGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemNameGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            RecyclerViewBindings.setItems(this.rvList, itemRvList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fatherViewModel != null
        boolean javaLangObjectNull = false;
        // item
        NearbyStationItemViewModel item = this.item;
        // item != null
        boolean javaLangObjectNullItem = false;
        // fatherViewModel
        NearbyStationViewModel fatherViewModel = this.fatherViewModel;



        // Both variables are read when the click happens, not when binding runs; a click is
        // dropped unless the parent model and the item are both non-null.
        javaLangObjectNull = (fatherViewModel) != (null);
        javaLangObjectNullItem = (item) != (null);
        if (javaLangObjectNull) {
            if (javaLangObjectNullItem) {
                // item.id



                fatherViewModel.onUpOrDownClick(item.id);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.upDownSrc
        flag 1 (0x2L): item.rvList
        flag 2 (0x4L): item.lineName
        flag 3 (0x8L): item.rvVisible
        flag 4 (0x10L): item.name
        flag 5 (0x20L): item.distance
        flag 6 (0x40L): item
        flag 7 (0x80L): fatherViewModel
        flag 8 (0x100L): null
        flags 9 to 12 (0x200L to 0x1000L): branches of item.rvVisible
    flag mapping end*/
}
