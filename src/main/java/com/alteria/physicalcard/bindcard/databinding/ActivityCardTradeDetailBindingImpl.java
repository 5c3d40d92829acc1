/*
 * Keeps a trade-detail screen's four text views (fee, time, channel and order id) showing the
 * matching string fields of a CardRechargeViewModel. setViewModel, invalidateAll and the field
 * callbacks reached through onFieldChange set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits under the lock, and for each set bit
 * rereads the field, re-registers its listener and rewrites one view. The scheme matches the
 * recharge-detail binding, but local ids and dirty bits are numbered in another order.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import unnamed.BindingIds;
import unnamed.CardRechargeViewModel;

public class ActivityCardTradeDetailBindingImpl extends ActivityCardTradeDetailBinding  {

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
    private final IncludeCardTradeDetailToolbarBinding toolbar;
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

    public ActivityCardTradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 for the root, 1 to 4 for the text views, 5 for the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCardTradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable fields can be listened to, local ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.toolbar = bindings[5] != null ? IncludeCardTradeDetailToolbarBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rechargeFeeText = (android.widget.TextView) bindings[1];
        this.rechargeFeeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.channelText = (android.widget.TextView) bindings[3];
        this.channelText.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[4];
        this.orderIdText.setTag(null);
        setRootTag(root);
        // Queues a first full pass; with no view model yet, all four texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, present in every mask, so it forces every view to be rewritten;
                // it also replaces the all-ones starting value.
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
        // Any id other than viewModel returns false.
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
            // Flag 4 (0x10) is in each field's mask, so a new view model rereads and re-registers
            // all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here differ from the recharge-detail binding: 0 orderId, 1 channel, 2
        // rechargeFee, 3 time, each matching the updateRegistration call of the same number and
        // dirty bit 1 shifted by that id.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderId((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeChannel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRechargeFee((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderId(ObservableField<String> ViewModelOrderId, int fieldId) {
        // Only an _all change sets the bit; other property ids return false and queue nothing.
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
    private boolean onChangeRechargeFee(ObservableField<String> ViewModelRechargeFee, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == BindingIds._all) {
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
        // Copying then zeroing under the lock means changes arriving mid-pass queue a new pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderIdGet = null;
        unnamed.CardRechargeViewModel viewModel = mViewModel;
        java.lang.String viewModelChannelGet = null;
        java.lang.String viewModelRechargeFeeGet = null;
        java.lang.String viewModelTimeGet = null;
        ObservableField<String> viewModelOrderId = null;
        ObservableField<String> viewModelChannel = null;
        ObservableField<String> viewModelRechargeFee = null;
        ObservableField<String> viewModelTime = null;

        // 0x3f spans flags 0 to 5, all the bits this binding uses.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is orderId (0x1), viewModel (0x10) and invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.orderId;
                    }
                    // Called with null too, which drops a listener left on an old field; a null
                    // view model therefore ends with null text.
                    updateRegistration(0, viewModelOrderId);


                    if (viewModelOrderId != null) {
                        // read viewModel.orderId.get()
                        viewModelOrderIdGet = viewModelOrderId.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeFee
                        viewModelRechargeFee = viewModel.rechargeFee;
                    }
                    updateRegistration(2, viewModelRechargeFee);


                    if (viewModelRechargeFee != null) {
                        // read viewModel.rechargeFee.get()
                        viewModelRechargeFeeGet = viewModelRechargeFee.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(3, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
        }
        // Example: a channel change sets only 0x2, which overlaps 0x32 alone, so channelText is
        // the only view rewritten.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeFeeText, viewModelRechargeFeeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelText, viewModelChannelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, viewModelOrderIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderId
        flag 1 (0x2L): viewModel.channel
        flag 2 (0x4L): viewModel.rechargeFee
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
