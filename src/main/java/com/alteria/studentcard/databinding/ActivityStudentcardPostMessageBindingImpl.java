/*
 * Keeps the post-message screen's four text views in step with four ObservableField<String> values
 * on a PostMsgViewModel. onFieldChange marks a field's own bit when that field reports a change,
 * and setViewModel marks the model bit. executeBindings then reads only the fields whose bit, or
 * the model or full-rebind bit, is set. For each field read, it moves the change listener to the
 * current field with updateRegistration and pushes the string into the matching TextView. Phone
 * text and the root are kept here; the other views come from the superclass.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.BR;

public class ActivityStudentcardPostMessageBindingImpl extends ActivityStudentcardPostMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 6 (icon) and 7 (list) are found through this id map; slots 0 to 5 are not keyed
        // here.
        viewIdMap.put(R.id.postmsg_icon, 6);
        viewIdMap.put(R.id.post_msg_list, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView postMsgPhone;

    // bits 0-3: observed fields (id, address, phone, name), bit 4: view model changed, bit 5: full rebind
    private long dirtyFlags = -1;
    /**
     * Null when slot 5 of the array is empty; nothing in this class reads it.
     */
    @SuppressWarnings("unused")
    @Nullable
    private final IncludeStudentcardApplyToolbarBinding toolbarBinding;

    public ActivityStudentcardPostMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 name, 2 phone, 3 address, 4 id, 5 toolbar, 6 icon, 7 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    /**
     * The field argument is unused; only fieldId decides. A matching id sets bit 0x2 and returns
     * true so the base class asks for a rebind, while any other id sets nothing and returns false.
     */
    private boolean onChangePostMsgAddress(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the address handler, marking bit 0x8 for local field 3.
     */
    private boolean onChangePostMsgName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, marking bit 0x4 for local field 2.
     */
    private boolean onChangePostMsgPhone(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, marking bit 0x1 for local field 0.
     */
    private boolean onChangePostMsgId(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private ActivityStudentcardPostMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches slots 0 to 3 used by updateRegistration and onFieldChange;
        // watching another field needs a higher count, a new bit and a new case.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.toolbarBinding = bindings[5] != null ? IncludeStudentcardApplyToolbarBinding.bind((View) bindings[5]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postMsgPhone = (android.widget.TextView) bindings[2];
        this.postMsgPhone.setTag(null);
        // These three views were stored by the superclass constructor, so their tags are cleared
        // through the inherited fields.
        this.postMsgAddress.setTag(null);
        this.postMsgId.setTag(null);
        this.postMsgName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this flag alone refreshes all
                // four text views.
                dirtyFlags = 0x20L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the postMsg variable id is taken, and setViewModel notifies under the same id; a
        // value of the wrong type throws ClassCastException.
        if (BR.postMsg == variableId) {
            setViewModel((unnamed.PostMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.PostMsgViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each field mask (0x31, 0x32, 0x34, 0x38), so a new model re-reads and
            // re-registers all four fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.postMsg);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 id, 1 address, 2 phone, 3 name.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangePostMsgId((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePostMsgAddress((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePostMsgPhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangePostMsgName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass set fresh bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String postMsgAddressPostMsgAddressGet = null;
        unnamed.PostMsgViewModel viewModel = this.viewModel;
        java.lang.String postMsgPostMsgIdGet = null;
        java.lang.String postMsgPostMsgNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> postMsgAddress = null;
        java.lang.String postMsgPostMsgPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> postMsgId = null;
        androidx.databinding.ObservableField<java.lang.String> postMsgName = null;
        androidx.databinding.ObservableField<java.lang.String> postMsgPhone = null;

        // Example: when only phone changed the flags are 0x4; 0x4 & 0x31 and 0x4 & 0x32 are 0, 0x4
        // & 0x34 is 4, and 0x4 & 0x38 is 0, so only the phone block runs and only the phone view
        // is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read postMsg.postMsgId
                    postMsgId = viewModel.postMsgId;
                }
                // Runs even when the field is null, so slot 0 follows the current field and a
                // replaced model's old field no longer triggers this binding.
                updateRegistration(0, postMsgId);
                // A null field leaves the string null, and that null is what the text view
                // receives.
                if (postMsgId != null) {
                    // read postMsg.postMsgId.get()
                    postMsgPostMsgIdGet = postMsgId.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read postMsg.postMsgAddress
                    postMsgAddress = viewModel.postMsgAddress;
                }
                updateRegistration(1, postMsgAddress);
                if (postMsgAddress != null) {
                    // read postMsg.postMsgAddress.get()
                    postMsgAddressPostMsgAddressGet = postMsgAddress.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read postMsg.postMsgPhone
                    postMsgPhone = viewModel.postMsgPhone;
                }
                updateRegistration(2, postMsgPhone);
                if (postMsgPhone != null) {
                    // read postMsg.postMsgPhone.get()
                    postMsgPostMsgPhoneGet = postMsgPhone.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read postMsg.postMsgName
                    postMsgName = viewModel.postMsgName;
                }
                updateRegistration(3, postMsgName);
                if (postMsgName != null) {
                    // read postMsg.postMsgName.get()
                    postMsgPostMsgNameGet = postMsgName.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is only set in a pass that just
        // read its string, and the null defaults never overwrite a view whose field did not
        // change.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postMsgPhone, postMsgPostMsgPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postMsgAddress, postMsgAddressPostMsgAddressGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postMsgId, postMsgPostMsgIdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postMsgName, postMsgPostMsgNameGet);
        }
    }
}
