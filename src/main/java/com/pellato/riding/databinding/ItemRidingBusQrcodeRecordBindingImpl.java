/*
 * Binds a RidingRecordItemViewModel to one record row. Four TextViews show the item's title,
 * discountText, payAmount and tranTime observable strings, and the second LinearLayout passes
 * clicks to the item's onClick. All state is one mDirtyFlags bitmask guarded by
 * synchronized(this): setItem, the field-change helpers and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the mask and refreshes only the views whose bits
 * were set. The constructor ends with invalidateAll, so the first pass fills every view and
 * attaches the click listener.
 */
package com.pellato.riding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BR;
import unnamed.ClickCallbackBinder;
import unnamed.RidingRecordItemViewModel;
import unnamed.ViewBindings;

public class ItemRidingBusQrcodeRecordBindingImpl extends ItemRidingBusQrcodeRecordBinding implements ClickCallbackBinder.ClickCallback {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;

    public ItemRidingBusQrcodeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six view slots: 0 and 1 are the two LinearLayouts, and 2 to 5 are billName,
        // tranFee, billTime and info. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRidingBusQrcodeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching local ids 0
        // to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has mapped the views, each mapped view's tag is reset to null.
        this.billName.setTag(null);
        this.billTime.setTag(null);
        this.info.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.tranFee.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Built once, with this binding as callback and source id 1, and then reused.
        // executeBindings attaches it only on a full invalidation, and the click handler reads
        // mItem when the click happens, so replacing the item needs no new listener.
        this.mCallback27 = new ClickCallbackBinder(this, 1);
        // Replaces the all-ones initial mask with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending work. Every view section in
                // executeBindings tests a mask that includes 0x20, so this bit alone refreshes all
                // four texts and the click listener.
                mDirtyFlags = 0x20L;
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
        // Only BR.item is accepted; any other id returns false, so the caller can tell the
        // variable was not taken. A value of another type under BR.item fails at the cast.
        if (BR.item == variableId) {
            setItem((RidingRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RidingRecordItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is in every field mask (0x31, 0x32, 0x34, 0x38). The next pass therefore
            // rereads all four observables from the new item and moves the listener registrations
            // onto them; a null item clears all four texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // discountText, 2 payAmount, 3 tranTime. A true result asks for a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBillName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemBillFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemBillTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBillName(androidx.databinding.ObservableField<java.lang.String> ItemBillName, int fieldId) {
        // ObservableField reports set() as a change of BR._all, so that is the only id handled
        // here. Each helper sets just its own bit, from 0x1 for slot 0 to 0x8 for slot 3.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInfo(androidx.databinding.ObservableField<java.lang.String> ItemInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBillFee(androidx.databinding.ObservableField<java.lang.String> ItemBillFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBillTime(androidx.databinding.ObservableField<java.lang.String> ItemBillTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while the views
            // are being updated then sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemInfoGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemBillNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemBillFee = null;
        RidingRecordItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemInfo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemBillFeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemBillTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemBillTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemBillName = null;

        // 0x3f covers all six bits. Each nested block runs when its own field bit, the item bit
        // 0x10 or the full bit 0x20 is set. Example: after payAmount.set(...) only 0x4 is set, so
        // only the 0x34 block rereads payAmount, and only tranFee changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    itemBillName = item.title;
                }
                // Called even when the field is null, because registering null for slot 0 drops
                // the listener on the previous item's field, so an old item no longer triggers
                // rebinds.
                updateRegistration(0, itemBillName);
                if (itemBillName != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemBillNameGet = itemBillName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    itemInfo = item.discountText;
                }
                updateRegistration(1, itemInfo);
                if (itemInfo != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemInfoGet = itemInfo.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    itemBillFee = item.payAmount;
                }
                updateRegistration(2, itemBillFee);
                if (itemBillFee != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemBillFeeGet = itemBillFee.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    itemBillTime = item.tranTime;
                }
                updateRegistration(3, itemBillTime);
                if (itemBillTime != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemBillTimeGet = itemBillTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value stays null when the item or its field is null, which clears the text.
            TextViewBindingAdapter.setText(this.billName, androidxDatabindingViewDataBindingSafeUnboxItemBillNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.billTime, androidxDatabindingViewDataBindingSafeUnboxItemBillTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.info, androidxDatabindingViewDataBindingSafeUnboxItemInfoGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation, not on item changes, because the listener does not
            // hold the item.
            ViewBindings.bindOnClick(this.mboundView2, mCallback27);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tranFee, androidxDatabindingViewDataBindingSafeUnboxItemBillFeeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        RidingRecordItemViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, is created here. A click while
        // no item is set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.billName
        flag 1 (0x2L): item.info
        flag 2 (0x4L): item.billFee
        flag 3 (0x8L): item.billTime
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
