/*
 * Binds a SimCardOrderPresenter to a linear layout of ten text views, two buttons and an optional
 * included toolbar binding. It shows the order's text fields, toggles three visibilities and wires
 * two click handlers. Every change source sets bits in mDirtyFlags: bits 0x1 to 0x400 stand for
 * the eleven observable presenter fields, 0x800 for a new presenter and 0x1000 for invalidateAll.
 * setViewModel, the onChange handlers and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the mask under the lock, re-reads only the fields whose
 * bits are set, re-registers their observers and writes the results into the matching views.
 */
package com.alteria.nfc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.databinding.IncludeCardRechargeDetailToolbarBinding;

import unnamed.BindingIds;
import unnamed.ViewBindings;
import unnamed.SimCardOrderPresenter;

public class ActivitySimDetailBindingImpl extends ActivitySimDetailBinding  {

    /**
     * Both tables are null, so mapBindings receives no included-layout list and no id-to-index map
     * when it fills the fourteen view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays null when bindings[13] is empty; otherwise that view is wrapped through
     * IncludeCardRechargeDetailToolbarBinding.bind.
     */
    @Nullable
    private final com.alteria.physicalcard.bindcard.databinding.IncludeCardRechargeDetailToolbarBinding mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final Button mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final Button mboundView9;
    // listeners
    private ImplOnClickAction1androidViewViewOnClickListener2 mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Cached the same way as the submit listener, but it forwards to the complain handler.
     */
    private ImplOnClickComplain2androidViewViewOnClickListener1 mViewModelOnComplainClickAndroidViewViewOnClickListener;

