/*
 * Keeps a recharge-detail screen in step with a CardRechargeViewModel: five text views show its
 * string fields, the refund button, hint and note share one visibility taken from enableRefund,
 * the reminder text's visibility follows enableReminder, and clicks on the refund button go to the
 * view model. setViewModel, invalidateAll and the per-field callbacks reached through
 * onFieldChange only set bits in the shared mDirtyFlags word and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock. It then rereads just the fields whose
 * bits are set, re-registers listeners on them and writes the results to the views.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import unnamed.BindingIds;
import unnamed.CardRechargeViewModel;
import unnamed.ViewBindings;

/**
 * Each view below comes from a fixed slot of the array mapBindings fills, and each observable
 * field has a fixed local id from 0 to 6 whose dirty bit is 1 shifted by that id; slots, ids and
 * bits used across this class must stay matched.
 */
public class ActivityCardRechargeDetailBindingImpl extends ActivityCardRechargeDetailBinding  {

    /**
     * Both are null, so mapBindings gets no included-layout data and no extra id-to-slot table for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeCardRechargeDetailToolbarBinding toolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView rechargeFeeText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView channelText;
    @NonNull
    private final TextView orderIdText;
    @NonNull
    private final TextView orderStatusText;
    @NonNull
    private final Button refundButton;
    @NonNull
    private final TextView refundHint;
    @NonNull
    private final TextView refundNote;
    @NonNull
    private final TextView reminderText;
    // variables
    private ClickHandler mViewModelRequestRefundAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for 11 slots: 0 for the root LinearLayout, 1 to 9 for the text views and
     * the button, 10 for the toolbar include.
     */
    public ActivityCardRechargeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCardRechargeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can register listeners on, matching
        // local ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            );
        this.toolbar = bindings[10] != null ? IncludeCardRechargeDetailToolbarBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it sits in its slot.
        this.mboundView0.setTag(null);
        this.rechargeFeeText = (android.widget.TextView) bindings[1];
        this.rechargeFeeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.channelText = (android.widget.TextView) bindings[3];
        this.channelText.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[4];
        this.orderIdText.setTag(null);
        this.orderStatusText = (android.widget.TextView) bindings[5];
        this.orderStatusText.setTag(null);
        this.refundButton = (android.widget.Button) bindings[6];
        this.refundButton.setTag(null);
        this.refundHint = (android.widget.TextView) bindings[7];
        this.refundHint.setTag(null);
        this.refundNote = (android.widget.TextView) bindings[8];
        this.refundNote.setTag(null);
        this.reminderText = (android.widget.TextView) bindings[9];
        this.reminderText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set; with no view model the texts get null and the refund and reminder views
        // are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every view's mask in executeBindings includes it, so this
                // alone forces a full pass; assigning instead of OR-ing also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any dirty bit remains; executeBindings clears them
            // all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is known here; any other id returns false and leaves this binding
        // unchanged.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((CardRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardRechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is in every mask of executeBindings, so a new view model, or null,
            // rereads all seven fields and moves their listeners to the new ones.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's viewModel property about the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 rechargeFee, 1
        // channel, 2 orderStatus, 3 enableRefund, 4 time, 5 orderId, 6 enableReminder. A true
        // return means a dirty bit was set and a rebind is wanted; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeFee((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeChannel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOrderStatus((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeEnableRefund((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeOrderId((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeEnableReminder((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeFee(ObservableField<String> ViewModelRechargeFee, int fieldId) {
        // Only a change reported with the _all id marks the field dirty; any other property id
        // returns false and schedules nothing. Here the bit is 0x1, 1 shifted by local id 0.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannel(ObservableField<String> ViewModelChannel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderStatus(ObservableField<String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) drives the one visibility shared by the refund button, hint and note.
     */
    private boolean onChangeEnableRefund(ObservableBoolean ViewModelEnableRefund, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderId(ObservableField<String> ViewModelOrderId, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) feeds only the reminder text's visibility.
     */
    private boolean onChangeEnableReminder(ObservableBoolean ViewModelEnableReminder, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that lands while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a null view model or field leaves null text and a
        // false boolean, and a false boolean becomes View.GONE.
        int viewModelEnableRefundViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelRechargeFee = null;
        ClickHandler viewModelRequestRefundAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRechargeFeeGet = null;
        java.lang.String viewModelChannelGet = null;
        unnamed.CardRechargeViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderStatusGet = null;
        boolean viewModelEnableRefundGet = false;
        java.lang.String viewModelTimeGet = null;
        ObservableField<String> viewModelTime = null;
        int reminderVisibility = 0;
        boolean viewModelEnableReminderGet = false;
        ObservableField<String> viewModelChannel = null;
        java.lang.String viewModelOrderIdGet = null;
        ObservableBoolean viewModelEnableReminder = null;
        ObservableField<String> viewModelOrderStatus = null;
        ObservableField<String> viewModelOrderId = null;
        ObservableBoolean viewModelEnableRefund = null;

        // 0x1ff covers flags 0 to 8, every field bit plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is rechargeFee (0x1), viewModel (0x80) and invalidate (0x100); each branch
            // below follows this pattern with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeFee
                        viewModelRechargeFee = viewModel.rechargeFee;
                    }
                    // Called even with null, so a listener left on a previous view model's field
                    // is dropped; a non-null field is registered under local id 0.
                    updateRegistration(0, viewModelRechargeFee);


                    if (viewModelRechargeFee != null) {
                        // read viewModel.rechargeFee.get()
                        viewModelRechargeFeeGet = viewModelRechargeFee.get();
                    }
            }
            // The click handler depends only on the view model itself, so only flags 7 and 8
            // (0x180) rebuild it; field changes never touch it.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With no view model the listener stays null; otherwise the cached
                    // ClickHandler is created once, pointed at the current view model, and
                    // returned by setValue.
                    if (viewModel != null) {
                        // read viewModel::requestRefund
                        viewModelRequestRefundAndroidViewViewOnClickListener = (((mViewModelRequestRefundAndroidViewViewOnClickListener == null) ? (mViewModelRequestRefundAndroidViewViewOnClickListener = new ClickHandler()) : mViewModelRequestRefundAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.channel;
                    }
                    updateRegistration(1, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.channel.get()
                        viewModelChannelGet = viewModelChannel.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatus = viewModel.orderStatus;
                    }
                    updateRegistration(2, viewModelOrderStatus);


                    if (viewModelOrderStatus != null) {
                        // read viewModel.orderStatus.get()
                        viewModelOrderStatusGet = viewModelOrderStatus.get();
                    }
            }
            // Example: if enableRefund is null, or the view model is, viewModelEnableRefundGet
            // stays false and the three refund views get View.GONE; a true value gives
            // View.VISIBLE.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableRefund
                        viewModelEnableRefund = viewModel.enableRefund;
                    }
                    updateRegistration(3, viewModelEnableRefund);


