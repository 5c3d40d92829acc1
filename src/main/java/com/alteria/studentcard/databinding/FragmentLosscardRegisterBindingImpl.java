/*
 * Keeps the step2Text label of the loss-card register layout in step with the view model's
 * isCardAvl flag, and hands the layout's other views to the base class. Setting the view model, or
 * a change in the observed ObservableBoolean, raises bits in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits in one step, subscribes to
 * the current flag at local field 0 and writes one of two fixed labels. invalidateAll runs at the
 * end of construction, so the first pass happens without any other trigger.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteria.studentcard.R;
import com.alteria.studentcard.reportloss.lostregister.RegisterViewModel;

import unnamed.BR;

public class FragmentLosscardRegisterBindingImpl extends FragmentLosscardRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id its slot in the bindings array. Slot 0 is the root and slot 1
     * is step2Text, which has no entry here; it is the view the binding expression writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pageTitleTv, 3);
        sViewsWithIds.put(R.id.status_imageview, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.text4, 7);
        sViewsWithIds.put(R.id.face_layout, 8);
        sViewsWithIds.put(R.id.add1, 9);
        sViewsWithIds.put(R.id.faceImage, 10);
        sViewsWithIds.put(R.id.add2, 11);
        sViewsWithIds.put(R.id.holdImage, 12);
        sViewsWithIds.put(R.id.lost_register_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags: 0x1 isCardAvl changed, 0x2 view model set, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLosscardRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the slot count: the root, step2Text and the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLosscardRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 for isCardAvl by both
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only after mapBindings has used them to find the views.
        this.rootLayout.setTag(null);
        this.step2Text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first bind, so step2Text
        // gets a label even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the single
                // invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts; the flags go back to zero only when executeBindings takes
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ReigsterVM) {
        // The value is stored at once, but the label changes only on the next executeBindings,
        // which the 0x2 bit and requestRebind below arrange.
        this.mViewModel = ReigsterVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isCardAvl observable registered in executeBindings; there
                // are no other local fields.
                return onChangeViewModelIsCardAvl((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCardAvl(androidx.databinding.ObservableBoolean ReigsterVMIsCardAvl, int fieldId) {
        // Only a change to the isCardAvl property marks the binding dirty. Returning true tells
        // the base class to schedule a rebind; other property ids are ignored.
        if (fieldId == BR.isCardAvl) {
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
            // Reading and clearing the flags under one lock means a change that arrives during the
            // bind sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsCardAvl = null;
        boolean viewModelIsCardAvlGet = false;
        java.lang.String viewModelIsCardAvlCharSan1CharSan2 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelIsCardAvl = viewModel.getIsCardAvl();
                }
                // Registering null when there is no view model drops the listener left on a
                // previous flag, so the old view model's changes stop marking this binding dirty.
                updateRegistration(0, viewModelIsCardAvl);

                if (viewModelIsCardAvl != null) {
                    viewModelIsCardAvlGet = viewModelIsCardAvl.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsCardAvlGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: with a view model whose isCardAvl holds true, the first label is chosen;
            // with false, or with no view model at all (the get stays false), the second label is
            // chosen.
            if (viewModelIsCardAvlGet) {
                    viewModelIsCardAvlCharSan1CharSan2 = "挂失补办";
            }
            else {
                    viewModelIsCardAvlCharSan1CharSan2 = "转移余额";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers all three dirty causes, so any pending change rewrites the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.step2Text, viewModelIsCardAvlCharSan1CharSan2);
        }
    }
}
