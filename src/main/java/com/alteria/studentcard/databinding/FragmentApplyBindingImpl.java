/*
 * Connects the student card application form layout to a StudentApplyViewModel in both directions.
 * Changes arrive through setViewModel or through the observable fields the model exposes, and each
 * one sets a bit in mDirtyFlags. executeBindings later reads and clears those bits, re-reads only
 * the affected values and pushes them into the views. Typing in the three text fields travels back
 * through inverse listeners into the model's fields. Clicks go either through cached listener
 * objects that forward to model methods, or through two numbered callbacks that route to
 * _internalCallbackOnClick.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.studentcard.R;

import unnamed.BR;
import unnamed.ClickCallback;
import unnamed.StudentApplyViewModel;
import unnamed.ViewBindings;

public class FragmentApplyBindingImpl extends FragmentApplyBinding implements ClickCallback.Listener {

    /**
     * No included layouts are declared here, so mapBindings receives null for them and the two
     * included bindings below are built by hand from their slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.face_photo, 20);
        sViewsWithIds.put(R.id.id_photo, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final EditText mboundView10;
    @NonNull
    private final FrameLayout mboundView11;
    @NonNull
    private final FrameLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final Button mboundView17;
    /**
     * Nullable because the constructor only binds the included toolbar layout when slot 18 holds a
     * view; otherwise this stays null.
     */
    @Nullable
    private final IncludeStudentcardApplyToolbarBinding mboundView18;
    @Nullable
    private final IncludeScStatusApply2Binding mboundView19;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Both callbacks are built in the constructor and bound only on a full invalidate, since they
     * do not depend on which view model is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * These listener objects are created on first use in executeBindings and kept across rebinds;
     * setValue re-points each one at the current view model instead of allocating a new one.
     */
    private OnClickListenerImpl6 mOnSelectGenderListener;
    private OnClickListenerImpl5 mOnSelectSchoolListener;
    private OnClickListenerImpl4 mOnToggleAgreeListener;
    private OnClickListenerImpl mOnProtocolClickListener;
    private OnClickListenerImpl1 mOnSelectGradeListener;
    private OnClickListenerImpl2 mOnSelectAddressListener;
    private OnClickListenerImpl3 mCommitListener;
    /**
     * Inverse binding for the mobile EditText: it copies what the user typed into
     * viewModel.mMobile so the model follows the view.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMobile.get()
            //         is viewModel.mMobile.set((java.lang.String) innerTextString)
            java.lang.String innerTextString = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mMobile
            ObservableField<java.lang.String> viewModelMMobile = null;
            // viewModel
            StudentApplyViewModel viewModel = mViewModel;


            // With no view model set, or with a null mMobile field, the typed text is dropped and
            // the model is left unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMMobile = viewModel.mMobile;

                viewModelJavaLangObjectNull = (viewModelMMobile) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the field notifies slot 4, which sets flag 0x10 and schedules a
                    // rebind; that rebind writes the same text back, and
                    // TextViewBindingAdapter.setText skips text that is already equal.
                    viewModelMMobile.set(((java.lang.String) (innerTextString)));
                }
            }
        }
    };
    /**
     * Same inverse path as for mobile, here copying the name EditText into viewModel.mUserName,
     * which is watched on slot 6.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUserName.get()
            //         is viewModel.mUserName.set((java.lang.String) innerTextString)
            java.lang.String innerTextString = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StudentApplyViewModel viewModel = mViewModel;
            // viewModel.mUserName
            ObservableField<java.lang.String> viewModelMUserName = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUserName = viewModel.mUserName;

                viewModelJavaLangObjectNull = (viewModelMUserName) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelMUserName.set(((java.lang.String) (innerTextString)));
                }
            }
        }
    };
    /**
     * Same inverse path for the ID number view, writing into viewModel.mIdNumber, which is watched
     * on slot 1.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mIdNumber.get()
            //         is viewModel.mIdNumber.set((java.lang.String) innerTextString)
            java.lang.String innerTextString = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mIdNumber
            ObservableField<java.lang.String> viewModelMIdNumber = null;
            // viewModel
            StudentApplyViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMIdNumber = viewModel.mIdNumber;

                viewModelJavaLangObjectNull = (viewModelMIdNumber) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelMIdNumber.set(((java.lang.String) (innerTextString)));
                }
            }
        }
    };


    public FragmentApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 22 binding slots, indices 0 to 21; each is either a view or null when
        // the layout has nothing at that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding registers, 0 to 7 in onFieldChange, and
        // the three views after it go to fields declared in the superclass.
        super(bindingComponent, root, 8
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (RadioButton) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found, so the layout tags used to
        // locate views are not left on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (Button) bindings[17];
        this.mboundView17.setTag(null);
        // Included layouts get their own binding objects, built from the root view in the slot, or
        // null when that slot is empty.
        this.mboundView18 = bindings[18] != null ? IncludeStudentcardApplyToolbarBinding.bind((View) bindings[18]) : null;
        this.mboundView19 = bindings[19] != null ? IncludeScStatusApply2Binding.bind((View) bindings[19]) : null;
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // studentProtocol is a superclass field; it is clicked and checked in executeBindings like
        // the views held here.
        this.studentProtocol.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this same
        // binding.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // The ids 1 and 2 given here are the sourceId values switched on in
        // _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        // Schedules the first full bind; the initial all-ones value of mDirtyFlags is replaced
        // with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x200; for example 0x301 & 0x200
                // is non-zero. Setting only this bit therefore refreshes every view and also
                // installs the text watchers and photo callbacks.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false so the
        // caller knows it was not used.
        if (BR.viewModel == variableId) {
            setViewModel((StudentApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudentApplyViewModel ViewModel) {
        // The reference is stored before the lock is taken; the 0x100 bit then makes every
        // model-dependent section in executeBindings run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's own viewModel property are told before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts the object back to the type registered in that slot; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSex((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMIdNumber((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMSchoolName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMGrade((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMMobile((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMAddressInfo((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMUserName((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAgreeProtocol((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSex(ObservableField<java.lang.String> ViewModelMSex, int fieldId) {
        // Only a whole-object notification marks the field dirty, which is how ObservableField.set
        // reports a change; any other property id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIdNumber(ObservableField<java.lang.String> ViewModelMIdNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSchoolName(ObservableField<java.lang.String> ViewModelMSchoolName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMGrade(ObservableField<java.lang.String> ViewModelMGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMobile(ObservableField<java.lang.String> ViewModelMMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAddressInfo(ObservableField<java.lang.String> ViewModelMAddressInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserName(ObservableField<java.lang.String> ViewModelMUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreeProtocol(ObservableBoolean ViewModelIsAgreeProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentApplyViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelMSex = null;
        java.lang.String viewModelMSexGet = null;
        ObservableField<java.lang.String> viewModelMIdNumber = null;
        java.lang.String viewModelMIdNumberGet = null;
        ObservableField<java.lang.String> viewModelMSchoolName = null;
        java.lang.String viewModelMSchoolNameGet = null;
        ObservableField<java.lang.String> viewModelMGrade = null;
        java.lang.String viewModelMGradeGet = null;
        ObservableField<java.lang.String> viewModelMMobile = null;
        java.lang.String viewModelMMobileGet = null;
        ObservableField<java.lang.String> viewModelMAddressInfo = null;
        java.lang.String viewModelMAddressInfoGet = null;
        ObservableField<java.lang.String> viewModelMUserName = null;
        java.lang.String viewModelMUserNameGet = null;
        ObservableBoolean viewModelIsAgreeProtocol = null;
        boolean viewModelIsAgreeProtocolGet = false;
        OnClickListenerImpl6 viewModelOnSelectGenderListener = null;
        OnClickListenerImpl5 viewModelOnSelectSchoolListener = null;
        OnClickListenerImpl4 viewModelOnToggleAgreeListener = null;
        OnClickListenerImpl viewModelOnProtocolClickListener = null;
        OnClickListenerImpl1 viewModelOnSelectGradeListener = null;
        OnClickListenerImpl2 viewModelOnSelectAddressListener = null;
        OnClickListenerImpl3 viewModelCommitListener = null;

        // 0x3ff covers all ten flag bits, so any pending change enters the read phase below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the mSex bit plus the view model bit 0x100 and the full-refresh bit 0x200.
            // Replacing the model therefore re-reads mSex even if the field itself never notified.
            if ((dirtyFlags & 0x301L) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.mSex
                        viewModelMSex = viewModel.mSex;
                    }


                    // Re-registering moves slot 0 onto the current mSex field, so a field from a
                    // replaced model no longer marks this binding dirty; with a null field the
                    // slot is left watching nothing.
                    updateRegistration(0, viewModelMSex);


                    // With no model or no field the value stays null, and the TextView is then
                    // given null text.
                    if (viewModelMSex != null) {
                        // read viewModel.mSex.get()
                        viewModelMSexGet = viewModelMSex.get();
                    }
            }
            // Listeners depend only on which model is set, so they are re-pointed just on a model
            // change or a full refresh, not when a field value changes.
            if ((dirtyFlags & 0x300L) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel::onSelectGender
                        viewModelOnSelectGenderListener = (((mOnSelectGenderListener == null) ? (mOnSelectGenderListener = new OnClickListenerImpl6()) : mOnSelectGenderListener).setValue(viewModel));
                        // read viewModel::onSelectSchool
                        viewModelOnSelectSchoolListener = (((mOnSelectSchoolListener == null) ? (mOnSelectSchoolListener = new OnClickListenerImpl5()) : mOnSelectSchoolListener).setValue(viewModel));
                        // read viewModel::onToggleAgree
                        viewModelOnToggleAgreeListener = (((mOnToggleAgreeListener == null) ? (mOnToggleAgreeListener = new OnClickListenerImpl4()) : mOnToggleAgreeListener).setValue(viewModel));
                        // read viewModel::onProtocolClick
                        viewModelOnProtocolClickListener = (((mOnProtocolClickListener == null) ? (mOnProtocolClickListener = new OnClickListenerImpl()) : mOnProtocolClickListener).setValue(viewModel));
                        // read viewModel::onSelectGrade
                        viewModelOnSelectGradeListener = (((mOnSelectGradeListener == null) ? (mOnSelectGradeListener = new OnClickListenerImpl1()) : mOnSelectGradeListener).setValue(viewModel));
                        // read viewModel::onSelectAddress
                        viewModelOnSelectAddressListener = (((mOnSelectAddressListener == null) ? (mOnSelectAddressListener = new OnClickListenerImpl2()) : mOnSelectAddressListener).setValue(viewModel));
                        // read viewModel::commit
                        viewModelCommitListener = (((mCommitListener == null) ? (mCommitListener = new OnClickListenerImpl3()) : mCommitListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.mIdNumber
                        viewModelMIdNumber = viewModel.mIdNumber;
                    }


                    // Slot 1 tracks mIdNumber, matching case 1 in onFieldChange and the 0x2 bit in
                    // onChangeViewModelMIdNumber.
                    updateRegistration(1, viewModelMIdNumber);


                    if (viewModelMIdNumber != null) {
                        // read viewModel.mIdNumber.get()
                        viewModelMIdNumberGet = viewModelMIdNumber.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.mSchoolName
                        viewModelMSchoolName = viewModel.mSchoolName;
                    }


                    updateRegistration(2, viewModelMSchoolName);


                    if (viewModelMSchoolName != null) {
                        // read viewModel.mSchoolName.get()
                        viewModelMSchoolNameGet = viewModelMSchoolName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.mGrade
                        viewModelMGrade = viewModel.mGrade;
                    }


                    updateRegistration(3, viewModelMGrade);


                    if (viewModelMGrade != null) {
                        // read viewModel.mGrade.get()
                        viewModelMGradeGet = viewModelMGrade.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.mMobile
                        viewModelMMobile = viewModel.mMobile;
                    }


                    // Slot 4 tracks mMobile; a change there sets 0x10, and the 0x310 mask below
                    // both re-reads it and rewrites the mobile EditText.
                    updateRegistration(4, viewModelMMobile);


                    if (viewModelMMobile != null) {
                        // read viewModel.mMobile.get()
                        viewModelMMobileGet = viewModelMMobile.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.mAddressInfo
                        viewModelMAddressInfo = viewModel.mAddressInfo;
                    }


                    updateRegistration(5, viewModelMAddressInfo);


                    if (viewModelMAddressInfo != null) {
                        // read viewModel.mAddressInfo.get()
                        viewModelMAddressInfoGet = viewModelMAddressInfo.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.mUserName
                        viewModelMUserName = viewModel.mUserName;
                    }


                    updateRegistration(6, viewModelMUserName);


                    if (viewModelMUserName != null) {
                        // read viewModel.mUserName.get()
                        viewModelMUserNameGet = viewModelMUserName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.isAgreeProtocol
                        viewModelIsAgreeProtocol = viewModel.isAgreeProtocol;
                    }


                    // Slot 7 holds an ObservableBoolean rather than an ObservableField, matching
                    // the cast in case 7 of onFieldChange.
                    updateRegistration(7, viewModelIsAgreeProtocol);


                    // Without a model or field the value stays false, so the agreement control is
                    // shown unchecked.
                    if (viewModelIsAgreeProtocol != null) {
                        // read viewModel.isAgreeProtocol.get()
                        viewModelIsAgreeProtocolGet = viewModelIsAgreeProtocol.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // Write phase: each view is updated under the same mask that read its value, so a view
            // is touched only when its own source changed.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelMMobileGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Text watchers carry no model data, so they are attached only on the full-refresh
            // bit; a model swap keeps the same watchers, which read mViewModel again on each edit.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            // The two photo frames use the numbered callbacks: frame 11 maps to id 1 and frame 12
            // to id 2.
            ViewBindings.bindOnClick(this.mboundView11, mCallback1);
            ViewBindings.bindOnClick(this.mboundView12, mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Each listener here is null when no model is set, which is passed to bindOnClick for
            // every one of these views.
            ViewBindings.bindOnClick(this.mboundView13, viewModelOnSelectAddressListener);
            ViewBindings.bindOnClick(this.mboundView16, viewModelOnProtocolClickListener);
            ViewBindings.bindOnClick(this.mboundView17, viewModelCommitListener);
            ViewBindings.bindOnClick(this.mboundView3, viewModelOnSelectGenderListener);
            ViewBindings.bindOnClick(this.mboundView6, viewModelOnSelectGradeListener);
            ViewBindings.bindOnClick(this.mboundView8, viewModelOnSelectSchoolListener);
            ViewBindings.bindOnClick(this.studentProtocol, viewModelOnToggleAgreeListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelMAddressInfoGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelMSexGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelMIdNumberGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelMGradeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelMSchoolNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The checked state comes from isAgreeProtocol, while clicks on the same control go to
            // onToggleAgree through the listener bound above.
            CompoundButtonBindingAdapter.setChecked(this.studentProtocol, viewModelIsAgreeProtocolGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        StudentApplyViewModel viewModel = mViewModel;



        // sourceId is the id given to ClickCallback in the constructor; both cases do nothing when
        // no model is set.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The second argument tells onSelectPhoto which frame was clicked: 0 for frame
                    // 11 here, 1 for frame 12 below.
                    viewModel.onSelectPhoto(callbackArg_0, 0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectPhoto(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private StudentApplyViewModel value;
        /**
         * Returning null for a null model means executeBindings hands null to bindOnClick instead
         * of a listener with no target.
         */
        public OnClickListenerImpl3 setValue(StudentApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    // Forwards the click and its view to the model method; the same pattern
                    // repeats in each listener class below with a different method.
                    this.value.commit(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private StudentApplyViewModel value;
        public OnClickListenerImpl2 setValue(StudentApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.value.onSelectAddress(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private StudentApplyViewModel value;
        public OnClickListenerImpl1 setValue(StudentApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.value.onSelectGrade(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private StudentApplyViewModel value;
        public OnClickListenerImpl setValue(StudentApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.value.onProtocolClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private StudentApplyViewModel value;
        public OnClickListenerImpl4 setValue(StudentApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.value.onToggleAgree(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private StudentApplyViewModel value;
        public OnClickListenerImpl5 setValue(StudentApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.value.onSelectSchool(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private StudentApplyViewModel value;
        public OnClickListenerImpl6 setValue(StudentApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.value.onSelectGender(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSex
        flag 1 (0x2L): viewModel.mIdNumber
        flag 2 (0x4L): viewModel.mSchoolName
        flag 3 (0x8L): viewModel.mGrade
        flag 4 (0x10L): viewModel.mMobile
        flag 5 (0x20L): viewModel.mAddressInfo
        flag 6 (0x40L): viewModel.mUserName
        flag 7 (0x80L): viewModel.isAgreeProtocol
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
