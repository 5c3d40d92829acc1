/*
 * Binds one QR-code ride record row from a QrcodeRecordItem. Twenty observable fields of the item
 * are pushed into the row's text, text colours and visibilities, and a tap on the
 * amount-description view calls the item's onItemClick. Changes arrive through setItem,
 * invalidateAll or onFieldChange, and each of these only sets bits in mDirtyFlags under the object
 * lock. executeBindings later takes and clears those bits and refreshes only the views whose bits
 * are set. Bit n (0–19) stands for observable slot n, bit 20 (0x100000) for a new item and bit 21
 * (0x200000) for a full rebind, so each value-driven view check tests its own slot bit together
 * with 0x300000.
 */
package com.pellato.riding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellato.riding.R;

import unnamed.BR;
import unnamed.ClickCallbackBinder;
import unnamed.QrcodeRecordItem;
import unnamed.ViewBindings;

/**
 * This object holds the bound views and also serves as its own click callback. Within this class,
 * the synchronized(this) blocks touch only mDirtyFlags. mItem is copied into a local at the start
 * of executeBindings and of the click callback, so each pass or click works on a single item.
 */
@SuppressWarnings("unchecked")
public class ItemQrcodeRecordBeijingBindingImpl extends ItemQrcodeRecordBeijingBinding implements ClickCallbackBinder.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * For each of these ids, mapBindings stores the view at the paired index (20–25) of its result
     * array. The constructor reads those indices back out.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 20);
        sViewsWithIds.put(R.id.v_divider_1, 21);
        sViewsWithIds.put(R.id.iv_start, 22);
        sViewsWithIds.put(R.id.v_vertical, 23);
        sViewsWithIds.put(R.id.iv_end, 24);
        sViewsWithIds.put(R.id.v_divider_2, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This status text view is held only by this class. executeBindings sets its text from
     * statusDesc and its colour from statusDescIsGray.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor as a ClickCallbackBinder for this object with id 1, whose
     * ClickCallback method here is _internalCallbackOnClick. It is attached to tvAmountDesc only
     * on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and collects 26 views into an array with indices 0–25. The
     * private constructor then unpacks that array.
     */
    public ItemQrcodeRecordBeijingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemQrcodeRecordBeijingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed here is the number of observable slots, ids 0–19, shared by
        // updateRegistration and onFieldChange. The order of the casts must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 20
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            );
        // The tags were only needed while mapBindings located the views. Resetting them to null
        // leaves the tag property empty on each bound view.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountDesc.setTag(null);
        this.tvDestinationStopName.setTag(null);
        this.tvDestinationStopTime.setTag(null);
        this.tvLineName.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderTip.setTag(null);
        this.tvOriginStopName.setTag(null);
        this.tvOriginStopTime.setTag(null);
        this.tvPayChannelDesc.setTag(null);
        this.tvPayTime.setTag(null);
        this.vDivider3.setTag(null);
        this.vDivider4.setTag(null);
        this.vDivider5.setTag(null);
        this.vDivider6.setTag(null);
        this.vDivider7.setTag(null);
        this.vDivider8.setTag(null);
        // This stores the binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackBinder(this, 1);
        // invalidateAll runs after mCallback1 is assigned. The first pass sees 0x200000 and
        // attaches this listener to tvAmountDesc, so the listener must already exist at that
        // point.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200000 alone instead of OR-ing it in. Every value check in
     * executeBindings includes 0x200000, so this one bit refreshes all views and also re-attaches
     * the click listener. mDirtyFlags starts as all ones, and the constructor's call sets it to
     * 0x200000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // requestRebind only schedules the pass. The bits stay set until executeBindings takes
        // them.
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed, whether it came from setItem, invalidateAll or an
     * observable change. executeBindings resets the field to 0 as soon as it starts.
     */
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
     * This generic setter accepts only BR.item, and casts the value to QrcodeRecordItem. A value
     * of another non-null type throws ClassCastException. Any other id leaves state unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((QrcodeRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item first, then sets bit 0x100000. That bit makes every field section in
     * executeBindings reload from the new item and re-register its observables. A null item is
     * accepted: each section then reads null, drops its registration, and falls back to null text,
     * false or 0.
     */
    @Override
    public void setItem(@Nullable QrcodeRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // notifyPropertyChanged tells listeners on this binding that the item changed.
        // requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under slot localFieldId reports a change. Ids 0–19 map
     * one-to-one to the updateRegistration slots in executeBindings and to dirty bit 1 << id.
     * Returning true asks the base class for a rebind. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPayInfoIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemLineName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemOrderTipIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemOrderTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemAmountDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemOrderId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemDestinationStopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemDestinationStopTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemPayChannelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemPayTimeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeItemDestinationStopNameIsBlack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeItemOriginStopNameIsBlack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeItemStatusDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemOriginStopTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeItemAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeItemOrderIdIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeItemOriginStopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeItemStatusDescIsGray((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeItemPayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeItemIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id an observable reports for a whole-value
     * change. It sets its slot's bit, here slot 0 and 0x1, and returns true. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeItemPayInfoIsVisible(androidx.databinding.ObservableBoolean ItemPayInfoIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLineName(androidx.databinding.ObservableField<java.lang.String> ItemLineName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrderTipIsVisible(androidx.databinding.ObservableBoolean ItemOrderTipIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrderTip(androidx.databinding.ObservableField<java.lang.String> ItemOrderTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAmountDesc(androidx.databinding.ObservableField<java.lang.String> ItemAmountDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrderId(androidx.databinding.ObservableField<java.lang.String> ItemOrderId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDestinationStopName(androidx.databinding.ObservableField<java.lang.String> ItemDestinationStopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDestinationStopTime(androidx.databinding.ObservableField<java.lang.String> ItemDestinationStopTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPayChannelDesc(androidx.databinding.ObservableField<java.lang.String> ItemPayChannelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is slot 9, bit 0x200 = 1 << 9. In executeBindings it drives the visibility of both
     * tvPayChannelDesc and tvPayTime.
     */
    private boolean onChangeItemPayTimeIsVisible(androidx.databinding.ObservableBoolean ItemPayTimeIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDestinationStopNameIsBlack(androidx.databinding.ObservableBoolean ItemDestinationStopNameIsBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOriginStopNameIsBlack(androidx.databinding.ObservableBoolean ItemOriginStopNameIsBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatusDesc(androidx.databinding.ObservableField<java.lang.String> ItemStatusDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOriginStopTime(androidx.databinding.ObservableField<java.lang.String> ItemOriginStopTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAmount(androidx.databinding.ObservableField<java.lang.String> ItemAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrderIdIsVisible(androidx.databinding.ObservableBoolean ItemOrderIdIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOriginStopName(androidx.databinding.ObservableField<java.lang.String> ItemOriginStopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatusDescIsGray(androidx.databinding.ObservableBoolean ItemStatusDescIsGray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPayTime(androidx.databinding.ObservableField<java.lang.String> ItemPayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the last slot, 19, with bit 0x80000 = 1 << 19. It sits just below the item bit
     * 0x100000.
     */
    private boolean onChangeItemIcon(androidx.databinding.ObservableInt ItemIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pending bits are taken and cleared under the lock, so a change that arrives mid-pass
     * sets fresh bits for the next pass. The first half reads the values it needs from the item,
     * and the second half writes only to views whose bits are set. Example: if only orderTip
     * changed, the flags are 0x8. Only the 0x300008 section runs, and only tvOrderTip's text is
     * set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once for the whole pass, so every section works on the same item even if
        // setItem is called meanwhile.
        QrcodeRecordItem item = mItem;
        // These defaults are what the views receive when the item or an observable is null. Text
        // becomes null and flags become false, which gives View.GONE or the second colour
        // constant. The icon becomes 0.
        androidx.databinding.ObservableBoolean itemPayInfoIsVisible = null;
        boolean itemPayInfoIsVisibleGet = false;
        int itemPayInfoIsVisibleItemVisible00 = 0;
        androidx.databinding.ObservableField<java.lang.String> itemLineName = null;
        java.lang.String itemLineNameGet = null;
        androidx.databinding.ObservableBoolean itemOrderTipIsVisible = null;
        boolean itemOrderTipIsVisibleGet = false;
        int itemOrderTipIsVisibleItemVisible00 = 0;
        androidx.databinding.ObservableField<java.lang.String> itemOrderTip = null;
        java.lang.String itemOrderTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemAmountDesc = null;
        java.lang.String itemAmountDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemOrderId = null;
        java.lang.String itemOrderIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDestinationStopName = null;
        java.lang.String itemDestinationStopNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDestinationStopTime = null;
        java.lang.String itemDestinationStopTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPayChannelDesc = null;
        java.lang.String itemPayChannelDescGet = null;
        androidx.databinding.ObservableBoolean itemPayTimeIsVisible = null;
        boolean itemPayTimeIsVisibleGet = false;
        int itemPayTimeIsVisibleItemVisible00 = 0;
        androidx.databinding.ObservableBoolean itemDestinationStopNameIsBlack = null;
        boolean itemDestinationStopNameIsBlackGet = false;
        int itemDestinationStopNameIsBlackItemColorInt16777216ItemColor50384 = 0;
        androidx.databinding.ObservableBoolean itemOriginStopNameIsBlack = null;
        boolean itemOriginStopNameIsBlackGet = false;
        int itemOriginStopNameIsBlackItemColorInt16777216ItemColor50384 = 0;
        androidx.databinding.ObservableField<java.lang.String> itemStatusDesc = null;
        java.lang.String itemStatusDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemOriginStopTime = null;
        java.lang.String itemOriginStopTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemAmount = null;
        java.lang.String itemAmountGet = null;
        androidx.databinding.ObservableBoolean itemOrderIdIsVisible = null;
        boolean itemOrderIdIsVisibleGet = false;
        int itemOrderIdIsVisibleItemVisible00 = 0;
        androidx.databinding.ObservableField<java.lang.String> itemOriginStopName = null;
        java.lang.String itemOriginStopNameGet = null;
        androidx.databinding.ObservableBoolean itemStatusDescIsGray = null;
        boolean itemStatusDescIsGrayGet = false;
        int itemStatusDescIsGrayItemColorInt5066062ItemColor50384 = 0;
        androidx.databinding.ObservableField<java.lang.String> itemPayTime = null;
        java.lang.String itemPayTimeGet = null;
        androidx.databinding.ObservableInt itemIcon = null;
        int itemIconGet = 0;

        // 0x3fffff covers bits 0–21: the twenty slots, the item bit and the full-rebind bit. If
        // none of them is set, there is nothing to read.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // A section runs when its own slot changed, the item was replaced, or a full rebind is
            // pending. For example, setItem's 0x100000 alone matches every section.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (item != null) {
                        // read item.payInfoIsVisible
                        itemPayInfoIsVisible = item.payInfoIsVisible;
                    }
                    // Binds slot 0 to the current observable and drops any registration held for
                    // the previous item's observable. Later changes then arrive in onFieldChange
                    // as local field 0. A null observable just removes the registration.
                    updateRegistration(0, itemPayInfoIsVisible);


                    if (itemPayInfoIsVisible != null) {
                        // read item.payInfoIsVisible.get()
                        itemPayInfoIsVisibleGet = itemPayInfoIsVisible.get();
                    }
                // This records the branch taken, but only in the local copy of the flags. The bits
                // used (0x200000000 or 0x100000000 here) lie above 0x3fffff, so they cannot
                // collide with the slot, item or rebind bits.
                if((dirtyFlags & 0x300001L) != 0) {
                    if(itemPayInfoIsVisibleGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read item.payInfoIsVisible.get() ? View.VISIBLE : View.GONE
                    itemPayInfoIsVisibleItemVisible00 = ((itemPayInfoIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Plain text sections like this one only read the value. A null item or observable
            // leaves the text null.
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (item != null) {
                        // read item.lineName
                        itemLineName = item.lineName;
                    }
                    updateRegistration(1, itemLineName);



                    if (itemLineName != null) {
                        // read item.lineName.get()
                        itemLineNameGet = itemLineName.get();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (item != null) {
                        // read item.orderTipIsVisible
                        itemOrderTipIsVisible = item.orderTipIsVisible;
                    }
                    updateRegistration(2, itemOrderTipIsVisible);


                    if (itemOrderTipIsVisible != null) {
                        // read item.orderTipIsVisible.get()
                        itemOrderTipIsVisibleGet = itemOrderTipIsVisible.get();
                    }
                if((dirtyFlags & 0x300004L) != 0) {
                    if(itemOrderTipIsVisibleGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read item.orderTipIsVisible.get() ? View.VISIBLE : View.GONE
                    itemOrderTipIsVisibleItemVisible00 = ((itemOrderTipIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (item != null) {
                        // read item.orderTip
                        itemOrderTip = item.orderTip;
                    }
                    updateRegistration(3, itemOrderTip);



                    if (itemOrderTip != null) {
                        // read item.orderTip.get()
                        itemOrderTipGet = itemOrderTip.get();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (item != null) {
                        // read item.amountDesc
                        itemAmountDesc = item.amountDesc;
                    }
                    updateRegistration(4, itemAmountDesc);



                    if (itemAmountDesc != null) {
                        // read item.amountDesc.get()
                        itemAmountDescGet = itemAmountDesc.get();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (item != null) {
                        // read item.orderId
                        itemOrderId = item.orderId;
                    }
                    updateRegistration(5, itemOrderId);



                    if (itemOrderId != null) {
                        // read item.orderId.get()
                        itemOrderIdGet = itemOrderId.get();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (item != null) {
                        // read item.destinationStopName
                        itemDestinationStopName = item.destinationStopName;
                    }
                    updateRegistration(6, itemDestinationStopName);



                    if (itemDestinationStopName != null) {
                        // read item.destinationStopName.get()
                        itemDestinationStopNameGet = itemDestinationStopName.get();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (item != null) {
                        // read item.destinationStopTime
                        itemDestinationStopTime = item.destinationStopTime;
                    }
                    updateRegistration(7, itemDestinationStopTime);



                    if (itemDestinationStopTime != null) {
                        // read item.destinationStopTime.get()
                        itemDestinationStopTimeGet = itemDestinationStopTime.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (item != null) {
                        // read item.payChannelDesc
                        itemPayChannelDesc = item.payChannelDesc;
                    }
                    updateRegistration(8, itemPayChannelDesc);



                    if (itemPayChannelDesc != null) {
                        // read item.payChannelDesc.get()
                        itemPayChannelDescGet = itemPayChannelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (item != null) {
                        // read item.payTimeIsVisible
                        itemPayTimeIsVisible = item.payTimeIsVisible;
                    }
                    updateRegistration(9, itemPayTimeIsVisible);


                    if (itemPayTimeIsVisible != null) {
                        // read item.payTimeIsVisible.get()
                        itemPayTimeIsVisibleGet = itemPayTimeIsVisible.get();
                    }
                if((dirtyFlags & 0x300200L) != 0) {
                    if(itemPayTimeIsVisibleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read item.payTimeIsVisible.get() ? View.VISIBLE : View.GONE
                    itemPayTimeIsVisibleItemVisible00 = ((itemPayTimeIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (item != null) {
                        // read item.destinationStopNameIsBlack
                        itemDestinationStopNameIsBlack = item.destinationStopNameIsBlack;
                    }
                    updateRegistration(10, itemDestinationStopNameIsBlack);


                    if (itemDestinationStopNameIsBlack != null) {
                        // read item.destinationStopNameIsBlack.get()
                        itemDestinationStopNameIsBlackGet = itemDestinationStopNameIsBlack.get();
                    }
                // Example: if destinationStopNameIsBlack is true, tvDestinationStopName gets the
                // first constant. If it is false or missing, it gets the second.
                if((dirtyFlags & 0x300400L) != 0) {
                    if(itemDestinationStopNameIsBlackGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read item.destinationStopNameIsBlack.get() ? black : red
                    itemDestinationStopNameIsBlackItemColorInt16777216ItemColor50384 = ((itemDestinationStopNameIsBlackGet) ? (-16777216) : (-50384));
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (item != null) {
                        // read item.originStopNameIsBlack
                        itemOriginStopNameIsBlack = item.originStopNameIsBlack;
                    }
                    updateRegistration(11, itemOriginStopNameIsBlack);


                    if (itemOriginStopNameIsBlack != null) {
                        // read item.originStopNameIsBlack.get()
                        itemOriginStopNameIsBlackGet = itemOriginStopNameIsBlack.get();
                    }
                if((dirtyFlags & 0x300800L) != 0) {
                    if(itemOriginStopNameIsBlackGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read item.originStopNameIsBlack.get() ? black : red
                    itemOriginStopNameIsBlackItemColorInt16777216ItemColor50384 = ((itemOriginStopNameIsBlackGet) ? (-16777216) : (-50384));
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (item != null) {
                        // read item.statusDesc
                        itemStatusDesc = item.statusDesc;
                    }
                    updateRegistration(12, itemStatusDesc);



                    if (itemStatusDesc != null) {
                        // read item.statusDesc.get()
                        itemStatusDescGet = itemStatusDesc.get();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (item != null) {
                        // read item.originStopTime
                        itemOriginStopTime = item.originStopTime;
                    }
                    updateRegistration(13, itemOriginStopTime);



                    if (itemOriginStopTime != null) {
                        // read item.originStopTime.get()
                        itemOriginStopTimeGet = itemOriginStopTime.get();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (item != null) {
                        // read item.amount
                        itemAmount = item.amount;
                    }
                    updateRegistration(14, itemAmount);



                    if (itemAmount != null) {
                        // read item.amount.get()
                        itemAmountGet = itemAmount.get();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (item != null) {
                        // read item.orderIdIsVisible
                        itemOrderIdIsVisible = item.orderIdIsVisible;
                    }
                    updateRegistration(15, itemOrderIdIsVisible);


                    if (itemOrderIdIsVisible != null) {
                        // read item.orderIdIsVisible.get()
                        itemOrderIdIsVisibleGet = itemOrderIdIsVisible.get();
                    }
                if((dirtyFlags & 0x308000L) != 0) {
                    if(itemOrderIdIsVisibleGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read item.orderIdIsVisible.get() ? View.VISIBLE : View.GONE
                    itemOrderIdIsVisibleItemVisible00 = ((itemOrderIdIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (item != null) {
                        // read item.originStopName
                        itemOriginStopName = item.originStopName;
                    }
                    updateRegistration(16, itemOriginStopName);



                    if (itemOriginStopName != null) {
                        // read item.originStopName.get()
                        itemOriginStopNameGet = itemOriginStopName.get();
                    }
            }
            // This flag sets the colour of mboundView2, the same view whose text comes from
            // statusDesc in slot 12.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (item != null) {
                        // read item.statusDescIsGray
                        itemStatusDescIsGray = item.statusDescIsGray;
                    }
                    updateRegistration(17, itemStatusDescIsGray);


                    if (itemStatusDescIsGray != null) {
                        // read item.statusDescIsGray.get()
                        itemStatusDescIsGrayGet = itemStatusDescIsGray.get();
                    }
                if((dirtyFlags & 0x320000L) != 0) {
                    if(itemStatusDescIsGrayGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read item.statusDescIsGray.get() ? gray : red
                    itemStatusDescIsGrayItemColorInt5066062ItemColor50384 = ((itemStatusDescIsGrayGet) ? (-5066062) : (-50384));
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (item != null) {
                        // read item.payTime
                        itemPayTime = item.payTime;
                    }
                    updateRegistration(18, itemPayTime);



                    if (itemPayTime != null) {
                        // read item.payTime.get()
                        itemPayTimeGet = itemPayTime.get();
                    }
            }
            // icon is an ObservableInt. A missing item or observable yields 0, and that 0 is still
            // passed to ViewBindings.setSrcRes.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (item != null) {
                        // read item.icon
                        itemIcon = item.icon;
                    }
                    updateRegistration(19, itemIcon);



                    if (itemIcon != null) {
                        // read item.icon.get()
                        itemIconGet = itemIcon.get();
                    }
            }
        }
        // View writes start here. Each check uses the same mask as the section above that produced
        // its value, so a value is never written without having been read in this pass.
        if ((dirtyFlags & 0x380000L) != 0) {

            ViewBindings.setSrcRes(this.ivIcon, itemIconGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusDescGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            this.mboundView2.setTextColor(itemStatusDescIsGrayItemColorInt5066062ItemColor50384);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAmountGet);
        }
        // Only a full rebind attaches the click listener. Replacing the item does not need to,
        // because the callback reads mItem at click time.
        if ((dirtyFlags & 0x200000L) != 0) {

            ViewBindings.bindOnClick(this.tvAmountDesc, mCallback1);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountDesc, itemAmountDescGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationStopName, itemDestinationStopNameGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            this.tvDestinationStopName.setTextColor(itemDestinationStopNameIsBlackItemColorInt16777216ItemColor50384);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationStopTime, itemDestinationStopTimeGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineName, itemLineNameGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, itemOrderIdGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            this.tvOrderId.setVisibility(itemOrderIdIsVisibleItemVisible00);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTip, itemOrderTipGet);
        }
        // One flag drives four views, so tvOrderTip and dividers 6, 7 and 8 are always shown or
        // hidden together.
        if ((dirtyFlags & 0x300004L) != 0) {

            this.tvOrderTip.setVisibility(itemOrderTipIsVisibleItemVisible00);
            this.vDivider6.setVisibility(itemOrderTipIsVisibleItemVisible00);
            this.vDivider7.setVisibility(itemOrderTipIsVisibleItemVisible00);
            this.vDivider8.setVisibility(itemOrderTipIsVisibleItemVisible00);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginStopName, itemOriginStopNameGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            this.tvOriginStopName.setTextColor(itemOriginStopNameIsBlackItemColorInt16777216ItemColor50384);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginStopTime, itemOriginStopTimeGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayChannelDesc, itemPayChannelDescGet);
        }
        // Visibility for both tvPayChannelDesc and tvPayTime comes from payTimeIsVisible. Their
        // texts come from separate slots, 8 and 18.
        if ((dirtyFlags & 0x300200L) != 0) {

            this.tvPayChannelDesc.setVisibility(itemPayTimeIsVisibleItemVisible00);
            this.tvPayTime.setVisibility(itemPayTimeIsVisibleItemVisible00);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, itemPayTimeGet);
        }
        // payInfoIsVisible controls only dividers 3, 4 and 5, not any text view.
        if ((dirtyFlags & 0x300001L) != 0) {

            this.vDivider3.setVisibility(itemPayInfoIsVisibleItemVisible00);
            this.vDivider4.setVisibility(itemPayInfoIsVisibleItemVisible00);
            this.vDivider5.setVisibility(itemPayInfoIsVisibleItemVisible00);
        }
    }
    /**
     * This is the click entry point for mCallback1, and sourceId is not consulted. mItem is read
     * once into a local, so it cannot become null between the check and the call. With no item
     * set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        QrcodeRecordItem item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
