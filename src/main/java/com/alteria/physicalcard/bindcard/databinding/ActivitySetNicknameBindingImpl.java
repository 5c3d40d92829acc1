/*
 * Keeps the nickname screen's views in step with a NicknameViewModel. The model's nickname field
 * fills the edit text, edits to the text are written back into that field, and clicks on the
 * button go to the model. A new model, a change in the observed field or a full invalidation each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views that depend on them.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindingIds;
import unnamed.NicknameViewModel;
import unnamed.ViewBindings;

public class ActivitySetNicknameBindingImpl extends ActivitySetNicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by its id, and it goes into slot 3 of the bindings array.
        // Slots 0 to 2 hold the root, the edit text and the button.
        sViewsWithIds.put(R.id.nickname_toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private NicknameClickListener mNicknameClickListener;
    // Writes the edited text back into the view model's nickname field.
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            boolean nicknameViewModelJavaLangObjectNull = false;
            boolean nicknameViewModelNicknameJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> nicknameViewModelNickname = null;
            // If there is no model, or the model has no nickname field, the typed text is not
            // stored anywhere.
            NicknameViewModel nicknameViewModel = mNicknameViewModel;

            nicknameViewModelJavaLangObjectNull = (nicknameViewModel) != (null);
            if (nicknameViewModelJavaLangObjectNull) {
                nicknameViewModelNickname = nicknameViewModel.nickname;

                nicknameViewModelNicknameJavaLangObjectNull = (nicknameViewModelNickname) != (null);
                if (nicknameViewModelNicknameJavaLangObjectNull) {
                    nicknameViewModelNickname.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivitySetNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four binding slots, indices 0 to 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, index 0, which updateRegistration and onFieldChange both
        // use for the nickname field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit, so the first executeBindings pass fills the text, installs
        // the text watcher and wires the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. The initial-binding bit alone is
                // enough, because it falls inside every mask that executeBindings tests.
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
        // Any other variable id is reported as not set, and the view model stays as it was.
        if (BindingIds.cardNickName == variableId) {
            setNicknameViewModel((NicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNicknameViewModel(@Nullable NicknameViewModel NicknameViewModel) {
        this.mNicknameViewModel = NicknameViewModel;
        synchronized(this) {
            // Marks the model as changed. The following rebind refreshes the text and the click
            // listener, but because 0x2 lies outside 0x4, it leaves the text watcher as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.cardNickName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNicknameViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNicknameViewModelNickname(androidx.databinding.ObservableField<java.lang.String> NicknameViewModelNickname, int fieldId) {
        // Only a change reported under BindingIds.all dirties the text. Any other fieldId returns
        // false and is ignored.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameViewModelNicknameGet = null;
        NicknameClickListener nicknameClickListener = null;
        NicknameViewModel nicknameViewModel = mNicknameViewModel;
        androidx.databinding.ObservableField<java.lang.String> nicknameViewModelNickname = null;

        // Example: after a nickname change the flags are 0x1. That value passes this mask but
        // fails 0x6 and 0x4, so only the text is rebound. updateRegistration points slot 0 at the
        // current model's field, or at null when there is none.
        if ((dirtyFlags & 0x7L) != 0) {
                if (nicknameViewModel != null) {
                    nicknameViewModelNickname = nicknameViewModel.nickname;
                }
                updateRegistration(0, nicknameViewModelNickname);

                if (nicknameViewModelNickname != null) {
                    nicknameViewModelNicknameGet = nicknameViewModelNickname.get();
                }
        }
        // With no model, nicknameClickListener stays null, and null is what bindOnClick receives.
        if ((dirtyFlags & 0x6L) != 0) {
                if (nicknameViewModel != null) {
                    // one listener instance is reused across rebinds
                    if (mNicknameClickListener == null) {
                        mNicknameClickListener = new NicknameClickListener();
                    }
                    nicknameClickListener = mNicknameClickListener.withViewModel(nicknameViewModel);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null nickname, whether from a missing model or a missing field, is passed to
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nicknameViewModelNicknameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on the initial pass. The same inverse listener then serves every
            // later model, because it reads mNicknameViewModel each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.bindOnClick(this.mboundView2, nicknameClickListener);
        }
    }

    /**
     * Forwards each click to the model from the most recent withViewModel call.
     */
    public static class NicknameClickListener implements android.view.View.OnClickListener{
        private NicknameViewModel value;
        public NicknameClickListener withViewModel(NicknameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    // bit 0x1: nickname field, bit 0x2: view model, bit 0x4: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
