/*
 * Concrete two-way binding for the apply-verify layout: it copies viewModel.idNumber and
 * viewModel.userName into the two EditTexts, copies edits back through inverse listeners, and
 * routes submit clicks to viewModel.commit. Every change only sets bits in mDirtyFlags under a
 * lock and requests a rebind; executeBindings later takes and clears those bits and updates just
 * the views whose bit masks match. The two observable fields are watched through local field slots
 * 0 and 1, which onFieldChange turns back into dirty bits. A full invalidate (bit 0x8) is the only
 * trigger that installs the text watchers, so it must run once, as the constructor ensures.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.studentcard.R;

import unnamed.ApplyVerifyViewModel;
import unnamed.BR;

public class FragmentApplyVerifyBindingImpl extends FragmentApplyVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 6; slots 0 to 3 hold
        // the root, name input, id input and submit view.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.content, 4);
        viewIndexes.put(R.id.cardName, 5);
        viewIndexes.put(R.id.certId, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitView;
    // variables
    private com.alteria.studentcard.databinding.FragmentApplyVerifyBindingImpl.CommitClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener idNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.idNumber
            String idNumberText = TextViewBindingAdapter.getTextString(idNumber);
            ApplyVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIdNumber = viewModel.idNumber;
                if (viewModelIdNumber != null) {
                    viewModelIdNumber.set(idNumberText);
                }
            }
        }
    };
    /**
     * Same write-back as above, for nameEt into viewModel.userName.
     */
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.userName
            String nameEtText = TextViewBindingAdapter.getTextString(nameEt);
            ApplyVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(nameEtText);
                }
            }
        }
    };

    public FragmentApplyVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 view slots from the inflated tree, the count matching the highest slot index
        // 6 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexes));
    }
    private FragmentApplyVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Tags on bound views are cleared once the slots are read, so a later bind of the same
        // tree does not treat them as unbound markers.
        this.idNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitView = (android.widget.TextView) bindings[3];
        this.submitView.setTag(null);
        this.nameEt.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass, which sets initial text, the click listener and
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh: masks 0xd, 0xe and 0xc each contain
                // it, so both texts and the click handler are re-read, and the watcher step at 0x8
                // runs too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.viewModel, telling the caller this layout
     * does not use it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ApplyVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.ApplyVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside 0xd, 0xe and 0xc, so a new model re-reads both fields and
            // rebuilds the click listener, but the text watchers stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are those passed to updateRegistration: 0 for idNumber, 1 for userName; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelIdNumber, int fieldId) {
        // Only a whole-object change notification marks the field dirty; changes with a specific
        // property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdNumberGet = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
        unnamed.ApplyVerifyViewModel viewModel = mViewModel;
        com.alteria.studentcard.databinding.FragmentApplyVerifyBindingImpl.CommitClickListener viewModelCommitAndroidViewViewOnClickListener = null;

        // Mask 0xf covers all four bits; with none set there is nothing to read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.idNumber
                    viewModelIdNumber = viewModel.idNumber;
                }
                // Re-points listener slot 0 at the current idNumber field, so a model swap stops
                // events from the old field and starts them from the new one.
                updateRegistration(0, viewModelIdNumber);


                if (viewModelIdNumber != null) {
                    // read viewModel.idNumber.get()
                    viewModelIdNumberGet = viewModelIdNumber.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(1, viewModelUserName);

                // read viewModel.userName.get()
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }


                // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc is non-zero, so the
                // click listener is refreshed.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read (viewModel::commit)
                            viewModelCommitAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new CommitClickListener()) : clickListener).setViewModel(viewModel));
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumber, viewModelIdNumberGet);
        }
        // Watchers are attached only on a full invalidate; they read mViewModel at event time, so
        // they need no update when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.ViewBindings.bindOnClick(this.submitView, viewModelCommitAndroidViewViewOnClickListener);
        }
        // Example: an edit in nameEt sets userName, onFieldChange adds bit 0x2, and 0x2 & 0xe is
        // non-zero, so only nameEt is rewritten here.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idNumber
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class CommitClickListener implements android.view.View.OnClickListener{
        private unnamed.ApplyVerifyViewModel value;
        public CommitClickListener setViewModel(unnamed.ApplyVerifyViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller use the result directly as the
            // listener to install.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.commit(arg0); 
        }
    }
}
