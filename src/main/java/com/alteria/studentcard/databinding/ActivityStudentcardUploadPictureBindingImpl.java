/*
 * Connects an UploadPictureViewModel to the upload-picture screen. Its applyId text goes to the
 * title TextView, and clicks on the two images and the submit button go to its takePhoto,
 * selectPicture and commit methods. Pending work is a dirty-flag bit set kept under the binding's
 * lock: bit 1 marks an applyId change, bit 2 a new view model, and bit 4 a full invalidation.
 * setUploadTable and invalidateAll set bits and request a rebind, and onFieldChange sets bit 1.
 * executeBindings then takes the bits and updates only the views they cover.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BR;
import unnamed.UploadPictureViewModel;
import unnamed.ViewBindings;

public class ActivityStudentcardUploadPictureBindingImpl extends ActivityStudentcardUploadPictureBinding{

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    //region Listeners
    private TakePhotoClickListener takePhotoClickListener;
    /**
     * The three listeners are created on first need and then reused across passes. setViewModel
     * points each one at the current view model.
     */
    private SelectPictureClickListener selectPictureClickListener;
    private CommitClickListener commitClickListener;
//endregion

    private long dirtyFlags = -1L;

    //region Views

    @Nullable
    private final IncludeStudentcardApplyToolbarBinding applyToolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final IncludeScStatusUploadTableBinding scStatusUploadTableBinding;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final Button submitButton;

//endregion

    //region Constructors
    public ActivityStudentcardUploadPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityStudentcardUploadPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes applyTableIdView and slot 3 applyTableTableView, matching the parent's
        // parameter order. The 1 reserves one observable-field registration, used for applyId at
        // local id 0.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]);
        this.applyTableIdView.setTag(null);
        this.applyTableTableView.setTag(null);

        // The two includes sit in slots 6 and 7 and stay null when mapBindings left those slots
        // empty.
        this.applyToolbarBinding = bindings[6] != null ? IncludeStudentcardApplyToolbarBinding.bind((android.view.View) bindings[6]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        contentLayout.setTag(null);
        this.scStatusUploadTableBinding = bindings[7] != null ? IncludeScStatusUploadTableBinding.bind((android.view.View) bindings[7]) : null;
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
//endregion

    //region Bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
//endregion

    //region Run
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.uploadTable is accepted. Any other id returns false without touching state.
        if (BR.uploadTable == variableId) {
            setUploadTable((UploadPictureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onApplyIdFieldChange(ObservableField<String> applyIdField, int fieldId) {
        // Only a BR._all notification counts as a change to applyId. Any other fieldId returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String applyIdField_Get = null;
        TakePhotoClickListener uploadTableTakePhotoAndroidViewViewOnClickListener = null;
        SelectPictureClickListener uploadTableSePhotoAndroidViewViewOnClickListener = null;
        CommitClickListener uploadTableCommitAndroidViewViewOnClickListener = null;
        ObservableField<String> uploadTableApplyId = null;

        UploadPictureViewModel uploadTable = this.uploadTable;
        // Mask 7 covers all three bits, so any change rereads applyId. Mask 6 leaves out bit 1, so
        // an applyId change alone (flags 1) updates the title but keeps the click listeners, while
        // setUploadTable (flags 2) redoes both.
        if ((dirtyFlags & 7L) != 0) {
                // click listeners are cached and rebound to the current view model
                if ((dirtyFlags & 6L) != 0 && uploadTable != null) {
                    if (this.takePhotoClickListener == null) {
                        this.takePhotoClickListener = new TakePhotoClickListener();
                    }
                    uploadTableTakePhotoAndroidViewViewOnClickListener = this.takePhotoClickListener.setViewModel(uploadTable);
                    if (this.selectPictureClickListener == null) {
                        this.selectPictureClickListener = new SelectPictureClickListener();
                    }
                    uploadTableSePhotoAndroidViewViewOnClickListener = this.selectPictureClickListener.setViewModel(uploadTable);
                    if (this.commitClickListener == null) {
                        this.commitClickListener = new CommitClickListener();
                    }
                    uploadTableCommitAndroidViewViewOnClickListener = this.commitClickListener.setViewModel(uploadTable);
                }

                // read uploadTable != null ? uploadTable.applyId : null
                if (uploadTable != null) {
                    // read uploadTable.applyId
                    uploadTableApplyId = uploadTable.applyId;
                }

                // Registers the current applyId field as local field 0, so its notifications reach
                // onFieldChange and then onApplyIdFieldChange. This runs on every pass with a set
                // bit, including when uploadTable is null and null is registered.
                updateRegistration(0, uploadTableApplyId);

                // read applyId != null ? applyId.get() : null
                if (uploadTableApplyId != null) {
                    // read applyId.get()
                    applyIdField_Get = uploadTableApplyId.get();
                }
        }
        if ((dirtyFlags & 6L) != 0) {
            // If uploadTable is null, the listener block above is skipped and the three locals are
            // still null, so null is what bindOnClick receives for each view.
            ViewBindings.bindOnClick(this.applyTableIdView, uploadTableTakePhotoAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.applyTableTableView, uploadTableSePhotoAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.submitButton, uploadTableCommitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            // applyIdField_Get stays null when uploadTable or its applyId is null, and null is
            // then set as the title text.
            TextViewBindingAdapter.setText(this.titleText, applyIdField_Get);
        }
    }

    public static class TakePhotoClickListener implements android.view.View.OnClickListener{
        private UploadPictureViewModel viewModel;
        public TakePhotoClickListener setViewModel(UploadPictureViewModel value) {
            this.viewModel = value;
            // Returns the listener only when a model was given. The caller passes the result
            // straight to bindOnClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.takePhoto(arg0);
        }
    }
    public static class SelectPictureClickListener implements android.view.View.OnClickListener{
        private UploadPictureViewModel viewModel;
        public SelectPictureClickListener setViewModel(UploadPictureViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.selectPicture(arg0);
        }
    }
    public static class CommitClickListener implements android.view.View.OnClickListener{
        private UploadPictureViewModel viewModel;
        public CommitClickListener setViewModel(UploadPictureViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.commit(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 4, which both masks in executeBindings include, so
            // the next pass redoes both the listeners and the title.
            this.dirtyFlags = 4l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the applyId registration made in executeBindings. No other id is
        // registered here, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onApplyIdFieldChange((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setUploadTable(@Nullable UploadPictureViewModel value) {
        this.uploadTable = value;
        synchronized (this) {
            // Bit 2 falls inside both masks, so the next pass rebinds the listeners to the new
            // model and rereads its applyId.
            dirtyFlags |= 2l;
        }
        notifyPropertyChanged(BR.uploadTable);
        super.requestRebind();
    }
//endregion

}
