/*
 * Binds a form layout of text fields, tappable rows, a photo view, a protocol radio button and a
 * submit button to a ScApplyViewModel. Each of nine observable fields in the view model gets a
 * local slot id 0 to 8 and a matching dirty bit. onFieldChange sets that field's bit, setViewModel
 * and invalidateAll set two higher bits, and executeBindings later takes and clears the bits and
 * refreshes only the views whose mask matches. Three inverse listeners copy typed text back into
 * the view model's fields, and eight small listener classes forward clicks to view-model methods.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import unnamed.BR;
import unnamed.ScApplyViewModel;
import unnamed.ViewBindings;

public class FragmentApply2BindingImpl extends FragmentApply2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables stay null and are handed to mapBindings as such by the public
        // constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeStudentcardApplyToolbarBinding mboundView18;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @Nullable
    private final IncludeScStatusApplyBinding mboundView19;
    @NonNull
    private final EditText mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final Button mboundView17;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final EditText mboundView9;
    // variables
    private ShowProtocolClickListener mShowProtocolClickListener;
    private SelectSchoolClickListener mSelectSchoolClickListener;
    private SelectGradeClickListener mSelectGradeClickListener;
    private ChoosePhotoClickListener mChoosePhotoClickListener;
    private CommitClickListener mCommitClickListener;
    private SelectAddressClickListener mSelectAddressClickListener;
    private ToggleAgreeProtocolClickListener mToggleAgreeProtocolClickListener;
    private SelectSexClickListener mSelectSexClickListener;
    /**
     * Pending-work bits: 0x1 to 0x100 match slot ids 0 to 8 (user name, address, grade,
     * school-edit flag, agree flag, id number, mobile, school name, sex), 0x200 means a new view
     * model and 0x400 a full refresh. It starts at -1 so every bit reads as set until
     * invalidateAll replaces it with 0x400. Every read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 20 views from the root into an array, and the private constructor casts
     * each index to its view type.
     */
    public FragmentApply2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentApply2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, one per local field id handled in
        // onFieldChange; slots 5, 2, 12 and 15 are passed up to become the superclass's view
        // fields.
        super(bindingComponent, root, 9
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[12]
            , (RadioButton) bindings[15]
            );
        this.applyMainIdNum.setTag(null);
        this.applyMainName.setTag(null);
        // The included toolbar gets its own binding only when a view sat in slot 18; otherwise the
        // field stays null.
        this.mboundView18 = bindings[18] != null ? IncludeStudentcardApplyToolbarBinding.bind((View) bindings[18]) : null;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 19 is an included status layout, bound in the same optional way as slot 18.
        this.mboundView19 = bindings[19] != null ? IncludeScStatusApplyBinding.bind((View) bindings[19]) : null;
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.studentcardApplyPic.setTag(null);
        this.studentprotocol.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is part of every view mask in
                // executeBindings, so this bit alone refreshes every view and also installs the
                // text watchers, which only this bit triggers.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of binding here, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a field change, a new view
            // model or a full refresh. executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ScApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every view-model mask, so the next pass rereads all nine fields,
            // re-registers observers against the new object and rebinds the click listeners. It
            // does not reinstall the text watchers, which need 0x400.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. The cast in
        // each case must match the type registered in that slot; for example, slot 3 holds an
        // ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressInfo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGrade((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSchoolEdit((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsAgreeProtocol((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIdNumber((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSchoolName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSex((ObservableField<String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks bit 0x1. A
        // change reported under any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressInfo(ObservableField<String> ViewModelAddressInfo, int fieldId) {
        // Same rule as the user-name handler, marking bit 0x2 for slot 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrade(ObservableField<String> ViewModelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is an ObservableBoolean; its bit 0x8 drives both the visibility of image view 10 and
     * whether edit text 9 is enabled.
     */
    private boolean onChangeViewModelSchoolEdit(ObservableBoolean ViewModelSchoolEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreeProtocol(ObservableBoolean ViewModelIsAgreeProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdNumber(ObservableField<String> ViewModelIdNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolName(ObservableField<String> ViewModelSchoolName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, the last field bit below the view-model bit 0x200.
     */
    private boolean onChangeViewModelSex(ObservableField<String> ViewModelSex, int fieldId) {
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
        // Flags are copied and reset under the lock. A field change that arrives while the views
        // are being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelAddressInfo = null;
        String viewModelSchoolNameGet = null;
        boolean viewModelIsAgreeProtocolGet = false;
        ObservableField<String> viewModelIdNumber = null;
        ObservableField<String> viewModelUserName = null;
        int viewModelSchoolEditViewGONEViewVISIBLE = 0;
        boolean viewModelSchoolEditGet = false;
        ObservableField<String> viewModelSex = null;
        ShowProtocolClickListener viewModelShowProtocolClickListener = null;
        ObservableField<String> viewModelSchoolName = null;
        ObservableField<String> viewModelMobile = null;
        ObservableField<String> viewModelGrade = null;
        String viewModelIdNumberGet = null;
        ObservableBoolean viewModelSchoolEdit = null;
        ObservableBoolean viewModelIsAgreeProtocol = null;
        String viewModelAddressInfoGet = null;
        // The view model is read once into a local, so every step of this pass uses the same
        // object even if setViewModel runs meanwhile.
        ScApplyViewModel viewModel = mViewModel;
        String viewModelUserNameGet = null;
        SelectSchoolClickListener viewModelSelectSchoolClickListener = null;
        SelectGradeClickListener viewModelSelectGradeClickListener = null;
        ChoosePhotoClickListener viewModelChoosePhotoClickListener = null;
        CommitClickListener viewModelCommitClickListener = null;
        SelectAddressClickListener viewModelSelectAddressClickListener = null;
        String viewModelSexGet = null;
        String viewModelGradeGet = null;
        String viewModelMobileGet = null;
        SelectSexClickListener viewModelSelectSexClickListener = null;
        ToggleAgreeProtocolClickListener viewModelToggleAgreeProtocolClickListener = null;

        // 0x7ff covers the nine field bits plus 0x200 and 0x400. When none is set, nothing is read
        // and none of the view updates below match either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block uses its field's bit ORed with 0x600, so it runs on its own change,
            // on a new view model or on a full refresh. For example, a name edit sets 0x1; 0x1 &
            // 0x601 is nonzero, so only this block and the matching setText run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserName
                        viewModelUserName = viewModel.mUserName;
                    }
                    // This runs even when the view model or field is null, so slot 0 always
                    // follows the current object and replaces any listener left on a previous view
                    // model's field.
                    updateRegistration(0, viewModelUserName);


                    // With no view model or no field, the text stays null and the setText call
                    // below receives null.
                    if (viewModelUserName != null) {
                        // read viewModel.mUserName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAddressInfo
                        viewModelAddressInfo = viewModel.mAddressInfo;
                    }
                    updateRegistration(1, viewModelAddressInfo);


                    if (viewModelAddressInfo != null) {
                        // read viewModel.mAddressInfo.get()
                        viewModelAddressInfoGet = viewModelAddressInfo.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mGrade
                        viewModelGrade = viewModel.mGrade;
                    }
                    updateRegistration(2, viewModelGrade);


                    if (viewModelGrade != null) {
                        // read viewModel.mGrade.get()
                        viewModelGradeGet = viewModelGrade.get();
                    }
            }
            // The school-edit flag drives two views at once. True hides image view 10 (GONE) and
            // enables edit text 9. False, which includes a missing view model, shows the image and
            // disables the field.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSchoolEdit
                        viewModelSchoolEdit = viewModel.mSchoolEdit;
                    }
                    updateRegistration(3, viewModelSchoolEdit);


                    if (viewModelSchoolEdit != null) {
                        // read viewModel.mSchoolEdit.get()
                        viewModelSchoolEditGet = viewModelSchoolEdit.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelSchoolEditGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.mSchoolEdit.get() ? View.GONE : View.VISIBLE
                    viewModelSchoolEditViewGONEViewVISIBLE = ((viewModelSchoolEditGet) ? (View.GONE) : (View.VISIBLE));
            }
            // A missing view model or field leaves the flag false, so the radio button is set
            // unchecked.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgreeProtocol
                        viewModelIsAgreeProtocol = viewModel.isAgreeProtocol;
                    }
                    updateRegistration(4, viewModelIsAgreeProtocol);


                    if (viewModelIsAgreeProtocol != null) {
                        // read viewModel.isAgreeProtocol.get()
                        viewModelIsAgreeProtocolGet = viewModelIsAgreeProtocol.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIdNumber
                        viewModelIdNumber = viewModel.mIdNumber;
                    }
                    updateRegistration(5, viewModelIdNumber);


                    if (viewModelIdNumber != null) {
                        // read viewModel.mIdNumber.get()
                        viewModelIdNumberGet = viewModelIdNumber.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMobile
                        viewModelMobile = viewModel.mMobile;
                    }
                    updateRegistration(6, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mMobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // Sex (slot 8, bit 0x100) is read before school name (slot 7). The order of these
            // blocks does not matter, because each writes only its own locals.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSex
                        viewModelSex = viewModel.mSex;
                    }
                    updateRegistration(8, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.mSex.get()
                        viewModelSexGet = viewModelSex.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSchoolName
                        viewModelSchoolName = viewModel.mSchoolName;
                    }
                    updateRegistration(7, viewModelSchoolName);


                    if (viewModelSchoolName != null) {
                        // read viewModel.mSchoolName.get()
                        viewModelSchoolNameGet = viewModelSchoolName.get();
                    }
            }
            // Click listeners depend only on the view model object, so they are refreshed only on
            // 0x200 or 0x400. Each listener instance is created once, cached in its field and
            // repointed with setValue. With a null view model this block is skipped, and every
            // listener local stays null.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {


                // read viewModel::showProtocol
                viewModelShowProtocolClickListener = (((mShowProtocolClickListener == null) ? (mShowProtocolClickListener = new ShowProtocolClickListener()) : mShowProtocolClickListener).setValue(viewModel));
                // read viewModel::selectSchool
                viewModelSelectSchoolClickListener = (((mSelectSchoolClickListener == null) ? (mSelectSchoolClickListener = new SelectSchoolClickListener()) : mSelectSchoolClickListener).setValue(viewModel));
                // read viewModel::selectGrade
                viewModelSelectGradeClickListener = (((mSelectGradeClickListener == null) ? (mSelectGradeClickListener = new SelectGradeClickListener()) : mSelectGradeClickListener).setValue(viewModel));
                // read viewModel::choosePhoto
                viewModelChoosePhotoClickListener = (((mChoosePhotoClickListener == null) ? (mChoosePhotoClickListener = new ChoosePhotoClickListener()) : mChoosePhotoClickListener).setValue(viewModel));
                // read viewModel::commit
                viewModelCommitClickListener = (((mCommitClickListener == null) ? (mCommitClickListener = new CommitClickListener()) : mCommitClickListener).setValue(viewModel));
                // read viewModel::selectAddress
                viewModelSelectAddressClickListener = (((mSelectAddressClickListener == null) ? (mSelectAddressClickListener = new SelectAddressClickListener()) : mSelectAddressClickListener).setValue(viewModel));
                // read viewModel::toggleAgreeProtocol
                viewModelToggleAgreeProtocolClickListener = (((mToggleAgreeProtocolClickListener == null) ? (mToggleAgreeProtocolClickListener = new ToggleAgreeProtocolClickListener()) : mToggleAgreeProtocolClickListener).setValue(viewModel));
                // read viewModel::selectSex
                viewModelSelectSexClickListener = (((mSelectSexClickListener == null) ? (mSelectSexClickListener = new SelectSexClickListener()) : mSelectSexClickListener).setValue(viewModel));
            }
        }
        // Each view update reuses the mask of its read block, so a view changes only when the
        // value read for it was refreshed in this pass.
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.applyMainIdNum, viewModelIdNumberGet);
        }
        // Text watchers are attached only on a full refresh, meaning the first pass after
        // construction or after invalidateAll. They read mViewModel at the moment of each edit, so
        // swapping the view model needs no new watcher.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.applyMainIdNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , applyMainIdNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.applyMainName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , applyMainNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , mboundView11androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.applyMainName, viewModelUserNameGet);
        }
        // Visibility and the enabled state are set together from the one flag read above; see the
        // school-edit read block for the true and false cases.
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView10.setVisibility(viewModelSchoolEditViewGONEViewVISIBLE);
            this.mboundView9.setEnabled(viewModelSchoolEditGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Mobile text goes to edit text 11, whose watcher writes edits back into mMobile.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelMobileGet);
        }
        // Passes the cached listeners to ViewBindings.bindOnClick for eight views: address row 13,
        // text 16, button 17, sex row 3, grade row 6, school row 8, the photo view and the
        // protocol button. Each listener is null when there is no view model.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewBindings.bindOnClick(this.mboundView13, viewModelSelectAddressClickListener);
            ViewBindings.bindOnClick(this.mboundView16, viewModelShowProtocolClickListener);
            ViewBindings.bindOnClick(this.mboundView17, viewModelCommitClickListener);
            ViewBindings.bindOnClick(this.mboundView3, viewModelSelectSexClickListener);
            ViewBindings.bindOnClick(this.mboundView6, viewModelSelectGradeClickListener);
            ViewBindings.bindOnClick(this.mboundView8, viewModelSelectSchoolClickListener);
            ViewBindings.bindOnClick(this.studentcardApplyPic, viewModelChoosePhotoClickListener);
            ViewBindings.bindOnClick(this.studentprotocol, viewModelToggleAgreeProtocolClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelAddressInfoGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSexGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelGradeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // School name goes into edit text 9, which has no text watcher, so typing there does
            // not flow back into mSchoolName.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelSchoolNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The checked state follows isAgreeProtocol. Tapping the button calls
            // toggleAgreeProtocol through its click listener rather than writing the flag back
            // here.
            CompoundButtonBindingAdapter.setChecked(this.studentprotocol, viewModelIsAgreeProtocolGet);
        }
    }
    // Listener Stub Implementations
    public static class ShowProtocolClickListener implements View.OnClickListener{
        /**
         * View model the clicks are forwarded to; replaced on every setValue call.
         */
        private ScApplyViewModel value;
        public ShowProtocolClickListener setValue(ScApplyViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller bind no listener at all,
            // instead of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through unchanged to the view model.
            this.value.showProtocol(arg0);
        }
    }
    public static class SelectSchoolClickListener implements View.OnClickListener{
        private ScApplyViewModel value;
        public SelectSchoolClickListener setValue(ScApplyViewModel value) {
            this.value = value;
            // Same null rule as ShowProtocolClickListener.setValue: null in gives a null listener
            // out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectSchool(arg0);
        }
    }
    public static class CommitClickListener implements View.OnClickListener{
        private ScApplyViewModel value;
        public CommitClickListener setValue(ScApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the submit button's click to commit on the current view model.
            this.value.commit(arg0);
        }
    }
    public static class SelectSexClickListener implements View.OnClickListener{
        private ScApplyViewModel value;
        public SelectSexClickListener setValue(ScApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectSex(arg0);
        }
    }
    public static class ToggleAgreeProtocolClickListener implements View.OnClickListener{
        private ScApplyViewModel value;
        public ToggleAgreeProtocolClickListener setValue(ScApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The radio button's checked state is changed only through this call and the rebind of
            // isAgreeProtocol that follows it.
            this.value.toggleAgreeProtocol(arg0);
        }
    }
    public static class SelectAddressClickListener implements View.OnClickListener{
        private ScApplyViewModel value;
        public SelectAddressClickListener setValue(ScApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectAddress(arg0);
        }
    }
    public static class SelectGradeClickListener implements View.OnClickListener{
        private ScApplyViewModel value;
        public SelectGradeClickListener setValue(ScApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectGrade(arg0);
        }
    }
    public static class ChoosePhotoClickListener implements View.OnClickListener{
        private ScApplyViewModel value;
        public ChoosePhotoClickListener setValue(ScApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.choosePhoto(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener applyMainIdNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mIdNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(applyMainIdNum);
            // localize variables for thread safety
            // viewModel.mIdNumber != null
            boolean viewModelIdNumberJavaLangObjectNull = false;
            // viewModel
            ScApplyViewModel viewModel = mViewModel;
            // viewModel.mIdNumber
            ObservableField<String> viewModelIdNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Edits are written back only when both the view model and its mIdNumber field exist;
            // otherwise the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdNumber = viewModel.mIdNumber;

                viewModelIdNumberJavaLangObjectNull = (viewModelIdNumber) != (null);
                if (viewModelIdNumberJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's slot 5
                    // registration, so the next pass rebinds applyMainIdNum from the stored value.
                    viewModelIdNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back rule for the name field into mUserName, which this binding observes in slot
     * 0.
     */
    private InverseBindingListener applyMainNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUserName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(applyMainName);
            // localize variables for thread safety
            // viewModel.mUserName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            ScApplyViewModel viewModel = mViewModel;
            // viewModel.mUserName
            ObservableField<String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read when the edit happens, so the text goes to whichever view model
            // is current at that time.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.mUserName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mobile edit text 11 writes into mMobile (slot 6), following the same two null checks as the
     * other watchers.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMobile
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.mMobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mMobile
            ObservableField<String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ScApplyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mMobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    // The stored value comes back to edit text 11 on the next pass through bit
                    // 0x40.
                    viewModelMobile.set(((String) (callbackArg_0)));
                }
            }
        }
    };
}
