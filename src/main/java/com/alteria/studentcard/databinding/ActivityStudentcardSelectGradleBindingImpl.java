/*
 * Wraps the inflated select-grade layout, whose root is a LinearLayout, and gives typed access to
 * a reminder TextView, two RecyclerViews and one included layout. No variable or observable field
 * feeds any view, so a binding pass only clears the dirty flags that invalidateAll sets.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStudentcardSelectGradleBindingImpl extends ActivityStudentcardSelectGradleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array: reminder to 2, school_type to 3 and
        // grade_type to 4. The constructor reads slot 0 as the root and slot 1 as the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alteria.studentcard.R.id.reminder, 2);
        sViewsWithIds.put(com.alteria.studentcard.R.id.school_type, 3);
        sViewsWithIds.put(com.alteria.studentcard.R.id.grade_type, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final IncludeStudentcardSelectGradeBinding includeGrade;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentcardSelectGradleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStudentcardSelectGradleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 4, 2, 3 rather than in order, so reordering these casts would hand
        // the parent a view of the wrong role. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 1 is null when mapBindings found nothing for the include, and then no nested
        // binding is made.
        this.includeGrade = (bindings[1] != null) ? com.alteria.studentcard.databinding.IncludeStudentcardSelectGradeBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing here reads a variable, so clearing the flags is the whole pass. After this,
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