                    if (viewModelEnableRefund != null) {
                        // read viewModel.enableRefund.get()
                        viewModelEnableRefundGet = viewModelEnableRefund.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelEnableRefundGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.enableRefund.get() ? View.VISIBLE : View.GONE
                    viewModelEnableRefundViewVISIBLEViewGONE = ((viewModelEnableRefundGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(4, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.orderId;
                    }
                    updateRegistration(5, viewModelOrderId);


                    if (viewModelOrderId != null) {
                        // read viewModel.orderId.get()
                        viewModelOrderIdGet = viewModelOrderId.get();
                    }
            }
            // Same pattern for enableReminder under 0x1c0; its visibility goes only to
            // reminderText.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableReminder
                        viewModelEnableReminder = viewModel.enableReminder;
                    }
                    updateRegistration(6, viewModelEnableReminder);


                    if (viewModelEnableReminder != null) {
                        // read viewModel.enableReminder.get()
                        viewModelEnableReminderGet = viewModelEnableReminder.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelEnableReminderGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.enableReminder.get() ? View.VISIBLE : View.GONE
                    reminderVisibility = ((viewModelEnableReminderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only when their own mask overlaps the snapshot. Example: a change to
        // time sets 0x10, which matches 0x190 and no other mask, so only timeText is rewritten.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeFeeText, viewModelRechargeFeeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelText, viewModelChannelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, viewModelOrderIdGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, viewModelOrderStatusGet);
        }
        // One visibility value is applied to all three refund views, so they show or hide
        // together.
        if ((dirtyFlags & 0x188L) != 0) {

            this.refundButton.setVisibility(viewModelEnableRefundViewVISIBLEViewGONE);
            this.refundHint.setVisibility(viewModelEnableRefundViewVISIBLEViewGONE);
            this.refundNote.setVisibility(viewModelEnableRefundViewVISIBLEViewGONE);
        }
        // The click binding is refreshed only on a view-model change or a full invalidate; a null
        // listener is passed when no view model is set.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindings.bindOnClick(this.refundButton, viewModelRequestRefundAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.reminderText.setVisibility(reminderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rechargeFee
        flag 1 (0x2L): viewModel.channel
        flag 2 (0x4L): viewModel.orderStatus
        flag 3 (0x8L): viewModel.enableRefund
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): viewModel.orderId
        flag 6 (0x40L): viewModel.enableReminder
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.enableReminder.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.enableReminder.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.enableRefund.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.enableRefund.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    // Forwards clicks on the refund button to the view model.
    public static class ClickHandler implements View.OnClickListener {
        /**
         * The view model that receives clicks, replaced on each rebind through setValue.
         */
        private CardRechargeViewModel value;

        /**
         * Returns null for a null view model so the caller ends up with no listener, and returns
         * this otherwise so the call can sit inside an expression.
         */
        public ClickHandler setValue(CardRechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to the view model's requestRefund.
            this.value.requestRefund(arg0);
        }
    }
}
