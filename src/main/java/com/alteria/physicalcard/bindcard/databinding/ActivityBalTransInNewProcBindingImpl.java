/*
 * Keeps a screen's three text inputs, a label and a button in step with a BalTransViewModel, using
 * bits in mDirtyFlags to track what must be redrawn. Setting the view model, or a whole-value
 * change in one of its four observable string fields, sets a bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, reads only the fields whose bits
 * are set, re-registers observers on them and pushes their values into the views. Edits flow back
 * through three InverseBindingListener watchers that write typed text into the matching
 * ObservableField, and the button's click goes to the view model's onButtonClick through one
 * reused OnClickListenerImpl.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BalTransViewModel;
import unnamed.BindingIds;
import unnamed.ViewBindings;

public class ActivityBalTransInNewProcBindingImpl extends com.alteria.physicalcard.bindcard.databinding.ActivityBalTransInNewProcBinding  {

    /**
     * No included layouts are used; sViewsWithIds places three views that have ids but no bound
     * expressions into slots 6, 7 and 8 of the bindings array, which the constructor hands to the
     * superclass.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bindcard_toolbar, 6);
        sViewsWithIds.put(R.id.baltrans_psw_layout, 7);
        sViewsWithIds.put(R.id.smsCodeLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelOnButtonClickListener;
    /**
     * If mViewModel or its siginPsw field is null, the typed password is dropped and nothing is
     * stored. Setting the field fires onFieldChange with local id 3, which marks flag 0x8 for the
     * next pass.
     */
    private InverseBindingListener pswInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView2 back into viewModel.siginPsw
            java.lang.String pswEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            BalTransViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSiginPsw = viewModel.siginPsw;

                if (viewModelSiginPsw != null) {
                    viewModelSiginPsw.set(pswEditTextTextString);
                }
            }
        }
    };
    /**
     * Same pattern as the password watcher, for the SMS code field; a set here comes back as flag
     * 0x2.
     */
    private InverseBindingListener smsInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView3 back into viewModel.smscode
            java.lang.String smsEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            BalTransViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSmscode = viewModel.smscode;

                if (viewModelSmscode != null) {
                    viewModelSmscode.set(smsEditTextTextString);
                }
            }
        }
    };
    /**
     * Same pattern for the card number field; a set here comes back as flag 0x4.
     */
    private InverseBindingListener cardInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView1 back into viewModel.transferCardNumber
            java.lang.String cardEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            BalTransViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTransferCardNumber = viewModel.transferCardNumber;

                if (viewModelTransferCardNumber != null) {
                    viewModelTransferCardNumber.set(cardEditTextTextString);
                }
            }
        }
    };


    /**
     * mapBindings walks the root and fills a nine-slot array: slots 0 to 5 hold the views that
     * carry bound expressions, and slots 6 to 8 come from sViewsWithIds.
     */
    public ActivityBalTransInNewProcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable fields this binding watches, matching the local ids 0 to 3
     * used by updateRegistration and onFieldChange.
     */
    private ActivityBalTransInNewProcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once it has been found; the same is done for
        // every view from slot 1 to 5 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only flag 0x20 set, which binds every view and attaches
        // the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work: every mask in executeBindings
                // includes 0x20. For example, 0x20 & 0x32 is non-zero, so the SMS code is re-read
                // as well.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings clears all of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BindingIds.viewModel == variableId) {
            setViewModel((BalTransViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BalTransViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in each field mask (0x31, 0x32, 0x34, 0x38) and in the click mask
            // 0x30. A new view model therefore re-reads all four fields and rebinds the click, but
            // the text watchers, which are gated on 0x20 alone, are not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 is btn, 1 is smscode,
        // 2 is transferCardNumber and 3 is siginPsw. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmscode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTransferCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSiginPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BindingIds._all) marks the field's bit and returns true to
     * request a rebind. Any other property id returns false. The three handlers below follow the
     * same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelBtn, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmscode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmscode, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelTransferCardNumber, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiginPsw(androidx.databinding.ObservableField<java.lang.String> ViewModelSiginPsw, int fieldId) {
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
        // Reading and zeroing the flags together under the lock means a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSiginPswGet = null;
        java.lang.String viewModelTransferCardNumberGet = null;
        OnClickListenerImpl viewModelOnButtonClick = null;
        java.lang.String viewModelSmscodeGet = null;
        java.lang.String viewModelBtnGet = null;
        BalTransViewModel viewModel = mViewModel;

        // 0x3f covers flags 0 through 5. Each inner mask pairs one field's bit with 0x10 (new view
        // model) and 0x20 (full invalidate).
        if ((dirtyFlags & 0x3fL) != 0) {
                // Worked example: an smscode change sets only 0x2. 0x2 & 0x31, 0x2 & 0x34 and 0x2
                // & 0x38 are all 0, while 0x2 & 0x32 is not, so only the SMS code is re-read and
                // only mboundView3 is updated.
                if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBtn = null;
                    if (viewModel != null) {
                        viewModelBtn = viewModel.btn;
                    }
                    // This moves the observer for local id 0 onto the current btn field. Passing
                    // null, when there is no view model, leaves the slot unobserved.
                    updateRegistration(0, viewModelBtn);
                    if (viewModelBtn != null) {
                        viewModelBtnGet = viewModelBtn.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSmscode = null;
                    if (viewModel != null) {
                        viewModelSmscode = viewModel.smscode;
                    }
                    updateRegistration(1, viewModelSmscode);
                    if (viewModelSmscode != null) {
                        viewModelSmscodeGet = viewModelSmscode.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTransferCardNumber = null;
                    if (viewModel != null) {
                        viewModelTransferCardNumber = viewModel.transferCardNumber;
                    }
                    updateRegistration(2, viewModelTransferCardNumber);
                    if (viewModelTransferCardNumber != null) {
                        viewModelTransferCardNumberGet = viewModelTransferCardNumber.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSiginPsw = null;
                    if (viewModel != null) {
                        viewModelSiginPsw = viewModel.siginPsw;
                    }
                    updateRegistration(3, viewModelSiginPsw);
                    if (viewModelSiginPsw != null) {
                        viewModelSiginPswGet = viewModelSiginPsw.get();
                    }
                }
                // The listener is only built for a non-null view model. Otherwise
                // viewModelOnButtonClick stays null and the button is bound with a null listener
                // below.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // one click listener instance is reused across rebinds
                    OnClickListenerImpl listener = this.mViewModelOnButtonClickListener;
                    if (listener == null) {
                        listener = new OnClickListenerImpl();
                        this.mViewModelOnButtonClickListener = listener;
                    }
                    // setValue returns the listener itself here, because the guard above has
                    // already ruled out a null view model.
                    viewModelOnButtonClick = listener.setValue(viewModel);
                }
        }
        if ((0x34L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTransferCardNumberGet);
        }
        // Text watchers are attached only when flag 0x20 is set, which happens through
        // invalidateAll, so edits are routed back into the view model from the first pass onward.
        if ((0x20L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pswInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsInverseListener);
        }
        if ((0x38L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSiginPswGet);
        }
        if ((0x32L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSmscodeGet);
        }
        // The TextView mboundView4 shows the view model's btn string.
        if ((0x31L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBtnGet);
        }
        if ((0x30L & dirtyFlags) != 0) {
            ViewBindings.bindOnClick(this.mboundView5, viewModelOnButtonClick);
        }
    }

    /**
     * Holds the view model to call on each click. onClick dereferences value without a check, so
     * value must be set before the button can be clicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BalTransViewModel value;

        public OnClickListenerImpl setValue(BalTransViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btn
        flag 1 (0x2L): viewModel.smscode
        flag 2 (0x4L): viewModel.transferCardNumber
        flag 3 (0x8L): viewModel.siginPsw
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
