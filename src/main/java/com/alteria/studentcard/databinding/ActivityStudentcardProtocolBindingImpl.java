/*
 * Concrete binding for the protocol layout that holds the root LinearLayout and the binding of an
 * included protocol layout, but writes no data to any view. setReviewViewModel only stores the
 * model, and executeBindings only clears the dirty flags, so hasPendingBindings turns false after
 * each pass.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class ActivityStudentcardProtocolBindingImpl extends ActivityStudentcardProtocolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No id map: both slots in the bindings array are filled without a view-id lookup.
        viewIdMap = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    @SuppressWarnings("unused")
    @Nullable
    private final IncludeStudentcardProtocolBinding includeBinding;

    public ActivityStudentcardProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root layout and 1 is the included protocol view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private ActivityStudentcardProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        // Null when slot 1 of the array is empty; nothing in this class reads it.
        this.includeBinding = bindings[1] != null ? IncludeStudentcardProtocolBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until the next executeBindings
                // clears it.
                dirtyFlags = 0x2L;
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
        // Only the reviewViewModel id is taken; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.reviewViewModel == variableId) {
            setReviewViewModel((unnamed.TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewViewModel(@Nullable unnamed.TextViewModel ReviewViewModel) {
        this.reviewViewModel = ReviewViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; nothing is read from the model.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