    public ActivitySimDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the slot count, since the private constructor reads bindings[0] through
        // bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySimDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven is the number of observable local fields, matching the ids 0 to 10 that are
        // passed to updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 11
            );
        this.mboundView01 = bindings[13] != null ? IncludeCardRechargeDetailToolbarBinding.bind((View) bindings[13]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; every bound view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Leaves a full bind pending, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 lies outside the field bits and the presenter bit, but every mask in
                // executeBindings contains 0x1800, so this one bit makes every branch rerun. For
                // example, 0x1000 & 0x1a00 is non-zero, so the pay channel text is refreshed.
                // Assigning instead of OR-ing loses nothing, because this bit already covers every
                // branch.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
        if (BindingIds.viewModel == variableId) {
            setViewModel((SimCardOrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimCardOrderPresenter ViewModel) {
        // The reference is stored outside the lock. Bit 0x800 then matches every mask in
        // executeBindings, so all views and observer registrations are refreshed for the new
        // presenter, including a null one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer id given to updateRegistration, and each handler sets bit 1
        // << id; for example id 7, the enableRefund boolean, sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefundSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescribe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEnableRefund((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelRefundTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPayChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEnableComplain((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only a change reported under BindingIds._all sets bit 0x1 and returns true; a change under
     * any other property id returns false and leaves the mask alone. The ten handlers below follow
     * the same rule for their own bits.
     */
    private boolean onChangeViewModelRefundSuccess(androidx.databinding.ObservableBoolean ViewModelRefundSuccess, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderId, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles observer id 4, which executeBindings registers on the presenter's statusSw field.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescribe(androidx.databinding.ObservableField<java.lang.String> ViewModelDescribe, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTime, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefund(androidx.databinding.ObservableBoolean ViewModelEnableRefund, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundTime, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayChannel(androidx.databinding.ObservableField<java.lang.String> ViewModelPayChannel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableComplain(androidx.databinding.ObservableBoolean ViewModelEnableComplain, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads presenter values for each dirty group, then writes only
     * the views whose group is dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a change that arrives while
            // views are being written sets fresh bits and triggers another pass, instead of being
            // wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps every branch on the same presenter even if setViewModel
        // runs during the pass.
        SimCardOrderPresenter viewModel = mViewModel;
        java.lang.String viewModelTagGetValue = null;
        java.lang.String viewModelCardNumberGetValue = null;
        java.lang.String viewModelStatusGetValue = null;
        ImplOnClickComplain2androidViewViewOnClickListener1 viewModelOnComplainClickAndroidViewViewOnClickListener1 = null;
        ImplOnClickAction1androidViewViewOnClickListener2 viewModelOnSubmitClickAndroidViewViewOnClickListener2 = null;
        // 0 equals View.VISIBLE, but this local only reaches a view after its branch has replaced
        // it through the ternary, so a null presenter or field ends up as View.GONE.
        int viewModelEnableRefundViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRefundTimeGetValue = null;
        java.lang.String viewModelOrderIdGetValue = null;
        java.lang.String viewModelDescribeGetValue = null;
        int viewModelRefundSuccessViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPayTimeGetValue = null;
        java.lang.String viewModelPayChannelGetValue = null;
        int viewModelEnableComplainViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelRefundSuccess = null;
        boolean viewModelRefundSuccessGet = false;
        ObservableField<java.lang.String> viewModelTag = null;
        ObservableField<java.lang.String> viewModelOrderId = null;
        ObservableField<java.lang.String> viewModelCardNumber = null;
        ObservableField<java.lang.String> viewModelStatus = null;
        ObservableField<java.lang.String> viewModelDescribe = null;
        ObservableField<java.lang.String> viewModelPayTime = null;
        ObservableBoolean viewModelEnableRefund = null;
        boolean viewModelEnableRefundGet = false;
        ObservableField<java.lang.String> viewModelRefundTime = null;
        ObservableField<java.lang.String> viewModelPayChannel = null;
        ObservableBoolean viewModelEnableComplain = null;
        boolean viewModelEnableComplainGet = false;

        // 0x1fff covers bits 0x1 through 0x1000, so nothing is read when no tracked source
        // changed.
        if (((dirtyFlags & 0x1fffL) != 0)) {


            // 0x1801 combines the refundSuccess bit with the presenter and full-invalidate bits.
            if (((dirtyFlags & 0x1801L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.refundSuccess
                            viewModelRefundSuccess = viewModel.refundSuccess;
                        }
                        // Points observer 0 at whatever refundSuccess object is current, which is
                        // null when there is no presenter, so later changes to that object arrive
                        // in onFieldChange as id 0.
                        updateRegistration(0, viewModelRefundSuccess);


                        // A null field leaves the flag false, which maps to View.GONE below.
                        if (viewModelRefundSuccess != null) {
                            // read viewModel.refundSuccess.get()
                            viewModelRefundSuccessGet = viewModelRefundSuccess.get();
                        }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelRefundSuccessGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.refundSuccess.get() ? View.VISIBLE : View.GONE
                    viewModelRefundSuccessViewVISIBLEViewGONE = ((viewModelRefundSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same read-register-get pattern repeats for each text field: ids 1 to 4 hold tag,
            // orderId, cardNumber and statusSw, each guarded by its own bit plus 0x1800.
            if (((dirtyFlags & 0x1802L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.tag
                            viewModelTag = viewModel.tag;
                        }
                        updateRegistration(1, viewModelTag);


                        if (viewModelTag != null) {
                            // read viewModel.tag.get()
                            viewModelTagGetValue = viewModelTag.get();
                        }
            }
            if (((dirtyFlags & 0x1804L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.orderId
                            viewModelOrderId = viewModel.orderId;
                        }
                        updateRegistration(2, viewModelOrderId);


                        if (viewModelOrderId != null) {
                            // read viewModel.orderId.get()
                            viewModelOrderIdGetValue = viewModelOrderId.get();
                        }
            }
            if (((dirtyFlags & 0x1808L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.cardNumber
                            viewModelCardNumber = viewModel.cardNumber;
                        }
                        updateRegistration(3, viewModelCardNumber);


                        if (viewModelCardNumber != null) {
                            // read viewModel.cardNumber.get()
                            viewModelCardNumberGetValue = viewModelCardNumber.get();
                        }
            }
            if (((dirtyFlags & 0x1810L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.statusSw
                            viewModelStatus = viewModel.statusSw;
                        }
                        updateRegistration(4, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.statusSw.get()
                            viewModelStatusGetValue = viewModelStatus.get();
                        }
            }
            // The click listeners depend only on which presenter is set, so only the presenter and
            // full-invalidate bits are checked here, not any field bit.
            if (((dirtyFlags & 0x1800L) != 0)) {



                    // With a null presenter both listener locals stay null, and setValue also
                    // returns null for a null presenter, so the buttons then receive null
                    // listeners.
                    if (viewModel != null) {
                        // read viewModel::onComplainClick
                        viewModelOnComplainClickAndroidViewViewOnClickListener1 = (((mViewModelOnComplainClickAndroidViewViewOnClickListener == null) ? (mViewModelOnComplainClickAndroidViewViewOnClickListener = new ImplOnClickComplain2androidViewViewOnClickListener1()) : mViewModelOnComplainClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClickAndroidViewViewOnClickListener2 = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new ImplOnClickAction1androidViewViewOnClickListener2()) : mViewModelOnSubmitClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Ids 5 to 9 hold describe, payTime, enableRefund, refundTime and payChannel, in the
            // order of bits 0x20 to 0x200.
            if (((dirtyFlags & 0x1820L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.describe
                            viewModelDescribe = viewModel.describe;
                        }
                        updateRegistration(5, viewModelDescribe);


                        if (viewModelDescribe != null) {
                            // read viewModel.describe.get()
                            viewModelDescribeGetValue = viewModelDescribe.get();
                        }
            }
            if (((dirtyFlags & 0x1840L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.payTime
                            viewModelPayTime = viewModel.payTime;
                        }
                        updateRegistration(6, viewModelPayTime);


                        if (viewModelPayTime != null) {
                            // read viewModel.payTime.get()
                            viewModelPayTimeGetValue = viewModelPayTime.get();
                        }
            }
            // One enableRefund read feeds the visibility of both mboundView11 and mboundView12.
            if (((dirtyFlags & 0x1880L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.enableRefund
                            viewModelEnableRefund = viewModel.enableRefund;
                        }
                        updateRegistration(7, viewModelEnableRefund);


                        if (viewModelEnableRefund != null) {
                            // read viewModel.enableRefund.get()
                            viewModelEnableRefundGet = viewModelEnableRefund.get();
                        }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelEnableRefundGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.enableRefund.get() ? View.VISIBLE : View.GONE
                    viewModelEnableRefundViewVISIBLEViewGONE = ((viewModelEnableRefundGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x1900L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.refundTime
                            viewModelRefundTime = viewModel.refundTime;
                        }
                        updateRegistration(8, viewModelRefundTime);


                        if (viewModelRefundTime != null) {
                            // read viewModel.refundTime.get()
                            viewModelRefundTimeGetValue = viewModelRefundTime.get();
                        }
            }
            if (((dirtyFlags & 0x1a00L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.payChannel
                            viewModelPayChannel = viewModel.payChannel;
                        }
                        updateRegistration(9, viewModelPayChannel);


                        if (viewModelPayChannel != null) {
                            // read viewModel.payChannel.get()
                            viewModelPayChannelGetValue = viewModelPayChannel.get();
                        }
            }
            // Id 10, bit 0x400, is enableComplain, and it controls only mboundView9.
            if (((dirtyFlags & 0x1c00L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.enableComplain
                            viewModelEnableComplain = viewModel.enableComplain;
                        }
                        updateRegistration(10, viewModelEnableComplain);


                        if (viewModelEnableComplain != null) {
                            // read viewModel.enableComplain.get()
                            viewModelEnableComplainGet = viewModelEnableComplain.get();
                        }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelEnableComplainGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.enableComplain.get() ? View.VISIBLE : View.GONE
                    viewModelEnableComplainViewVISIBLEViewGONE = ((viewModelEnableComplainGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its read-phase mask matched, so a text view whose field
        // did not change keeps its current text rather than receiving the null default.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // mboundView10 is shown only while refundSuccess is true.
            this.mboundView10.setVisibility(viewModelRefundSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // mboundView11 gets the submit handler and mboundView9 the complain handler; both
            // receive null when no presenter is set.
            ViewBindings.bindOnClick(this.mboundView11, viewModelOnSubmitClickAndroidViewViewOnClickListener2);
            ViewBindings.bindOnClick(this.mboundView9, viewModelOnComplainClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // mboundView11, which also carries the submit handler, shares one visibility with
            // mboundView12, so the two appear or hide together.
            this.mboundView11.setVisibility(viewModelEnableRefundViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelEnableRefundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // mboundView2 through mboundView8 show tag, describe, payChannel, payTime, refundTime,
            // orderId and cardNumber, in that order.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTagGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDescribeGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPayChannelGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPayTimeGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRefundTimeGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderIdGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The complain button is visible only while enableComplain is true; a null presenter
            // hides it.
            this.mboundView9.setVisibility(viewModelEnableComplainViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class ImplOnClickAction1androidViewViewOnClickListener2 implements android.view.View.OnClickListener{
        /**
         * The presenter that onClick forwards to; it is replaced each time the listener is reused.
         */
        private SimCardOrderPresenter value;
        /**
         * Returns null for a null presenter, and executeBindings passes that on as the click
         * listener; for a real presenter it returns this same reused instance.
         */
        public ImplOnClickAction1androidViewViewOnClickListener2 setValue(SimCardOrderPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class ImplOnClickComplain2androidViewViewOnClickListener1 implements android.view.View.OnClickListener{
        private SimCardOrderPresenter value;
        /**
         * Follows the same null rule as the submit listener's setValue.
         */
        public ImplOnClickComplain2androidViewViewOnClickListener1 setValue(SimCardOrderPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onComplainClick.
            this.value.onComplainClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
