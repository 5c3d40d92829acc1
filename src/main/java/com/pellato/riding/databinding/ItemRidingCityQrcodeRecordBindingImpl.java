/*
 * Binds a CityQrcodeRecordItem to one record row. The item's info, billName, billTime and billFee
 * observable strings fill the info, billName, billTime and tranFee TextViews, and clicks on the
 * second LinearLayout call the item's onClick. A single mDirtyFlags bitmask, guarded by
 * synchronized(this), records what changed. setItem, the field-change helpers and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears the mask and updates only
 * the affected views. The constructor ends with invalidateAll, so the first pass sets all texts
 * and the click listener.
 */
package com.pellato.riding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BR;
import unnamed.ClickCallbackBinder;
import unnamed.CityQrcodeRecordItem;
import unnamed.ViewBindings;

public class ItemRidingCityQrcodeRecordBindingImpl extends ItemRidingCityQrcodeRecordBinding implements ClickCallbackBinder.ClickCallback {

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
    private final View.OnClickListener mCallback0;

    public ItemRidingCityQrcodeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six view slots: 0 and 1 are the LinearLayouts, and 2 to 5 are billName,
        // tranFee, billTime and info. The casts below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRidingCityQrcodeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local ids 0 to 3 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is reset to null once mapping is done.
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
        // Created once, with this binding as callback and source id 1. Because the click handler
        // reads mItem at click time, the same listener keeps working after setItem.
        this.mCallback0 = new ClickCallbackBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every section of executeBindings
                // tests a mask containing 0x20, so this bit alone redoes all texts and the click
                // binding. It also replaces the all-ones initial value.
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
        // Only BR.cityQRItemItem is accepted; other ids return false. A value of the wrong type
        // under that id fails at the cast.
        if (BR.cityQRItemItem == variableId) {
            setItem((CityQrcodeRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CityQrcodeRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 appears in all four field masks, so the next pass rereads every observable from
            // the new item and re-registers on them. With a null item, all four texts become null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cityQRItemItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 info, 1 billName, 2 billTime, 3
        // billFee. Unknown slots return false, and a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCityItemInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCityItemBillName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCityItemBillTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCityItemBillFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityItemInfo(androidx.databinding.ObservableField<java.lang.String> CityItemInfo, int fieldId) {
        // ObservableField signals set() as a BR._all change, so other ids are ignored. Each helper
        // sets only its own bit, 0x1 through 0x8 in slot order.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityItemBillName(androidx.databinding.ObservableField<java.lang.String> CityItemBillName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityItemBillTime(androidx.databinding.ObservableField<java.lang.String> CityItemBillTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityItemBillFee(androidx.databinding.ObservableField<java.lang.String> CityItemBillFee, int fieldId) {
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
            // The snapshot and reset happen together under the lock. Bits set by changes during
            // the view updates below survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCityItemInfoGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCityItemBillNameGet = null;
        CityQrcodeRecordItem item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCityItemBillTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> cityItemBillName = null;
        androidx.databinding.ObservableField<java.lang.String> cityItemInfo = null;
        androidx.databinding.ObservableField<java.lang.String> cityItemBillTime = null;
        androidx.databinding.ObservableField<java.lang.String> cityItemBillFee = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCityItemBillFeeGet = null;

        // Each nested block runs for its own field bit, the item bit 0x10 or the full bit 0x20.
        // Example: billTime.set(...) sets only 0x4, so only the 0x34 block rereads billTime, and
        // only the billTime view is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    cityItemInfo = item.info;
                }
                // Registering even a null field for slot 0 releases the listener on the old item's
                // field, so the previous item can no longer mark this row dirty.
                updateRegistration(0, cityItemInfo);
                if (cityItemInfo != null) {
                    androidxDatabindingViewDataBindingSafeUnboxCityItemInfoGet = cityItemInfo.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    cityItemBillName = item.billName;
                }
                updateRegistration(1, cityItemBillName);
                if (cityItemBillName != null) {
                    androidxDatabindingViewDataBindingSafeUnboxCityItemBillNameGet = cityItemBillName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    cityItemBillTime = item.billTime;
                }
                updateRegistration(2, cityItemBillTime);
                if (cityItemBillTime != null) {
                    androidxDatabindingViewDataBindingSafeUnboxCityItemBillTimeGet = cityItemBillTime.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    cityItemBillFee = item.billFee;
                }
                updateRegistration(3, cityItemBillFee);
                if (cityItemBillFee != null) {
                    androidxDatabindingViewDataBindingSafeUnboxCityItemBillFeeGet = cityItemBillFee.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null item or null field leaves the value null, which clears the text.
            TextViewBindingAdapter.setText(this.billName, androidxDatabindingViewDataBindingSafeUnboxCityItemBillNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.billTime, androidxDatabindingViewDataBindingSafeUnboxCityItemBillTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.info, androidxDatabindingViewDataBindingSafeUnboxCityItemInfoGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation, because the listener does not depend on which item
            // is bound.
            ViewBindings.bindOnClick(this.mboundView2, mCallback0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tranFee, androidxDatabindingViewDataBindingSafeUnboxCityItemBillFeeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        CityQrcodeRecordItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, is created here. A click with
        // no item bound is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.info
        flag 1 (0x2L): item.billName
        flag 2 (0x4L): item.billTime
        flag 3 (0x8L): item.billFee
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
