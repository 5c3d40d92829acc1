/*
 * Binds fragment_upload_picture: it shows the view model's apply id, wires the complete button to
 * the model's commit, and forwards taps on the two pictures to onPictureClick. mapBindings finds
 * the views and two included layouts by their binding tags and puts them into an eight-slot array,
 * since sViewsWithIds is null. Three dirty bits drive executeBindings: 0x1 when the observed
 * apply-id field changes, 0x2 when a new view model is set, and 0x4 on invalidateAll. A setter or
 * field callback sets a bit and requests a rebind. executeBindings then clears all bits and
 * updates only the views those bits affect.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindings;

public class FragmentUploadPictureBindingImpl extends FragmentUploadPictureBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings places views only by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    /**
     * Null when mapBindings found no view for that include slot. Otherwise it is bound through the
     * include's own static bind.
     */
    @Nullable
    private final com.alteria.studentcard.databinding.IncludeStudentcardApplyToolbarBinding includeToolbar;
    @Nullable
    private final com.alteria.studentcard.databinding.IncludeScStatusUploadTableBinding includeUploadTable;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.Button textViewComplete;
    // variables
    private ViewModelClickListener mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mTableClickListener;
    @Nullable
    private final android.view.View.OnClickListener mIdClickListener;

    public FragmentUploadPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, inner layout 1, text 2, table picture 3, id picture 4, complete button
        // 5, and the two includes in 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUploadPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field is watched. Local field 0 is the model's mApplyId, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing each binding tag after mapping removes the layout markers, and setRootTag then
        // stores this binding on the root.
        this.applytableId.setTag(null);
        this.applytableTable.setTag(null);
        this.includeToolbar = (bindings[6] != null) ? com.alteria.studentcard.databinding.IncludeStudentcardApplyToolbarBinding.bind((android.view.View) bindings[6]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.includeUploadTable = (bindings[7] != null) ? com.alteria.studentcard.databinding.IncludeScStatusUploadTableBinding.bind((android.view.View) bindings[7]) : null;
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.textViewComplete = (android.widget.Button) bindings[5];
        this.textViewComplete.setTag(null);
        setRootTag(root);
        // listeners
        mTableClickListener = new unnamed.ClickCallback(this, 1);
        // These ids are the sourceId values that _internalCallbackOnClick switches on. The
        // listeners are made once here and attached to the pictures only when bit 0x4 is set.
        mIdClickListener = new unnamed.ClickCallback(this, 2);
        // Sets 0x4 so that the first executeBindings binds all three parts, including the picture
        // listeners that never change afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three masks (0x7, 0x6 and 0x4), so this one bit refreshes
                // the text, the commit listener and the picture listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the uploadTableViewModel id is accepted. Any other id returns false and changes
        // nothing.
        if (unnamed.BR.uploadTableViewModel == variableId) {
            setViewModel((unnamed.UploadTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.UploadTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending: for example, 0x1 from a field change plus 0x2 gives
            // 0x3, and both effects apply on the next run.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new variable before the rebind is queued.
        notifyPropertyChanged(unnamed.BR.uploadTableViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, ...) in executeBindings,
        // and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChange(androidx.databinding.ObservableField<java.lang.String> viewModelApplyId, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the text stale and returns true to request a
            // rebind. Other field ids return false.
            case unnamed.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a change arriving during
            // this run sets new bits for the next run instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.UploadTableViewModel viewModel = mViewModel;
        java.lang.String viewModelApplyIdGet = null;
        // Stays null unless bit 0x2 or 0x4 is set and a model exists. mListener is created on
        // first need and reused, with setValue swapping in the current model.
        ViewModelClickListener viewModelCommitListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelApplyId = null;

                if (viewModel != null) {
                    viewModelApplyId = viewModel.mApplyId;
                }
                // Re-registering on every run moves the observer to the current model's field, and
                // a null field drops the previous observer.
                updateRegistration(0, viewModelApplyId);

                if (viewModelApplyId != null) {
                    viewModelApplyIdGet = viewModelApplyId.get();
                }

                // click listener calling viewModel.commit(View)
                viewModelCommitListener = (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) ? (((mListener == null) ? (mListener = new com.alteria.studentcard.databinding.FragmentUploadPictureBindingImpl.ViewModelClickListener()) : mListener).setValue(viewModel)) : null;
        }
        // The picture listeners do not depend on the model, so they are attached only on
        // invalidateAll (0x4), not on setViewModel or field changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.bindOnClick(this.applytableId, mIdClickListener);
            ViewBindings.bindOnClick(this.applytableTable, mTableClickListener);
        }
        // Worked case: after a field change dirtyFlags is 0x1, which passes this mask, so the text
        // is reset. 0x1 & 0x6 is 0, so the button keeps its listener.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelApplyIdGet);
        }
        // After setViewModel(null) sets 0x2, the listener computed above is null, and that null is
        // what goes to bindOnClick.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.bindOnClick(this.textViewComplete, viewModelCommitListener);
        }
    }
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private unnamed.UploadTableViewModel value;
        /**
         * Returns this for chaining, or null when value is null, so the caller then binds no
         * listener.
         */
        public ViewModelClickListener setValue(unnamed.UploadTableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls commit on whatever model the last setValue stored.
            this.value.commit(arg0);
        }
    }
    // callback 1 is the table picture, callback 2 the id picture
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at tap time, so a model set after the listeners were attached still
        // gets the click, and with no model the tap does nothing.
        switch(sourceId) {
            case 1: {
                unnamed.UploadTableViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPictureClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                unnamed.UploadTableViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPictureClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
