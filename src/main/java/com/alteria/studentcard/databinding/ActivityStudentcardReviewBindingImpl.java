/*
 * Binds the student-card review screen's date text to the applyDate field of a TextViewModel.
 * Setting the model, or a whole-field change to applyDate, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the bits under the lock, re-registers the field
 * listener and writes the text. The constructor calls invalidateAll, so the first pass always
 * runs.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.BR;
import unnamed.TextViewModel;

public class ActivityStudentcardReviewBindingImpl extends ActivityStudentcardReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids get fixed slots in the bindings array: title1 at 3, newTitle at 4, content at
        // 5 and finish at 6. The constructor reads slots 0 to 2 as the root layout, the date text
        // and the toolbar include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title1, 3);
        sViewsWithIds.put(R.id.newTitle, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.finish, 6);
    }
    // views
    @Nullable
    private final IncludeStudentcardApplyToolbarBinding toolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateText;
    public ActivityStudentcardReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudentcardReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single
        // registration id 0 used in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , bindings[4] != null ? IncludeScStatusReviewIngNewBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? IncludeScStatusReviewIngBinding.bind((View) bindings[3]) : null
            );
        // The included layout is wrapped in its own binding only when its view is present;
        // otherwise the reference stays null.
        this.toolbar = bindings[2] != null ? IncludeStudentcardApplyToolbarBinding.bind((View) bindings[2]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value is dropped; 0x4 alone
                // is enough because the only mask in executeBindings is 0x7.
                mDirtyFlags = 0x4L;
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
            case 0 :
                return onChangeViewModelApplyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplyDate(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyDate, int fieldId) {
        // Only a whole-field change (BR._all) sets flag 0x1, and returning true reports that a
        // bound view depends on the field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false; a matching id with an object of another type fails
        // on the cast.
        if (BR.reviewVM == variableId) {
            setReviewViewModel((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewViewModel(@Nullable TextViewModel ReviewViewModel) {
        this.mReviewViewModel = ReviewViewModel;
        synchronized(this) {
            // Flag 0x2 records that the model itself was replaced, so the next pass re-reads
            // applyDate from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewVM);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyDate = null;
        java.lang.String viewModelApplyDateGet = null;
        unnamed.TextViewModel reviewViewModel = mReviewViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (reviewViewModel != null) {
                    // read reviewViewModel.applyDate
                    viewModelApplyDate = reviewViewModel.applyDate;
                }
                // Registering null when there is no model drops the listener on the previous
                // model's field.
                updateRegistration(0, viewModelApplyDate);


                if (viewModelApplyDate != null) {
                    // read reviewViewModel.applyDate.get()
                    viewModelApplyDateGet = viewModelApplyDate.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setReviewViewModel(null) the flags are 0x2, so this still runs and
            // clears the date text with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelApplyDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewViewModel.applyDate
        flag 1 (0x2L): reviewViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
