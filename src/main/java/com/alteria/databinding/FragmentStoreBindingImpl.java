/*
 * Implements the store binding over a layout whose only mapped view is its root ConstraintLayout.
 * setVariable accepts only the id BindingVariables.userCenterViewModel and routes it to
 * setUserCenterViewModel, which stores the model in the inherited field. The constructor maps the
 * root, links the binding to it and calls invalidateAll. executeBindings then clears mDirtyFlags
 * without writing anything to views, and hasPendingBindings stays true until that clear.
 */
package com.alteria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.home.usercenter.UserCenterViewModel;

import unnamed.BindingVariables;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mark here is 0x2, so after the constructor mDirtyFlags is 2 and
                // hasPendingBindings returns true; it returns false once executeBindings sets the
                // flags to 0.
                mDirtyFlags = 0x2L;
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
        // For example, a call with any other id leaves the model unchanged and returns false, so
        // the caller knows the variable does not belong to this layout.
        if (BindingVariables.userCenterViewModel == variableId) {
            setUserCenterViewModel((UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCenterViewModel(@Nullable UserCenterViewModel UserCenterViewModel) {
        this.mUserCenterViewModel = UserCenterViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
