/*
 * Binds an apply-info screen to an ApplyInfoPresenter. It shows nine observable string fields in
 * text views and connects two buttons to the presenter's onSubmit and onCancel. One long,
 * mDirtyFlags, records what changed. Bits 0–8 are the nine fields, bit 9 (0x200) is a new
 * presenter and bit 10 (0x400) is invalidateAll. Field listeners and setViewModel set bits and
 * request a rebind. executeBindings then takes and clears the flags, re-reads only the affected
 * fields and re-registers their listeners before updating only the matching views.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ViewBindings;

public class ActivityStudentcardApplyInfoBindingImpl extends ActivityStudentcardApplyInfoBinding  {

    /**
     * Both tables are null, so mapBindings gets no included-layout map and no id map, and it
     * collects views only by their binding tags.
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
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Stays null when the layout has no view at binding index 13; the same holds for mboundView14
     * at index 14.
     */
    @Nullable
    private final com.alteria.studentcard.databinding.IncludeStudentcardApplyToolbarBinding mboundView13;
    @NonNull
    private final android.widget.TextView mboundView10;
    @Nullable
    private final com.alteria.studentcard.databinding.IncludeScStatusApplyBinding mboundView14;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Cached cancel listener, created on first use in executeBindings and reused after that, with
     * only its presenter swapped; mActivityApplySubmit… below does the same for submit.
     */
    private com.alteria.studentcard.databinding.ActivityStudentcardApplyInfoBindingImpl.ApplyInfoClickHandlerTwo mActivityApplyClickCancelComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter;
    private com.alteria.studentcard.databinding.ActivityStudentcardApplyInfoBindingImpl.ApplyInfoClickHandlerOne mActivityApplySubmitClickComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter;

    public ActivityStudentcardApplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 15 slots indexed by binding tag.
        // Slots 0–12 are this layout's own views, and 13–14 are the roots of the two included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStudentcardApplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching the localFieldId values 0–8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            );
        // An included binding is created only when its root view was found, so a missing include
        // leaves the field null instead of failing.
        this.mboundView13 = (bindings[13] != null) ? com.alteria.studentcard.databinding.IncludeStudentcardApplyToolbarBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-assigned binding tag once the view is captured. Each view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (bindings[14] != null) ? com.alteria.studentcard.databinding.IncludeScStatusApplyBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so later lookups on the same view find this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and registers every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 instead of OR-ing it. Bit 10 is part of every mask in
                // executeBindings, so any bits it overwrites would re-run anyway.
                mDirtyFlags = 0x400L;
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
        if (BR.cardApplyInfo == variableId) {
            setViewModel((unnamed.ApplyInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ApplyInfoPresenter CardApplyInfo) {
        this.mViewModel = CardApplyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.cardApplyInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReceiverPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiverAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGradle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set; any other
     * fieldId is ignored. For example, setting receiver sets bit 0x1, and the next pass re-reads
     * receiver and updates mboundView8.
     */
    private boolean onChangeViewModelReceiver(androidx.databinding.ObservableField<java.lang.String> CardApplyInfoReceiver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdNumber(androidx.databinding.ObservableField<java.lang.String> CardApplyInfoIdNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> CardApplyInfoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> CardApplyInfoSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverPhone(androidx.databinding.ObservableField<java.lang.String> CardApplyInfoReceiverPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchool(androidx.databinding.ObservableField<java.lang.String> CardApplyInfoSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverAddress(androidx.databinding.ObservableField<java.lang.String> CardApplyInfoReceiverAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> CardApplyInfoPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 gates the gradle section, which refreshes mboundView5 only.
     */
    private boolean onChangeViewModelGradle(androidx.databinding.ObservableField<java.lang.String> CardApplyInfoGradle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field that changes while this pass
        // runs sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdNumberGet = null;
        java.lang.String viewModelReceiverGet = null;
        unnamed.ApplyInfoPresenter viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPhoneGet = null;
        com.alteria.studentcard.databinding.ActivityStudentcardApplyInfoBindingImpl.ApplyInfoClickHandlerOne viewModelActivityApplySubmitClickComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter = null;
        java.lang.String viewModelGradleGet = null;
        com.alteria.studentcard.databinding.ActivityStudentcardApplyInfoBindingImpl.ApplyInfoClickHandlerTwo viewModelActivityApplyClickCancelComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGradle = null;
        java.lang.String viewModelSchoolGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;
        java.lang.String viewModelReceiverAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiver = null;
        java.lang.String viewModelReceiverPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
        java.lang.String viewModelSexGet = null;

        // 0x7ff covers all eleven bits, so with any bit set at least one of the sections below
        // runs.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is bit 0 plus 0x200 and 0x400, so this section runs when receiver changed, the
            // presenter was replaced or invalidateAll was called. For example, dirtyFlags 0x4
            // (name only) gives 0x4 & 0x601 = 0 and skips it.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiver
                        viewModelReceiver = viewModel.receiver;
                    }
                    // Called even with null: it drops the listener on whatever field slot 0
                    // watched before and watches the current one, if any.
                    updateRegistration(0, viewModelReceiver);


                    if (viewModelReceiver != null) {
                        // read viewModel.receiver.get()
                        viewModelReceiverGet = viewModelReceiver.get();
                    }
            }
            // 0x600 has no field bits, because the handlers depend only on which presenter is set,
            // not on any field value.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onCancel
                    viewModelActivityApplyClickCancelComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter = (((mActivityApplyClickCancelComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter == null) ? (mActivityApplyClickCancelComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter = new com.alteria.studentcard.databinding.ActivityStudentcardApplyInfoBindingImpl.ApplyInfoClickHandlerTwo()) : mActivityApplyClickCancelComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onSubmit
                    viewModelActivityApplySubmitClickComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter = (((mActivityApplySubmitClickComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter == null) ? (mActivityApplySubmitClickComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter = new com.alteria.studentcard.databinding.ActivityStudentcardApplyInfoBindingImpl.ApplyInfoClickHandlerOne()) : mActivityApplySubmitClickComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idNumber
                        viewModelIdNumber = viewModel.idNumber;
                    }
                    updateRegistration(1, viewModelIdNumber);


                    if (viewModelIdNumber != null) {
                        // read viewModel.idNumber.get()
                        viewModelIdNumberGet = viewModelIdNumber.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    updateRegistration(3, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverPhone
                        viewModelReceiverPhone = viewModel.receiverPhone;
                    }
                    updateRegistration(4, viewModelReceiverPhone);


                    if (viewModelReceiverPhone != null) {
                        // read viewModel.receiverPhone.get()
                        viewModelReceiverPhoneGet = viewModelReceiverPhone.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.school
                        viewModelSchool = viewModel.school;
                    }
                    updateRegistration(5, viewModelSchool);


                    if (viewModelSchool != null) {
                        // read viewModel.school.get()
                        viewModelSchoolGet = viewModelSchool.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverAddress
                        viewModelReceiverAddress = viewModel.receiverAddress;
                    }
                    updateRegistration(6, viewModelReceiverAddress);


                    if (viewModelReceiverAddress != null) {
                        // read viewModel.receiverAddress.get()
                        viewModelReceiverAddressGet = viewModelReceiverAddress.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(7, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradle
                        viewModelGradle = viewModel.gradle;
                    }
                    updateRegistration(8, viewModelGradle);


                    if (viewModelGradle != null) {
                        // read viewModel.gradle.get()
                        viewModelGradleGet = viewModelGradle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelReceiverAddressGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Button 11 gets the submit handler and button 12 the cancel handler. Both are null
            // when no presenter is set.
            ViewBindings.bindOnClick(this.mboundView11, viewModelActivityApplySubmitClickComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter);
            ViewBindings.bindOnClick(this.mboundView12, viewModelActivityApplyClickCancelComAlteriaStudentcardViewsApplyInfoViewAndroidViewViewPresenter);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // View mapping: 2 name, 3 sex, 4 idNumber, 5 gradle, 6 school, 7 phone, 8 receiver, 9
            // receiverPhone, 10 receiverAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSexGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIdNumberGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGradleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSchoolGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelReceiverGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelReceiverPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class ApplyInfoClickHandlerOne implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards to, set by executeBindings through setValue.
         */
        private unnamed.ApplyInfoPresenter value;
        public ApplyInfoClickHandlerOne setValue(unnamed.ApplyInfoPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the caller receives no listener instead of one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onSubmit. ApplyInfoClickHandlerTwo does
            // the same with onCancel.
            this.value.onSubmit(arg0); 
        }
    }
    public static class ApplyInfoClickHandlerTwo implements android.view.View.OnClickListener{
        private unnamed.ApplyInfoPresenter value;
        public ApplyInfoClickHandlerTwo setValue(unnamed.ApplyInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiver
        flag 1 (0x2L): viewModel.idNumber
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel.receiverPhone
        flag 5 (0x20L): viewModel.school
        flag 6 (0x40L): viewModel.receiverAddress
        flag 7 (0x80L): viewModel.phone
        flag 8 (0x100L): viewModel.gradle
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
