/*
 * Binds the student card application screen to a StudentCardApplyViewModel, using a bit set of
 * dirty flags to decide what to refresh. The constructor captures the views from the inflated
 * layout, then marks everything dirty and asks for a rebind. Field change callbacks and
 * setViewModel only set bits and schedule a rebind. executeBindings takes and clears those bits,
 * re-reads only the affected view model fields, re-registers observers on them and writes the
 * values into the views. Four inverse listeners copy typed text back into the model, and seven
 * small click stubs forward view clicks to the model's handlers.
 */
package com.alteria.studentcard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.studentcard.R;

import unnamed.BR;
import unnamed.StudentCardApplyViewModel;
import unnamed.ViewBindings;

public class ActivityStudentcardApplyBindingImpl extends ActivityStudentcardApplyBinding  {

    /**
     * Null, so mapBindings gets no table of included layouts; the two include bindings are built
     * by hand in the constructor from slots 17 and 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the studentprotocol id is mapped here; it lands in slot 19, which the constructor
        // hands to the superclass as a RadioButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.studentprotocol, 19);
    }
    // views
    @Nullable
    private final IncludeStudentcardApplyToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView schoolIndicator;
    @Nullable
    private final IncludeScStatusApplyBinding statusBinding;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final LinearLayout addressLayout;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView protocolText;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final LinearLayout sexLayout;
    @NonNull
    private final TextView sexText;
    @NonNull
    private final LinearLayout gradeLayout;
    @NonNull
    private final TextView gradeText;
    @NonNull
    private final LinearLayout schoolLayout;
    @NonNull
    private final EditText schoolEdit;
    // listeners
    private SexClickListener mSexClickListener;
    private SchoolClickListener mSchoolClickListener;
    private SubmitClickListener mSubmitClickListener;
    private ProtocolClickListener mProtocolClickListener;
    private GradeClickListener mGradeClickListener;
    private AddressClickListener mAddressClickListener;
    private TakePhotoClickListener mTakePhotoClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener idNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(idNumberEdit);
            StudentCardApplyViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> ViewModelIdNumber = ViewModel.idNumber;
                if (ViewModelIdNumber != null) {
                    ViewModelIdNumber.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern as idNumberListener, for nameEdit into viewModel.name, which feeds back through
     * bit 0x1.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameEdit);
            StudentCardApplyViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> ViewModelName = ViewModel.name;
                if (ViewModelName != null) {
                    ViewModelName.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit into viewModel.phone, which feeds back through bit 0x40.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phoneEdit);
            StudentCardApplyViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> ViewModelPhone = ViewModel.phone;
                if (ViewModelPhone != null) {
                    ViewModelPhone.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for schoolEdit into viewModel.school, which feeds back through bit 0x20.
     */
    private InverseBindingListener schoolListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(schoolEdit);
            StudentCardApplyViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> ViewModelSchool = ViewModel.school;
                if (ViewModelSchool != null) {
                    ViewModelSchool.set(textString);
                }
            }
        }
    };
    // one bit per observable field, 0x100 for the view model, 0x200 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 20-slot array; the private constructor then picks
     * each view out of it by index.
     */
    public ActivityStudentcardApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStudentcardApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields, and it matches local ids 0 to 7 in onFieldChange
        // and updateRegistration. Slots 5, 2, 12 and 19 go to the superclass, which is where
        // idNumberEdit, nameEdit and photoImage used below are declared.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[19]
            );
        // Each captured view has its tag cleared once it has been taken from its slot.
        this.idNumberEdit.setTag(null);
        this.nameEdit.setTag(null);
        // A missing include slot gives a null binding instead of a failed cast, which is why both
        // include bindings are nullable.
        this.toolbarBinding = (bindings[17] != null) ? IncludeStudentcardApplyToolbarBinding.bind((View) bindings[17]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.schoolIndicator = (android.widget.ImageView) bindings[10];
        this.schoolIndicator.setTag(null);
        this.statusBinding = (bindings[18] != null) ? IncludeScStatusApplyBinding.bind((View) bindings[18]) : null;
        this.phoneEdit = (android.widget.EditText) bindings[11];
        this.phoneEdit.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[13];
        this.addressLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[14];
        this.addressText.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[15];
        this.protocolText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[16];
        this.submitButton.setTag(null);
        this.sexLayout = (android.widget.LinearLayout) bindings[3];
        this.sexLayout.setTag(null);
        this.sexText = (android.widget.TextView) bindings[4];
        this.sexText.setTag(null);
        this.gradeLayout = (android.widget.LinearLayout) bindings[6];
        this.gradeLayout.setTag(null);
        this.gradeText = (android.widget.TextView) bindings[7];
        this.gradeText.setTag(null);
        this.schoolLayout = (android.widget.LinearLayout) bindings[8];
        this.schoolLayout.setTag(null);
        this.schoolEdit = (android.widget.EditText) bindings[9];
        this.schoolEdit.setTag(null);
        this.photoImage.setTag(null);
        // Attaches this binding to the root view so the root can later be resolved to it.
        setRootTag(root);
        // Must come after every view field is assigned, because the first executeBindings pass
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (BR.viewModel == variableId) {
            setViewModel((StudentCardApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudentCardApplyViewModel ApplyViewModel) {
        this.viewModel = ApplyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIdNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onGradeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSchoolEditChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onSchoolChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSexChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; notifications for any other property id
     * are ignored and return false.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ApplyViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, which the 0x302 masks pick up for idNumberEdit.
     */
    private boolean onIdNumberChanged(androidx.databinding.ObservableField<java.lang.String> ApplyViewModelIdNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, which refreshes addressText through the 0x304 masks.
     */
    private boolean onAddressChanged(androidx.databinding.ObservableField<java.lang.String> ApplyViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, tied to the gradle field and to gradeText.
     */
    private boolean onGradeChanged(androidx.databinding.ObservableField<java.lang.String> ApplyViewModelGradle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The one boolean field; bit 0x10 drives both the school indicator's visibility and whether
     * schoolEdit is enabled.
     */
    private boolean onSchoolEditChanged(androidx.databinding.ObservableBoolean ApplyViewModelMSchoolEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the text of schoolEdit.
     */
    private boolean onSchoolChanged(androidx.databinding.ObservableField<java.lang.String> ApplyViewModelSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes phoneEdit.
     */
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ApplyViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes sexText.
     */
    private boolean onSexChanged(androidx.databinding.ObservableField<java.lang.String> ApplyViewModelSex, int fieldId) {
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
        // The flags are taken and zeroed under the lock, so a change that arrives while binding is
        // in progress sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelNameGet = null;
        StudentCardApplyViewModel ViewModel = viewModel;
        java.lang.String ViewModelSchoolGet = null;
        java.lang.String ViewModelGradleGet = null;
        SubmitClickListener ViewModelSubmitClickAndroidViewViewOnClickListener = null;
        TakePhotoClickListener ViewModelTakePhotoClickAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelPhoneGet = null;
        java.lang.String ViewModelIdNumberGet = null;
        AddressClickListener ViewModelAddressClickAndroidViewViewOnClickListener = null;
        SexClickListener ViewModelSexClickAndroidViewViewOnClickListener = null;
        ProtocolClickListener ViewModelProtocolClickAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelSexGet = null;
        GradeClickListener ViewModelGradeClickAndroidViewViewOnClickListener = null;
        SchoolClickListener ViewModelSchoolClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSchool = null;
        java.lang.String ViewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIdNumber = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSex = null;
        androidx.databinding.ObservableBoolean ViewModelMSchoolEdit = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelGradle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        boolean ViewModelMSchoolEditGet = false;
        int schoolIndicatorVisibility = 0;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200; with none of them set, every
        // read below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The click stubs are rebuilt only when the model is replaced or everything is
            // invalidated. Each stub is created once and then given the current model through
            // setValue. With a null model all seven locals stay null.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel::onSubmitClick
                        if (mSubmitClickListener == null) {
                            mSubmitClickListener = new SubmitClickListener();
                        }
                        ViewModelSubmitClickAndroidViewViewOnClickListener = mSubmitClickListener.setValue(ViewModel);
                        // read ViewModel::onTakePhotoClick
                        if (mTakePhotoClickListener == null) {
                            mTakePhotoClickListener = new TakePhotoClickListener();
                        }
                        ViewModelTakePhotoClickAndroidViewViewOnClickListener = mTakePhotoClickListener.setValue(ViewModel);
                        // read ViewModel::onAddressClick
                        if (mAddressClickListener == null) {
                            mAddressClickListener = new AddressClickListener();
                        }
                        ViewModelAddressClickAndroidViewViewOnClickListener = mAddressClickListener.setValue(ViewModel);
                        // read ViewModel::onSexClick
                        if (mSexClickListener == null) {
                            mSexClickListener = new SexClickListener();
                        }
                        ViewModelSexClickAndroidViewViewOnClickListener = mSexClickListener.setValue(ViewModel);
                        // read ViewModel::onProtocolClick
                        if (mProtocolClickListener == null) {
                            mProtocolClickListener = new ProtocolClickListener();
                        }
                        ViewModelProtocolClickAndroidViewViewOnClickListener = mProtocolClickListener.setValue(ViewModel);
                        // read ViewModel::onGradeClick
                        if (mGradeClickListener == null) {
                            mGradeClickListener = new GradeClickListener();
                        }
                        ViewModelGradeClickAndroidViewViewOnClickListener = mGradeClickListener.setValue(ViewModel);
                        // read ViewModel::onSchoolClick
                        if (mSchoolClickListener == null) {
                            mSchoolClickListener = new SchoolClickListener();
                        }
                        ViewModelSchoolClickAndroidViewViewOnClickListener = mSchoolClickListener.setValue(ViewModel);
                    }
            }


            // Example: only name changed, so the flags are 0x1. 0x1 & 0x301 is nonzero, but 0x1 &
            // 0x302 and the others are zero, so only name is re-read and only nameEdit is written.
            // updateRegistration runs even when the model or field is null, so the observer
            // follows whichever field object is current.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.name
                        ViewModelName = ViewModel.name;
                    }
                    updateRegistration(0, ViewModelName);
                    if (ViewModelName != null) {
                        // read ViewModel.name.get()
                        ViewModelNameGet = ViewModelName.get();
                    }
            }
            // Read under 0x302, which means an idNumber change, a new model or a full rebind.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.idNumber
                        ViewModelIdNumber = ViewModel.idNumber;
                    }
                    updateRegistration(1, ViewModelIdNumber);
                    if (ViewModelIdNumber != null) {
                        // read ViewModel.idNumber.get()
                        ViewModelIdNumberGet = ViewModelIdNumber.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.address
                        ViewModelAddress = ViewModel.address;
                    }
                    updateRegistration(2, ViewModelAddress);
                    if (ViewModelAddress != null) {
                        // read ViewModel.address.get()
                        ViewModelAddressGet = ViewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.gradle
                        ViewModelGradle = ViewModel.gradle;
                    }
                    updateRegistration(3, ViewModelGradle);
                    if (ViewModelGradle != null) {
                        // read ViewModel.gradle.get()
                        ViewModelGradleGet = ViewModelGradle.get();
                    }
            }
            // With a null model or a null mSchoolEdit, the boolean stays false, so the indicator
            // is shown and schoolEdit is disabled.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.mSchoolEdit
                        ViewModelMSchoolEdit = ViewModel.mSchoolEdit;
                    }
                    updateRegistration(4, ViewModelMSchoolEdit);
                    if (ViewModelMSchoolEdit != null) {
                        // read ViewModel.mSchoolEdit.get()
                        ViewModelMSchoolEditGet = ViewModelMSchoolEdit.get();
                    }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (ViewModelMSchoolEditGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // the indicator is hidden while the school can be typed in
                    schoolIndicatorVisibility = ViewModelMSchoolEditGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.school
                        ViewModelSchool = ViewModel.school;
                    }
                    updateRegistration(5, ViewModelSchool);
                    if (ViewModelSchool != null) {
                        // read ViewModel.school.get()
                        ViewModelSchoolGet = ViewModelSchool.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.phone
                        ViewModelPhone = ViewModel.phone;
                    }
                    updateRegistration(6, ViewModelPhone);
                    if (ViewModelPhone != null) {
                        // read ViewModel.phone.get()
                        ViewModelPhoneGet = ViewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.sex
                        ViewModelSex = ViewModel.sex;
                    }
                    updateRegistration(7, ViewModelSex);
                    if (ViewModelSex != null) {
                        // read ViewModel.sex.get()
                        ViewModelSexGet = ViewModelSex.get();
                    }
            }
        }
        // Every write mask matches its read mask above, so a view is only written in a pass where
        // its value was actually read.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEdit, ViewModelIdNumberGet);
        }
        // Text watchers are attached only when 0x200 is set, which happens after the constructor
        // and on invalidateAll, and not when the model changes. Their listeners look up viewModel
        // when they fire, so they need no refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.schoolEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, schoolListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, ViewModelNameGet);
        }
        // Visibility and the enabled state both come from the same bit: schoolEdit is editable
        // exactly when mSchoolEdit is true, and the indicator is hidden in that case.
        if ((dirtyFlags & 0x310L) != 0) {

            this.schoolIndicator.setVisibility(schoolIndicatorVisibility);
            this.schoolEdit.setEnabled(ViewModelMSchoolEditGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, ViewModelPhoneGet);
        }
        // The seven click targets get the stubs prepared under the same 0x300 mask, or null when
        // no model is set.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewBindings.bindOnClick(this.addressLayout, ViewModelAddressClickAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.protocolText, ViewModelProtocolClickAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.submitButton, ViewModelSubmitClickAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.sexLayout, ViewModelSexClickAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.gradeLayout, ViewModelGradeClickAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.schoolLayout, ViewModelSchoolClickAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.photoImage, ViewModelTakePhotoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, ViewModelAddressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, ViewModelSexGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, ViewModelGradleGet);
        }
        // The school text is written under its own bit 0x20, separately from the 0x10 block that
        // controls whether the field is editable.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolEdit, ViewModelSchoolGet);
        }
    }
    // Listener Stub Implementations
    public static class TakePhotoClickListener implements View.OnClickListener {
        /**
         * The model this stub calls into; it is reassigned on every pass that rebuilds the
         * listeners.
         */
        private StudentCardApplyViewModel value;

        /**
         * Returns null for a null model, so the view is given no listener at all rather than a
         * stub with nothing to call.
         */
        public TakePhotoClickListener setValue(StudentCardApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTakePhotoClick(arg0);
        }
    }

    /**
     * Stub for addressLayout that forwards clicks to onAddressClick, with the same setValue null
     * rule.
     */
    public static class AddressClickListener implements View.OnClickListener {
        private StudentCardApplyViewModel value;

        public AddressClickListener setValue(StudentCardApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAddressClick(arg0);
        }
    }

    /**
     * Stub for gradeLayout that forwards clicks to onGradeClick.
     */
    public static class GradeClickListener implements View.OnClickListener {
        private StudentCardApplyViewModel value;

        public GradeClickListener setValue(StudentCardApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onGradeClick(arg0);
        }
    }

    /**
     * Stub for protocolText that forwards clicks to onProtocolClick.
     */
    public static class ProtocolClickListener implements View.OnClickListener {
        private StudentCardApplyViewModel value;

        public ProtocolClickListener setValue(StudentCardApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onProtocolClick(arg0);
        }
    }

    /**
     * Stub for submitButton that forwards clicks to onSubmitClick.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private StudentCardApplyViewModel value;

        public SubmitClickListener setValue(StudentCardApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }

    /**
     * Stub for schoolLayout that forwards clicks to onSchoolClick; it stays attached whatever the
     * value of mSchoolEdit.
     */
    public static class SchoolClickListener implements View.OnClickListener {
        private StudentCardApplyViewModel value;

        public SchoolClickListener setValue(StudentCardApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSchoolClick(arg0);
        }
    }

    /**
     * Stub for sexLayout that forwards clicks to onSexClick.
     */
    public static class SexClickListener implements View.OnClickListener {
        private StudentCardApplyViewModel value;

        public SexClickListener setValue(StudentCardApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSexClick(arg0);
        }
    }
}
