/*
 * Binds the approved-review screen to an ApplyRecordViewModel: the postId field fills the date
 * text, mContent fills the content text, and the button calls openMailInformation on the model.
 * Dirty bits 0x1 (postId), 0x2 (mContent), 0x4 (model) and 0x8 (invalidate all) are set by the
 * setter and by field callbacks. executeBindings then consumes them and updates only the views
 * whose mask meets a set bit. The constructor calls invalidateAll, so the first pass fills every
 * view.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.ApplyRecordViewModel;
import unnamed.BR;
import unnamed.ViewBindings;

public class ActivityStudentcardReviewSuccessBindingImpl extends ActivityStudentcardReviewSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title1 and newTitle take slots 5 and 6. Slots 0 to 4 are read below as the root, the
        // date text, the content text, the button and the toolbar include.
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
    private ReviewSuccessClickListener mViewModelOpenMailInformationAndroidViewViewOnClickListener;
    public ActivityStudentcardReviewSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudentcardReviewSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two watched fields: registration id 0 is postId and id 1 is mContent.
        super(bindingComponent, root, 2
            , bindings[6] != null ? IncludeScStatusReviewSuccessNewBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[2]
            , bindings[5] != null ? IncludeScStatusReviewSuccessBinding.bind((View) bindings[5]) : null
            );
        this.toolbar = bindings[4] != null ? IncludeStudentcardApplyToolbarBinding.bind((View) bindings[4]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value; 0x8 is in every mask below, so it
                // refreshes all three views.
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
            case 0 :
                // Ids follow the updateRegistration calls: postId changes land on flag 0x1 and
                // mContent changes on 0x2.
                return onChangeViewModelPostId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPostId(androidx.databinding.ObservableField<java.lang.String> ViewModelPostId, int fieldId) {
        // Only BR._all counts, and returning true reports that a bound view depends on the field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMContent, int fieldId) {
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
        // Only the BR id reviewSuccess is accepted, and the object must be an ApplyRecordViewModel
        // or the cast throws.
        if (BR.reviewSuccess == variableId) {
            setViewModel((ApplyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model hits masks 0xd, 0xe and 0xc, so both texts and the click listener are
            // rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviewSuccess);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during this pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostId = null;
        unnamed.ApplyRecordViewModel viewModel = mViewModel;
        java.lang.String viewModelPostIdGet = null;
        android.view.View.OnClickListener viewModelOpenMailInformationAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMContentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8. Example: postId.set(...) on the current model leaves
            // flags at 0x1, so only postId is re-read and only the date text changes.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.postId
                    viewModelPostId = viewModel.postId;
                }
                // Passing null releases any listener left on the previous model's postId.
                updateRegistration(0, viewModelPostId);


                if (viewModelPostId != null) {
                    // read viewModel.postId.get()
                    viewModelPostIdGet = viewModelPostId.get();
                }
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8, the mContent bit plus the model and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mContent
                    viewModelMContent = viewModel.mContent;
                }
                updateRegistration(1, viewModelMContent);


                if (viewModelMContent != null) {
                    // read viewModel.mContent.get()
                    viewModelMContentGet = viewModelMContent.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // The listener instance is made once and re-targeted at each model. If the model
                // is null this line is skipped and the button receives a null listener.
                viewModelOpenMailInformationAndroidViewViewOnClickListener = (((mViewModelOpenMailInformationAndroidViewViewOnClickListener == null) ? (mViewModelOpenMailInformationAndroidViewViewOnClickListener = new ReviewSuccessClickListener()) : mViewModelOpenMailInformationAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The date view shows postId, not a date field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelPostIdGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.bindOnClick(this.submitButton, viewModelOpenMailInformationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelMContentGet);
        }
    }
    // Listener Stub Implementations
    public static class ReviewSuccessClickListener implements android.view.View.OnClickListener{
        private ApplyRecordViewModel value;
        public ReviewSuccessClickListener setValue(ApplyRecordViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is attached with nothing to forward
            // to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the listener came from executeBindings, since it is
            // handed out only after setValue with a non-null model.
            this.value.openMailInformation(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.postId
        flag 1 (0x2L): viewModel.mContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
