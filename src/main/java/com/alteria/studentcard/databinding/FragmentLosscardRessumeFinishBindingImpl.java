/*
 * Takes the views of the resume-finish layout out of the bindings array into the base class
 * fields, and wraps the included report-loss-finish layout in its own binding. The layout declares
 * no variables and observes no fields. Its binding pass therefore only clears the dirty flags,
 * which makes hasPendingBindings false again.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteria.studentcard.R;

public class FragmentLosscardRessumeFinishBindingImpl extends FragmentLosscardRessumeFinishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 7 are found by id; slot 0 is the root and slot 1 is the included layout,
        // which has no entry here.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pageTitleTv, 3);
        sViewsWithIds.put(R.id.mailLayout, 4);
        sViewsWithIds.put(R.id.mailId, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.sc_registerSuccess_queryMail_btn, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Null when mapBindings found nothing for slot 1.
     */
    @Nullable
    private final com.alteria.studentcard.databinding.IncludeReportlossFinishBinding includeReportlossFinish;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLosscardRessumeFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the root, the include and the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLosscardRessumeFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The included view is wrapped by its own binding's bind only when it was found; otherwise
        // the field stays null.
        this.includeReportlossFinish = (bindings[1] != null) ? com.alteria.studentcard.databinding.IncludeReportlossFinishBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit just marks that a pass is pending; no expression reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings runs.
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
        // There are no registered observables, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is no view to update, so clearing the flags is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
