/*
 * Binds an InsuranceDetailViewModel to the insurance detail layout. It fills text views and an
 * image from the model's observable fields, hides three action views when the order is expired,
 * and routes four click listeners back to model methods. setItem, invalidateAll and the
 * onXxxChanged handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the instance lock and refreshes only the views whose bits are
 * set. Each observable field owns one local field id from 0 to 12 and the dirty bit at the same
 * position, and the updateRegistration calls in executeBindings keep the two in step.
 */
package com.pellato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pellato.usercenter.R;

import unnamed.BR;
import unnamed.InsuranceDetailViewModel;
import unnamed.ViewBindings;
import unnamed.ViewClickListener;

/**
 * Implements ClickCallback so the four ViewClickListener instances made in the constructor can
 * call back into _internalCallbackOnClick, each passing its own source id.
 */
public class ActivityUsercenterInsuranceDetailBindingImpl extends ActivityUsercenterInsuranceDetailBinding implements ViewClickListener.ClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 33 of the bindings array, for views that have an id but no
     * binding expression; mapBindings fills slots 0 to 16 by finding the views through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs an R.id with a fixed slot, and the casts in the private constructor read
        // the views back from those same slots, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine1, 17);
        sViewsWithIds.put(R.id.guideLine2, 18);
        sViewsWithIds.put(R.id.guideLine3, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.v_divider, 21);
        sViewsWithIds.put(R.id.tv_basic, 22);
        sViewsWithIds.put(R.id.tv_fee_left, 23);
        sViewsWithIds.put(R.id.tv_time_left, 24);
        sViewsWithIds.put(R.id.tv_start_time_left, 25);
        sViewsWithIds.put(R.id.tv_policy_holder, 26);
        sViewsWithIds.put(R.id.tv_policy_holder_name_left, 27);
        sViewsWithIds.put(R.id.tv_policy_holder_number_left, 28);
        sViewsWithIds.put(R.id.tv_policy_holder_tel_left, 29);
        sViewsWithIds.put(R.id.tv_insurance, 30);
        sViewsWithIds.put(R.id.tv_insurance_name_left, 31);
        sViewsWithIds.put(R.id.tv_insurance_number_left, 32);
        sViewsWithIds.put(R.id.tv_insurance_tel_left, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 4; executeBindings sets it to item.productName.
     */
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Each listener stores a source id: 1 goes on leftIcon, 2 on firstActionView, 3 on
     * secondActionView and 4 on thirdActionView, and that id picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;

    /**
     * Bit set of pending changes, read and written only under the instance lock; the layout of the
     * bits is in the flag mapping at the end of the class. The starting value of -1 sets every
     * bit, but the constructor's invalidateAll replaces it with 0x4000 at once.
     */
    private long mDirtyFlags = -1L;

    /**
     * 34 is the length of the bindings array, one slot for each index from 0 to 33 used below.
     */
    public ActivityUsercenterInsuranceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityUsercenterInsuranceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable fields, ids 0 to 12, which matches the cases in
        // onFieldChange and the updateRegistration calls in executeBindings. Each cast must match
        // the view type in that slot of the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 13
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[21]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout; the binding keeps it but sets no value on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.firstActionView.setTag(null);
        this.orderFeeView.setTag(null);
        this.insuredClientNameView.setTag(null);
        this.insuredClientNumberView.setTag(null);
        this.secondActionView.setTag(null);
        this.insuredClientTelView.setTag(null);
        this.thirdActionView.setTag(null);
        this.orderNumberView.setTag(null);
        this.policyHolderNameView.setTag(null);
        this.policyHolderNumberView.setTag(null);
        this.policyHolderTelView.setTag(null);
        this.orderStartTimeView.setTag(null);
        this.orderValidTimeView.setTag(null);
        // Stores this binding on the root view so that a later lookup by view can return it.
        setRootTag(root);
        // listeners
        clickListener2 = new ViewClickListener(this, 2);
        clickListener1 = new ViewClickListener(this, 1);
        clickListener4 = new ViewClickListener(this, 4);
        clickListener3 = new ViewClickListener(this, 3);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than ORing it in. Every mask tested in executeBindings includes
     * 0x4000, so this one bit makes every block run, and any earlier bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem, field change or invalidateAll until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.item, and any other id returns false without changing state; a value for
     * BR.item that is not an InsuranceDetailViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((InsuranceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2000, which every field mask includes, so the next pass rereads every observable
     * of the new item and moves the listeners onto them; the click listeners are not reattached,
     * because 0x4000 stays clear. With a null item, every text becomes null, setSrcRes gets 0 and
     * the action views are VISIBLE.
     */
    @Override
    public void setItem(@Nullable InsuranceDetailViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that item changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable notifies. localFieldId is the id that was given to
     * updateRegistration, and it picks the handler; a true return makes the binding schedule a
     * rebind, while an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPolicyHolderNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onInsuredTelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onOrderFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onInsuredNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onOrderValidTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onInsuredNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onOrderStartTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onOrderNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onRightIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onPolicyHolderTelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onPolicyHolderNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onOrderNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onExpiredChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all, the id sent when the whole value of an
     * ObservableField, ObservableInt or ObservableBoolean is set; any other id returns false and
     * causes no rebind. Local id 0 maps to bit 0x1, which is 1 << 0.
     */
    private boolean onPolicyHolderNumberChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onInsuredTelChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 2 maps to bit 0x4. For example, premium.set(...) leaves only 0x4 pending, so the next
     * pass runs just the 0x6004 blocks, which reread premium and set orderFeeView.
     */
    private boolean onOrderFeeChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onInsuredNumberChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderValidTimeChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onInsuredNameChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderStartTimeChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderNameChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 8 maps to bit 0x100, which the 0x6100 mask tests before refreshing rightIcon.
     */
    private boolean onRightIconChanged(androidx.databinding.ObservableInt item, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onPolicyHolderTelChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onPolicyHolderNameChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderNumberChanged(androidx.databinding.ObservableField<java.lang.String> BaseObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Id 12 maps to bit 0x1000, and the 0x7000 mask then recomputes the visibility of the three
     * action views.
     */
    private boolean onExpiredChanged(androidx.databinding.ObservableBoolean item, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it under the lock, so a change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost; everything below works on the
     * local copy, outside the lock.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemPolicyHolderNumber = null;
        java.lang.String itemPolicyHolderNumberGet = null;
        ObservableField<String> itemInsuredClientTel = null;
        java.lang.String itemInsuredClientTelGet = null;
        ObservableField<String> itemOrderFee = null;
        java.lang.String itemOrderFeeGet = null;
        ObservableField<String> itemInsuredClientNumber = null;
        java.lang.String itemInsuredClientNumberGet = null;
        ObservableField<String> itemOrderValidTime = null;
        java.lang.String itemOrderValidTimeGet = null;
        ObservableField<String> itemInsuredClientName = null;
        java.lang.String itemInsuredClientNameGet = null;
        ObservableField<String> itemOrderStartTime = null;
        java.lang.String itemOrderStartTimeGet = null;
        ObservableField<String> itemOrderName = null;
        java.lang.String itemOrderNameGet = null;
        ObservableInt itemRightIcon = null;
        int itemRightIconGet = 0;
        ObservableField<String> itemPolicyHolderTel = null;
        java.lang.String itemPolicyHolderTelGet = null;
        ObservableField<String> itemPolicyHolderName = null;
        java.lang.String itemPolicyHolderNameGet = null;
        ObservableField<String> itemOrderNumber = null;
        java.lang.String itemOrderNumberGet = null;
        ObservableBoolean itemOrderExpired = null;
        boolean itemOrderExpiredGet = false;
        int itemOrderExpiredViewGONEViewVISIBLE = 0;
        // Read once, so every block in this pass uses the same model.
        InsuranceDetailViewModel item = this.item;

        // 0x7fff covers bits 0 to 14, so any pending change enters the read phase. Each inner mask
        // is 0x6000, the item and invalidate bits, plus that field's own bit; for example 0x6001
        // is bit 0 with both of them.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    if (item != null) {
                        // read item.applicantCardId
                        itemPolicyHolderNumber = item.applicantCardId;
                    }
                    // Moves local id 0 onto the current observable and drops the listener on any
                    // previous one; when the value is null, it only unregisters.
                    updateRegistration(0, itemPolicyHolderNumber);

                    // The value stays null when either the item or the field is null, and that
                    // null later clears the text.
                    if (itemPolicyHolderNumber != null) {
                        // read item.applicantCardId.get()
                        itemPolicyHolderNumberGet = itemPolicyHolderNumber.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (item != null) {
                        // read item.insuredPhone
                        itemInsuredClientTel = item.insuredPhone;
                    }
                    // Same pattern for local id 1 and bit 0x2.
                    updateRegistration(1, itemInsuredClientTel);

                    if (itemInsuredClientTel != null) {
                        // read item.insuredPhone.get()
                        itemInsuredClientTelGet = itemInsuredClientTel.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (item != null) {
                        // read item.premium
                        itemOrderFee = item.premium;
                    }
                    updateRegistration(2, itemOrderFee);

                    if (itemOrderFee != null) {
                        // read item.premium.get()
                        itemOrderFeeGet = itemOrderFee.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (item != null) {
                        // read item.insuredCardId
                        itemInsuredClientNumber = item.insuredCardId;
                    }
                    updateRegistration(3, itemInsuredClientNumber);

                    if (itemInsuredClientNumber != null) {
                        // read item.insuredCardId.get()
                        itemInsuredClientNumberGet = itemInsuredClientNumber.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (item != null) {
                        // read item.validPeriod
                        itemOrderValidTime = item.validPeriod;
                    }
                    updateRegistration(4, itemOrderValidTime);

                    if (itemOrderValidTime != null) {
                        // read item.validPeriod.get()
                        itemOrderValidTimeGet = itemOrderValidTime.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (item != null) {
                        // read item.insuredName
                        itemInsuredClientName = item.insuredName;
                    }
                    updateRegistration(5, itemInsuredClientName);

                    if (itemInsuredClientName != null) {
                        // read item.insuredName.get()
                        itemInsuredClientNameGet = itemInsuredClientName.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (item != null) {
                        // read item.effectiveDate
                        itemOrderStartTime = item.effectiveDate;
                    }
                    updateRegistration(6, itemOrderStartTime);

                    if (itemOrderStartTime != null) {
                        // read item.effectiveDate.get()
                        itemOrderStartTimeGet = itemOrderStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (item != null) {
                        // read item.productName
                        itemOrderName = item.productName;
                    }
                    updateRegistration(7, itemOrderName);

                    if (itemOrderName != null) {
                        // read item.productName.get()
                        itemOrderNameGet = itemOrderName.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (item != null) {
                        // read item.icon
                        itemRightIcon = item.icon;
                    }
                    updateRegistration(8, itemRightIcon);

                    // itemRightIconGet stays 0 when there is no item or no icon.
                    if (itemRightIcon != null) {
                        // read item.icon.get()
                        itemRightIconGet = itemRightIcon.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (item != null) {
                        // read item.applicantPhone
                        itemPolicyHolderTel = item.applicantPhone;
                    }
                    updateRegistration(9, itemPolicyHolderTel);

                    if (itemPolicyHolderTel != null) {
                        // read item.applicantPhone.get()
                        itemPolicyHolderTelGet = itemPolicyHolderTel.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (item != null) {
                        // read item.applicantName
                        itemPolicyHolderName = item.applicantName;
                    }
                    updateRegistration(10, itemPolicyHolderName);

                    if (itemPolicyHolderName != null) {
                        // read item.applicantName.get()
                        itemPolicyHolderNameGet = itemPolicyHolderName.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (item != null) {
                        // read item.orderId
                        itemOrderNumber = item.orderId;
                    }
                    updateRegistration(11, itemOrderNumber);

                    if (itemOrderNumber != null) {
                        // read item.orderId.get()
                        itemOrderNumberGet = itemOrderNumber.get();
                    }
            }
            // 0x7000 is the expired bit 0x1000 plus item 0x2000 plus invalidate 0x4000. A true
            // value gives View.GONE, while false, a null field or a null item gives View.VISIBLE.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (item != null) {
                        // read item.expired
                        itemOrderExpired = item.expired;
                    }
                    updateRegistration(12, itemOrderExpired);

                    if (itemOrderExpired != null) {
                        // read item.expired.get()
                        itemOrderExpiredGet = itemOrderExpired.get();
                    }
                if((dirtyFlags & 0x7000L) != 0) {
                    if(itemOrderExpiredGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                        // read item.expired.get() ? View.GONE : View.VISIBLE
                        itemOrderExpiredViewGONEViewVISIBLE = itemOrderExpiredGet ? View.GONE : View.VISIBLE;
            }
        }
        // Only invalidateAll sets 0x4000, so the click listeners are attached on the first pass
        // and after each invalidateAll, but not on setItem.
        if ((dirtyFlags & 0x4000L) != 0) {
            ViewBindings.bindOnClick(this.leftIcon, this.clickListener1);
            ViewBindings.bindOnClick(this.firstActionView, this.clickListener2);
            ViewBindings.bindOnClick(this.secondActionView, this.clickListener3);
            ViewBindings.bindOnClick(this.thirdActionView, this.clickListener4);
        }
        // The resource id read from item.icon goes to ViewBindings.setSrcRes; it is 0 when there
        // is no item or no icon.
        if ((dirtyFlags & 0x6100L) != 0) {

            ViewBindings.setSrcRes(this.rightIcon, itemRightIconGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemOrderNameGet);
        }
        // All three action views get the same value. For example, expired true makes
        // firstActionView, secondActionView and thirdActionView GONE; leftIcon and rightIcon are
        // not affected.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.firstActionView.setVisibility(itemOrderExpiredViewGONEViewVISIBLE);
            this.secondActionView.setVisibility(itemOrderExpiredViewGONEViewVISIBLE);
            this.thirdActionView.setVisibility(itemOrderExpiredViewGONEViewVISIBLE);
        }
        // Each text block uses the same mask as its read above, so a view is set only when its
        // value was just read; otherwise the local would still be null and would blank a text that
        // has not changed.
        if ((dirtyFlags & 0x6004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderFeeView, itemOrderFeeGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredClientNameView, itemInsuredClientNameGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredClientNumberView, itemInsuredClientNumberGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredClientTelView, itemInsuredClientTelGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberView, itemOrderNumberGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyHolderNameView, itemPolicyHolderNameGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyHolderNumberView, itemPolicyHolderNumberGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyHolderTelView, itemPolicyHolderTelGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStartTimeView, itemOrderStartTimeGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderValidTimeView, itemOrderValidTimeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final InsuranceDetailViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // With no item set, every click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        // sourceId is the id given to each ViewClickListener in the constructor: 1 from leftIcon
        // calls clickBack, 2 from firstActionView calls clickClaimSettlement, 3 from
        // secondActionView calls clickDownloadInsurancePolicy and 4 from thirdActionView calls
        // clickDownloadInvoice; any other id does nothing.
        switch(sourceId) {
            case 4: {
                if (itemJavaLangObjectNull) {
                    item.clickDownloadInvoice();
                }
                break;
            }
            case 3: {
                if (itemJavaLangObjectNull) {
                    item.clickDownloadInsurancePolicy();
                }
                break;
            }
            case 2: {
                if (itemJavaLangObjectNull) {
                    item.clickClaimSettlement();
                }
                break;
            }
            case 1: {
                if (itemJavaLangObjectNull) {
                    item.clickBack();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.applicantCardId
        flag 1 (0x2L): item.insuredPhone
        flag 2 (0x4L): item.premium
        flag 3 (0x8L): item.insuredCardId
        flag 4 (0x10L): item.validPeriod
        flag 5 (0x20L): item.insuredName
        flag 6 (0x40L): item.effectiveDate
        flag 7 (0x80L): item.productName
        flag 8 (0x100L): item.icon
        flag 9 (0x200L): item.applicantPhone
        flag 10 (0x400L): item.applicantName
        flag 11 (0x800L): item.orderId
        flag 12 (0x1000L): item.expired
        flag 13 (0x2000L): item
        flag 14 (0x4000L): null
        flag 15 (0x8000L): item.expired.get() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): item.expired.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
