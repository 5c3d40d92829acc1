/*
 * Binds the rejected-review screen to a ReviewFalseVM: its reason and applyDate observable fields
 * fill two TextViews, and its submit method handles clicks on the button. Four dirty bits (reason,
 * applyDate, model and invalidate-all) let executeBindings refresh only the views whose source
 * changed. Each view's mask combines its own field bit with the model and invalidate bits. Field
 * listeners are re-registered on every pass that touches them, and one reusable click listener is
 * pointed at the current model.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.BR;
import unnamed.ReviewFalseVM;
import unnamed.ViewBindings;

public class ActivityStudentcardReviewFalseBindingImpl extends ActivityStudentcardReviewFalseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title1 and newTitle go to slots 5 and 6. The constructor reads slots 0 to 4 as the root
        // layout, the date text, the reason text, the submit button and the toolbar include.
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.newTitle, 6);
    }
    // views
    @Nullable
    private final IncludeStudentcardApplyToolbarBinding toolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.Button submitButton;
    // variables
    private ReviewFalseClickListener mViewModelSubmitAndroidViewViewOnClickListener;
    public ActivityStudentcardReviewFalseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudentcardReviewFalseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observable fields: registration id 0 is reason and id 1 is
        // applyDate.
        super(bindingComponent, root, 2
            , bindings[6] != null ? IncludeScStatusReviewFalseNewBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[2]
            , bindings[5] != null ? IncludeScStatusReviewFalseBinding.bind((View) bindings[5]) : null
            );
        this.toolbar = bindings[4] != null ? IncludeStudentcardApplyToolbarBinding.bind((View) bindings[4]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.reason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xd, 0xe, 0xc), so this bit
                // alone forces all three views to refresh.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Cases match the ids given to updateRegistration, 0 for reason and 1 for applyDate;
            // any other id is ignored.
            case 0 :
                return onChangeViewModelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelApplyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(androidx.databinding.ObservableField<java.lang.String> ViewModelReason, int fieldId) {
        // Only a whole-field change (BR._all) sets the reason bit, and returning true reports that
        // a bound view depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyDate(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR id reviewFalse is accepted, and any other id returns false.
        if (BR.reviewFalse == variableId) {
            setViewModel((ReviewFalseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewFalseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so a new model re-reads both fields and rebinds
            // the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviewFalse);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so changes that arrive
            // mid-pass trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelReason = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyDate = null;
        java.lang.String viewModelApplyDateGet = null;
        android.view.View.OnClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        unnamed.ReviewFalseVM viewModel = mViewModel;
        java.lang.String viewModelReasonGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is reason (0x1), model (0x4) or invalidate (0x8). Example: a change to reason
            // alone leaves flags at 0x1, so only this branch and the reason text run; the date and
            // the button are untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.reason;
                }
                // Registering null, when there is no model or no field, releases the listener on
                // the old field.
                updateRegistration(0, viewModelReason);


                if (viewModelReason != null) {
                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason.get();
                }
            }
            // 0xe is applyDate (0x2), model (0x4) or invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyDate
                    viewModelApplyDate = viewModel.applyDate;
                }
                updateRegistration(1, viewModelApplyDate);


                if (viewModelApplyDate != null) {
                    // read viewModel.applyDate.get()
                    viewModelApplyDateGet = viewModelApplyDate.get();
                }
            }
        }
        // The click listener depends only on the model, so its mask is 0xc with neither field bit.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // One listener object is created on first use and re-pointed at each new model.
                // With a null model this is skipped, the local stays null and the button gets a
                // null listener.
                viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new ReviewFalseClickListener()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelApplyDateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.bindOnClick(this.submitButton, viewModelSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, viewModelReasonGet);
        }
    }
    // Listener Stub Implementations
    public static class ReviewFalseClickListener implements android.view.View.OnClickListener{
        private ReviewFalseVM value;
        public ReviewFalseClickListener setValue(ReviewFalseVM value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reason
        flag 1 (0x2L): viewModel.applyDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
