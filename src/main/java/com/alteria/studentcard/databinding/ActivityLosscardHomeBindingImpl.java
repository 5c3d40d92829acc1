/*
 * Concrete binding for activity_losscard_home that locates its views once and tracks pending work
 * in a dirty-flag word. mapBindings fills a two-slot array. Slot 0, the root ConstraintLayout,
 * becomes the public layout field, so no separate root field is kept. Slot 1 holds naviLosscard,
 * as sViewsWithIds directs. With no variables or observed fields, a rebind only clears the flags.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

public class ActivityLosscardHomeBindingImpl extends ActivityLosscardHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only navi_losscard needs an entry here; the root always occupies slot 0.
        sViewsWithIds.put(R.id.navi_losscard, 1);
    }

    public ActivityLosscardHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is one root slot plus one slot for navi_losscard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLosscardHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // layout is the root view itself, so its layout tag is cleared here before setRootTag
        // associates the root with this binding.
        this.layout.setTag(null);
        setRootTag(root);
        // Construction marks the binding dirty and requests a rebind, so executeBindings runs once
        // after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidation sets the word to 1 rather than restoring the
                // all-ones initial value.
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
            // Every variableId is reported as accepted even though nothing is stored, because the
            // layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
