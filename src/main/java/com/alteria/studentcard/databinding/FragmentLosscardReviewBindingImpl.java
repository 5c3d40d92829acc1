/*
 * Moves the review layout's views from the bindings array into the base class fields, and wraps
 * the included report-loss-ready layout in its own binding when that layout is present. No
 * variables or observed fields are declared, so a binding pass only clears the dirty flags.
 * invalidateAll at construction still schedules that pass.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteria.studentcard.R;

public class FragmentLosscardReviewBindingImpl extends FragmentLosscardReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 5 are found by id; slot 0 is the root and slot 1 is the included layout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pageTitleTv, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Stays null if mapBindings left slot 1 empty.
     */
    @Nullable
    private final com.alteria.studentcard.databinding.IncludeReportlossReadyBinding includeReportlossReady;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLosscardReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root, the include and the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLosscardReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The included view is bound only when present, so callers of this field must allow for
        // null.
        this.includeReportlossReady = (bindings[1] != null) ? com.alteria.studentcard.databinding.IncludeReportlossReadyBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit only marks that a pass is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
